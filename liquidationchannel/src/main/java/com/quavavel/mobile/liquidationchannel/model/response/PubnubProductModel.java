/*
 * Product record with a code, name, description, url and video strings, and a PubnubPKModel key,
 * next to approval, category and thumbnail fields.
 */
package com.quavavel.mobile.liquidationchannel.model.response;

public class PubnubProductModel {
    private boolean approved;
    private String categoryCode;
    private String code;
    private String description;
    private String name;
    /**
     * Key held as a PubnubPKModel object rather than a string, so comparing two products by key
     * with equals relies on that class's equality.
     */
    private PubnubPKModel pk;
    private String thumbnail;
    private String url;
    private String video;



    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }


    public String getName() {
        return name;
    }

    public PubnubPKModel getPk() {
        return pk;
    }


    public String getUrl() {
        return url;
    }

    public String getVideo() {
        return video;
    }




    public void setCode(String code) {
        this.code = code;
    }

    public void setDescription(String description) {
        this.description = description;
    }


    public void setName(String name) {
        this.name = name;
    }

    public void setPk(PubnubPKModel pk) {
        this.pk = pk;
    }


    public void setUrl(String url) {
        this.url = url;
    }

}
