/*
 * Assembles an order detail from five parts: a shipping address, a list of shipping methods, an
 * order summary, a list of item summaries and a total summary, on top of the shared response
 * fields from CommonResponseModel. The part types come from two packages, and this class only
 * stores them; it computes no totals and checks no consistency between items and totals.
 */
package com.quavavel.mobile.liquidationchannel.model.response;

import com.quarinix.mobile.ecommercereferenceapp.model.ItemsSummaryModel;
import com.quarinix.mobile.ecommercereferenceapp.model.ShippingMethodOrderDetailModel;
import com.quarinix.mobile.ecommercereferenceapp.model.TotalDetailSummaryModel;
import com.quavavel.mobile.vglomnichannel.model.CommonResponseModel;

import java.util.ArrayList;

public class OrderDetailResponseModel extends CommonResponseModel {

    private ShippingAddressModel shippingAddress;
    /**
     * Both list fields are declared as ArrayList rather than List, so their setters accept only an
     * ArrayList and callers can rely on that concrete type when reading them.
     */
    private ArrayList<ShippingMethodOrderDetailModel> shippingMethod;
    private OrderDetailSummaryModel orderSummary;
    private ArrayList<ItemsSummaryModel> itemsSummary;
    private TotalDetailSummaryModel totalSummary;

    public ShippingAddressModel getShippingAddress() {
        return shippingAddress;
    }

    public void setShippingAddress(ShippingAddressModel shippingAddress) {
        this.shippingAddress = shippingAddress;
    }

    public ArrayList<ShippingMethodOrderDetailModel> getShippingMethod() {
        return shippingMethod;
    }

    public void setShippingMethod(ArrayList<ShippingMethodOrderDetailModel> shippingMethod) {
        this.shippingMethod = shippingMethod;
    }

    public OrderDetailSummaryModel getOrderSummary() {
        return orderSummary;
    }

    public void setOrderSummary(OrderDetailSummaryModel orderSummary) {
        this.orderSummary = orderSummary;
    }

    public ArrayList<ItemsSummaryModel> getItemsSummary() {
        return itemsSummary;
    }

    public void setItemsSummary(ArrayList<ItemsSummaryModel> itemsSummary) {
        this.itemsSummary = itemsSummary;
    }

    public TotalDetailSummaryModel getTotalSummary() {
        return totalSummary;
    }

    public void setTotalSummary(TotalDetailSummaryModel totalSummary) {
        this.totalSummary = totalSummary;
    }
}
