/*
 * Gson model for one suggestion, mapping the JSON keys text, format, matched and
 * global_address_key to fields with plain getters and setters.
 */
package com.lansanor.agilepro.view.checkout.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Suggestion {

    @SerializedName("text")
    @Expose
    private String text;


    @SerializedName("format")
    @Expose
    private String format;
    /**
     * A JSON array of integer arrays becomes nested lists; each inner list holds whatever integers
     * the JSON sent, and the whole value is null when absent.
     */
    @SerializedName("matched")
    @Expose
    private List<List<Integer>> matched = null;

    /**
     * Same JSON key as FormatAddressResult's globalAddressKey.
     */
    @SerializedName("global_address_key")
    @Expose
    private String globalAddressKey;



    public String getFormat() {
        return format;
    }

    public String getGlobalAddressKey() {
        return globalAddressKey;
    }

    public List<List<Integer>> getMatched() {
        return matched;
    }

    public String getText() {
        return text;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public void setGlobalAddressKey(String globalAddressKey) {
        this.globalAddressKey = globalAddressKey;
    }

    public void setMatched(List<List<Integer>> matched) {
        this.matched = matched;
    }

    public void setText(String text) {
        this.text = text;
    }

}
