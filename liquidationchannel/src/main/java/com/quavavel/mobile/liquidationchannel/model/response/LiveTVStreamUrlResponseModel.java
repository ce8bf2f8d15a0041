/*
 * Holds streaming URL strings, a general one plus Android and iOS variants, and a type string, on
 * top of the shared response fields from CommonResponseModel. The class picks no URL itself;
 * callers choose which variant to read, and any of the four may be null if never set.
 */
package com.quavavel.mobile.liquidationchannel.model.response;

import com.quavavel.mobile.vglomnichannel.model.CommonResponseModel;

public class LiveTVStreamUrlResponseModel extends CommonResponseModel {
    private String urlStreaming;
    private String urlStreamingAndroid;
    private String urlStreamingiOS;
    private String type;

    public String getUrlStreaming() {
        return urlStreaming;
    }

    public void setUrlStreaming(String urlStreaming) {
        this.urlStreaming = urlStreaming;
    }

    public String getUrlStreamingAndroid() {
        return urlStreamingAndroid;
    }

    public void setUrlStreamingAndroid(String urlStreamingAndroid) {
        this.urlStreamingAndroid = urlStreamingAndroid;
    }

    public String getUrlStreamingiOS() {
        return urlStreamingiOS;
    }

    public void setUrlStreamingiOS(String urlStreamingiOS) {
        this.urlStreamingiOS = urlStreamingiOS;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
