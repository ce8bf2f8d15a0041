package com.quavavel.mobile.liquidationchannel.drawermenu.model;

import android.graphics.drawable.Drawable;

/**
 * A section title of the side menu with its icon.
 */
public class menutitlemodel {

    private String title;
    private Drawable icon;

    public menutitlemodel(String title, Drawable icon) {
        this.title = title;
        this.icon = icon;
    }
}
