package com.quavavel.mobile.liquidationchannel.checkout.model.Refer;

/**
 * The shopper's referral link with its two headings, or an error code and message.
 */
public class ResReferCode {

    private String code;
    private String message;
    private String link;
    private String text1;
    private String text2;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getLink() {
        return link;
    }

    public String getText1() {
        return text1;
    }

    public String getText2() {
        return text2;
    }
}
