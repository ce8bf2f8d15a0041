package com.lansanor.agilepro.view.models.livetv;

import com.lansanor.agilepro.view.models.response.CommonResponseModel;

import java.io.Serializable;

/** A model of the shop API, with the members its callers use: the host's thanks, or the error. */
public class MessageToHostResponseModel extends CommonResponseModel implements Serializable {
    private boolean status;
    private String message;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
