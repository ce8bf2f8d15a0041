/*
 * Shows paged order history and asks its listener for more pages as the user scrolls to the end.
 * initializeUI takes the first page from the fragment arguments and builds the adapter around that
 * list. Without arguments it shows a no-history message and hides the table header. setOrderList
 * adds later pages to the same list, and clears it first for page 0. The scroll listener calls
 * onLoadMore when the last row is fully visible and isLoadingMoreData is false; the caller sets
 * that flag through setLoadingMoreData. Row clicks map positions to a detail id or tracking
 * number.
 */
package com.quarinix.mobile.ecommercereferenceapp.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarinix.mobile.ecommercereferenceapp.R;
import com.quarinix.mobile.ecommercereferenceapp.adapter.OrderHistoryListAdapter;
import com.quarinix.mobile.ecommercereferenceapp.common.BaseFragment;
import com.quarinix.mobile.ecommercereferenceapp.listener.AllOrdersFragmentListener;
import com.quarinix.mobile.ecommercereferenceapp.model.OrderHistoryModel;

import java.util.ArrayList;

public class AllOrdersFragment extends BaseFragment {
    private OrderHistoryListAdapter orderHistoryAdapter;
    private RecyclerView orderHistoryList;
    private Button oneYearOrderHistoryButton;
    public TextView haveNoOrderHistoryText;
    public AllOrdersFragmentListener allOrdersFragmentListener;
    private LinearLayoutManager mLinearLayoutManager;
    public LinearLayout tableHead;
    /**
     * Set by the one-year button and read when the UI is next initialized to pick which
     * empty-history message to show.
     */
    public boolean isOneYearOrderHistory;
    public boolean isLoadingMoreData = false;
    /**
     * The same list object goes to the adapter and receives every appended page, so adapter
     * positions index straight into it.
     */
    private ArrayList<OrderHistoryModel> orderHistoryModelList; // Current data

    @Override
    protected void initializeUI(View baseView) {
        oneYearOrderHistoryButton = (Button) baseView.findViewById(R.id.one_year_order_history_button);
        orderHistoryList = (RecyclerView) baseView.findViewById(R.id.order_history_listview);
        haveNoOrderHistoryText = (TextView) baseView.findViewById(R.id.order_history_have_no_order_history);
        tableHead = (LinearLayout) baseView.findViewById(R.id.order_history_table_head);

        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        Bundle bundle = getArguments();
        if (bundle != null) {
            orderHistoryModelList = bundle.getParcelableArrayList("OrderHistoryListData");
            orderHistoryAdapter = new OrderHistoryListAdapter(getActivity(), orderHistoryModelList);

            orderHistoryList.setLayoutManager(mLinearLayoutManager);
            orderHistoryList.setAdapter(orderHistoryAdapter);
        } else {
            haveNoOrderHistoryText.setVisibility(View.VISIBLE);

            if (isOneYearOrderHistory == true) {
                // Reset after use, so the next empty view falls back to the three-month message
                // unless the button is pressed again.
                isOneYearOrderHistory = false;
                haveNoOrderHistoryText.setText(getString(R.string.no_order_history_for_one_year_message));
            } else {
                haveNoOrderHistoryText.setText(getString(R.string.no_order_history_for_three_months_message));
            }

            tableHead.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_all_orders;
    }

    public void setAllOrdersFragmentListener(AllOrdersFragmentListener item) {
        allOrdersFragmentListener = item;
    }

    public void setLoadingMoreData(boolean data) {
        isLoadingMoreData = data;
    }

    public void setOrderList(ArrayList<OrderHistoryModel> items, int currentPage) {
        if (orderHistoryModelList != null) {
            // Page 0 replaces the list. With 10 orders loaded, page 0 with 5 items leaves 5, while
            // page 1 with 5 items makes 15.
            if (currentPage == 0 && orderHistoryModelList.size() > 0) {
                orderHistoryModelList.clear();
            }

            orderHistoryModelList.addAll(items);
            // The full list is handed over again, so the adapter always sees every loaded page.
            orderHistoryAdapter.setOrderData(orderHistoryModelList);
        }
    }

    @Override
    protected void bindEvents() {
        oneYearOrderHistoryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isOneYearOrderHistory = true;

                if (allOrdersFragmentListener != null) {
                    allOrdersFragmentListener.onOneYearOrderHistoryButtonClicked();
                }
            }
        });

        // The adapter only exists when arguments supplied a list; otherwise row clicks have no
        // handler.
        if (orderHistoryAdapter != null) {
            orderHistoryAdapter.setOrderHistoryListListener(new OrderHistoryListAdapter.OrderHistoryListListener() {
                @Override
                public void onGoToOrderDetailsClicked(int position) {
                    if (allOrdersFragmentListener != null) {
                        String detailId = orderHistoryModelList.get(position).getDetailId();
                        allOrdersFragmentListener.onGoToOrderDetailsClicked(AllOrdersFragment.this, detailId);
                    }
                }

                @Override
                public void onGoToTrackOrderClicked(int position) {
                    if (allOrdersFragmentListener != null) {
                        String trackNumber = orderHistoryModelList.get(position).getTrackNumber();
                        allOrdersFragmentListener.onGoToTrackOrderClicked(AllOrdersFragment.this, trackNumber);
                    }
                }
            });
        }

        orderHistoryList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Index of the last item: 20 items give 19.
                int numberOfItem = mLinearLayoutManager.getItemCount() - 1;
                // Gives -1 when no row is fully visible.
                int lastVisibleItemPosition = mLinearLayoutManager.findLastCompletelyVisibleItemPosition();

                // This fires on every scroll event while the end is visible, so the caller should
                // set isLoadingMoreData to true before fetching to avoid repeated requests. With
                // 20 items and index 19 fully visible, it loads more. An empty list gives -1 on
                // both sides, which also matches.
                if (isLoadingMoreData == false && numberOfItem == lastVisibleItemPosition) {
                    if (allOrdersFragmentListener != null) {
                        allOrdersFragmentListener.onLoadMore(AllOrdersFragment.this);
                    }
                }
            }
        });
    }
}
