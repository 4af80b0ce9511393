package jaltebex;

import java.net.URL;

/**
 * Resources bundled with the bootstrap.
 */
public class Resources {
    /**
     * Null when /icon.png is missing. The leading slash resolves from the classpath root.
     */
    public static final URL ICON = Resources.class.getResource("/icon.png");
}
