/*
 * Stores four image strings for the trust-builder section, each read from the JSON key in its
 * annotation. The values are kept as received, with no checks. Fields here share keys with
 * HomeTrustBuilder, such as happyCustomers, yet are separate values set independently.
 */
package com.lansanor.agilepro.view.models.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HomeTrustBuilderImage {

    @SerializedName("happyCustomers")
    @Expose
    private String happyCustomers;
    @SerializedName("millionMeal")
    @Expose
    private String millionMeal;
    @SerializedName("reviews")
    @Expose
    private String reviews;
    @SerializedName("yearsInBusiness")
    @Expose
    private String yearsInBusiness;

    public String getHappyCustomers() {
        return happyCustomers;
    }

    public String getMillionMeal() {
        return millionMeal;
    }

    public String getReviews() {
        return reviews;
    }

    public String getYearsInBusiness() {
        return yearsInBusiness;
    }

    public void setHappyCustomers(String happyCustomers) {
        this.happyCustomers = happyCustomers;
    }

    public void setMillionMeal(String millionMeal) {
        this.millionMeal = millionMeal;
    }

    public void setReviews(String reviews) {
        this.reviews = reviews;
    }

    public void setYearsInBusiness(String yearsInBusiness) {
        this.yearsInBusiness = yearsInBusiness;
    }
}
