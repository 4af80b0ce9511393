package fr.braleren.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import java.awt.Frame;
import java.awt.Image;

import org.junit.Test;

public class MainTest {

    @Test
    public void startMakesTheTitledWindowWithItsIcon() throws Exception {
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
        assertEquals(16, icon.getWidth(null));
    }
}
