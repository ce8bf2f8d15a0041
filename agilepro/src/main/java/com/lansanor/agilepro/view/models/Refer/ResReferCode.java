package com.lansanor.agilepro.view.models.Refer;

/**
 * The refer-a-friend link and its texts: link is the share URL, text1 the heading and text2 the
 * share message. code is set only when the server answers with an error code.
 */
public class ResReferCode {
    private String link;
    private String code;
    private String text1;
    private String text2;

    public String getLink() {
        return link;
    }

    public String getCode() {
        return code;
    }

    public String getText1() {
        return text1;
    }

    public String getText2() {
        return text2;
    }
}
