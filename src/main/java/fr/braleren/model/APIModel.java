/*
 * Groups a GameModel, a ThemeModel and two integrity strings in a mutable holder with getters and
 * setters. No setter validates its input, and every field stays null until it is set.
 */
package fr.braleren.model;

public class APIModel {

    private GameModel game;
    private ThemeModel theme;
    /**
     * Stored as given; nothing here checks its format.
     */
    private String launcher_integrity;
    private String bootstrap_integrity;

    /**
     * Returns the stored reference itself, so changes to it show up here as well.
     */
    public GameModel getGame() {
        return game;
    }

    public void setGame(GameModel game) {
        this.game = game;
    }

    public ThemeModel getTheme() {
        return theme;
    }

    public void setGame(ThemeModel theme) {
        this.theme = theme;
    }

    public String getLauncher_integrity() {
        return launcher_integrity;
    }

    public void setLauncher_integrity(String launcher_integrity) {
        this.launcher_integrity = launcher_integrity;
    }

    public String getBootstrap_integrity() {
        return bootstrap_integrity;
    }

    public void setBootstrap_integrity(String bootstrap_integrity) {
        this.bootstrap_integrity = bootstrap_integrity;
    }

}
