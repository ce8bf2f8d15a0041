package com.quavavel.mobile.vglomnichannel.model;

public class SucessResponseModel {

    /**
     * False by default, and the class offers no setter.
     */
    private boolean status;

    public boolean isStatus() {
        return status;
    }
}
