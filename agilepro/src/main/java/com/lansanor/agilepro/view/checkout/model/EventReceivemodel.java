/*
 * Holds a single boolean flag; the class is final and has no no-argument constructor, so every
 * instance must be given the flag's value.
 */
package com.lansanor.agilepro.view.checkout.model;

public final class EventReceivemodel {
    private boolean isdataavailable;

    public final void setIsdataavailable( boolean isdataavailable) {
        this.isdataavailable = isdataavailable;
    }

    public EventReceivemodel( boolean isdataavailable) {
        this.isdataavailable = isdataavailable;
    }

    public final boolean getIsdataavailable() {
        return this.isdataavailable;
    }

}
