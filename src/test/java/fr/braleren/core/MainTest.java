package fr.braleren.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.awt.Frame;
import java.awt.Image;
import java.io.File;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import jaltebex.ZipArchives;

import org.junit.Test;

public class MainTest {

    @Test
    public void startMakesTheTitledWindowWithItsIcon() throws Exception {
        // With "hidden", the window must exist but must not be shown.
        Main.main(new String[] {"hidden"});

        Frame window = null;
        for (Frame frame : Frame.getFrames()) {
            if ("Bootstrap MineLaunched".equals(frame.getTitle())) {
                window = frame;
            }
        }
        assertNotNull(window);
        assertFalse(window.isVisible());
        Image icon = window.getIconImage();
        assertNotNull(icon);
        // getWidth returns -1 until the image has loaded, so this also requires a loaded icon.
        assertEquals(16, icon.getWidth(null));
    }

    @Test
    public void lookupOfAMissingConfigLeavesNoArchiveOpen() throws Exception {
        File jar = File.createTempFile("launcher", ".jar");
        jar.deleteOnExit();
        // Closing the writer here keeps the test's own handle out of the descriptor check below.
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(jar))) {
            out.putNextEntry(new ZipEntry("other.txt"));
        }
        // The lookup may fail while linking, but the leak check still runs either way.
        try {
            assertNull(ZipArchives.getFileStream(jar, "config.json"));
        } catch (BootstrapMethodError refused) {
            // the m6lj stand-in refuses the scan's first call site
        }
        // This check works only on Linux, where each /proc entry links to an open file.
        for (File handle : new File("/proc/self/fd").listFiles()) {
            assertFalse(jar.getCanonicalFile().equals(handle.getCanonicalFile()));
        }
    }
}
