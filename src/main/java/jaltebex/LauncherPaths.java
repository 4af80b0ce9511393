package jaltebex;

import java.io.File;

/**
 * The folder that the game directory sits in: the user's home folder.
 */
class LauncherPaths {
    /**
     * The value is resolved once when the class loads, so a later change to user.home is not seen.
     */
    static final File PATH = new File(System.getProperty("user.home"));
}
