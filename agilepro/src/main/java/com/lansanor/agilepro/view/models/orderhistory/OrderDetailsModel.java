/*
 * Holds an order's delivery address and money breakdown as plain strings, plus a list of
 * ItemsSummaryModel lines; OrderHistoryModel can carry one of these.
 */
package com.lansanor.agilepro.view.models.orderhistory;

import java.util.ArrayList;

public class OrderDetailsModel {

    /**
     * The address lines are kept as separate strings with no combined form, so display code must
     * join name, street, street2 and country itself.
     */
    private String name;
    private String street;
    private String street2;
    private String country;
    /**
     * Money values are strings taken as given. grandTotal is not computed from subTotal, delivery,
     * discount, tax and creditApplied, so changing one of them leaves the others and the total
     * untouched.
     */
    private String subTotal;
    /**
     * OrderDetailResponseModel keeps a list of shipping-method models, but this class holds the
     * shipping method as a single string.
     */
    private String shippingMethod;
    private String delivery;
    private String discount;
    private String tax;
    private String creditApplied;
    private String grandTotal;
    /**
     * This uses the same ItemsSummaryModel line type as OrderDetailResponseModel's itemsSummary,
     * and it stays null until set.
     */
    private ArrayList<ItemsSummaryModel> itemsSummary;

    public String getCountry() {
        return country;
    }

    public String getCreditApplied() {
        return creditApplied;
    }

    public String getDelivery() {
        return delivery;
    }

    public String getDiscount() {
        return discount;
    }

    public String getGrandTotal() {
        return grandTotal;
    }

    public ArrayList<ItemsSummaryModel> getItemsSummary() {
        return itemsSummary;
    }

    public String getName() {
        return name;
    }

    public String getShippingMethod() {
        return shippingMethod;
    }

    public String getStreet() {
        return street;
    }

    public String getStreet2() {
        return street2;
    }

    public String getSubTotal() {
        return subTotal;
    }

    public String getTax() {
        return tax;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCreditApplied(String creditApplied) {
        this.creditApplied = creditApplied;
    }

    public void setDelivery(String delivery) {
        this.delivery = delivery;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setGrandTotal(String grandTotal) {
        this.grandTotal = grandTotal;
    }

    public void setItemsSummary(ArrayList<ItemsSummaryModel> itemsSummary) {
        this.itemsSummary = itemsSummary;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setShippingMethod(String shippingMethod) {
        this.shippingMethod = shippingMethod;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setStreet2(String street2) {
        this.street2 = street2;
    }

    public void setSubTotal(String subTotal) {
        this.subTotal = subTotal;
    }

    public void setTax(String tax) {
        this.tax = tax;
    }
}
