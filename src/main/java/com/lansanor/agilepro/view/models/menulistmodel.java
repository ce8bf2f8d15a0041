package com.lansanor.agilepro.view.models;

import com.microsoft.clarity.yb.n;

public final class menulistmodel {

    private String menuname;
    private String tag;

    public menulistmodel(String tag, String menuname) {

        n.f(tag, "tag");
        n.f(menuname, "menuname");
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
        n.f(menuname, "<set-?>");
        this.menuname = menuname;
    }

    public final void setTag(String tag) {
        n.f(tag, "<set-?>");
        this.tag = tag;
    }
}
