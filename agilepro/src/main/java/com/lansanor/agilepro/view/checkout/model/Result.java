/*
 * Gson model for an address search result: a confidence string, a flag for further results, and a
 * list of Suggestion entries.
 */
package com.lansanor.agilepro.view.checkout.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Result {
    @SerializedName("confidence")
    @Expose
    private String confidence;
    /**
     * A boxed Boolean, so it is null when the key is absent; unboxing it in a condition would then
     * throw NullPointerException.
     */
    @SerializedName("more_results_available")
    @Expose
    private Boolean moreResultsAvailable;
    /**
     * Stays null when the JSON has no suggestions key, so callers must check before iterating.
     */
    @SerializedName("suggestions")
    @Expose
    private List<Suggestion> suggestions = null;

    public String getConfidence() {
        return confidence;
    }

    public Boolean getMoreResultsAvailable() {
        return moreResultsAvailable;
    }

    public List<Suggestion> getSuggestions() {
        return suggestions;
    }

    public void setConfidence(String confidence) {
        this.confidence = confidence;
    }

    public void setMoreResultsAvailable(Boolean moreResultsAvailable) {
        this.moreResultsAvailable = moreResultsAvailable;
    }

    public void setSuggestions(List<Suggestion> suggestions) {
        this.suggestions = suggestions;
    }


}
