/*
 * Holds a list of card records together with three dropdown option lists, for card type, expiry
 * month and expiry year, on top of the shared response fields inherited from CommonResponseModel.
 * Each list stays null until its setter runs, and each setter stores the caller's list reference
 * as is.
 */
package com.quavavel.mobile.liquidationchannel.model.response;

import com.quarinix.mobile.ecommercereferenceapp.model.CardInfoModel;
import com.quarinix.mobile.ecommercereferenceapp.model.DropDownModel;
import com.quavavel.mobile.vglomnichannel.model.CommonResponseModel;

import java.util.List;

public class CardListInfoModel extends CommonResponseModel {

    /**
     * The field itself is named getCardInformation, which is why its accessors read
     * getGetCardInformation and setGetCardInformation; a field-based mapper such as Gson matches
     * on this field name, not on the accessor names.
     */
    private List<CardInfoModel> getCardInformation;
    private List<DropDownModel> cardTypeList;
    private List<DropDownModel> expiryMonthList;
    private List<DropDownModel> expiryYearList;

    public List<CardInfoModel> getGetCardInformation() {
        return getCardInformation;
    }

    public void setGetCardInformation(List<CardInfoModel> getCardInformation) {
        this.getCardInformation = getCardInformation;
    }

    public List<DropDownModel> getCardTypeList() {
        return cardTypeList;
    }

    public void setCardTypeList(List<DropDownModel> cardTypeList) {
        this.cardTypeList = cardTypeList;
    }

    public List<DropDownModel> getExpiryMonthList() {
        return expiryMonthList;
    }

    public void setExpiryMonthList(List<DropDownModel> expiryMonthList) {
        this.expiryMonthList = expiryMonthList;
    }

    public List<DropDownModel> getExpiryYearList() {
        return expiryYearList;
    }

    public void setExpiryYearList(List<DropDownModel> expiryYearList) {
        this.expiryYearList = expiryYearList;
    }
}
