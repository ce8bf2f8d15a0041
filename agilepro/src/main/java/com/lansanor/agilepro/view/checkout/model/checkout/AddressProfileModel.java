/*
 * Serializable holder for a customer's billing and shipping addresses, together with the drop-down
 * option lists for countries, US and CA states, and titles. It has no JSON annotations, so Gson
 * maps each field by its own name. Getters hand back the stored lists themselves, and setters keep
 * the given references without copying them.
 */
package com.lansanor.agilepro.view.checkout.model.checkout;

import com.lansanor.agilepro.utils.DropDownModel;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an instance writes these lists too, so it only succeeds if the list
 * objects and their AddressModel and DropDownModel elements are serializable as well.
 */
public class AddressProfileModel implements Serializable {
    private List<AddressModel> billingAddresses;
    private List<DropDownModel> caStateList;
    private List<DropDownModel> countryList;
    private List<AddressModel> shippingAddresses;
    private List<DropDownModel> titleList;
    private List<DropDownModel> usStateList;

    public List<AddressModel> getBillingAddresses() {
        return billingAddresses;
    }

    public List<DropDownModel> getCaStateList() {
        return caStateList;
    }

    public List<DropDownModel> getCountryList() {
        return countryList;
    }

    public List<AddressModel> getShippingAddresses() {
        return shippingAddresses;
    }

    public List<DropDownModel> getTitleList() {
        return titleList;
    }

    public List<DropDownModel> getUsStateList() {
        return usStateList;
    }

    public void setBillingAddresses(List<AddressModel> billingAddresses) {
        this.billingAddresses = billingAddresses;
    }

    public void setCaStateList(List<DropDownModel> caStateList) {
        this.caStateList = caStateList;
    }

    public void setCountryList(List<DropDownModel> countryList) {
        this.countryList = countryList;
    }

    public void setShippingAddresses(List<AddressModel> shippingAddresses) {
        this.shippingAddresses = shippingAddresses;
    }

    public void setTitleList(List<DropDownModel> titleList) {
        this.titleList = titleList;
    }

    public void setUsStateList(List<DropDownModel> usStateList) {
        this.usStateList = usStateList;
    }
}
