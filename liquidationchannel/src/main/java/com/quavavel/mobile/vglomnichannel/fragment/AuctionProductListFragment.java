/*
 * Shows auction products in a RecyclerView that switches between a vertical list and a grid, with
 * a sort-by dropdown and a refine (filter) popup. The host pushes data in through setProductList,
 * setProductListOnRefresh and updateData. Every user action (mode buttons, sort choice, refine
 * apply, product taps, bids, scrolling to the end) goes out to the
 * AuctionProductListFragmentListener. The shared products list backs the adapter and is indexed by
 * the click callbacks. isGridMode picks the layout manager, and isLoadingMoreData controls whether
 * scrolling asks for more data. bindEvents and every setter use the views, model, adapter and
 * popups that initializeUI creates.
 */
package com.quavavel.mobile.vglomnichannel.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarinix.mobile.ecommercereferenceapp.common.BaseFragment;
import com.quarinix.mobile.ecommercereferenceapp.model.FilterModel;
import com.quarinix.mobile.ecommercereferenceapp.model.ParamsModel;
import com.quarinix.mobile.ecommercereferenceapp.model.SortByModel;
import com.quarinix.mobile.ecommercereferenceapp.util.DividerItemDecoration;
import com.quarinix.mobile.ecommercereferenceapp.util.SpacesItemDecoration;
import com.quarinix.mobile.ecommercereferenceapp.view.DropDownPopupDialog;
import com.quarinix.mobile.ecommercereferenceapp.view.RefinePopup;
import com.quavavel.mobile.vglomnichannel.R;
import com.quavavel.mobile.vglomnichannel.adapter.AuctionProductListAdapter;
import com.quavavel.mobile.vglomnichannel.listener.AuctionProductListFragmentListener;
import com.quavavel.mobile.vglomnichannel.model.AuctionProductListFragmentModel;
import com.quavavel.mobile.vglomnichannel.model.AuctionProductListModel;
import com.quavavel.mobile.vglomnichannel.model.AuctionProductModel;

import java.util.ArrayList;
import java.util.List;

public class AuctionProductListFragment extends BaseFragment {

    private AuctionProductListFragmentListener auctionProductListFragmentListener;
    private RefinePopup refinePopupDialog;

    public DividerItemDecoration gridDivider, listDivider;
    public SpacesItemDecoration spacesItemDecoration;

    public LinearLayout listViewOptions, filterOptions, filterOptionsInline;
    public TextView noProductList, mTotalProductText, mSortByDropdown, mSortByDropdownInline;
    public ImageView mGrid, mList, mGridInline, mListInline;

    private View rootView;
    public Button mRefine, mRefineInline;
    public RecyclerView mProductList;
    public ProgressBar progressBar;
    /**
     * Handed to the adapter with every product update; it stays 0 until the host calls
     * setCurrentTime.
     */
    private long currentTime;

    public AuctionProductListAdapter mAdapter;
    private LinearLayoutManager mLinearLayoutManager;
    private GridLayoutManager mGridLayoutManager;

    public DropDownPopupDialog dropDownPopupDialog;
    public List<AuctionProductModel> products;
    public AuctionProductListFragmentModel auctionProductListFragmentModel;
    /**
     * Chooses which of the two filter bars and toggle rows showFilterOption and showViewOption may
     * show; initializeUI sets it to true.
     */
    public boolean enableFilterOptionsInline;

    /**
     * False means list mode. Only showListMode and showGridMode change it, and both check it first
     * so repeated calls do nothing.
     */
    boolean isGridMode = false;

    /**
     * While true, setProductList and setProductListOnRefresh leave the layout manager alone, and
     * the scroll listener reports onLoadNoMore instead of onLoadMore.
     */
    public boolean isLoadingMoreData = false;

    /**
     * Only empties the shared list and makes no adapter call, so the screen changes on the next
     * setProductsData.
     */
    public void reFreshProductList() {
        products.clear();
    }

    /**
     * Stores the options so the dropdown callback can map a clicked position back to its
     * SortByModel. The labels are built in the same order, so dialog row i is sortBy.get(i); three
     * options give a three-entry array.
     */
    public void setSortBy(List<SortByModel> sortBy) {
        auctionProductListFragmentModel.setSortBy(sortBy);
        String[] params = new String[sortBy.size()];
        for (int i = 0; i < sortBy.size(); i++) {
            params[i] = sortBy.get(i).getLabel();
        }
        dropDownPopupDialog.createDialog(params);
    }

    /**
     * The model keeps this same filter list, which addParam later edits in place as boxes in the
     * popup are checked.
     */
    public void setRefine(List<FilterModel> params) {
        auctionProductListFragmentModel.setFilter(params);
        refinePopupDialog.createDialog(params);
    }

    /**
     * Replaces the whole visible list. A locationId of 0 also scrolls to the top and reports
     * onLoadNoMore to the listener.
     */
    public void setProductList(AuctionProductListModel productList, int locationId) {
        auctionProductListFragmentModel.setProductList(productList);

        // Skipped during a load-more, so the layout manager is not set again while a page is being
        // appended.
        if (!isLoadingMoreData) {

            if (isGridMode) {
                mProductList.setLayoutManager(mGridLayoutManager);
            } else {
                mProductList.setLayoutManager(mLinearLayoutManager);
            }

            // The adapter is attached only once; later calls just hand it new data.
            if (mProductList.getAdapter() == null) {
                mProductList.setAdapter(mAdapter);
            }

        }
        // Replaces rather than appends, unlike updateData.
        products.clear();
        products.addAll(productList.getProducts());
        mAdapter.setProductsData(products, currentTime);

        // Any other locationId keeps the scroll position and sends no listener call.
        if (locationId == 0) {
            mProductList.scrollToPosition(0);
            auctionProductListFragmentListener.onLoadNoMore(this);
        }

    }

    /**
     * Same as setProductList, but never scrolls or notifies the listener.
     */
    public void setProductListOnRefresh(AuctionProductListModel productList) {
        auctionProductListFragmentModel.setProductList(productList);

        if (!isLoadingMoreData) {

            if (isGridMode) {
                mProductList.setLayoutManager(mGridLayoutManager);
            } else {
                mProductList.setLayoutManager(mLinearLayoutManager);
            }

            if (mProductList.getAdapter() == null) {
                mProductList.setAdapter(mAdapter);
            }

        }
        products.clear();
        products.addAll(productList.getProducts());
        mAdapter.setProductsData(products, currentTime);
    }


    /**
     * The format always gets from, to and total in that order, so a total of 45 showing items 1 to
     * 20 formats as (1, 20, 45). A total of 0 only swaps in the zero-product format string.
     */
    public void setTotalProductText(int totalNumberOfProduct, int from, int to) {

        String displayStatement = getResources().getString(R.string.list_total_product_format);

        if (totalNumberOfProduct == 0) {
            displayStatement = getResources().getString(R.string.list_total_zero_product_format);
        }

        mTotalProductText.setText(
                String.format(
                        displayStatement,
                        from, to,
                        totalNumberOfProduct));
    }

    /**
     * Appends a page to the products already shown and leaves the layout manager untouched.
     */
    public void updateData(AuctionProductListModel productList) {
        auctionProductListFragmentModel.setProductList(productList);
        products.addAll(productList.getProducts());
        mAdapter.setProductsData(products, currentTime);
    }

    /**
     * Records the flag and shows or hides the list/grid toggle; the layout itself only changes
     * through showGridMode or showListMode.
     */
    public void setGrid(boolean enabled) {
        auctionProductListFragmentModel.setGrid(enabled);
        showViewOption(enabled);
    }

    @Override
    protected void initializeUI(View view) {
        rootView = view;
        auctionProductListFragmentModel = new AuctionProductListFragmentModel();
        mProductList = view.findViewById(R.id.product_list);
        progressBar = view.findViewById(R.id.progress_bar);

        mList = view.findViewById(R.id.product_list_button_list);
        mGrid = view.findViewById(R.id.product_list_button_grid);
        mListInline = view.findViewById(R.id.product_list_button_list_inline);
        mGridInline = view.findViewById(R.id.product_list_button_grid_inline);
        mRefine = view.findViewById(R.id.product_list_refine);
        mRefineInline = view.findViewById(R.id.product_list_refine_inline);
        listViewOptions = view.findViewById(R.id.product_list_mode);
        mSortByDropdown = view.findViewById(R.id.product_list_sort_by_dropdown);
        mSortByDropdownInline = view.findViewById(R.id.product_list_sort_by_dropdown_inline);
        filterOptions = view.findViewById(R.id.product_list_filter_option);
        filterOptionsInline = view.findViewById(R.id.product_list_filter_option_inline);
        noProductList = view.findViewById(R.id.no_result_info_text_view);
        mTotalProductText = view.findViewById(R.id.product_total_number);

        listDivider = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        gridDivider = new DividerItemDecoration(getActivity(), DividerItemDecoration.HORIZONTAL);
        // This spacing is added to the list only in grid mode and removed again on return to list
        // mode.
        spacesItemDecoration = new SpacesItemDecoration(15);

        mAdapter = new AuctionProductListAdapter(getActivity());

        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        // Two columns by default; setGridColumn changes the span count later.
        mGridLayoutManager = new GridLayoutManager(getActivity(), 2);
        mGridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        dropDownPopupDialog = new DropDownPopupDialog(getActivity());
        refinePopupDialog = new RefinePopup(getActivity());

        // Every data setter and click callback reads this list, so it must exist before any of
        // them run.
        products = new ArrayList<>();

        setEnableFilterOptionsInline(true);
    }

    public void setEnableFilterOptionsInline(boolean enableFilterOptionsInline) {
        this.enableFilterOptionsInline = enableFilterOptionsInline;
    }

    /**
     * At most one of the two filter bars is ever visible; the other is forced GONE. For example,
     * inline enabled with enabled false hides both.
     */
    public void showFilterOption(boolean enabled) {
        if (enableFilterOptionsInline) {
            filterOptions.setVisibility(View.GONE);
            filterOptionsInline.setVisibility(enabled ? View.VISIBLE : View.GONE);
        } else {
            filterOptionsInline.setVisibility(View.GONE);
            filterOptions.setVisibility(enabled ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * In inline mode the standalone list/grid toggle row is hidden whatever enabled is. Otherwise
     * the inline filter bar is hidden and the toggle row follows enabled.
     */
    public void showViewOption(boolean enabled) {
        if (enableFilterOptionsInline) {
            listViewOptions.setVisibility(View.GONE);
        } else {
            filterOptionsInline.setVisibility(View.GONE);
            listViewOptions.setVisibility(enabled ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * The same image goes on the standalone and inline buttons so both rows look alike.
     */
    public void changeListButtonImage(int resId) {
        mList.setImageResource(resId);
        mListInline.setImageResource(resId);
    }

    public void changeGridButtonImage(int resId) {
        mGrid.setImageResource(resId);
        mGridInline.setImageResource(resId);
    }

    /**
     * Wires the callbacks of whichever popup refinePopupDialog holds now, so it must run again
     * whenever a new popup is created, as clearRefine does.
     */
    private void setRefineListener() {
        refinePopupDialog.setOnPopupDialogListener(new RefinePopup.RefinePopupDialogListener() {
            @Override
            public void onDismissDialog() {
                refinePopupDialog.dismiss();
            }

            @Override
            public void onApplyClicked(String params) {

                if (auctionProductListFragmentListener != null) {
                    auctionProductListFragmentListener.onApplyRefineClicked(AuctionProductListFragment.this, params);
                }
            }

            @Override
            public void onCloseButtonClicked() {
                refinePopupDialog.dismiss();
            }

            @Override
            public void onCheckClicked(boolean selected, ParamsModel model, String category) {
                // addParam takes the new selection state from the model's isSelected.
                addParam(model, category);
            }

            @Override
            public void onClearClicked() {

            }
        });
    }

    @Override
    protected void bindEvents() {

        // Each list button passes the standalone grid button as its partner and each grid button
        // passes the standalone list button; the inline buttons use these same standalone
        // partners.
        mList.setOnClickListener(view -> auctionProductListFragmentListener.onListModeClicked(view, mGrid, AuctionProductListFragment.this));

        mGrid.setOnClickListener(view -> auctionProductListFragmentListener.onGridModeClicked(view, mList, AuctionProductListFragment.this));

        mListInline.setOnClickListener(view -> auctionProductListFragmentListener.onListModeClicked(view, mGrid, AuctionProductListFragment.this));

        mGridInline.setOnClickListener(view -> auctionProductListFragmentListener.onGridModeClicked(view, mList, AuctionProductListFragment.this));

        // Both refine buttons open the one shared popup.
        mRefine.setOnClickListener(view -> refinePopupDialog.show());

        mRefineInline.setOnClickListener(view -> refinePopupDialog.show());

        setRefineListener();


        mAdapter.setOnItemClickListener(new AuctionProductListAdapter.ProductListListener() {

            @Override
            public void onProductClicked(int position) {
                // Any exception from the lookup or the listener is printed and swallowed, so a
                // stale position does not end the app.
                try {
                    if (auctionProductListFragmentListener != null) {
                        auctionProductListFragmentListener.onProductClicked(AuctionProductListFragment.this, products.get(position));

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


            @Override
            public void onProductVideoClicked(int position) {
                if (auctionProductListFragmentListener != null) {
                    // Out-of-range positions and an empty list are checked first and ignored.
                    if (products != null && products.size() > 0 && position >= 0 && position < products.size()) {
                        auctionProductListFragmentListener.onProductVideoClicked(AuctionProductListFragment.this, products.get(position).getVideoUrl());
                    }
                }
            }

            @Override
            public void onBidButtonClicked(final int position, final String actionType) {

                if (auctionProductListFragmentListener != null) {
                    // A position of -1 is ignored; any other value indexes products directly.
                    if (position != -1) {
                        auctionProductListFragmentListener.onBidNowClicked(AuctionProductListFragment.this, products.get(position), actionType, position);
                    }

                }
            }

            @Override
            public void onEstRetClicked() {
                if (auctionProductListFragmentListener != null) {
                    auctionProductListFragmentListener.onRetailClicked(AuctionProductListFragment.this);
                }
            }

            @Override
            public void onEstSavingClicked() {
                if (auctionProductListFragmentListener != null) {
                    auctionProductListFragmentListener.onSavingClicked(AuctionProductListFragment.this);
                }
            }

            @Override
            public void onInputBidClicked(int position) {
                auctionProductListFragmentListener.onInputUserBidClicked(AuctionProductListFragment.this, products.get(position), position);
            }

            @Override
            public void onItemSold(String item) {
                if (auctionProductListFragmentListener != null) {
                    auctionProductListFragmentListener.onItemSold(item);
                }
            }
        });


        mSortByDropdown.setOnClickListener(view -> dropDownPopupDialog.show());

        mSortByDropdownInline.setOnClickListener(view -> dropDownPopupDialog.show());

        dropDownPopupDialog.setOnPopupDialogListener(new DropDownPopupDialog.DropDownPopupDialogListener() {
            @Override
            public void onDismissDialog() {

            }

            @Override
            public void onItemClicked(View view, String label, int position) {
                // The label is shown upper-cased in both dropdowns. position indexes the
                // SortByModel list stored by setSortBy, so the dialog rows and that list must stay
                // in the same order.
                mSortByDropdown.setText(label.toUpperCase());
                mSortByDropdownInline.setText(label.toUpperCase());
                auctionProductListFragmentListener.onSortByItemClicked(
                        mSortByDropdown, AuctionProductListFragment.this,
                        auctionProductListFragmentModel.getSortBy().get(position));
                dropDownPopupDialog.dismiss();
            }

            @Override
            public void onCloseButtonClicked() {

            }
        });

        // Each scroll event calls exactly one of onLoadMore or onLoadNoMore. The end counts as
        // reached when the last visible position, even if only partly visible, equals itemCount -
        // 1. With 20 items and position 19 visible, onLoadMore fires. An empty list gives -1 for
        // both, since findLastVisibleItemPosition returns RecyclerView.NO_POSITION, so it also
        // fires.
        mProductList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Values read from the linear manager are replaced just below when the grid
                // manager is active.
                int lastItemPosition = mLinearLayoutManager.getItemCount() - 1;
                int lastItemCompletelyVisible = mLinearLayoutManager.findLastVisibleItemPosition();

                if (isGridMode) {
                    lastItemPosition = mGridLayoutManager.getItemCount() - 1;
                    lastItemCompletelyVisible = mGridLayoutManager.findLastVisibleItemPosition();
                }

                if (!isLoadingMoreData &&
                        lastItemPosition == lastItemCompletelyVisible) {
                    auctionProductListFragmentListener.onLoadMore(AuctionProductListFragment.this);
                } else {
                    auctionProductListFragmentListener.onLoadNoMore(AuctionProductListFragment.this);
                }
            }
        });

    }

    /**
     * Finds filters whose category equals the given one exactly, then params whose label matches
     * ignoring case. For each match it copies label and value and sets selected to "checked" or
     * null. Every match is updated. With no matching category or label nothing changes. For
     * example, category "Brand" with label "acme" updates a stored "ACME" entry and renames it to
     * "acme".
     */
    public void addParam(ParamsModel param, String category) {
        for (int j = 0; auctionProductListFragmentModel.getFilter().size() > j; j++) {
            if (auctionProductListFragmentModel.getFilter().get(j).getCategory().equals(category)) {
                for (int k = 0; auctionProductListFragmentModel.getFilter().get(j).getParams().size() > k; k++) {
                    if (auctionProductListFragmentModel.getFilter().get(j).getParams().get(k).getLabel().equalsIgnoreCase(param.getLabel())) {
                        auctionProductListFragmentModel.getFilter().get(j).getParams().get(k).setLabel(param.getLabel());
                        auctionProductListFragmentModel.getFilter().get(j).getParams().get(k).setValue(param.getValue());
                        auctionProductListFragmentModel.getFilter().get(j).getParams().get(k).setSelected(param.isSelected() ? "checked" : null);
                    }
                }
            }
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_auction_product_list_page;
    }

    @Override
    public void onDestroyView() {
        // The list lets go of the adapter, which stops the adapter's once-a-second tick.
        mProductList.setAdapter(null);
        super.onDestroyView();
    }

    public void setCustomLayout(int layout) {
        mAdapter.changeLayout(layout);
    }

    public void showListMode() {
        showListMode(R.layout.auction_product_list_item);
    }

    /**
     * Acts only when leaving grid mode, removing the spacing decoration that showGridMode added.
     */
    public void showListMode(int adapterLayout) {
        if (isGridMode) {
            mProductList.removeItemDecoration(spacesItemDecoration);
            mProductList.setLayoutManager(mLinearLayoutManager);
            mAdapter.changeLayout(adapterLayout);
            isGridMode = false;
        }
    }

    public void showGridMode() {
        showGridMode(R.layout.auction_product_list_item_grid);
    }

    /**
     * The isGridMode guard keeps spacesItemDecoration from being added twice, which would double
     * the item spacing.
     */
    public void showGridMode(int adapterLayout) {
        if (!isGridMode) {
            mProductList.addItemDecoration(spacesItemDecoration);
            mProductList.setLayoutManager(mGridLayoutManager);
            mAdapter.changeLayout(adapterLayout);
            isGridMode = true;
        }
    }

    public void setAuctionProductListFragmentListener(AuctionProductListFragmentListener auctionProductListFragmentListener) {
        this.auctionProductListFragmentListener = auctionProductListFragmentListener;
    }

    public boolean isLoadingMoreData() {
        return isLoadingMoreData;
    }

    public void setLoadingMoreData(boolean loadingMoreData) {
        isLoadingMoreData = loadingMoreData;
    }

    public View getRootView() {
        return rootView;
    }

    /**
     * Sets the column count of the grid manager; it only shows while grid mode is active.
     */
    public void setGridColumn(int column) {
        mGridLayoutManager.setSpanCount(column);
    }

    /**
     * Swaps in a blank popup and rewires its callbacks. The filter list stored in the model is
     * kept, and the new popup has no content until setRefine builds it again.
     */
    public void clearRefine() {
        refinePopupDialog = new RefinePopup(getActivity());
        setRefineListener();
    }

    public long getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }

    public void showFooterProgressIndicator(boolean show) {
        if (show) {
            progressBar.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the outbid flag on the product at currentItem and redraws that row. A null product only
     * triggers the redraw. An index at or past the size does nothing, so with five products and
     * currentItem 5 nothing happens. A negative index makes get throw IndexOutOfBoundsException,
     * which is caught and ignored.
     */
    public void manageOutbidVisibility(int currentItem, boolean override) {
        try {
            if (products != null && currentItem < products.size()) {
                if (products.get(currentItem) != null && currentItem <= (products.size() - 1)) {
                    products.get(currentItem).setOutbid(override);
                    mAdapter.notifyItemChanged(currentItem);
                } else {
                    mAdapter.notifyItemChanged(currentItem);
                }
            }
        }catch (IndexOutOfBoundsException exception){
            //Do nothing
        }

    }
}
