/*
 * Holds one order's summary header as strings: the date and formatted date, the track number and
 * formatted track number, the quantity, status, detail ID and total price.
 */
package com.lansanor.agilepro.view.models.orderhistory;

public class OrderDetailSummaryModel {
    private String date;
    /**
     * formattedDate and formattedTrackNumber are stored separately and are not derived from date
     * or trackNumber, so setting date leaves formattedDate unchanged.
     */
    private String formattedDate;
    private String trackNumber;
    private String formattedTrackNumber;
    /**
     * quantity and totalPrice are kept as unparsed strings, so any numeric check or sum needs
     * parsing first.
     */
    private String quantity;
    private String status;
    private String detailId;
    private String totalPrice;

    public String getDate() {
        return date;
    }

    public String getDetailId() {
        return detailId;
    }

    public String getFormattedDate() {
        return formattedDate;
    }

    public String getFormattedTrackNumber() {
        return formattedTrackNumber;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getStatus() {
        return status;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public String getTrackNumber() {
        return trackNumber;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDetailId(String detailId) {
        this.detailId = detailId;
    }

    public void setFormattedDate(String formattedDate) {
        this.formattedDate = formattedDate;
    }

    public void setFormattedTrackNumber(String formattedTrackNumber) {
        this.formattedTrackNumber = formattedTrackNumber;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setTrackNumber(String trackNumber) {
        this.trackNumber = trackNumber;
    }
}
