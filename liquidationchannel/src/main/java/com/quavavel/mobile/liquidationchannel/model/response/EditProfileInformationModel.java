/*
 * Holds one status flag, which reads false when never set.
 */
package com.quavavel.mobile.liquidationchannel.model.response;

public class EditProfileInformationModel {

    private boolean status;

    public boolean isStatus() {
        return status;
    }
}
