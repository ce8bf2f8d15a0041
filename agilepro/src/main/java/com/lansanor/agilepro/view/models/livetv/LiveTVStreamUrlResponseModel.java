/*
 * Response that gives a stream type and three streaming URLs, one general and one each for Android
 * and iOS, next to the fields inherited from CommonResponseModel. The class only stores and
 * returns these strings.
 */
package com.lansanor.agilepro.view.models.livetv;

import com.lansanor.agilepro.view.models.response.CommonResponseModel;

public class LiveTVStreamUrlResponseModel extends CommonResponseModel {
    private String type;
    /**
     * Each URL is independent, and nothing here falls back from one URL to another when one is
     * null.
     */
    private String urlStreaming;
    private String urlStreamingAndroid;
    private String urlStreamingiOS;

    public String getType() {
        return type;
    }

    public String getUrlStreaming() {
        return urlStreaming;
    }

    public String getUrlStreamingAndroid() {
        return urlStreamingAndroid;
    }

    public String getUrlStreamingiOS() {
        return urlStreamingiOS;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrlStreaming(String urlStreaming) {
        this.urlStreaming = urlStreaming;
    }

    public void setUrlStreamingAndroid(String urlStreamingAndroid) {
        this.urlStreamingAndroid = urlStreamingAndroid;
    }

    public void setUrlStreamingiOS(String urlStreamingiOS) {
        this.urlStreamingiOS = urlStreamingiOS;
    }
}
