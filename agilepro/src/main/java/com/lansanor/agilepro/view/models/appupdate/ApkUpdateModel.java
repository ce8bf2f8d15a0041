/*
 * Plain data holder for an update description: an int version code, a required-update flag, and
 * three display strings, read through getters.
 */
package com.lansanor.agilepro.view.models.appupdate;

public class ApkUpdateModel {

    private int currVer;
    private boolean mustUpdate;
    /**
     * These three strings have getters but no setters here, so they stay null unless something
     * writes the fields directly.
     */
    private String versionName;
    private String title;
    private String versionUpdateMessage;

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

    public String getTitle() {
        return title;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getVersionUpdateMessage() {
        return versionUpdateMessage;
    }
}
