/*
 * Holds one mutable boolean flag, set at construction and read or changed through its getter and
 * setter.
 */
package com.lansanor.agilepro.utils;

public final class Updateaddress {
    private boolean istrue;

    public Updateaddress(boolean istrue) {
        this.istrue =istrue;
    }
    public final boolean getIstrue() {
        return this.istrue;
    }
    public final void setIstrue(boolean istrue) {
        this.istrue = istrue;
    }
}
