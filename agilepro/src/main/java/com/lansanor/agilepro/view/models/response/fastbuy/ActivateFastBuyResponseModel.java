/*
 * Gson target for the reply to activating fast buy, on top of CommonResponseModel. It maps the
 * order id, the order summary, a budget pay block, product rows and suggestions. The getters and
 * setters are named after the JSON keys rather than the fastBuy-prefixed fields, and only pass
 * values through.
 */
package com.lansanor.agilepro.view.models.response.fastbuy;

import com.lansanor.agilepro.view.models.response.CommonResponseModel;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.BudgetPayModel;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.ProductInfoModel;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.SuggestionModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ActivateFastBuyResponseModel extends CommonResponseModel {

    @Expose
    @SerializedName("orderId")
    private String fastBuyOrderId;

    @Expose
    @SerializedName("orderSummary")
    private OrderSummaryModel fastBuyOrderSummary;

    private BudgetPayModel budgetPay;

    @Expose
    @SerializedName("products")
    private List<ProductInfoModel> fastBuyProducts;

    @Expose
    @SerializedName("suggestions")
    private List<SuggestionModel> fastBuySuggestions;

    public BudgetPayModel getBudgetPay() {
        return budgetPay;
    }

    /**
     * Returns fastBuyOrderId, which is filled from the JSON "orderId" key.
     */
    public String getOrderId() {
        return fastBuyOrderId;
    }

    public OrderSummaryModel getOrderSummary() {
        return fastBuyOrderSummary;
    }

    public List<ProductInfoModel> getProducts() {
        return fastBuyProducts;
    }

    public List<SuggestionModel> getSuggestions() {
        return fastBuySuggestions;
    }

    public void setBudgetPay(BudgetPayModel budgetPay) {
        this.budgetPay = budgetPay;
    }

    public void setOrderId(String fastBuyOrderId) {
        this.fastBuyOrderId = fastBuyOrderId;
    }

    public void setOrderSummary(OrderSummaryModel fastBuyOrderSummary) {
        this.fastBuyOrderSummary = fastBuyOrderSummary;
    }

    public void setProducts(List<ProductInfoModel> fastBuyProducts) {
        this.fastBuyProducts = fastBuyProducts;
    }

    public void setSuggestions(List<SuggestionModel> fastBuySuggestions) {
        this.fastBuySuggestions = fastBuySuggestions;
    }
}
