/*
 * Shows an order's totals section: a product list, the subtotal, shipping, tax and total values,
 * and a budget-pay block with installment, total and next-payment text, an icon and a container.
 * getLayout names the layout, and initializeUI looks its views up into public fields that other
 * code fills. The fragment sets no values, adds no listeners and turns off the bottom tab menu.
 */
package com.lansanor.agilepro.view.fragments.orderdetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.databinding.OrderTotalSectionBinding;
import com.lansanor.agilepro.view.common.BottomBaseFragment;

public class OrderTotalFragment extends BottomBaseFragment {
    OrderTotalSectionBinding binding;

    /**
     * These public view fields stay null until initializeUI has run on the inflated layout.
     */
    public TextView subTotalTextView, shippingTextView, taxTextView, totalTextView, budgetPayInstallment, budgetPayTotalPayment, budgetPayNextPayment;
    public RecyclerView listProduct;
    public ImageView budgetPayIcon;
    public LinearLayout mainContainer;
    public LinearLayout budgetPayContainer;
    @Override
    protected int getLayout() {
        return R.layout.order_total_section;
    }

    @Override
    protected void initializeUI(View view) {
        // The binding wraps the same view that the lookups below search.
        binding = OrderTotalSectionBinding.bind(view);
        listProduct = view.findViewById(R.id.list_product);
        mainContainer = view.findViewById(R.id.main_container_total_order);

        subTotalTextView = view.findViewById(R.id.subtotal_value);
        shippingTextView = view.findViewById(R.id.shipping_value);
        taxTextView = view.findViewById(R.id.tax_value);
        totalTextView = view.findViewById(R.id.total_value);
        budgetPayInstallment = view.findViewById(R.id.order_fast_buy_bp_installment);
        budgetPayTotalPayment = view.findViewById(R.id.order_fast_buy_bp_total);
        budgetPayNextPayment = view.findViewById(R.id.order_fast_buy_bp_next);
        budgetPayIcon = view.findViewById(R.id.order_fast_buy_bp_icon);
        budgetPayContainer = view.findViewById(R.id.order_fast_buy_bp_container);

    }

    /**
     * Left empty: no listeners are attached in this section.
     */
    @Override
    protected void bindEvents() {

    }

    /**
     * Returns false so this section does not enable the bottom tab menu.
     */
    @Override
    public boolean isBottomTabMenuEnable() {
        return false;
    }
}
