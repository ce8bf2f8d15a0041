/*
 * Response form of the address profile: the same six address and option lists as
 * AddressProfileModel, plus two flags and the shared fields from CommonResponseModel. The fields
 * have no SerializedName, so Gson uses each field name as its JSON key. Lists are stored and
 * returned by reference with no copy, and any list missing from the JSON stays null, so callers
 * should check for null before iterating.
 */
package com.lansanor.agilepro.view.checkout.model.checkout;

import com.lansanor.agilepro.utils.DropDownModel;
import com.lansanor.agilepro.view.models.response.CommonResponseModel;

import java.util.List;

public class AddressProfileResponseModel extends CommonResponseModel {

    private List<AddressModel> billingAddresses;
    private List<DropDownModel> caStateList;
    private List<DropDownModel> countryList;
    private List<AddressModel> shippingAddresses;
    private List<DropDownModel> titleList;
    private List<DropDownModel> usStateList;
    /**
     * Both flags are primitives, so each reads false when the JSON leaves it out.
     */
    private boolean allowUpdateShippingAddress;
    /**
     * Gson binds this field to the key isProfilePhoneAvailable, the field's own name; the getter
     * keeps that name while the setter is setProfilePhoneAvailable, and renaming the field would
     * change the expected key.
     */
    private boolean isProfilePhoneAvailable;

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

    public boolean isAllowUpdateShippingAddress() {
        return allowUpdateShippingAddress;
    }

    public boolean isProfilePhoneAvailable() {
        return isProfilePhoneAvailable;
    }

    public void setAllowUpdateShippingAddress(boolean allowUpdateShippingAddress) {
        this.allowUpdateShippingAddress = allowUpdateShippingAddress;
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

    public void setProfilePhoneAvailable(boolean profilePhoneAvailable) {
        isProfilePhoneAvailable = profilePhoneAvailable;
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
