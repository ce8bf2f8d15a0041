/*
 * Holds an account's profile details plus provider and shipping dropdown options, alongside the
 * inherited common response fields; values go in through the setters and come back unchanged
 * through the getters.
 */
package com.lansanor.agilepro.view.models.response.profile;

import com.lansanor.agilepro.utils.DropDownModel;
import com.lansanor.agilepro.view.models.response.CommonResponseModel;

import java.util.List;

public class AccountProfileResponseModel extends CommonResponseModel {

    /**
     * Both dropdown lists are null when they are absent from the response.
     */
    private List<DropDownModel> providerList;
    private List<DropDownModel> shippingList;
    /**
     * The field name differs from its accessors, so field-based mapping sees getProfileInformation
     * while bean-style access sees accountProfileModel.
     */
    private AccountProfileModel getProfileInformation;

    public AccountProfileModel getAccountProfileModel() {
        return getProfileInformation;
    }

    public List<DropDownModel> getProviderList() {
        return providerList;
    }

    public List<DropDownModel> getShippingList() {
        return shippingList;
    }

    public void setAccountProfileModel(AccountProfileModel getProfileInformation) {
        this.getProfileInformation = getProfileInformation;
    }

    /**
     * Keeps the caller's list reference without copying it.
     */
    public void setProviderList(List<DropDownModel> providerList) {
        this.providerList = providerList;
    }

    public void setShippingList(List<DropDownModel> shippingList) {
        this.shippingList = shippingList;
    }
}
