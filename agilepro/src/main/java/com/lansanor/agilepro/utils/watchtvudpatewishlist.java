package com.lansanor.agilepro.utils;

/** EventBus event: the wish list state of the live TV item changed (istrue: it is on a list). */
public class watchtvudpatewishlist {

    private final boolean istrue;

    public watchtvudpatewishlist(boolean istrue) {
        this.istrue = istrue;
    }

    public boolean getIstrue() {
        return istrue;
    }
}
