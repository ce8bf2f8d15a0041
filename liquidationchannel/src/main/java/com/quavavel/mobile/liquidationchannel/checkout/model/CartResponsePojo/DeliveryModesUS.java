/*
 * Holds one delivery mode's id, code, name, description and cost, each with a plain getter and
 * setter. Nothing is validated, so any value never set stays null.
 */
package com.quavavel.mobile.liquidationchannel.checkout.model.CartResponsePojo;

public class DeliveryModesUS {

    private String id;
    private String code;
    /**
     * The cost is a nested DeliveryCost object, not a string, so a caller must check it for null
     * before reading an amount from it.
     */
    private DeliveryCost deliveryCost;
    private String description;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DeliveryCost getDeliveryCost() {
        return deliveryCost;
    }

    public void setDeliveryCost(DeliveryCost deliveryCost) {
        this.deliveryCost = deliveryCost;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
