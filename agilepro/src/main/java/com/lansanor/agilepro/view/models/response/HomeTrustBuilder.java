/*
 * Holds the trust-builder section: an image set, three text figures and a list of footer entries.
 * The four annotated fields map to the JSON key named in their annotation. footer has no
 * annotation, so Gson reads it under the key "footer" by default, but skips it when built to
 * require @Expose. The figures are Strings, so any arithmetic needs parsing first.
 */
package com.lansanor.agilepro.view.models.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class HomeTrustBuilder {

    @SerializedName("images")
    @Expose
    private HomeTrustBuilderImage images;
    @SerializedName("rating")
    @Expose
    private String rating;
    /**
     * Separate from HomeTrustBuilderImage's happyCustomers, which is stored under the same key in
     * a different object; setting one does not change the other.
     */
    @SerializedName("happyCustomers")
    @Expose
    private String happyCustomers;
    @SerializedName("productReviews")
    @Expose
    private String productReviews;
    /**
     * Null when the payload has no footer; callers should check before looping over it.
     */
    private ArrayList<HomeTrustBuilderFooter> footer;

    public ArrayList<HomeTrustBuilderFooter> getFooter() {
        return footer;
    }

    public String getHappyCustomers() {
        return happyCustomers;
    }

    public HomeTrustBuilderImage getImages() {
        return images;
    }

    public String getProductReviews() {
        return productReviews;
    }

    public String getRating() {
        return rating;
    }

    public void setFooter(ArrayList<HomeTrustBuilderFooter> footer) {
        this.footer = footer;
    }

    public void setHappyCustomers(String happyCustomers) {
        this.happyCustomers = happyCustomers;
    }

    public void setImages(HomeTrustBuilderImage images) {
        this.images = images;
    }

    public void setProductReviews(String productReviews) {
        this.productReviews = productReviews;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }
}
