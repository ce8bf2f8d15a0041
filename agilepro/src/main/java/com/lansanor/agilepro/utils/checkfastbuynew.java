/*
 * Carries one boolean flag, passed in at construction and later read or overwritten via its getter
 * and setter.
 */
package com.lansanor.agilepro.utils;

public final class checkfastbuynew {
    private boolean istrue;

    public checkfastbuynew(boolean istrue) {
        this.istrue = istrue;
    }

    public final boolean getIstrue() {
        return this.istrue;
    }

    public final void setIstrue(boolean istrue) {
        this.istrue = istrue;
    }
}
