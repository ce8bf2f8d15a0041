/*
 * Holds the three PIN strings a change-PIN form collects: the current one, the new one and a
 * repeat of the new one. Fields are public and also have accessors, so both paths touch the same
 * value.
 */
package com.lansanor.agilepro.view.models.changepin;

public class ChangePasswordModel {

    public String currentPin;
    public String newPin;
    public String confirmPin;

    public String getConfirmPin() {
        return confirmPin;
    }

    public String getCurrentPin() {
        return currentPin;
    }

    public String getNewPin() {
        return newPin;
    }

    public void setConfirmPin(String confirmPin) {
        this.confirmPin = confirmPin;
    }

    public void setCurrentPin(String currentPin) {
        this.currentPin = currentPin;
    }

    public void setNewPin(String newPin) {
        this.newPin = newPin;
    }
}
