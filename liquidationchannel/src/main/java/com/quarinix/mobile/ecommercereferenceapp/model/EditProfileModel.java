/*
 * Holds three boolean flags, byEmail, byMail and bySMS, that only setters write; as primitives
 * they start false, and no getter is declared.
 */
package com.quarinix.mobile.ecommercereferenceapp.model;

public class EditProfileModel {

    private boolean byEmail;
    private boolean byMail;
    private boolean bySMS;

    public void setByEmail(boolean byEmail) {
        this.byEmail = byEmail;
    }

    public void setByMail(boolean byMail) {
        this.byMail = byMail;
    }

    public void setBySMS(boolean bySMS) {
        this.bySMS = bySMS;
    }
}
