/*
 * Pairs a promotion's description text with the consumedEntries list and a nested Promotion_
 * object, all filled by Gson from the matching JSON keys.
 */
package com.lansanor.agilepro.view.models.homecart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Promotion {

    /**
     * consumedEntries stays null, not empty, when the JSON has no such key, and getConsumedEntries
     * returns the held list itself.
     */
    @SerializedName("consumedEntries")
    @Expose
    private List<ConsumedEntry> consumedEntries = null;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("promotion")
    @Expose
    private Promotion_ promotion;

    public List<ConsumedEntry> getConsumedEntries() {
        return consumedEntries;
    }

    public String getDescription() {
        return description;
    }

    public Promotion_ getPromotion() {
        return promotion;
    }

    public void setConsumedEntries(List<ConsumedEntry> consumedEntries) {
        this.consumedEntries = consumedEntries;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setPromotion(Promotion_ promotion) {
        this.promotion = promotion;
    }
}
