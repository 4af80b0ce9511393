/*
 * Opens a 400x100 Swing window titled for the bootstrap, with an icon from Resources, centred on
 * screen. It shows the window only for certain arguments, then hands the window and the raw
 * arguments to a Downloader and starts it.
 */
package fr.braleren.core;

import jaltebex.Downloader;
import jaltebex.Resources;

import java.awt.Dimension;
import java.io.IOException;
import java.net.URISyntaxException;

import javax.swing.ImageIcon;
import javax.swing.JFrame;

public class Main {

    public static void main(String[] args) throws IOException, URISyntaxException {
        JFrame window = new JFrame();
        window.setSize(new Dimension(400, 100));
        window.setTitle("Bootstrap MineLaunched");
        window.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        window.setIconImage(new ImageIcon(Resources.ICON).getImage());
        // Passing null centres the window on the screen.
        window.setLocationRelativeTo(null);
        // The window stays hidden for any other first argument: with args {"x"} nothing is shown,
        // yet the Downloader below still gets the window and the arguments.
        if(args.length == 0 || (args.length > 0 && args[0].equals("updated")))
            window.setVisible(true);
        System.out.println("[MineLaunched Boostrap] Starting boostrap...");
        Downloader downloader = new Downloader(window, args);
        downloader.start();
    }
}
