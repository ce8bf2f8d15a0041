/*
 * Holds the views of the last-order screen: a table of items and totals, an order-status button
 * and a message for when there is no order history. The fragment only looks up these views and
 * switches between the table and the message. The text of the public fields is set from outside.
 * The taxText pieces, joined around a value such as 12.50, read "Your order includes 12.50 Tax".
 */
package com.quarinix.mobile.ecommercereferenceapp.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quarinix.mobile.ecommercereferenceapp.R;
import com.quarinix.mobile.ecommercereferenceapp.common.BaseFragment;

public class LastOrderFragment extends BaseFragment {

    public String[] taxText = {"Your order includes ", " Tax"};
    public RecyclerView listOrder;
    public LinearLayout tableHeadLastOrder;
    public LinearLayout tableLastOrder;
    public TextView haveNoOrderText;
    public Button btn_orderstatus;
    /**
     * The text view which is used to show the title of page.
     */
    public TextView title;
    public TextView subTotal;
    public TextView delivery;
    public TextView discount;
    public TextView credit;
    public TextView grandTotal;
    public TextView tax;

    @Override
    protected void initializeUI(View view) {
        // Every field is assigned here, so showHideTableLayout called before initializeUI would
        // fail on null views.
        btn_orderstatus = view.findViewById(R.id.btn_orderstatus);
        title = view.findViewById(R.id.title_last_order);
        subTotal = view.findViewById(R.id.sub_total_value);
        delivery = view.findViewById(R.id.delivery_value);
        discount = view.findViewById(R.id.discount_value);
        credit = view.findViewById(R.id.credit_value);
        grandTotal = view.findViewById(R.id.grand_total_value);
        tax = view.findViewById(R.id.tax_title);

        listOrder = (RecyclerView) view.findViewById(R.id.list_order);
        tableHeadLastOrder = (LinearLayout) view.findViewById(R.id.table_head_last_order);
        tableLastOrder = (LinearLayout) view.findViewById(R.id.table_last_order);
        haveNoOrderText = (TextView) view.findViewById(R.id.last_order_have_no_order_history);
    }

    @Override
    protected void bindEvents() {
    }

    @Override
    protected int getLayout() {
        return R.layout.last_order;
    }

    /**
     * True shows the header, table and status button and hides the message, and false does the
     * reverse, so the table and the message never show together. GONE also frees their layout
     * space.
     */
    public void showHideTableLayout(boolean isVisible) {
        if (isVisible) {
            tableHeadLastOrder.setVisibility(View.VISIBLE);
            tableLastOrder.setVisibility(View.VISIBLE);
            btn_orderstatus.setVisibility(View.VISIBLE);
            haveNoOrderText.setVisibility(View.GONE);
        } else {
            tableHeadLastOrder.setVisibility(View.GONE);
            tableLastOrder.setVisibility(View.GONE);
            btn_orderstatus.setVisibility(View.GONE);
            haveNoOrderText.setVisibility(View.VISIBLE);
        }
    }
}
