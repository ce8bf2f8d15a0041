/*
 * Carries one boolean flag, set at construction and changeable through setIscountupdated, with no
 * other state.
 */
package com.lansanor.agilepro.view.models.wishlist;

public final class  menuwishlistcount {
    private boolean iscountupdated;

    public menuwishlistcount(boolean iscountupdated) {
        this.iscountupdated = iscountupdated;
    }

    public final boolean getIscountupdated() {
        return iscountupdated;
    }

    public final void setIscountupdated(boolean iscountupdated) {
        this.iscountupdated = iscountupdated;
    }

}
