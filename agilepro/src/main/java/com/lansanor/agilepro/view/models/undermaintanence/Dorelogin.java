/*
 * Wraps one boolean flag given at construction, which can be read through getIsdorelogin and
 * changed later through its setter.
 */
package com.lansanor.agilepro.view.models.undermaintanence;

public final class Dorelogin {
    private boolean isdorelogin;

    public Dorelogin(boolean isdorelogin) {
        this.isdorelogin = isdorelogin;
    }

    public final boolean getIsdorelogin() {
        return isdorelogin;
    }

    public final void setIsdorelogin(boolean isdorelogin) {
        this.isdorelogin = isdorelogin;
    }
}
