/*
 * Describes a product as text fields (codes, name, description and media links), plus an approval
 * flag, a PubnubMrspModel under mrsp, and a PubnubPKModel key. Each accessor reads or writes one
 * field directly, with no checks on the link strings or on the nested objects.
 */
package com.lansanor.agilepro.view.models.response.mybidwatchlist;

public class PubnubProductModel {
    private boolean approved;
    private String categoryCode;
    private String code;
    private String description;
    /**
     * mrsp and pk refer to nested objects and stay null until set, so a caller reading, for
     * example, getPk().getHex() must check for null first.
     */
    private PubnubMrspModel mrsp;
    private String name;
    private PubnubPKModel pk;
    /**
     * thumbnail, url and video are kept as plain strings; nothing here checks their format or
     * whether they are empty.
     */
    private String thumbnail;
    private String url;
    private String video;


    public String getCategoryCode() {
        return categoryCode;
    }

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public PubnubMrspModel getMrsp() {
        return mrsp;
    }

    public String getName() {
        return name;
    }

    public PubnubPKModel getPk() {
        return pk;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getUrl() {
        return url;
    }

    public String getVideo() {
        return video;
    }

    public boolean isApproved() {
        return approved;
    }

    public void setApproved(boolean approved) {
        this.approved = approved;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setMrsp(PubnubMrspModel mrsp) {
        this.mrsp = mrsp;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPk(PubnubPKModel pk) {
        this.pk = pk;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVideo(String video) {
        this.video = video;
    }
}
