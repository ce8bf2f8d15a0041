/*
 * Response carrying three DropDownModel lists that hold choices for card type, expiry month and
 * expiry year, plus the card entries as CardInfoModel, on top of the CommonResponseModel fields.
 * Each list stays null until set, so callers check for null before iterating.
 */
package com.lansanor.agilepro.view.models.checkout;

import com.lansanor.agilepro.utils.DropDownModel;
import com.lansanor.agilepro.view.models.response.CommonResponseModel;

import java.util.List;

public class CardListInfoModel extends CommonResponseModel {

    private List<DropDownModel> cardTypeList;

    private List<DropDownModel> expiryMonthList;

    private List<DropDownModel> expiryYearList;

    /**
     * The field is named getCardInformation, so its accessors become getGetCardInformation and
     * setGetCardInformation, and default naming keys it as getCardInformation.
     */
    private List<CardInfoModel> getCardInformation;

    public List<DropDownModel> getCardTypeList() {
        return cardTypeList;
    }

    public List<DropDownModel> getExpiryMonthList() {
        return expiryMonthList;
    }

    public List<DropDownModel> getExpiryYearList() {
        return expiryYearList;
    }

    public List<CardInfoModel> getGetCardInformation() {
        return getCardInformation;
    }

    public void setCardTypeList(List<DropDownModel> cardTypeList) {
        this.cardTypeList = cardTypeList;
    }

    public void setExpiryMonthList(List<DropDownModel> expiryMonthList) {
        this.expiryMonthList = expiryMonthList;
    }

    public void setExpiryYearList(List<DropDownModel> expiryYearList) {
        this.expiryYearList = expiryYearList;
    }

    public void setGetCardInformation(List<CardInfoModel> getCardInformation) {
        this.getCardInformation = getCardInformation;
    }
}
