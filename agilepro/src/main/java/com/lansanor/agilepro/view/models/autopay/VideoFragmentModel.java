/*
 * Holds three strings for a video (a title, a description and a source), with a getter and setter
 * for each; it neither extends another model nor implements Serializable, and nothing here checks
 * the values.
 */
package com.lansanor.agilepro.view.models.autopay;

public class VideoFragmentModel {
    private String videoTitle;
    private String videoDescription;
    private String videoSource;

    public String getVideoDescription() {
        return videoDescription;
    }

    public String getVideoSource() {
        return videoSource;
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    public void setVideoDescription(String videoDescription) {
        this.videoDescription = videoDescription;
    }

    public void setVideoSource(String videoSource) {
        this.videoSource = videoSource;
    }

    public void setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
    }


}
