/*
 * Fills an order-detail screen with address and order text, a list of ordered items, a list of
 * shipping methods and a totals summary. The summary is drawn by a child fragment embedded in the
 * layout. Callers push data through the setOrderDetail... setters after initializeUI has bound the
 * views, built the item adapter and found that child fragment. The item adapter reports
 * review-link taps back here by position. The fragment resolves each tap to its item and forwards
 * it to an optional OrderDetailsFragmentListener.
 */
package com.quarinix.mobile.ecommercereferenceapp.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarinix.mobile.ecommercereferenceapp.R;
import com.quarinix.mobile.ecommercereferenceapp.adapter.OrderProductItemListAdapter;
import com.quarinix.mobile.ecommercereferenceapp.adapter.ShippingMethodOrderDetailAdapter;
import com.quarinix.mobile.ecommercereferenceapp.common.BaseFragment;
import com.quarinix.mobile.ecommercereferenceapp.listener.OrderDetailsFragmentListener;
import com.quarinix.mobile.ecommercereferenceapp.model.ItemsSummaryModel;
import com.quarinix.mobile.ecommercereferenceapp.model.ShippingMethodOrderDetailModel;
import com.quarinix.mobile.ecommercereferenceapp.model.TotalDetailSummaryModel;

import java.util.ArrayList;

public class OrderDetailFragment extends BaseFragment implements OrderProductItemListAdapter.OrderProductItemListListener
{
    private TextView nameTextView;
    private TextView streetTextView;
    private TextView zipCodeAndStateTextView;
    private TextView countryTextView;
    private TextView orderNoTextView;
    private TextView orderPlacedDateTextView;
    private TextView orderStatusTextView;

    /**
     * The item list, its layout manager and its adapter are created once in initializeUI and
     * reused by setmOrderProductItemList.
     */
    private RecyclerView mOrderProductItemList;
    private LinearLayoutManager mLinearLayoutManager;
    private OrderProductItemListAdapter mAdapter;

    /**
     * Looked up by id in initializeUI; setTotalDetailSummary writes every total into it.
     */
    private OrderSubtotalProductItemFragment orderSubtotalProductItemFragment;
    private OrderDetailsFragmentListener orderDetailsFragmentListener;

    private RecyclerView             mShippingMethodList;
    private LinearLayoutManager      mShippingMethodLinearLayoutManager;
    /**
     * Unlike the item list, the shipping list gets a fresh layout manager and adapter on every
     * setOrderDetailShippingMethod call.
     */
    private ShippingMethodOrderDetailAdapter mShippingMethodAdapter;

    @Override
    protected void initializeUI(View view) {

        nameTextView = (TextView)view.findViewById(R.id.order_detail_name_text);
        streetTextView = (TextView)view.findViewById(R.id.order_detail_date_and_street_text);
        zipCodeAndStateTextView = (TextView)view.findViewById(R.id.order_detail_street2_text);
        countryTextView = (TextView)view.findViewById(R.id.order_detail_country_text);
        orderNoTextView = (TextView)view.findViewById(R.id.order_detail_order_no_text);
        orderPlacedDateTextView = (TextView)view.findViewById(R.id.order_detail_placed_date_text);
        orderStatusTextView = (TextView)view.findViewById(R.id.order_detail_status_text);
        mOrderProductItemList = (RecyclerView)view.findViewById(R.id.order_product_items_list);
        mShippingMethodList = (RecyclerView)view.findViewById(R.id.shipping_method_list);

        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        mAdapter = new OrderProductItemListAdapter(getActivity());
        // Registering this fragment is what routes review-link taps to onReviewLinkClicked.
        mAdapter.setOrderProductItemListListener(this);

        mOrderProductItemList.setLayoutManager(mLinearLayoutManager);
        mOrderProductItemList.setAdapter(mAdapter);

        // The child manager is used because the summary fragment is nested in this fragment's
        // layout, not in the activity's.
        orderSubtotalProductItemFragment = (OrderSubtotalProductItemFragment)getChildFragmentManager().findFragmentById(R.id.order_subtotal_product_item_fragment);
    }

    @Override
    protected void bindEvents() {}

    @Override
    protected int getLayout()
    {
        return R.layout.fragment_order_detail;
    }

    public void setOrderDetailName(String value) {
        nameTextView.setText(value);
    }

    public void setOrderDetailStreet(String value) {
        streetTextView.setText(value);
    }

    public void setOrderDetailZipCodeAndState(String value) {
        zipCodeAndStateTextView.setText(value);
    }

    public void setOrderDetailCountry(String value) {
        countryTextView.setText(value);
    }

    public void setOrderDetailShippingMethod(ArrayList<ShippingMethodOrderDetailModel> models)
    {
        // Each call discards the previous shipping adapter, so the list shows only the models from
        // the latest call.
        mShippingMethodLinearLayoutManager = new LinearLayoutManager(getActivity());
        mShippingMethodAdapter = new ShippingMethodOrderDetailAdapter(getActivity());

        mShippingMethodList.setLayoutManager(mShippingMethodLinearLayoutManager);
        mShippingMethodList.setAdapter(mShippingMethodAdapter);
        mShippingMethodAdapter.setShippingMethodData(models);
    }

    public void setOrderDetailOrderNo(String value) {
        orderNoTextView.setText(value);
    }

    public void setOrderDetailPlacedDate(String value) {
        orderPlacedDateTextView.setText(value);
    }

    public void setOrderDetailStatus(String value) {
        orderStatusTextView.setText(value);
    }

    public void setmOrderProductItemList(ArrayList<ItemsSummaryModel> models) {

        // The same manager and adapter from initializeUI are attached again, so repeated calls
        // reuse one adapter and replace its data.
        mOrderProductItemList.setLayoutManager(mLinearLayoutManager);
        mOrderProductItemList.setAdapter(mAdapter);
        // Nested scrolling is turned off so the list does not scroll on its own inside the
        // enclosing screen.
        mOrderProductItemList.setNestedScrollingEnabled(false);

        mAdapter.setOrderProductItemData(models);
    }

    public void setTotalDetailSummary(TotalDetailSummaryModel model) {

        String taxText = getString(R.string.order_detail_summary_desc_tax_text);
        // String.replace swaps every literal "VAL" in the resource text for the tax value. For
        // example, "Tax VAL" with a tax of "4.50" becomes "Tax 4.50".
        taxText = taxText.replace("VAL", model.getTax());

        // Each total is copied unchanged except tax, which goes through the template above.
        orderSubtotalProductItemFragment.setOrderSummarySubTotal(model.getSubTotal());
        orderSubtotalProductItemFragment.setOrderSummaryDelivery(model.getDelivery());
        orderSubtotalProductItemFragment.setOrderSummaryDiscount(model.getDiscount());
        orderSubtotalProductItemFragment.setOrderSummaryCreditApplied(model.getCreditApplied());
        orderSubtotalProductItemFragment.setOrderSummaryGrandTotal(model.getGrandTotal());
        orderSubtotalProductItemFragment.setOrderSummaryTax(taxText);
    }

    @Override
    public void onReviewLinkClicked(int position)
    {
        // The item is resolved from the adapter even when no listener is set. The position must be
        // valid for the adapter's current data.
        ItemsSummaryModel model = mAdapter.getSummaryItem(position);
        if (orderDetailsFragmentListener != null)
        {
            orderDetailsFragmentListener.onReviewClicked(model);
        }

    }

    public void setOrderDetailsFragmentListener(OrderDetailsFragmentListener orderDetailsFragmentListener)
    {
        this.orderDetailsFragmentListener = orderDetailsFragmentListener;
    }
}
