package com.quarinix.mobile.ecommercereferenceapp.model;

/**
 * A card's expiry month and year as the dropdowns show them.
 */
public class ExpirationDateModel {

    private String month;
    private String year;

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }
}
