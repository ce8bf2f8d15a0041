/*
 * Collects one order's detail in a single object: a summary, a tracking detail, a shipping
 * address, a list of item lines, the totals, a list of shipping methods and three payment strings,
 * added to the fields of CommonResponseModel. It only stores values, and no field is derived from
 * another.
 */
package com.lansanor.agilepro.view.models.orderhistory;

import com.lansanor.agilepro.view.models.OrderTrackingDetail;
import com.lansanor.agilepro.view.models.response.CommonResponseModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class OrderDetailResponseModel extends CommonResponseModel {

    private OrderDetailSummaryModel orderSummary;
    private OrderTrackingDetail orderTrackingDetail;
    private ShippingAddressModel shippingAddress;
    /**
     * itemsSummary reuses ItemsSummaryModel, the same line type that OrderDetailsModel holds.
     */
    private ArrayList<ItemsSummaryModel> itemsSummary;
    private TotalDetailSummaryModel totalSummary;
    /**
     * The name is singular but the field is a list, so the JSON must supply an array under
     * shippingMethod.
     */
    private ArrayList<ShippingMethodOrderDetailModel> shippingMethod;

    /**
     * These use the same three keys as the payment fields on DropshipOrder: paymentType,
     * lastCardDigit and creditCardType.
     */
    @Expose
    @SerializedName("paymentType")
    private String paymentType;
    /**
     * This is stored as a string, not a number, so digits such as 0042 keep their leading zeros.
     */
    @Expose
    @SerializedName("lastCardDigit")
    private String lastCardDigit;
    @Expose
    @SerializedName("creditCardType")
    private String creditCardType;

    public String getCreditCardType() {
        return creditCardType;
    }

    public ArrayList<ItemsSummaryModel> getItemsSummary() {
        return itemsSummary;
    }

    public String getLastCardDigit() {
        return lastCardDigit;
    }

    public OrderDetailSummaryModel getOrderSummary() {
        return orderSummary;
    }

    public OrderTrackingDetail getOrderTrackingDetail() {
        return orderTrackingDetail;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public ShippingAddressModel getShippingAddress() {
        return shippingAddress;
    }

    public ArrayList<ShippingMethodOrderDetailModel> getShippingMethod() {
        return shippingMethod;
    }

    public TotalDetailSummaryModel getTotalSummary() {
        return totalSummary;
    }

    public void setCreditCardType(String creditCardType) {
        this.creditCardType = creditCardType;
    }

    public void setItemsSummary(ArrayList<ItemsSummaryModel> itemsSummary) {
        this.itemsSummary = itemsSummary;
    }

    public void setLastCardDigit(String lastCardDigit) {
        this.lastCardDigit = lastCardDigit;
    }

    public void setOrderSummary(OrderDetailSummaryModel orderSummary) {
        this.orderSummary = orderSummary;
    }

    public void setOrderTrackingDetail(OrderTrackingDetail orderTrackingDetail) {
        this.orderTrackingDetail = orderTrackingDetail;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setShippingAddress(ShippingAddressModel shippingAddress) {
        this.shippingAddress = shippingAddress;
    }

    public void setShippingMethod(ArrayList<ShippingMethodOrderDetailModel> shippingMethod) {
        this.shippingMethod = shippingMethod;
    }

    public void setTotalSummary(TotalDetailSummaryModel totalSummary) {
        this.totalSummary = totalSummary;
    }
}
