/*
 * Request body for a PIN change, carrying the old and new values as oldIvrPin and newIvrPin; both
 * stay null until their setters run.
 */
package com.lansanor.agilepro.view.models.changepin;

public class ChangePasswordRequestModel {
    private String oldIvrPin;

    private String newIvrPin;

    public String getNewIvrPin() {
        return newIvrPin;
    }

    public String getOldIvrPin() {
        return oldIvrPin;
    }

    public void setNewIvrPin(String newIvrPin) {
        this.newIvrPin = newIvrPin;
    }

    public void setOldIvrPin(String oldIvrPin) {
        this.oldIvrPin = oldIvrPin;
    }
}
