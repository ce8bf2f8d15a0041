/*
 * Response for activating fast buy: an order id, its product list, an order summary, a suggestion
 * list and a budget pay block, on top of the common response fields. Gson fills the four annotated
 * fields from the keys orderId, products, orderSummary and suggestions. Their Java names carry a
 * fastBuy prefix that the accessors drop.
 */
package com.quavavel.mobile.liquidationchannel.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quavavel.mobile.vglomnichannel.model.CommonResponseModel;

import java.util.List;

public class ActivateFastBuyResponseModel extends CommonResponseModel {

    @Expose
    @SerializedName("orderId")
    private String fastBuyOrderId;
    @Expose
    @SerializedName("products")
    private List<ProductInfoModel> fastBuyProducts;
    @Expose
    @SerializedName("orderSummary")
    private OrderSummaryModel fastBuyOrderSummary;
    @Expose
    @SerializedName("suggestions")
    private List<SuggestionModel> fastBuySuggestions;
    private BudgetPayModel budgetPay;

    /**
     * Returns the value read from the orderId key.
     */
    public String getOrderId() {
        return fastBuyOrderId;
    }

    public void setOrderId(String fastBuyOrderId) {
        this.fastBuyOrderId = fastBuyOrderId;
    }

    public List<ProductInfoModel> getProducts() {
        return fastBuyProducts;
    }

    public void setProducts(List<ProductInfoModel> fastBuyProducts) {
        this.fastBuyProducts = fastBuyProducts;
    }

    public OrderSummaryModel getOrderSummary() {
        return fastBuyOrderSummary;
    }

    public void setOrderSummary(OrderSummaryModel fastBuyOrderSummary) {
        this.fastBuyOrderSummary = fastBuyOrderSummary;
    }

    /**
     * Suggestions arrive here as a list, unlike the single suggestion object in the auction cart
     * model.
     */
    public List<SuggestionModel> getSuggestions() {
        return fastBuySuggestions;
    }

    public void setSuggestions(List<SuggestionModel> fastBuySuggestions) {
        this.fastBuySuggestions = fastBuySuggestions;
    }

    public BudgetPayModel getBudgetPay() {
        return budgetPay;
    }

    public void setBudgetPay(BudgetPayModel budgetPay) {
        this.budgetPay = budgetPay;
    }

}
