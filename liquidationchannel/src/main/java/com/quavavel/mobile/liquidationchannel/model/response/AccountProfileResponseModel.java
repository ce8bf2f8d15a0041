/*
 * Response holding the account profile plus two dropdown option lists, one for providers and one
 * for shipping, on top of the inherited common response fields.
 */
package com.quavavel.mobile.liquidationchannel.model.response;

import com.quarinix.mobile.ecommercereferenceapp.model.DropDownModel;
import com.quavavel.mobile.vglomnichannel.model.CommonResponseModel;

import java.util.List;

public class AccountProfileResponseModel extends CommonResponseModel {

    /**
     * The accessors use a different name than this field. A reflection-based mapper such as Gson
     * matches the field name, not the getter, so renaming this field changes which JSON key fills
     * it.
     */
    private AccountProfileModel getProfileInformation;
    private List<DropDownModel> providerList;
    private List<DropDownModel> shippingList;

    public AccountProfileModel getAccountProfileModel() {
        return getProfileInformation;
    }

    public void setAccountProfileModel(AccountProfileModel getProfileInformation) {
        this.getProfileInformation = getProfileInformation;
    }

    public List<DropDownModel> getProviderList() {
        return providerList;
    }

    public void setProviderList(List<DropDownModel> providerList) {
        this.providerList = providerList;
    }

    public List<DropDownModel> getShippingList() {
        return shippingList;
    }

    public void setShippingList(List<DropDownModel> shippingList) {
        this.shippingList = shippingList;
    }
}
