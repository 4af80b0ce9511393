package jaltebex;

import javax.swing.JFrame;

/**
 * Runs the bootstrap on its own thread with the window and the arguments that Main hands it.
 */
public class Downloader extends Thread {
    final JFrame frame;
    final String[] args;

    public Downloader(JFrame frame, String[] args) {
        this.frame = frame;
        this.args = args;
    }

    @Override
    public void run() {
        try {
            new BootstrapTask(this).call();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
