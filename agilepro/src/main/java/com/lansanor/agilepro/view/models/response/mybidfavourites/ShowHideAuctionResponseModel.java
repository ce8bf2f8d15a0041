/*
 * Holds a message and one flag. The flag lives in the field enable but is read and written through
 * isStatus and setStatus, so a field-based mapper sees enable.
 */
package com.lansanor.agilepro.view.models.response.mybidfavourites;

public class ShowHideAuctionResponseModel {
    private String message;
    private boolean enable;

    public String getMessage() {
        return message;
    }

    public boolean isStatus() {
        return enable;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(boolean enable) {
        this.enable = enable;
    }
}
