/*
 * Holds a shipment's latest status as plain strings, which Gson maps from snake_case JSON keys.
 * OrderTrackingDetail embeds one under current_status. Codes and the date are stored exactly as
 * received, with no parsing or checks, and any key missing from the JSON leaves its field null.
 */
package com.lansanor.agilepro.view.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CurrentStatus {

    @SerializedName("carrier_code")
    @Expose
    private String carrierCode;
    @SerializedName("carrier_code_description")
    @Expose
    private String carrierCodeDescription;
    @SerializedName("date")
    @Expose
    private String date;
    /**
     * Public, unlike the other fields, so code can read or overwrite it without calling
     * getStatusCode or setStatusCode.
     */
    @SerializedName("status_code")
    @Expose
    public String statusCode;
    @SerializedName("status_description")
    @Expose
    private String statusDescription;

    /**
     * @return The carrierCode
     */
    public String getCarrierCode() {
        return carrierCode;
    }

    /**
     * @param carrierCode The carrier_code
     */
    public void setCarrierCode(String carrierCode) {
        this.carrierCode = carrierCode;
    }

    /**
     * @return The carrierCodeDescription
     */
    public String getCarrierCodeDescription() {
        return carrierCodeDescription;
    }

    /**
     * @param carrierCodeDescription The carrier_code_description
     */
    public void setCarrierCodeDescription(String carrierCodeDescription) {
        this.carrierCodeDescription = carrierCodeDescription;
    }

    /**
     * @return The date
     */
    public String getDate() {
        return date;
    }

    /**
     * @param date The date
     */
    public void setDate(String date) {
        this.date = date;
    }

    /**
     * @return The statusCode
     */
    public String getStatusCode() {
        return statusCode;
    }

    /**
     * @param statusCode The status_code
     */
    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    /**
     * @return The statusDescription
     */
    public String getStatusDescription() {
        return statusDescription;
    }

    /**
     * @param statusDescription The status_description
     */
    public void setStatusDescription(String statusDescription) {
        this.statusDescription = statusDescription;
    }

}
