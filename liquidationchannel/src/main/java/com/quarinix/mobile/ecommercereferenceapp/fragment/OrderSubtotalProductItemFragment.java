/*
 * Holds the six total rows that OrderDetailFragment fills once it has an order's totals;
 * initializeUI must run first to find the rows, and each setter then replaces one row's text with
 * no formatting of its own.
 */
package com.quarinix.mobile.ecommercereferenceapp.fragment;

import android.view.View;
import android.widget.TextView;

import com.quarinix.mobile.ecommercereferenceapp.R;
import com.quarinix.mobile.ecommercereferenceapp.common.BaseFragment;

/**
 * Shows the order total rows of an order's detail; each setter writes an already formatted string
 * into its row.
 */
public class OrderSubtotalProductItemFragment extends BaseFragment {

    /**
     * Each row stays null until initializeUI has run, so a setter called earlier throws.
     */
    private TextView orderSummarySubTotal;
    private TextView orderSummaryDelivery;
    private TextView orderSummaryDiscount;
    private TextView orderSummaryCreditApplied;
    private TextView orderSummaryTax;
    private TextView orderSummaryGrandTotal;

    @Override
    protected int getLayout() {
        return R.layout.order_subtotal_product_list_item;
    }

    @Override
    protected void initializeUI(View view) {
        // findViewById returns null for an id absent from the given view, which leaves that row
        // unset and makes its setter throw.
        orderSummarySubTotal = view.findViewById(R.id.order_summary_sub_total);
        orderSummaryDelivery = view.findViewById(R.id.order_summary_delivery);
        orderSummaryDiscount = view.findViewById(R.id.order_summary_discount);
        orderSummaryCreditApplied = view.findViewById(R.id.order_summary_credit_applied);
        orderSummaryTax = view.findViewById(R.id.order_summary_tax);
        orderSummaryGrandTotal = view.findViewById(R.id.order_summary_grand_total);
    }

    /**
     * Nothing is bound because these rows take no input.
     */
    @Override
    protected void bindEvents() {
    }

    public void setOrderSummarySubTotal(String subTotal) {
        orderSummarySubTotal.setText(subTotal);
    }

    /**
     * OrderDetailFragment passes the model's delivery value here.
     */
    public void setOrderSummaryDelivery(String shipping) {
        orderSummaryDelivery.setText(shipping);
    }

    public void setOrderSummaryDiscount(String discount) {
        orderSummaryDiscount.setText(discount);
    }

    public void setOrderSummaryCreditApplied(String creditApplied) {
        orderSummaryCreditApplied.setText(creditApplied);
    }

    /**
     * Unlike the other rows, this text comes with its VAL placeholder already replaced by the tax
     * value.
     */
    public void setOrderSummaryTax(String tax) {
        orderSummaryTax.setText(tax);
    }

    public void setOrderSummaryGrandTotal(String grandTotal) {
        orderSummaryGrandTotal.setText(grandTotal);
    }
}
