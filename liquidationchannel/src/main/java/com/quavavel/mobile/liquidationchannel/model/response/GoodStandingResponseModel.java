/*
 * Holds one status flag, which reads false when never set.
 */
package com.quavavel.mobile.liquidationchannel.model.response;

public class GoodStandingResponseModel {

    private boolean status;

    public boolean getStatus() {
        return status;
    }
}
