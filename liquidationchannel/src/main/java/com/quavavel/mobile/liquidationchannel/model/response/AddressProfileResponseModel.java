/*
 * Carries an address-profile response, adding shipping and billing addresses, drop-down option
 * lists for titles, countries, US states and Canadian states, and a salesPersonAssisted string to
 * the fields inherited from CommonResponseModel. Each setter stores the list reference it is given
 * without copying, so the caller and this model share one list.
 */
package com.quavavel.mobile.liquidationchannel.model.response;

import com.quarinix.mobile.ecommercereferenceapp.model.AddressModel;
import com.quarinix.mobile.ecommercereferenceapp.model.DropDownModel;
import com.quavavel.mobile.vglomnichannel.model.CommonResponseModel;

import java.util.List;

/**
 * Holds the same six lists as AddressProfileModel, but as a response that extends
 * CommonResponseModel.
 */
public class AddressProfileResponseModel extends CommonResponseModel {

    /**
     * Each list is left null, not empty, when its key is missing from the response.
     */
    private List<AddressModel> shippingAddresses;
    /**
     * Because billingAddresses is public, callers can read or replace it directly; the getter and
     * setter use the same field, so both routes see the same value.
     */
    public List<AddressModel> billingAddresses;
    private List<DropDownModel> titleList;
    private List<DropDownModel> countryList;
    private List<DropDownModel> usStateList;
    private List<DropDownModel> caStateList;
    /**
     * Unlike the six lists, this is a single string, and the class gives it only a getter.
     */
    private String salesPersonAssisted;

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

    /**
     * US and Canadian states are kept in separate lists, and this class does not decide which one
     * applies to an address.
     */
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

    /**
     * Returns the stored string as is, or null if it was never assigned.
     */
    public String getSalesPersonAssisted() {
        return salesPersonAssisted;
    }
}
