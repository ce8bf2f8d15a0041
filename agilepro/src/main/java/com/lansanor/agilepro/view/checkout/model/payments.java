/*
 * Pairs a payment name with a selected flag, which is read and written through getIsselected and
 * setIsselected; the constructor sets both without checks.
 */
package com.lansanor.agilepro.view.checkout.model;

public final class payments {
    private String name;
    private boolean isselected;

    public final boolean getIsselected() {
        return this.isselected;
    }

    public final void setIsselected( boolean isselected) {
        this.isselected = isselected;
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public payments(String name, boolean isselected) {
        this.name = name;
        this.isselected = isselected;
    }


}
