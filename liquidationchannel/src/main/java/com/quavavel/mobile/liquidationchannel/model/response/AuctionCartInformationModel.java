/*
 * Auction cart payload with an order id, products, an order summary and one suggestion. Gson maps
 * these from the annotated JSON keys, while the Java fields carry an ac prefix.
 */
package com.quavavel.mobile.liquidationchannel.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quavavel.mobile.vglomnichannel.model.CommonResponseModel;

import java.util.List;

public class AuctionCartInformationModel extends CommonResponseModel {

    @Expose
    @SerializedName("orderId")
    private String acOrderId;
    @Expose
    @SerializedName("products")
    private List<ProductInfoModel> acProducts;
    @Expose
    @SerializedName("orderSummary")
    private OrderSummaryModel acOrderSummary;
    /**
     * The JSON key is suggestionModel and the type is a single object, so a suggestions list in
     * the response will not fill it.
     */
    @Expose
    @SerializedName("suggestionModel")
    private SuggestionModel acSuggestionModel;

    /**
     * The accessors drop the ac prefix. They read and write the fields mapped from orderId,
     * products and orderSummary.
     */
    public String getOrderId() {
        return acOrderId;
    }

    public void setOrderId(String acOrderId) {
        this.acOrderId = acOrderId;
    }

    public List<ProductInfoModel> getProducts() {
        return acProducts;
    }

    public void setProducts(List<ProductInfoModel> acProducts) {
        this.acProducts = acProducts;
    }

    public OrderSummaryModel getOrderSummary() {
        return acOrderSummary;
    }

    public void setOrderSummary(OrderSummaryModel acOrderSummary) {
        this.acOrderSummary = acOrderSummary;
    }

    public SuggestionModel getSuggestionModel() {
        return acSuggestionModel;
    }

    public void setSuggestionModel(SuggestionModel acSuggestionModel) {
        this.acSuggestionModel = acSuggestionModel;
    }

}
