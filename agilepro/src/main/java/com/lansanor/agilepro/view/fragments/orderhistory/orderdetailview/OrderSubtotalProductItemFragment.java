/*
 * Displays an order's cost breakdown (subtotal, tax, delivery, discount, credit applied and grand
 * total) by writing each given string into its own text view through a view binding.
 */
package com.lansanor.agilepro.view.fragments.orderhistory.orderdetailview;

import android.view.View;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.databinding.OrderSubtotalProductListItemBinding;
import com.lansanor.agilepro.view.common.BaseFragment;

public class OrderSubtotalProductItemFragment extends BaseFragment {

  private OrderSubtotalProductListItemBinding binding;

  @Override
  protected int getLayout() {
    return R.layout.order_subtotal_product_list_item;
  }

  @Override
  protected void initializeUI(View view) {
    // The binding exists only after this runs, so each setter below needs the view initialized
    // first, or it dereferences a null binding.
    binding = OrderSubtotalProductListItemBinding.bind(view);
  }

  @Override
  protected void bindEvents() {

  }

  public void setOrderSummaryCreditApplied(String creditApplied) {
    binding.orderSummaryCreditApplied.setText(creditApplied);
  }

  public void setOrderSummaryDelivery(String shipping) {
    binding.orderSummaryDelivery.setText(shipping);
  }

  public void setOrderSummaryDiscount(String discount) {
    binding.orderSummaryDiscount.setText(discount);
  }

  public void setOrderSummaryGrandTotal(String grandTotal) {
    binding.orderSummaryGrandTotal.setText(grandTotal);
  }

  public void setOrderSummarySubTotal(String subTotal) {
    binding.orderSummarySubTotal.setText(subTotal);
  }

  public void setOrderSummaryTax(String tax) {
    binding.orderSummaryTax.setText(tax);
  }

}
