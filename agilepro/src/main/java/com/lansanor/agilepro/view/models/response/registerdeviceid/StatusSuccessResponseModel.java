package com.lansanor.agilepro.view.models.response.registerdeviceid;

import com.lansanor.agilepro.view.models.response.CommonResponseModel;

/** The answer of the notification endpoints: whether the change was made. */
public class StatusSuccessResponseModel extends CommonResponseModel {
    private boolean status;
    private String message;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
