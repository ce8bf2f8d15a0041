/*
 * Serializable holder for shipping and billing address lists plus the dropdown option lists an
 * address form uses: titles, countries, and states split into separate US and CA lists. Getters
 * return the stored list references themselves, so changes made through a returned list alter this
 * object.
 */
package com.quavavel.mobile.liquidationchannel.model.response;

import com.quarinix.mobile.ecommercereferenceapp.model.AddressModel;
import com.quarinix.mobile.ecommercereferenceapp.model.DropDownModel;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of this object only succeeds if every stored element and list implementation
 * is serializable too.
 */
public class AddressProfileModel implements Serializable {

    private List<AddressModel> shippingAddresses;
    private List<AddressModel> billingAddresses;
    private List<DropDownModel> titleList;
    private List<DropDownModel> countryList;
    /**
     * US and CA states are held in two separate lists rather than one list keyed by country.
     */
    private List<DropDownModel> usStateList;
    private List<DropDownModel> caStateList;

    public List<AddressModel> getShippingAddresses() {
        return shippingAddresses;
    }

    public void setShippingAddresses(List<AddressModel> shippingAddresses) {
        this.shippingAddresses = shippingAddresses;
    }

    public List<AddressModel> getBillingAddresses() {
        return billingAddresses;
    }

    public void setBillingAddresses(List<AddressModel> billingAddresses) {
        this.billingAddresses = billingAddresses;
    }

    public List<DropDownModel> getTitleList() {
        return titleList;
    }

    public void setTitleList(List<DropDownModel> titleList) {
        this.titleList = titleList;
    }

    public List<DropDownModel> getCountryList() {
        return countryList;
    }

    public void setCountryList(List<DropDownModel> countryList) {
        this.countryList = countryList;
    }

    public List<DropDownModel> getUsStateList() {
        return usStateList;
    }

    public void setUsStateList(List<DropDownModel> usStateList) {
        this.usStateList = usStateList;
    }

    public List<DropDownModel> getCaStateList() {
        return caStateList;
    }

    public void setCaStateList(List<DropDownModel> caStateList) {
        this.caStateList = caStateList;
    }
}
