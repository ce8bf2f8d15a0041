/*
 * Carries an account profile response: the profile itself plus the provider and shipping drop-down
 * lists, on top of the shared fields from CommonResponseModel. Each getter returns the stored
 * reference as is, so changing a returned list changes this object.
 */
package com.lansanor.agilepro.view.checkout.model.checkout;

import com.lansanor.agilepro.utils.DropDownModel;
import com.lansanor.agilepro.view.models.response.CommonResponseModel;
import com.lansanor.agilepro.view.models.response.profile.AccountProfileModel;

import java.util.List;

public class AccountProfileResponseModel extends CommonResponseModel {

    /**
     * Has no SerializedName, so Gson reads this field from the JSON key getProfileInformation and
     * renaming it changes that key; the accessors use the AccountProfileModel name instead.
     */
    private AccountProfileModel getProfileInformation;

    private List<DropDownModel> providerList;

    private List<DropDownModel> shippingList;

    public AccountProfileModel getAccountProfileModel() {
        return getProfileInformation;
    }

    public List<DropDownModel> getProviderList() {
        return providerList;
    }

    public List<DropDownModel> getShippingList() {
        return shippingList;
    }

    public void setAccountProfileModel(AccountProfileModel addressProfileModel) {
        this.getProfileInformation = addressProfileModel;
    }

    public void setProviderList(List<DropDownModel> providerList) {
        this.providerList = providerList;
    }

    public void setShippingList(List<DropDownModel> shippingList) {
        this.shippingList = shippingList;
    }
}
