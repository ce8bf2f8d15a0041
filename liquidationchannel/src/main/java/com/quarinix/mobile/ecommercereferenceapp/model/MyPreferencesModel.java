/*
 * Holds four contact flags written only through setters.
 */
package com.quarinix.mobile.ecommercereferenceapp.model;

public class MyPreferencesModel {

    /**
     * These are boxed Boolean, not boolean, so each flag is null until set, unlike the false
     * default in EditProfileModel.
     */
    private Boolean byEmail;
    private Boolean byMail;
    private Boolean bySMS;
    private Boolean byPhone;

    public void setByEmail(Boolean byEmail) {
        this.byEmail = byEmail;
    }

    public void setByMail(Boolean byMail) {
        this.byMail = byMail;
    }

    public void setBySMS(Boolean bySMS) {
        this.bySMS = bySMS;
    }

    public void setByPhone(Boolean byPhone) {
        this.byPhone = byPhone;
    }
}
