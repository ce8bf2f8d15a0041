/*
 * Holds the views of an order-total section: a product list, subtotal, shipping, tax and total
 * texts, and a second group of installment-payment views. All the view fields are public and are
 * set only in initializeUI, so callers fill and show or hide them directly once the view exists.
 * No listeners are bound, and the fragment keeps no data of its own.
 */
package com.quarinix.mobile.ecommercereferenceapp.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quarinix.mobile.ecommercereferenceapp.R;
import com.quarinix.mobile.ecommercereferenceapp.common.BaseFragment;

public class OrderTotalFragment extends BaseFragment {
    /**
     * Null until initializeUI runs, as are all the view fields below.
     */
    public RecyclerView listProduct;
    public LinearLayout mainContainer;
    public TextView subTotalTextView;
    public TextView shippingTextView;
    public TextView taxTextView;
    public TextView totalTextView;

    /**
     * These fields are bound the same way as the totals above. Callers set their text, image and
     * container visibility.
     */
    public TextView budgetPayInstallment;
    public TextView budgetPayTotalPayment;
    public TextView budgetPayNextPayment;
    public ImageView budgetPayIcon;
    public LinearLayout budgetPayContainer;

    @Override
    protected void initializeUI(View view) {
        listProduct = (RecyclerView) view.findViewById(R.id.list_product);
        mainContainer = (LinearLayout) view.findViewById(R.id.main_container_total_order);
        subTotalTextView = (TextView) view.findViewById(R.id.subtotal_value);
        shippingTextView = (TextView) view.findViewById(R.id.shipping_value);
        taxTextView = (TextView) view.findViewById(R.id.tax_value);
        totalTextView = (TextView) view.findViewById(R.id.total_value);
        budgetPayInstallment = (TextView) view.findViewById(R.id.order_fast_buy_bp_installment);
        budgetPayTotalPayment = (TextView) view.findViewById(R.id.order_fast_buy_bp_total);
        budgetPayNextPayment = (TextView) view.findViewById(R.id.order_fast_buy_bp_next);
        budgetPayIcon = (ImageView) view.findViewById(R.id.order_fast_buy_bp_icon);
        budgetPayContainer = (LinearLayout) view.findViewById(R.id.order_fast_buy_bp_container);
    }

    @Override
    protected void bindEvents() {

    }

    @Override
    protected int getLayout() {
        return R.layout.order_total_section;
    }
}
