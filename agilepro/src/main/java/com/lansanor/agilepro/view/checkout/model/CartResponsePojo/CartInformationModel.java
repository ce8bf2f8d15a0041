/*
 * Groups an order id, its summary and its product list; with only the implicit constructor, all
 * three start null until their setters run.
 */
package com.lansanor.agilepro.view.checkout.model.CartResponsePojo;

import com.lansanor.agilepro.view.models.request.product.reviewproduct.ProductInfoModel;
import com.lansanor.agilepro.view.models.response.fastbuy.OrderSummaryModel;

import java.util.List;

public class CartInformationModel {

  private String orderId;
  private OrderSummaryModel orderSummary;
  private List<ProductInfoModel> products;

  public String getOrderId() {
    return orderId;
  }

  public void setOrderId(String orderId) {
    this.orderId = orderId;
  }

  public OrderSummaryModel getOrderSummary() {
    return orderSummary;
  }

  public void setOrderSummary(OrderSummaryModel orderSummary) {
    this.orderSummary = orderSummary;
  }

  /**
   * Returns the stored list itself, so changes a caller makes to it show up in this model.
   */
  public List<ProductInfoModel> getProducts() {
    return products;
  }

  public void setProducts(
      List<ProductInfoModel> products) {
    this.products = products;
  }
}
