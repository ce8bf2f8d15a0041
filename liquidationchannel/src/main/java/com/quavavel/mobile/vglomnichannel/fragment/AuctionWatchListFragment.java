/*
 * Shows an auction watch list: a RecyclerView of products, a record-count label, a time-filter
 * dropdown opened in a ListPopupWindow, and buttons for hidden items. initializeUI looks up the
 * views and builds the adapter, layout manager, divider, product list and popup. bindEvents uses
 * that adapter, so it needs initializeUI to have run first. Every click is forwarded to an
 * optional listener and dropped while none is set. The host pushes data in through setProductList
 * or updateData, setFilterTimeList and setEmptyWatchListLayout. Soft input is set to resize when
 * the UI is built and back to pan on detach.
 */
package com.quavavel.mobile.vglomnichannel.fragment;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarinix.mobile.ecommercereferenceapp.adapter.DropdownListAdapter;
import com.quarinix.mobile.ecommercereferenceapp.common.BaseFragment;
import com.quarinix.mobile.ecommercereferenceapp.util.DividerItemDecoration;
import com.quarinix.mobile.ecommercereferenceapp.util.SpacesItemDecoration;
import com.quavavel.mobile.vglomnichannel.R;
import com.quavavel.mobile.vglomnichannel.adapter.AuctionWatchListAdapter;
import com.quavavel.mobile.vglomnichannel.listener.AuctionWatchListFragmentListener;
import com.quavavel.mobile.vglomnichannel.model.AuctionProductListFragmentModel;
import com.quavavel.mobile.vglomnichannel.model.AuctionProductListModel;
import com.quavavel.mobile.vglomnichannel.model.AuctionProductModel;
import com.quavavel.mobile.vglomnichannel.model.WatchListTimeFilterModel;

import java.util.ArrayList;
import java.util.List;

public class AuctionWatchListFragment extends BaseFragment {
    /**
     * Optional receiver of all user actions; every callback checks it for null, so events before
     * setAuctionWatchListFragmentListener are silently ignored.
     */
    private AuctionWatchListFragmentListener auctionWatchListFragmentListener;

    private LinearLayout watchListLayout;
    private LinearLayout watchListTitleLayout;

    public DividerItemDecoration listDivider;

    public SpacesItemDecoration spacesItemDecoration;

    public RecyclerView mProductList;

    public AuctionWatchListAdapter mAdapter;
    private LinearLayoutManager mLinearLayoutManager;

    /**
     * Accumulated products handed to the adapter; setProductList and updateData only append, and
     * only reFreshProductList empties it.
     */
    public List<AuctionProductModel> products;

    private TextView pageTitleText;
    private TextView watchListItemCountText;
    private TextView watchListFilterTimeDropdown;
    public TextView emptyErrorText;

    public ImageView tooltip;
    private Button watchListHiddenItemButton;
    private LinearLayout emptyWatchListLayout;
    private LinearLayout watchListMenuLayout;

    private View mEmptyDivider;


    /**
     * Filter models in the same order as the dropdown labels, so a popup position indexes straight
     * into this list; null until setFilterTimeList, and the dropdown will not open while it is
     * null or empty.
     */
    private List<WatchListTimeFilterModel> watchListTimeFilterModels;

    public DropdownListAdapter mDropdownListAdapter;

    public ListPopupWindow listPopupWindow;

    /**
     * Passed to the adapter with every data set; it stays 0 until setCurrentTime, so it must be
     * set before the data arrives for the adapter to receive it.
     */
    private long currentTime;

    /**
     * Holds the last AuctionProductListModel given to setProductList or updateData.
     */
    public AuctionProductListFragmentModel auctionProductListFragmentModel;

    /**
     * Switches the screen from the empty state to the list state. The divider is removed before it
     * is added again so repeated calls keep a single divider instead of stacking one per call.
     */
    private void initProductListLayout(AuctionProductListModel productListModel){
        emptyListHidden.setVisibility(View.GONE);
        mEmptyDivider.setVisibility(View.GONE);
        emptyWatchListLayout.setVisibility(View.GONE);
        watchListMenuLayout.setVisibility(View.VISIBLE);

        mProductList.removeItemDecoration(listDivider);
        auctionProductListFragmentModel.setProductList(productListModel);
        mProductList.setLayoutManager(mLinearLayoutManager);
        mProductList.addItemDecoration(listDivider);
        mProductList.setAdapter(mAdapter);
    }

    public void setProductList(AuctionProductListModel productListModel) {
        initProductListLayout(productListModel);

        // Appends rather than replaces: a call with 10 products followed by one with 5, without
        // reFreshProductList in between, shows 15 rows and "Showing 15 records".
        products.addAll(productListModel.getProducts());
        mAdapter.setProductsData(products, currentTime);

        watchListItemCountText.setText("Showing " + products.size() + " records");
    }

    /**
     * A count above zero shows the button with the count in its label. Zero or less makes it
     * INVISIBLE, which keeps its space so the menu row does not shift.
     */
    public void setHiddenItemButton(int hiddenItemCount) {
        if (hiddenItemCount > 0) {
            watchListHiddenItemButton.setVisibility(View.VISIBLE);
            watchListHiddenItemButton.setText("HIDDEN ITEM" + " (" + hiddenItemCount + ")");
        } else {
            watchListHiddenItemButton.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Builds a new dropdown adapter on each call but reuses the one popup, anchoring it to the
     * filter label and replacing its click listener.
     */
    public void setFilterTimeList(List<WatchListTimeFilterModel> filterTimeList){
        watchListTimeFilterModels = filterTimeList;

        mDropdownListAdapter = new DropdownListAdapter(getActivity(),
                createFilterArray(filterTimeList));

        listPopupWindow.setAnchorView(watchListFilterTimeDropdown);
        listPopupWindow.setModal(true);
        listPopupWindow.setAdapter(mDropdownListAdapter);
        listPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter items are the label strings from createFilterArray, so the cast
                // matches what was put in.
                watchListFilterTimeDropdown.setText((String)mDropdownListAdapter.getItem(position));

                if (auctionWatchListFragmentListener != null){
                    // The listener gets both the position and the model at that same index of
                    // watchListTimeFilterModels.
                    auctionWatchListFragmentListener.onFilterByTimeSelected(AuctionWatchListFragment.this,
                            position, watchListTimeFilterModels.get(position));
                }

                // The selection is recorded in the adapter before the popup closes.
                mDropdownListAdapter.setSelection(position);
                listPopupWindow.dismiss();

            }
        });

    }

    /**
     * Copies the labels in order, and also sets the dropdown text to the label of the selected
     * item as a side effect. If several items are selected, the last one wins. If none is, the
     * text stays as it was.
     */
    private String[] createFilterArray(List<WatchListTimeFilterModel> filterTimeList) {
        String[] filterArray = new String[filterTimeList.size()];

        for (int i = 0; i < filterTimeList.size(); i++){
            WatchListTimeFilterModel item = filterTimeList.get(i);
            String label = item.getLabel();
            if (item.isSelected()){
                watchListFilterTimeDropdown.setText(label);
            }

            filterArray[i] = label;
        }

        return filterArray;
    }

    @Override
    protected void initializeUI(View view) {
        // Resize mode lets the layout shrink when the keyboard opens over the bid fields; onDetach
        // puts the window back to pan mode.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        auctionProductListFragmentModel = new AuctionProductListFragmentModel();
        pageTitleText        = (TextView) view.findViewById(R.id.title_page_text);
        tooltip = view.findViewById(R.id.tooltip);
        watchListLayout = (LinearLayout) view.findViewById(R.id.watchlist_container);
        watchListTitleLayout = (LinearLayout) view.findViewById(R.id.watch_list_title_container);
        mProductList = (RecyclerView) view.findViewById(R.id.product_list);
        watchListMenuLayout = (LinearLayout) view.findViewById(R.id.watch_list_menu_layout);
        emptyWatchListLayout = (LinearLayout) view.findViewById(R.id.empty_watch_list_layout);
        watchListItemCountText = (TextView) view.findViewById(R.id.watch_list_item_count_text);
        watchListFilterTimeDropdown = (TextView) view.findViewById(R.id.watch_list_filter_time_dropdown);
        watchListHiddenItemButton = (Button) view.findViewById(R.id.watch_list_hidden_item_button);
        // It stays this way until setHiddenItemButton or setEmptyWatchListLayout is given a
        // positive count.
        watchListHiddenItemButton.setVisibility(View.INVISIBLE);//hide by default
        mEmptyDivider =  view.findViewById(R.id.empty_error_divider);
        // These two views back the empty-state hidden-items row; their fields are declared further
        // down, just above setEmptyWatchListLayout.
        emptyListHidden = (LinearLayout) view.findViewById(R.id.watch_list_menu_layout_empty);
        emptyHiddenButton = (Button) view.findViewById(R.id.watch_list_hidden_item_button_empty);
        emptyErrorText = (TextView) view.findViewById(R.id.empty_error_text);



        // Created once here, which is what lets initProductListLayout remove and re-add the same
        // instance.
        listDivider = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        spacesItemDecoration = new SpacesItemDecoration(15);
        mProductList.setNestedScrollingEnabled(false);
        mAdapter = new AuctionWatchListAdapter(getActivity());
        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mLinearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        // The list and popup exist only after this method runs, so the data setters must not be
        // called earlier.
        products = new ArrayList<AuctionProductModel>();
        listPopupWindow = new ListPopupWindow(getActivity());
    }

    @Override
    protected void bindEvents() {
        // Each adapter callback is passed through unchanged, with this fragment added as the
        // source.
        mAdapter.setOnItemClickListener(new AuctionWatchListAdapter.WatchListItemListener() {
            @Override
            public void onProductItemClicked(int position, AuctionProductModel product) {
                if (auctionWatchListFragmentListener != null) {
                    auctionWatchListFragmentListener.onProductClicked(AuctionWatchListFragment.this,
                            product,
                            position);
                }
            }

            @Override
            public void onBidItemClicked(int position, AuctionProductModel product, int bidAmount) {
                if (auctionWatchListFragmentListener != null) {
                    auctionWatchListFragmentListener.onBidNowItemClicked(AuctionWatchListFragment.this,
                            product,
                            bidAmount,
                            position);
                }
            }

            @Override
            public void onMaxBidItemClicked(int position, AuctionProductModel product, int maxBidAmount) {
                if (auctionWatchListFragmentListener != null) {
                    auctionWatchListFragmentListener.onMaxBidItemClicked(AuctionWatchListFragment.this,
                            product,
                            maxBidAmount,
                            position);
                }
            }

            @Override
            public void onHideItemClicked(int position, AuctionProductModel product) {
                if (auctionWatchListFragmentListener != null) {
                    auctionWatchListFragmentListener.onHideItemClicked(AuctionWatchListFragment.this,
                            product,
                            position);
                }
            }

            @Override
            public void onBidFieldFocused(boolean state, final EditText currentEditText) {
                if (auctionWatchListFragmentListener != null) {
                    auctionWatchListFragmentListener.onBidFieldFocused(state, currentEditText);
                }
            }
        });
        watchListFilterTimeDropdown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guards against showing an empty popup before setFilterTimeList has supplied
                // entries.
                if (watchListTimeFilterModels != null && watchListTimeFilterModels.size() > 0) {
                    listPopupWindow.show();
                }
            }
        });
        watchListHiddenItemButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (auctionWatchListFragmentListener != null) {
                    auctionWatchListFragmentListener.onHiddenItemClicked(AuctionWatchListFragment.this);
                }
            }
        });

        tooltip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(auctionWatchListFragmentListener != null) {
                    auctionWatchListFragmentListener.onTooltipClicked(AuctionWatchListFragment.this);
                }
            }
        });

        // The empty-state button sends the same callback as the main hidden-items button, so the
        // listener does not need to know which layout was shown.
        emptyHiddenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(auctionWatchListFragmentListener != null) {
                    auctionWatchListFragmentListener.onHiddenItemClicked(AuctionWatchListFragment.this);
                }
            }
        });

    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_auction_watch_list_page;
    }

    public void setAuctionWatchListFragmentListener(AuctionWatchListFragmentListener auctionWatchListFragmentListener) {
        this.auctionWatchListFragmentListener = auctionWatchListFragmentListener;
    }


    private LinearLayout emptyListHidden;
    private Button emptyHiddenButton;
    /**
     * When state is true the menu row stays and its hidden button reflects the count. When it is
     * false the menu row is hidden and the empty-state row takes over. For example, count 3 with
     * false shows "HIDDEN ITEM (3)" on emptyHiddenButton and hides the divider, while count 0 with
     * false hides that row and shows the divider. Products are not cleared here.
     */
    public void setEmptyWatchListLayout(int count, boolean state) {
        int hiddenItemCount = count;
        if (state ){
            if (hiddenItemCount > 0) {
                watchListHiddenItemButton.setText("HIDDEN ITEM (" + hiddenItemCount + ")");
                watchListHiddenItemButton.setVisibility(View.VISIBLE);
            }else {
                watchListHiddenItemButton.setVisibility(View.INVISIBLE);
            }
            mEmptyDivider.setVisibility(View.GONE);

        }else {

            if (hiddenItemCount > 0) {
                emptyHiddenButton.setText("HIDDEN ITEM (" + hiddenItemCount + ")");
                emptyListHidden.setVisibility(View.VISIBLE);
                mEmptyDivider.setVisibility(View.GONE);
                watchListMenuLayout.setVisibility(View.GONE);

            }else {
                emptyListHidden.setVisibility(View.GONE);
                mEmptyDivider.setVisibility(View.VISIBLE);
                watchListMenuLayout.setVisibility(View.GONE);
            }

        }

        // In both branches the count label shows the no-product text and the empty layout is
        // shown.
        watchListItemCountText.setText(R.string.watch_list_no_product);
        emptyWatchListLayout.setVisibility(View.VISIBLE);

    }

    /**
     * The tooltip is only ever made visible here. Passing false leaves its current visibility
     * unchanged.
     */
    public void setPageTitle(String pageTitle, boolean tooltipState) {

        pageTitleText.setText(pageTitle);
        if(tooltipState){
            tooltip.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Empties the shared product list before the adapter is told to redraw, so the next
     * setProductList or updateData starts from nothing.
     */
    public void reFreshProductList() {
        products.clear();
        mAdapter.notifyDataSetChanged();
    }


    /**
     * Appends like setProductList but skips the layout switch and the count text, so it assumes
     * the list layout is already showing.
     */
    public void updateData(AuctionProductListModel productsList) {
        auctionProductListFragmentModel.setProductList(productsList);

        products.addAll(productsList.getProducts());
        mAdapter.setProductsData(products, currentTime);

    }

    public void setHiddenTitleAndFoundItem() {

        watchListTitleLayout.setVisibility(View.GONE);
        watchListItemCountText.setVisibility(View.GONE);
    }

    /**
     * Hides the whole watch-list container, not just the list rows.
     */
    public void setHiddenWatchListFaragment() {
        watchListLayout.setVisibility(View.GONE);
    }


    /**
     * Only the background and text colour change; the popup and its items are untouched.
     */
    public void setColorFilterButton(Drawable btnColor){
        watchListFilterTimeDropdown.setBackground(btnColor);
        watchListFilterTimeDropdown.setTextColor(Color.WHITE);
    }

    public long getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }


    @Override
    public void onDetach() {
        super.onDetach();
        // Undoes the resize mode set in initializeUI so the hosting activity returns to pan
        // behaviour once this fragment is gone.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }
}
