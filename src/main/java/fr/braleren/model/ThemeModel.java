/*
 * Pairs a theme name with an integrity string as plain mutable fields. Both start null and their
 * setters accept any value.
 */
package fr.braleren.model;

public class ThemeModel {

    private String name;
    private String theme_integrity;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTheme_integrity() {
        return theme_integrity;
    }

    public void setTheme_integrity(String theme_integrity) {
        this.theme_integrity = theme_integrity;
    }
}
