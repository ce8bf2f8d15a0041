/*
 * Shows a paged, filterable list of the user's bids and lets them choose won bids to pay for. The
 * host feeds rows through setProductList, empties them with reFreshProductList, and installs the
 * filter choices with the two dropdown setters. Every user action goes out through the
 * BidHistoryFragmentListener set on this fragment. Rows report clicks and checkbox changes back
 * through BidHistoryListListener, and the selections are kept in mItemSelectedList, keyed by row
 * position, which both Select All and Pay Selected read. Scrolling to the last row asks the host
 * for the next page unless the host has flagged a load in progress.
 */
package com.quarinix.mobile.ecommercereferenceapp.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dynatrace.android.callback.Callback;
import com.quarinix.mobile.ecommercereferenceapp.R;
import com.quarinix.mobile.ecommercereferenceapp.adapter.BidHistoryListAdapter;
import com.quarinix.mobile.ecommercereferenceapp.adapter.DropdownListAdapter;
import com.quarinix.mobile.ecommercereferenceapp.common.BaseFragment;
import com.quarinix.mobile.ecommercereferenceapp.listener.BidHistoryFragmentListener;
import com.quarinix.mobile.ecommercereferenceapp.model.BidHistoryProductModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BidHistoryFragment extends BaseFragment implements BidHistoryListAdapter.BidHistoryListListener {
    /**
     * May stay null; every callback below checks it first, so actions taken before the host
     * registers are silently dropped.
     */
    private BidHistoryFragmentListener bidHistoryFragmentListener;

    public TextView mRecords;
    public TextView mFilterTimeDropdown;
    public ListPopupWindow mFilterTimeListPopup;
    public TextView mFilterStatusDropdown;
    public ListPopupWindow mFilterStatusListPopup;
    public TextView mNoBidHistoryMessage;
    public LinearLayout mContentContainer;

    public LinearLayout mListContainer;
    public TextView mNoItemMessage;
    public RecyclerView mListView;
    public Button mPaySelectedButton;
    public Button mPayAllButton;
    public AppCompatCheckBox mSelectAll;

    private LinearLayoutManager mLinearLayoutManager;
    public List<BidHistoryProductModel> mProductList;
    public BidHistoryListAdapter mAdapter;
    /**
     * Keyed by position in mProductList. That stays valid because rows are only appended, and
     * reFreshProductList clears both collections together.
     */
    public Map<Integer, BidHistoryProductModel> mItemSelectedList;
    /**
     * Only setLoadingMoreData changes this, so the host must set it to true while fetching a page
     * or each further scroll event at the end fires onLoadMore again.
     */
    public boolean isLoadingMoreData = false;

    /**
     * Runs before bindEvents, which relies on the views, list and layout manager created here. The
     * adapter reports row events back to this fragment.
     */
    @Override
    protected void initializeUI(View rootView) {
        mListView = (RecyclerView) rootView.findViewById(R.id.bid_history_list);
        mRecords = (TextView) rootView.findViewById(R.id.bid_history_record);
        mFilterTimeDropdown = (TextView) rootView.findViewById(R.id.bid_history_filter_time_dropdown);
        mFilterStatusDropdown =(TextView) rootView.findViewById(R.id.bid_history_filter_status_dropdown);
        mNoBidHistoryMessage = (TextView) rootView.findViewById(R.id.bid_history_no_history);
        mContentContainer = (LinearLayout) rootView.findViewById(R.id.bid_history_content_container);
        mListContainer = (LinearLayout) rootView.findViewById(R.id.bid_history_list_container);
        mNoItemMessage = (TextView) rootView.findViewById(R.id.bid_history_no_item);
        mPaySelectedButton = (Button) rootView.findViewById(R.id.bid_history_pay_selected_button);
        mPayAllButton = (Button) rootView.findViewById(R.id.bid_history_pay_all_button);
        mSelectAll = (AppCompatCheckBox) rootView.findViewById(R.id.bid_history_select_all);

        mProductList = new ArrayList<>();
        mItemSelectedList = new HashMap<>();
        mAdapter = new BidHistoryListAdapter(getActivity());
        mAdapter.setBidHistoryListListener(this);
        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mListView.setLayoutManager(mLinearLayoutManager);
        mListView.setAdapter(mAdapter);


    }

    @Override
    protected void bindEvents() {
        // The popup exists only after setFilterTimeDropdown has run, so taps before that do
        // nothing. The Callback ENTER/EXIT pair is closed in finally so it is balanced even if
        // show() throws.
        mFilterTimeDropdown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Callback.onClick_ENTER(view);
                try {
                    if (mFilterTimeListPopup != null) {
                        mFilterTimeListPopup.show();
                    }
                } finally {
                    Callback.onClick_EXIT();
                }
            }
        });

        mFilterStatusDropdown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Callback.onClick_ENTER(view);
                try {
                    if (mFilterStatusListPopup != null) {
                        mFilterStatusListPopup.show();
                    }
                } finally {
                    Callback.onClick_EXIT();
                }
            }
        });

        mPayAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Callback.onClick_ENTER(view);
                try {
                    //  Callback for "Pay All" button
                    List<BidHistoryProductModel> mSelectedAllItems = new ArrayList<>();
                    // A row qualifies when its bid status contains "Won" and its order status
                    // contains neither "Expired" nor "Order Created". This is a case-sensitive
                    // substring test, whereas checkSelectedAll compares the bid status whole and
                    // ignoring case. Every loaded row is checked, whether or not it is selected.
                    for (BidHistoryProductModel model : mProductList) {
                        boolean isBidWin = model.getBidStatus().contains("Won");
                        boolean isExpired = model.getOrderStatus().contains("Expired");
                        boolean isCreated = model.getOrderStatus().contains("Order Created");
                        if (isBidWin && !isExpired && !isCreated) {
                            mSelectedAllItems.add(model);
                        }
                    }
                    if (bidHistoryFragmentListener != null) {

                        bidHistoryFragmentListener.onPayAllClicked(BidHistoryFragment.this, mSelectedAllItems);
                    }
                } finally {
                    Callback.onClick_EXIT();
                }
            }
        });

        mPaySelectedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Callback.onClick_ENTER(view);
                try {
                    //  Callback for "Pay Selected" button
                    List<BidHistoryProductModel> mSelectedItems = new ArrayList<>();
                    // Passes a copy of the map values, so the host gets a list it can keep while
                    // the selection changes. The order follows HashMap iteration, not row order.
                    mSelectedItems.addAll(mItemSelectedList.values());
                    if (bidHistoryFragmentListener != null) {
                        bidHistoryFragmentListener.onPaySelectedClicked(BidHistoryFragment.this, mSelectedItems);
                    }
                } finally {
                    Callback.onClick_EXIT();
                }
            }
        });

        mListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Example: with 20 rows and row 19 fully visible, 20 - 1 == 19 triggers a load.
                // With no rows, both sides are -1 (RecyclerView.NO_POSITION), so the test also
                // passes.
                int totalItemCount = mLinearLayoutManager.getItemCount();
                int lastVisibleItem = mLinearLayoutManager.findLastCompletelyVisibleItemPosition();

                if (!isLoadingMoreData && totalItemCount - 1 == lastVisibleItem) {
                    //  When RecyclerView has scrolled to the last data, then trigger callback for loading more data
                    if (bidHistoryFragmentListener != null) {
                        bidHistoryFragmentListener.onLoadMore(BidHistoryFragment.this);
                    }
                }
            }
        });

        // The tag works as a one-shot flag. onItemSelected sets it to true just before unchecking
        // this box in code, so the resulting event is swallowed here and the tag is reset, rather
        // than clearing every other selection through unSelectedAll.
        mSelectAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // An untagged box counts as a user change.
                boolean isProgrammatic = mSelectAll.getTag() != null ? (Boolean) mSelectAll.getTag() : false;

                if (!isProgrammatic) {
                    if (isChecked) {
                        checkSelectedAll();
                    } else {
                        unSelectedAll();
                    }

                    setPaySelectedButtonStatus();
                } else {
                    mSelectAll.setTag(false);
                }
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_bid_history;
    }

    /**
     * Appends a page rather than replacing it, so call reFreshProductList first when a new filter
     * starts from the top. totalCount is the server-wide total shown in the record label, not the
     * size of list.
     */
    public void setProductList(List<BidHistoryProductModel> list, int totalCount) {
        mProductList.addAll(list);
        String countRecord = getResources().getQuantityString(R.plurals.bid_history_record_format, totalCount, totalCount);
        mRecords.setText(countRecord);
        mAdapter.setProductsData(mProductList);
        mListContainer.setVisibility(View.VISIBLE);
        mNoItemMessage.setVisibility(View.GONE);
        mContentContainer.setVisibility(View.VISIBLE);
        mNoBidHistoryMessage.setVisibility(View.GONE);

        // While Select All is ticked, rows in the newly loaded page that qualify are selected as
        // well.
        if (mSelectAll.isChecked()) {
            checkSelectedAll();
        }
        // setCheckAllStatus below sets the enabled state again from the whole list, so its result
        // is the one that holds.
        mSelectAll.setEnabled(!list.isEmpty());
        setPaySelectedButtonStatus();
        setCheckAllStatus();
    }

    /**
     * Does not refresh the adapter or the Select All box; the next setProductList redraws the
     * rows.
     */
    public void reFreshProductList() {
        mProductList.clear();
        mItemSelectedList.clear();
        mPaySelectedButton.setText(R.string.bid_history_pay_selected);
        mPaySelectedButton.setEnabled(false);
    }

    /**
     * Replaces any earlier popup. The adapter's highlighted row is set both on a click and from
     * the dropdown's current text below, so reopening the popup shows the active filter.
     */
    public void setFilterTimeDropdown(final String[] items) {
        mFilterTimeListPopup = new ListPopupWindow(getActivity());
        mFilterTimeListPopup.setAnchorView(mFilterTimeDropdown);
        final DropdownListAdapter adapter = new DropdownListAdapter(getActivity(), items);
        mFilterTimeListPopup.setModal(true);
        mFilterTimeListPopup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Callback.onItemClick_ENTER(view, i);
                try {
                    String filterName = (String) adapter.getItem(i);
                    mFilterTimeDropdown.setText(filterName);
                    adapter.setSelection(i);

                    if (bidHistoryFragmentListener != null) {
                        bidHistoryFragmentListener.onFilterTimeItemSelected(BidHistoryFragment.this, filterName);
                    }

                    mFilterTimeListPopup.dismiss();
                } finally {
                    Callback.onItemClick_EXIT();
                }
            }
        });

        // Each mismatch resets the highlight to 0 and a match breaks out, so the first
        // case-insensitive match wins, or row 0 if none matches. Example: items ["All","Week"]
        // with text "week" sets 0, then 1. An empty array leaves the selection untouched.
        String mSelectedItem = mFilterTimeDropdown.getText().toString();
        for (int i = 0; i < items.length; i++) {
            if (items[i].equalsIgnoreCase(mSelectedItem)) {
                adapter.setSelection(i);
                break;
            } else {
                adapter.setSelection(0);
            }
        }

        mFilterTimeListPopup.setAdapter(adapter);
    }

    /**
     * Same flow as setFilterTimeDropdown, but it drives the status filter and its listener
     * callback.
     */
    public void setFilterStatusDropdown(final String[] items) {
        mFilterStatusListPopup = new ListPopupWindow(getActivity());
        mFilterStatusListPopup.setAnchorView(mFilterStatusDropdown);
        final DropdownListAdapter adapter = new DropdownListAdapter(getActivity(), items);
        mFilterStatusListPopup.setModal(true);
        mFilterStatusListPopup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Callback.onItemClick_ENTER(view, i);
                try {
                    String filterName = (String) adapter.getItem(i);
                    mFilterStatusDropdown.setText(filterName);
                    adapter.setSelection(i);

                    if (bidHistoryFragmentListener != null) {
                        bidHistoryFragmentListener.onFilterStatusItemSelected(BidHistoryFragment.this, filterName);
                    }

                    mFilterStatusListPopup.dismiss();
                } finally {
                    Callback.onItemClick_EXIT();
                }
            }
        });

        // The first case-insensitive match wins; otherwise row 0 is highlighted.
        String mSelectedItem = mFilterStatusDropdown.getText().toString();
        for (int i = 0; i < items.length; i++) {
            if (items[i].equalsIgnoreCase(mSelectedItem)) {
                adapter.setSelection(i);
                break;
            } else {
                adapter.setSelection(0);
            }
        }

        mFilterStatusListPopup.setAdapter(adapter);
    }

    /**
     * When no filter is applied, the whole content area, filters included, is replaced by the
     * empty message. When a filter is applied, the filters stay visible so the user can change
     * them, and only the list gives way to the no-item text. In both cases the record label shows
     * the zero form of the plural.
     */
    public void showNoBidHistory(boolean isProductListFiltered) {
        String countRecord = getResources().getQuantityString(R.plurals.bid_history_record_format, 0, 0);
        if (!isProductListFiltered) {
            //  Show no bid history found
            mNoBidHistoryMessage.setVisibility(View.VISIBLE);
            mRecords.setText(countRecord);
            mContentContainer.setVisibility(View.GONE);
        } else {
            //  Show no item message if product is filtered
            mListContainer.setVisibility(View.GONE);
            mNoItemMessage.setVisibility(View.VISIBLE);
            mRecords.setText(countRecord);
        }
    }

    public void setBidHistoryFragmentListener(BidHistoryFragmentListener listener) {
        this.bidHistoryFragmentListener = listener;
    }

    /**
     * A stale position from the adapter, for instance after reFreshProductList, throws
     * IndexOutOfBoundsException, which is caught so the click is ignored.
     */
    @Override
    public void onProductItemClicked(int position) {
        try {
            BidHistoryProductModel model = mProductList.get(position);
            if (bidHistoryFragmentListener != null) {
                bidHistoryFragmentListener.onProductItemClicked(BidHistoryFragment.this, model);
            }
        } catch (IndexOutOfBoundsException ex) {
            //  Ignore positions that are out of range
        }
    }

    @Override
    public void onAddToBagClicked(int position) {

    }

    /**
     * Called by the adapter when a row's checkbox changes. Selecting stores the model under its
     * position; a repeat for the same position overwrites it.
     */
    @Override
    public void onItemSelected(int position, boolean isSelected) {
        if (isSelected) {
            //  Add selected item
            BidHistoryProductModel model = mProductList.get(position);
            mItemSelectedList.put(position, model);
        } else {
            //  Remove selected item
            mItemSelectedList.remove(position);
            // Clearing the model's flag here keeps it in line with the map when the adapter
            // redraws.
            mProductList.get(position).setSelected(false);
            // Removing one row means not everything is selected, so the box is unchecked with the
            // tag set, which skips unSelectedAll.
            if (mSelectAll.isChecked()) {
                mSelectAll.setTag(true);
                mSelectAll.setChecked(false);
            }
        }
        setPaySelectedButtonStatus();
    }

    /**
     * Unlike onProductItemClicked, this does not catch an out-of-range position.
     */
    @Override
    public void onPayNowClicked(int position) {
        if (bidHistoryFragmentListener != null) {
            BidHistoryProductModel model = mProductList.get(position);
            bidHistoryFragmentListener.onPayNowItemClicked(BidHistoryFragment.this, model);
        }
    }

    /*
    Helper method to check all selectable products
     */
    private void checkSelectedAll() {
        //  Checking all select-able products
        for (int i = 0; i < mProductList.size(); i++) {
            // Marks every row whose bid status equals "Won" (ignoring case) and whose order status
            // has neither "Expired" nor "Order Created", adding each to the selection under its
            // index. Rows that are already selected are simply overwritten, so calling this once
            // per page does not duplicate entries.
            BidHistoryProductModel model = mProductList.get(i);

            boolean isBidWin = model.getBidStatus().equalsIgnoreCase("Won");
            boolean isExpired = model.getOrderStatus().contains("Expired");
            boolean isOrderCreated = model.getOrderStatus().contains("Order Created");

            if (isBidWin) {
                if (!isExpired && !isOrderCreated) {
                    //  Check item only if the bid status is Won and not Expired and Order Created
                    model.setSelected(true);
                    mItemSelectedList.put(i, model);
                }
            }
        }

        // Pushes the changed flags to the adapter so the checkboxes redraw.
        if (mAdapter != null) {
            mAdapter.setProductsData(mProductList);
        }
    }

    /*
    Helper method to un-check all selectable products
     */
    private void unSelectedAll() {
        //  Un-checking all select-able products
        for (int i = 0; i < mProductList.size(); i++) {
            BidHistoryProductModel model = mProductList.get(i);
            if (model.isSelected()) {
                model.setSelected(false);
            }
        }

        // Drops every entry, including rows the user ticked one by one.
        mItemSelectedList.clear();

        if (mAdapter != null) {
            mAdapter.setProductsData(mProductList);
        }
    }

    /**
     * Keeps the Pay Selected button in line with the map: enabled with a count label when
     * something is selected, disabled with the plain label otherwise.
     */
    private void setPaySelectedButtonStatus() {
        if (mItemSelectedList.size() > 0) {
            mPaySelectedButton.setEnabled(true);
            // The size is both the plural quantity and the format argument, for example 3 selected
            // gives the plural form for 3 filled with 3.
            String payName = getResources().getQuantityString(R.plurals.bid_history_pay_selected_format, mItemSelectedList.size(), mItemSelectedList.size());
            mPaySelectedButton.setText(payName);
        } else {
            mPaySelectedButton.setText(R.string.bid_history_pay_selected);
            mPaySelectedButton.setEnabled(false);
        }
    }

    /**
     * Applies the same qualifying test as checkSelectedAll to every loaded row and enables Select
     * All only if at least one row could be selected.
     */
    private void setCheckAllStatus() {
        List<BidHistoryProductModel> allCheckableItems = new ArrayList<>();
        for (int i = 0; i < mProductList.size(); i++) {
            BidHistoryProductModel model = mProductList.get(i);

            boolean isBidWin = model.getBidStatus().equalsIgnoreCase("Won");
            boolean isExpired = model.getOrderStatus().contains("Expired");
            boolean isOrderCreated = model.getOrderStatus().contains("Order Created");

            if (isBidWin) {
                if (!isExpired && !isOrderCreated) {
                    allCheckableItems.add(model);
                }
            }
        }
        //  Check for select-able products
        //  - Bid status 'Won'
        //  - If not Expired or Order Created
        //  Only select-able for check all when there are items that can be select-able
        mSelectAll.setEnabled(!allCheckableItems.isEmpty());
    }

    /**
     * Set this to true before fetching a page after onLoadMore and back to false once
     * setProductList has run.
     */
    public void setLoadingMoreData(boolean loadingMoreData) {
        isLoadingMoreData = loadingMoreData;
    }
}
