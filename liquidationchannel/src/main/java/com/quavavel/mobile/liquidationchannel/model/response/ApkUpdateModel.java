/*
 * App update details: a current version number as an int and a flag marking the update as
 * mandatory.
 */
package com.quavavel.mobile.liquidationchannel.model.response;

public class ApkUpdateModel {

    private int currVer;
    /**
     * Defaults to false when not set.
     */
    private boolean mustUpdate;

    public int getCurrVer() {
        return currVer;
    }

    public void setCurrVer(int currVer) {
        this.currVer = currVer;
    }

    public boolean isMustUpdate() {
        return mustUpdate;
    }

    public void setMustUpdate(boolean mustUpdate) {
        this.mustUpdate = mustUpdate;
    }

}
