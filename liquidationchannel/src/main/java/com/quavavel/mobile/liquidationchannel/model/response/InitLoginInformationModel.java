/*
 * Holds a single redirect string with no setter; null when absent.
 */
package com.quavavel.mobile.liquidationchannel.model.response;

public class InitLoginInformationModel {

    private String redirect;

    public String getRedirect() {
        return redirect;
    }
}
