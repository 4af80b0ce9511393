/*
 * Holds a directory path, an int array for the window and a fullscreen flag as plain mutable
 * fields. The flag starts false and the other two start null.
 */
package fr.braleren.model;

public class GameModel {

    private String directory;
    private int[] window;
    private boolean fullscreen;

    public String getDirectory() {
        return directory;
    }

    public void setDirectory(String directory) {
        this.directory = directory;
    }

    public int[] getWindow() {
        return window;
    }

    /**
     * The array reference is kept as passed, with no length check, so later edits by the caller
     * show up in getWindow().
     */
    public void setWindow(int[] window) {
        this.window = window;
    }

    public boolean isFullscreen() {
        return fullscreen;
    }

    public void setFullscreen(boolean fullscreen) {
        this.fullscreen = fullscreen;
    }
}
