/*
 * A pair fixed in the constructor. The icon is a drawable resource id that DrawarAdapter passes to
 * setImageResource.
 */
package com.elnoTix.Darood.model;

/**
 * One drawer row: its title and icon drawable.
 */
public class DrawarItem {
    private String title;
    private int icon;

    public DrawarItem(String title, int icon) {
        this.title = title;
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public int getIcon() {
        return icon;
    }
}
