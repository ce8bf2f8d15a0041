/*
 * Response that adds the app update details, held in an ApkUpdateModel, to the common response
 * fields.
 */
package com.quavavel.mobile.liquidationchannel.model.response;

import com.quavavel.mobile.vglomnichannel.model.CommonResponseModel;

public class AppUpdateResponseModel extends CommonResponseModel {
    /**
     * Null when the response has no apk object.
     */
    private ApkUpdateModel apk;

    public ApkUpdateModel getApk() {
        return apk;
    }

    public void setApk(ApkUpdateModel apk) {
        this.apk = apk;
    }

}
