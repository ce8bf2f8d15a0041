/*
 * Holds a menu entry as a tag and a name. The constructor takes the tag first, the reverse of the
 * field order, so swapped arguments silently swap the two values.
 */
package com.lansanor.agilepro.view.models;

public final class menulistmodel {

    private String menuname;
    private String tag;

    public menulistmodel(String tag, String menuname) {

        this.tag = tag;
        this.menuname = menuname;
    }


    public final String getMenuname() {
        return this.menuname;
    }

    public final String getTag() {
        return this.tag;
    }

    public final void setMenuname(String menuname) {
        this.menuname = menuname;
    }

    public final void setTag(String tag) {
        this.tag = tag;
    }
}
