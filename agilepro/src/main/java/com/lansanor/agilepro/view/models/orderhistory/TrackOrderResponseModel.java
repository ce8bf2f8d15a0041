/*
 * Response model for tracking an order. It adds comments, status, a track number and a list of
 * invoices to the fields it inherits from CommonResponseModel, each with a getter and a setter.
 */
package com.lansanor.agilepro.view.models.orderhistory;

import com.lansanor.agilepro.view.models.response.CommonResponseModel;

import java.util.ArrayList;

public class TrackOrderResponseModel extends CommonResponseModel {
    private  String comments;
    private ArrayList<InvoiceTrackOrderResponse> invoice;
    private  String status;
    private  String trackNumber;

    /**
     * Leaves every field here null, so the model can be built empty and then filled by setters.
     */
    public TrackOrderResponseModel() {
    }

    public String getComments() {
        return comments;
    }

    /**
     * Returns the stored list reference, so a caller's changes to the list are seen by this model.
     * It is null until setInvoice runs.
     */
    public ArrayList<InvoiceTrackOrderResponse> getInvoice() {
        return invoice;
    }

    public String getStatus() {
        return status;
    }

    public String getTrackNumber() {
        return trackNumber;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setInvoice(  ArrayList<InvoiceTrackOrderResponse> invoice) {
        this.invoice = invoice;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTrackNumber(String trackNumber) {
        this.trackNumber = trackNumber;
    }
}
