/*
 * Shows a paged list of drop-ship orders in a vertical RecyclerView and passes user actions on to
 * a DropshipOrdersFragmentListener. The first page can arrive through the fragment arguments under
 * "OrderHistoryListData". Later pages come through setOrderList, which replaces or appends to
 * orderHistoryModelList. That one list is shared by the adapter and the click handlers. Scrolling
 * to the last row calls onLoadMore unless isLoadingMoreData is set. The one-year button raises
 * isOneYearOrderHistory, which initializeUI reads to pick the empty-history message and then
 * clears. Status changes such as a cancel are written back through updateData.
 */
package com.quarinix.mobile.ecommercereferenceapp.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarinix.mobile.ecommercereferenceapp.R;
import com.quarinix.mobile.ecommercereferenceapp.adapter.DropshipOrderHistoryListAdapter;
import com.quarinix.mobile.ecommercereferenceapp.common.BaseFragment;
import com.quarinix.mobile.ecommercereferenceapp.listener.DropshipOrdersFragmentListener;
import com.quarinix.mobile.ecommercereferenceapp.model.DropshipOrder;

import java.util.ArrayList;
import java.util.List;

public class DropShipOrdersHistoryFragment extends BaseFragment {

    /**
     * Receives every user action. Each call site checks it for null, so events that happen before
     * it is set are dropped.
     */
    public DropshipOrdersFragmentListener allOrdersFragmentListener;
    /**
     * Backs the adapter: the adapter is built with this same list or handed it, and positions from
     * the adapter's callbacks index into it.
     */
    public List<DropshipOrder> orderHistoryModelList;

    // UI Component
    public LinearLayout tableHead;
    public TextView haveNoOrderHistoryText;
    private Button oneYearOrderHistoryButton;
    private RecyclerView orderHistoryList;

    // Other
    private DropshipOrderHistoryListAdapter orderHistoryAdapter;
    private LinearLayoutManager mLinearLayoutManager;
    private DropshipOrderHistoryListAdapter.OrderHistoryListListener orderHistoryListListener;
    /**
     * Set by the one-year button and read in initializeUI's no-arguments branch, which resets it
     * to false after choosing the message.
     */
    public boolean isOneYearOrderHistory;

    // Pagination
    public boolean isLoadingMoreData = false;

    @Override
    protected void initializeUI(View view) {
        oneYearOrderHistoryButton = view.findViewById(R.id.one_year_order_history_button);
        orderHistoryList          = view.findViewById(R.id.order_history_listview);
        haveNoOrderHistoryText = view.findViewById(R.id.order_history_have_no_order_history);
        tableHead = view.findViewById(R.id.order_history_table_head);

        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        orderHistoryList.setLayoutManager(mLinearLayoutManager);

        // Set list view
        Bundle arguments = getArguments();
        // With arguments, a non-empty list gets an adapter at once, but no item listener is given
        // to it here; bindEvents attaches one if the adapter exists by then. An empty or missing
        // list leaves the RecyclerView without an adapter until setOrderList runs.
        if (arguments != null) {
            orderHistoryModelList = arguments.getParcelableArrayList("OrderHistoryListData");
            if (orderHistoryModelList != null && orderHistoryModelList.size() > 0) {
                orderHistoryAdapter = new DropshipOrderHistoryListAdapter(getActivity(), orderHistoryModelList);
                orderHistoryList.setLayoutManager(mLinearLayoutManager);
                orderHistoryList.setAdapter(orderHistoryAdapter);
            }
        } else {
            // Without arguments the empty-state text is shown, its message chosen by the one-year
            // flag, and the header row is hidden.
            haveNoOrderHistoryText.setVisibility(View.VISIBLE);
            if (isOneYearOrderHistory) {
                isOneYearOrderHistory = false;
                haveNoOrderHistoryText.setText(getString(R.string.no_order_history_for_one_year_message));
            } else {
                haveNoOrderHistoryText.setText(getString(R.string.no_order_history_for_three_months_message));
            }
            tableHead.setVisibility(View.GONE);
        }
    }

    /**
     * A null orderList is ignored. Page 0 replaces the current rows and any other page appends:
     * with 10 rows held, page 1 with 10 orders gives 20, while page 0 with 5 orders gives 5. The
     * list is created on first use. The adapter is then either updated with the same list, or
     * created, given the stored item listener and attached.
     */
    public void setOrderList(List<DropshipOrder> orderList, int pageNumber) {
        if (orderList != null) {
            if (orderHistoryModelList != null) {
                if (pageNumber == 0) {
                    if (orderHistoryModelList.size() > 0) {
                        orderHistoryModelList.clear();
                    }
                }
            } else {
                orderHistoryModelList = new ArrayList<>();
            }
            orderHistoryModelList.addAll(orderList);

            if(orderHistoryAdapter != null){
                orderHistoryAdapter.setOrderData(orderHistoryModelList);
            }else {
                orderHistoryAdapter = new DropshipOrderHistoryListAdapter(getActivity(), orderHistoryModelList);
                orderHistoryAdapter.setOrderHistoryListListener(orderHistoryListListener);
                orderHistoryList.setAdapter(orderHistoryAdapter);
            }
        }
    }

    /**
     * Needs a list and an adapter to exist and position to be a valid index. The whole list is
     * redrawn after the status is changed.
     */
    public void updateData(int position, String cancelOrder) {
        orderHistoryModelList.get(position).setStatus(cancelOrder);
        orderHistoryAdapter.notifyDataSetChanged();
    }

    @Override
    protected void bindEvents() {
        oneYearOrderHistoryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is set before the listener is told, so the next initializeUI without
                // arguments shows the one-year empty message.
                isOneYearOrderHistory = true;
                if (allOrdersFragmentListener != null) {
                    allOrdersFragmentListener.onOneYearOrderHistoryButtonClicked();
                }
            }
        });

        // The adapter listener is kept in a field. It is attached here if an adapter exists when
        // bindEvents runs, and an adapter created later in setOrderList gets it there.
            orderHistoryListListener = new DropshipOrderHistoryListAdapter.OrderHistoryListListener() {
                @Override
                public void onGoToOrderDetailsClicked(int orderDetailsId) {
                    if (allOrdersFragmentListener != null) {
                        // The index reported by the adapter is used as a position in
                        // orderHistoryModelList to look up the detail id that is passed on.
                        String orderId = orderHistoryModelList.get(orderDetailsId).getDetailId();
                        allOrdersFragmentListener.onGoToOrderDetailsClicked(DropShipOrdersHistoryFragment.this, orderId);
                    }
                }

                @Override
                public void cancelOrder(String orderId, int position) {
                    if (allOrdersFragmentListener != null) {
                        allOrdersFragmentListener.cancelOrderClicked(DropShipOrdersHistoryFragment.this, orderId, position);
                    }
                }

                @Override
                public void onGoToTrackOrderClicked(String trackingId) {
                    if (allOrdersFragmentListener != null) {
                        allOrdersFragmentListener.onGoToTrackOrderClicked(DropShipOrdersHistoryFragment.this, trackingId);
                    }
                }
            };
        if (orderHistoryAdapter != null) {
            orderHistoryAdapter.setOrderHistoryListListener(orderHistoryListListener);
        }

        orderHistoryList.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // This is the last index rather than the count. With 20 rows it is 19, which
                // matches when row 19 is the last one visible. With no rows both values are -1,
                // because findLastVisibleItemPosition returns NO_POSITION, so the check passes
                // then too.
                int totalItemCount = mLinearLayoutManager.getItemCount() - 1;
                int lastVisibleItem = mLinearLayoutManager.findLastVisibleItemPosition();

                Log.e("lastVisibleItem ", "" + lastVisibleItem);
                // onScrolled can fire many times while the bottom row stays visible. Only
                // isLoadingMoreData holds off repeated onLoadMore calls.
                if (!isLoadingMoreData && totalItemCount == lastVisibleItem) {
                    //bottom of list!
                    if (allOrdersFragmentListener != null) {
                        allOrdersFragmentListener.onLoadMore(DropShipOrdersHistoryFragment.this);
                    }
                }
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_dropship_orders_history;
    }

    public void setAllOrdersFragmentListener(DropshipOrdersFragmentListener listener) {
        allOrdersFragmentListener = listener;
    }

    public void setLoadingMoreData(boolean loadingMoreData) {
        isLoadingMoreData = loadingMoreData;
    }

}
