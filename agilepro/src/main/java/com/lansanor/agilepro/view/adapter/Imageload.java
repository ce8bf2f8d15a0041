/*
 * Mutable holder for one media item: a content Uri, a file path, a caption and a video URL. All
 * four are public fields and are also reachable through plain getters and setters.
 */
package com.lansanor.agilepro.view.adapter;

import android.net.Uri;

public class Imageload {
    public Uri uri;
    public String path;
    public String caption;
    public String videoUrl;

    /**
     * Stores the four values as given, with no checks, so any of them may be null.
     */
    public Imageload(Uri uri, String path, String caption, String videoUrl) {
        this.uri = uri;
        this.path = path;
        this.caption = caption;
        this.videoUrl = videoUrl;
    }

    public String getCaption() {
        return caption;
    }

    public String getPath() {
        return path;
    }

    public Uri getUri() {
        return uri;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
