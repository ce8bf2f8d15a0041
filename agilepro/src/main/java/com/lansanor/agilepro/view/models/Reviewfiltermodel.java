/*
 * One rating filter option: a rating value, how many reviews have it, and whether it is selected.
 */
package com.lansanor.agilepro.view.models;

public class Reviewfiltermodel {


    float rating;
    int totalcount;
    boolean isselected;

    public float getRating() {
        return rating;
    }

    public int getTotalcount() {
        return totalcount;
    }

    public boolean isIsselected() {
        return isselected;
    }

    public void setIsselected(boolean isselected) {
        this.isselected = isselected;
    }

    public void setRating(float rating) {
        this.rating = rating;
    }

    public void setTotalcount(int totalcount) {
        this.totalcount = totalcount;
    }

    /**
     * Takes its arguments in the order selected, rating, count, for example new
     * Reviewfiltermodel(false, 4f, 12). There is no no-argument constructor.
     */
    public Reviewfiltermodel(boolean isselected, float rating, int totalcount) {
        this.isselected = isselected;
        this.rating = rating;
        this.totalcount = totalcount;
    }
}
