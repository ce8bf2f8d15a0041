/*
 * Adds one NewLoginInformation to CommonResponseModel's fields. It has no setter, so this class's
 * own methods never fill it and only the getter reads it.
 */
package com.quavavel.mobile.liquidationchannel.newlogin;

import com.quavavel.mobile.vglomnichannel.model.CommonResponseModel;

public class NewLoginResponse extends CommonResponseModel {

    private NewLoginInformation loginInformation;

    public NewLoginInformation getLoginInformation() {
        return loginInformation;
    }
}
