/*
 * Adds one ApkUpdateModel to the fields inherited from CommonResponseModel; apk stays null until
 * setApk is called.
 */
package com.lansanor.agilepro.view.models.appupdate;

import com.lansanor.agilepro.view.models.response.CommonResponseModel;

public class AppUpdateResponseModel extends CommonResponseModel {

    private ApkUpdateModel apk;

    public ApkUpdateModel getApk() {
        return apk;
    }

    public void setApk(ApkUpdateModel apk) {
        this.apk = apk;
    }
}
