/*
 * Names one order line for a review request by its sales-order ID, line ID and stock code.
 */
package com.lansanor.agilepro.view.models.orderhistory;

public class ReviewRequestModel {
    String salesOrderId;
    /**
     * The fields are package-private, and salesOrderLineId is an int, so an unset line ID is 0,
     * not null.
     */
    int salesOrderLineId;
    String stockCode;

    public String getSalesOrderId() {
        return salesOrderId;
    }

    public int getSalesOrderLineId() {
        return salesOrderLineId;
    }

    public String getStockCode() {
        return stockCode;
    }

    public void setSalesOrderId(String salesOrderId) {
        this.salesOrderId = salesOrderId;
    }

    public void setSalesOrderLineId(int salesOrderLineId) {
        this.salesOrderLineId = salesOrderLineId;
    }

    public void setStockCode(String stockCode) {
        this.stockCode = stockCode;
    }
}
