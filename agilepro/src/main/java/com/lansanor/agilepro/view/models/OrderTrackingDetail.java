/*
 * Models a shipment tracking record that Gson fills from JSON. The top level holds the carrier,
 * the current status, delivery, origin and destination addresses and a redirect address, plus an
 * ordered list of status events. Its getters and setters neither copy nor check values, so any key
 * missing from the JSON leaves its field null. Only CurrentStatus and Event have accessors. The
 * carrier, delivery, address and location classes declare only private annotated fields.
 */
package com.lansanor.agilepro.view.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class OrderTrackingDetail {

    @SerializedName("carrier")
    @Expose
    private CarrierInfo carrier;
    @SerializedName("current_status")
    @Expose
    private CurrentStatus currentStatus;
    @SerializedName("delivery")
    @Expose
    private DeliveryInfo delivery;
    @SerializedName("destination_address")
    @Expose
    private DestinationAddress destinationAddress;
    /**
     * Kept as a mutable ArrayList in the order the JSON lists the events. getEvents returns this
     * same list, so a caller that changes it also changes this object.
     */
    @SerializedName("events")
    @Expose
    private ArrayList<Event> events;
    @SerializedName("origin_address")
    @Expose
    private OriginAddress originAddress;
    /**
     * Unlike the origin and destination, this address is a single string rather than an object
     * with city, state and zip.
     */
    @SerializedName("redirect_address")
    @Expose
    private String redirectAddress;

    /**
     *
     * @return
     * The carrier
     */
    public CarrierInfo getCarrier() {
        return carrier;
    }

    /**
     *
     * @param carrier
     * The carrier
     */
    public void setCarrier(CarrierInfo carrier) {
        this.carrier = carrier;
    }

    /**
     *
     * @return
     * The currentStatus
     */
    public CurrentStatus getCurrentStatus() {
        return currentStatus;
    }

    /**
     *
     * @param currentStatus
     * The current_status
     */
    public void setCurrentStatus(CurrentStatus currentStatus) {
        this.currentStatus = currentStatus;
    }

    /**
     *
     * @return
     * The delivery
     */
    public DeliveryInfo getDelivery() {
        return delivery;
    }

    /**
     *
     * @param delivery
     * The delivery
     */
    public void setDelivery(DeliveryInfo delivery) {
        this.delivery = delivery;
    }

    /**
     *
     * @return
     * The destinationAddress
     */
    public DestinationAddress getDestinationAddress() {
        return destinationAddress;
    }

    /**
     *
     * @param destinationAddress
     * The destination_address
     */
    public void setDestinationAddress(DestinationAddress destinationAddress) {
        this.destinationAddress = destinationAddress;
    }

    /**
     *
     * @return
     * The events
     */
    public ArrayList<Event> getEvents() {
        return events;
    }

    /**
     *
     * @param events
     * The events
     */
    public void setEvents(ArrayList<Event> events) {
        this.events = events;
    }

    /**
     *
     * @return
     * The originAddress
     */
    public OriginAddress getOriginAddress() {
        return originAddress;
    }

    /**
     *
     * @param originAddress
     * The origin_address
     */
    public void setOriginAddress(OriginAddress originAddress) {
        this.originAddress = originAddress;
    }

    /**
     *
     * @return
     * The redirectAddress
     */
    public String getRedirectAddress() {
        return redirectAddress;
    }

    /**
     *
     * @param redirectAddress
     * The redirect_address
     */
    public void setRedirectAddress(String redirectAddress) {
        this.redirectAddress = redirectAddress;
    }

    /**
     * Non-static inner class, so each instance belongs to an enclosing OrderTrackingDetail. It
     * holds the carrier name, service code and description, and tracking number as strings.
     */
    class CarrierInfo {
        @SerializedName("carrier")
        @Expose
        private String carrier;
        @SerializedName("service_code")
        @Expose
        private String serviceCode;
        @SerializedName("service_description")
        @Expose
        private String serviceDescription;
        @SerializedName("tracking_number")
        @Expose
        private String trackingNumber;
    }

    /**
     * Keeps edd_begin and date as raw strings, with no date parsing.
     */
    class DeliveryInfo {
        @SerializedName("edd_begin")
        @Expose
        private String eddBegin;
        @SerializedName("date")
        @Expose
        private String date;

    }

    /**
     * Has the same four string fields as OriginAddress. Location2 has the same fields but no zip.
     */
    class DestinationAddress {

        @SerializedName("city")
        @Expose
        private String city;
        @SerializedName("country")
        @Expose
        private String country;
        @SerializedName("state")
        @Expose
        private String state;
        @SerializedName("zip")
        @Expose
        private String zip;
    }

    /**
     * The only public nested class. It has the same status fields as CurrentStatus plus a
     * Location2 location, and Gson creates one instance for each element of the events array.
     */
    public class Event {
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
         * A nested JSON object parsed into Location2, which has city, country and state but no
         * zip.
         */
        @SerializedName("location")
        @Expose
        private Location2 location;
        @SerializedName("status_code")
        @Expose
        private String statusCode;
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
         * @return The location
         */
        public Location2 getLocation() {
            return location;
        }

        /**
         * @param location The location
         */
        public void setLocation(Location2 location) {
            this.location = location;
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

    /**
     * Used only by Event.location in this class.
     */
    class Location2 {

        @SerializedName("city")
        @Expose
        private String city;
        @SerializedName("country")
        @Expose
        private String country;
        @SerializedName("state")
        @Expose
        private String state;

    }

    /**
     * Origin of the shipment, in the same shape as DestinationAddress, with zip kept as a string.
     */
    class OriginAddress {

        @SerializedName("city")
        @Expose
        private String city;
        @SerializedName("country")
        @Expose
        private String country;
        @SerializedName("state")
        @Expose
        private String state;
        @SerializedName("zip")
        @Expose
        private String zip;

    }

}
