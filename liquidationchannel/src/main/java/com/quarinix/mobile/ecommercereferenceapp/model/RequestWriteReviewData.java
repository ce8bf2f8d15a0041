/*
 * Gson request body for posting a product review; each @SerializedName maps a Java field to its
 * snake_case JSON key.
 */
package com.quarinix.mobile.ecommercereferenceapp.model;

import com.google.gson.annotations.SerializedName;

public class RequestWriteReviewData {
    @SerializedName("utoken")
    public String uToken;
    @SerializedName("domain")
    public String domain;
    @SerializedName("prevent_duplicate_review")
    public String prevent_duplicate_review;
    @SerializedName("appkey")
    public String appkey;
    @SerializedName("sku")
    public String sku;
    @SerializedName("display_name")
    public String displayName;
    @SerializedName("review_title")
    public String reviewTitle;
    /**
     * Boxed Float, so a score left null is dropped from Gson's output under its default settings
     * rather than sent as zero.
     */
    @SerializedName("review_score")
    public Float reviewScore;
    @SerializedName("review_content")
    public String reviewContent;
    @SerializedName("email")
    public String email;
    @SerializedName("product_description")
    public String productDescription;
    @SerializedName("product_title")
    public String productTitle;
    @SerializedName("product_url")
    public String productUrl;
    @SerializedName("product_image_url")
    public String productImageUrl;
    @SerializedName("product_tags")
    public String productTags;
    /**
     * Created along with the object, so custom_fields always appears in the JSON unless a caller
     * sets it to null.
     */
    @SerializedName("custom_fields")
    public CustomFields customFields = new CustomFields();

    /**
     * Non-static inner class, so each instance belongs to an enclosing RequestWriteReviewData.
     */
    public class CustomFields {
        @SerializedName("location")
        public String location = "";
    }
}
