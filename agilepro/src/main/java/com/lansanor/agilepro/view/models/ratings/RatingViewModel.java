/*
 * Holds the state a star-rating view reads: the rating value and two colour strings, one for
 * selected stars and one for background stars, each with a default so a new instance works without
 * any setter call.
 */
package com.lansanor.agilepro.view.models.ratings;

public class RatingViewModel {

    /**
     * The setters store values without checks, so a rating outside the star range or a malformed
     * colour string is kept as given.
     */
    private float ratingValue = 3.0F;
    private String selectedStarsColor = "#FFCF00";
    private String backgroundStarsColor = "#CCCCCC";

    public String getBackgroundStarsColor() {
        return backgroundStarsColor;
    }

    public float getRatingValue() {
        return ratingValue;
    }

    public String getSelectedStarsColor() {
        return selectedStarsColor;
    }

    public void setBackgroundStarsColor(String backgroundStarsColor) {
        this.backgroundStarsColor = backgroundStarsColor;
    }

    public void setRatingValue(float ratingValue) {
        this.ratingValue = ratingValue;
    }

    public void setSelectedStarsColor(String selectedStarsColor) {
        this.selectedStarsColor = selectedStarsColor;
    }
}
