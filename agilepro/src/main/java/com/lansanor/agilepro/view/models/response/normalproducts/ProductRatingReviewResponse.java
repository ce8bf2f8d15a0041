/*
 * Read-only holder for a sku with its averageRating and reviews values, all strings. With no
 * setters or constructor, only reflection such as Gson can fill it.
 */
package com.lansanor.agilepro.view.models.response.normalproducts;

public final class ProductRatingReviewResponse {
    private String averageRating;
    private String reviews;
    private String sku;

    public final String getAverageRating(){
        return averageRating;
    }

    public final String getReviews(){
        return reviews;
    }

    public final String getSku(){
        return sku;
    }

}
