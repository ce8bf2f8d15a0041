/*
 * Shows a list of auction products in a RecyclerView, with a sort dropdown, a refine (filter)
 * popup, a switch between list and two-column grid, and paging that loads more as the user
 * scrolls. initializeUI creates the adapter, both dialogs, both layout managers and the products
 * list, and bindEvents then wires them to listeners. Nearly every user action is passed on to the
 * AuctionProductListFragmentListener given through setAuctionProductListFragmentListener. Many
 * callbacks use that listener without a null check, so it must be set before the user can
 * interact. The host fills the screen through setSortBy, setRefine, setProductList and the
 * updateData methods.
 */
package com.lansanor.agilepro.view.fragments.auctionshome;

import android.graphics.Typeface;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.databinding.InsidemyhomefragmentBinding;
import com.lansanor.agilepro.utils.DropDownPopupDialog;
import com.lansanor.agilepro.utils.RefinePopup;
import com.lansanor.agilepro.view.adapter.myhomepage.AuctionProductListAdapter;
import com.lansanor.agilepro.view.common.BaseFragment;
import com.lansanor.agilepro.view.listeners.AuctionProductListFragmentListener;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.AuctionProductListFragmentModel;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.AuctionProductListModel;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.AuctionProductModel;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.FilterModel;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.ParamsModel;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.SortByModel;

import java.util.ArrayList;
import java.util.List;

public class Insideshopallauctions extends BaseFragment {
    /**
     * Holds the current sort options, filters and product page; addParam changes the filter params
     * stored here in place.
     */
    public AuctionProductListFragmentModel auctionProductListFragmentModel;
    /**
     * The same list instance is handed to the adapter on every setProductsData call.
     * setProductList clears and refills it, and the updateData methods append to it.
     */
    public List<AuctionProductModel> products;
    public DropDownPopupDialog dropDownPopupDialog;
    public AuctionProductListAdapter mAdapter;
    /**
     * While true, setProductList leaves the layout manager and adapter as they are, and the scroll
     * listener reports onLoadNoMore instead of onLoadMore.
     */
    public boolean isLoadingMoreData = false;
    public boolean enableFilterOptionsInline;
    public InsidemyhomefragmentBinding binding;
    /**
     * Both lists start empty in the constructor, so tapping sort or filter shows a toast until
     * setSortBy or setRefine supplies entries.
     */
    List<SortByModel> sortByModelsnew;
    List<FilterModel> filterByModelsnew;
    /**
     * Passed with every setProductsData call; set by the host through setCurrentTime.
     */
    private long currentTime;
    private GridLayoutManager mGridLayoutManager;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Set in onDetach so that sort and filter taps no longer show dialogs after the fragment has
     * left its activity.
     */
    private boolean isDetach = false;
    private RefinePopup refinePopupDialog;
    private AuctionProductListFragmentListener auctionProductListFragmentListener;
    /**
     * Decides which layout manager setProductList installs and which one the scroll listener reads
     * positions from.
     */
    private boolean isgrid = false;
    /**
     * When true, the total product count is written into tvProductSizeNew each time a page
     * arrives.
     */
    private boolean isShowItemSize = false;

    public Insideshopallauctions() {
        sortByModelsnew = new ArrayList<>();
        filterByModelsnew = new ArrayList<>();

    }

    /**
     * Registers the callbacks on the current refinePopupDialog instance only, so it must be called
     * again whenever that field is replaced, as clearRefine does.
     */
    private void setRefineListener() {
        refinePopupDialog.setOnPopupDialogListener(new RefinePopup.RefinePopupDialogListener() {
            @Override
            public void onApplyClicked(String selectedsubSubCategory) {
                // Apply is passed on only when a listener is set; the popup is not dismissed here.
                if (auctionProductListFragmentListener != null)
                    auctionProductListFragmentListener.onApplyRefineClicked(Insideshopallauctions.this, selectedsubSubCategory);
            }

            @Override
            public void onCheckClicked(boolean isChecked, ParamsModel params, String filterid, boolean isClassRefresh) {
                // Each checkbox change updates the stored filter model at once, before Apply is
                // pressed.
                addParam(params, filterid, isClassRefresh);
            }

            @Override
            public void onClearClicked() {

            }

            @Override
            public void onCloseButtonClicked() {
                refinePopupDialog.dismiss();
            }

            @Override
            public void onDismissDialog() {
                refinePopupDialog.dismiss();

            }
        });
    }

    /**
     * Finds the filter whose attribute id equals filterid and copies params onto the param with
     * the same label, ignoring case. For a single-selector filter every other param is also
     * deselected. Example: a single selector with params "Red" and "Blue", given label "blue" with
     * selected true, gets Blue relabelled "blue" and selected, and Red set to false. A
     * multi-select filter changes only the matching param. It needs getFilter to be non-null,
     * which setRefine ensures once it has received a non-empty list.
     */
    public void addParam(ParamsModel params, String filterid, boolean isClassRefresh) {
        Log.d("TAHHHHHHHHHHHH", " " + filterid + "  1  " + params.getLabel());

        for (int i = 0; auctionProductListFragmentModel.getFilter().size() > i; i++) {
            if (auctionProductListFragmentModel.getFilter().get(i).getAttributeId().equals(filterid)) {
                for (int j = 0; auctionProductListFragmentModel.getFilter().get(i).getParams().size() > j; j++) {
                    if (auctionProductListFragmentModel.getFilter().get(i).isSingleSelector()) {
                        if (auctionProductListFragmentModel.getFilter().get(i).getParams().get(j).getLabel().equalsIgnoreCase(params.getLabel())) {
                            auctionProductListFragmentModel.getFilter().get(i).getParams().get(j).setLabel(params.getLabel());
                            auctionProductListFragmentModel.getFilter().get(i).getParams().get(j).setValue(params.getValue());
                            auctionProductListFragmentModel.getFilter().get(i).getParams().get(j).setSelected(params.isSelected());
                        } else {
                            auctionProductListFragmentModel.getFilter().get(i).getParams().get(j).setSelected(false);
                        }
                    } else {
                        if (auctionProductListFragmentModel.getFilter().get(i).getParams().get(j).getLabel().equalsIgnoreCase(params.getLabel())) {
                            auctionProductListFragmentModel.getFilter().get(i).getParams().get(j).setLabel(params.getLabel());
                            auctionProductListFragmentModel.getFilter().get(i).getParams().get(j).setValue(params.getValue());
                            auctionProductListFragmentModel.getFilter().get(i).getParams().get(j).setSelected(params.isSelected());
                        }
                    }
                }
            }
        }


        // The popup is rebuilt from the updated filters only when isClassRefresh is true. A null
        // filterid is passed as "" instead.
        if (filterid != null && isClassRefresh) {
            refinePopupDialog.createDialog(auctionProductListFragmentModel.getFilter(), filterid);
        } else if (isClassRefresh) {
            refinePopupDialog.createDialog(auctionProductListFragmentModel.getFilter(), "");
        }

    }

    @Override
    protected int getLayout() {
        return R.layout.insidemyhomefragment;
    }

    @Override
    protected void bindEvents() {
        // Uses the adapter, the dialogs and the binding created in initializeUI, so those must
        // exist before this runs.
        setRefineListener();
        mAdapter.setOnItemClickListener(new AuctionProductListAdapter.ProductListListener() {
            @Override
            public void onBottonClick(@NonNull String sortval, @NonNull String sortordr) {
                auctionProductListFragmentListener.onBottonClick(sortval,sortordr);
            }

            @Override
            public void onSortClick() {
                // An empty sort list gives a "No Datas found" toast. A filled list shows the
                // dropdown unless the fragment is detached.
                if (sortByModelsnew.size() > 0) {
                    if (dropDownPopupDialog != null && !isDetach) {
                        dropDownPopupDialog.show();
                    }
                } else {
                    Toast.makeText(getActivity(), "No Datas found", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFilterClick() {
                if (filterByModelsnew.size() > 0) {
                    if (refinePopupDialog != null && !isDetach) {
                        refinePopupDialog.show();
                    }
                } else {
                    Toast.makeText(getActivity(), "No Datas found", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onMaxButtonClicked(int position, String inputBidAmount) {
                // The loop sets result only when 0 <= position < products.size(). For example,
                // with 3 products, position 3 or -1 never reaches the listener, so products.get
                // below cannot go out of range.
                if (auctionProductListFragmentListener != null) {
                    boolean result = false;
                    for (int i = 0; i <= (products.size() - 1); i++) {
                        if (position == i)
                            result = true;
                    }
                    if (result)
                        auctionProductListFragmentListener.onMaxBidItemClicked(Insideshopallauctions.this, products.get(position), inputBidAmount, position);
                }
            }

            @Override
            public void onBidButtonClicked(int position, String inputBidAmount) {
                // The loop would already reject -1; the explicit check skips it before the scan.
                if (auctionProductListFragmentListener != null && position != -1) {
                    boolean result = false;
                    for (int i = 0; i <= (products.size() - 1); i++) {
                        if (position == i)
                            result = true;
                    }
                    if (result)
                        auctionProductListFragmentListener.onBidNowClicked(Insideshopallauctions.this, products.get(position), inputBidAmount, position);
                }
            }

            @Override
            public void onInputBidClicked(int position) {
                // Unlike the bid handlers, there is no null check on the listener here.
                boolean result = false;
                for (int i = 0; i <= (products.size() - 1); i++) {
                    if (position == i)
                        result = true;
                }
                if (result)
                    auctionProductListFragmentListener.onInputUserBidClicked(Insideshopallauctions.this, products.get(position), position);

            }

            @Override
            public void onItemTimerExpired(int position) {
                boolean result = false;
                for (int i = 0; i <= (products.size() - 1); i++) {
                    if (position == i)
                        result = true;
                }
                if (result)
                    auctionProductListFragmentListener.onItemTimerExpired(Insideshopallauctions.this, products.get(position), position);

            }

            @Override
            public void onItemSold(String bidAmount) {
                if (auctionProductListFragmentListener != null) {
                    auctionProductListFragmentListener.onItemSold(bidAmount);
                }
            }

            @Override
            public void onItemSoldRemove(int position) {
                // Removing by index shifts every later product down one place, and the shortened
                // list is sent back to the adapter with the stored time.
                products.remove(position);
                mAdapter.setProductsData(products, currentTime);
            }

            @Override
            public void onProductClicked(int position) {
                // Any exception thrown while handling a product tap is swallowed, so a failed tap
                // does nothing.
                try {
                    if (auctionProductListFragmentListener != null) {
                        boolean result = false;
                        for (int i = 0; i <= (products.size() - 1); i++) {
                            if (position == i)
                                result = true;
                        }
                        if (result)
                            auctionProductListFragmentListener.onProductClicked(Insideshopallauctions.this, products.get(position));
                    }
                } catch (Exception ignored) {
                }
            }

            @Override
            public void onCardListClick(@NonNull View view, @NonNull ImageView grid, @NonNull ImageView list, CardView cardView, CardView cardView2) {

                // Passes the fragment's own list toggle view along with the adapter's views so the
                // listener can restyle both.
                auctionProductListFragmentListener.onListModeClicked(view,binding.list,grid,list,cardView,cardView2,Insideshopallauctions.this);
            }

            @Override
            public void onCardGridClick(@NonNull View view, @NonNull ImageView grid, @NonNull ImageView list, CardView cardView, CardView cardView2) {

                auctionProductListFragmentListener.onGridModeClicked(view,binding.grid,grid,list,cardView,cardView2,Insideshopallauctions.this);
            }

            @Override
            public void onProductVideoClicked(int position) {
                try {
                    if (auctionProductListFragmentListener != null) {
                        // A null or empty product list makes a video tap do nothing.
                        if (products != null && products.size() > 0) {
                            boolean result = false;
                            for (int i = 0; i <= (products.size() - 1); i++) {
                                if (position == i)
                                    result = true;
                            }
                            if (result)
                                auctionProductListFragmentListener.onProductVideoClicked(Insideshopallauctions.this, products.get(position).getVideoUrl());
                        }
                    }
                } catch (IndexOutOfBoundsException ignored) {
                }
            }

            @Override
            public void onCreatePaggination(@NonNull LinearLayout linearLayout, @NonNull ImageView heart, @NonNull ImageView haert2) {
               auctionProductListFragmentListener.onCreatePaggination(linearLayout, heart, haert2);
            }

            @Override
            public void onEstRetClicked() {
                if (auctionProductListFragmentListener != null) {
                    auctionProductListFragmentListener.onRetailClicked(Insideshopallauctions.this);
                }
            }

            @Override
            public void onEstSavingClicked() {
                if (auctionProductListFragmentListener != null) {
                    auctionProductListFragmentListener.onSavingClicked(Insideshopallauctions.this);
                }
            }
        });

        dropDownPopupDialog.setOnPopupDialogListener(new DropDownPopupDialog.DropDownPopupDialogListener() {
            @Override
            public void onItemClicked(View view, String label, int position) {
                // The position indexes getSortBy(). setSortBy stores that same list and builds the
                // dropdown labels from it in order, so the two line up.
                auctionProductListFragmentListener.onSortByItemClicked(binding.sort, Insideshopallauctions.this, auctionProductListFragmentModel.getSortBy().get(position));
                dropDownPopupDialog.dismiss();
            }

            @Override
            public void onCloseButtonClicked() {

            }

            @Override
            public void onDismissDialog() {

            }
        });

        binding.productList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Once the list cannot scroll further up, nested scrolling is turned off on the
                // RecyclerView.
                if (!recyclerView.canScrollVertically(-1)) {
                    binding.productList.setNestedScrollingEnabled(false);
                }
                try {
                    // count is the last adapter index and pos is the last visible one. With 20
                    // items, count is 19, so seeing item 19 fires onLoadMore. Every other scroll
                    // event fires onLoadNoMore, and so does reaching the bottom while
                    // isLoadingMoreData is true. Exceptions, such as a missing listener, are
                    // swallowed.
                    int count = (mLinearLayoutManager.getItemCount() - 1);
                    int pos = mLinearLayoutManager.findLastVisibleItemPosition();

                    // In grid mode the grid manager is the one attached to the list, so its
                    // positions replace those of the linear manager.
                    if (isgrid) {
                        count = (mGridLayoutManager.getItemCount() - 1);
                        pos = mGridLayoutManager.findLastVisibleItemPosition();
                    }

                    if (!isLoadingMoreData && count == pos) {
                        auctionProductListFragmentListener.onLoadMore(Insideshopallauctions.this);
                    } else {
                        auctionProductListFragmentListener.onLoadNoMore(Insideshopallauctions.this);
                    }
                } catch (Exception ignored) {
                }
            }
        });
    }

    /**
     * Swaps in a popup with no filters built, then registers the callbacks again because the
     * listener was set on the old instance.
     */
    public void clearRefine() {
        refinePopupDialog = new RefinePopup(getActivity());
        setRefineListener();
    }

    public List<AuctionProductModel> getProducts() {
        return products;
    }

    @Override
    protected void initializeUI(View view) {
        Log.d("AuctionDashBoardHome", "Inside Eshop  onCreateView()");
        // Everything the other methods rely on is created here: adapter, model, dialogs, layout
        // managers and the products list.
        binding = InsidemyhomefragmentBinding.bind(view);
        getBaseActivity().setvoiceenable(true);
        mAdapter = new AuctionProductListAdapter(view.getContext());
        auctionProductListFragmentModel = new AuctionProductListFragmentModel();
        binding.tvallauctionsitle.setTypeface(binding.tvallauctionsitle.getTypeface(), Typeface.BOLD);
        dropDownPopupDialog = new DropDownPopupDialog(getActivity());
        refinePopupDialog = new RefinePopup(getActivity());
        // Two columns; showGridMode sets how many of them each view type spans.
        mGridLayoutManager = new GridLayoutManager(getActivity(), 2);
        mGridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        products = new ArrayList<>();
        setEnableFilterOptionsInline(true);
       binding.tvallauctionsitle.setText(getString(R.string.totalitems));

    }

    /**
     * Marks one product as outbid and redraws only that row. A null product is not changed but its
     * row is still redrawn. A negative pos passes the size check, but get then throws
     * IndexOutOfBoundsException, which is swallowed.
     */
    public void manageOutbidVisibility(int pos, boolean isOutbid) {
        try {
            if (products != null && pos < products.size()) {
                if (products.get(pos) != null && pos <= (products.size() - 1)) {
                    products.get(pos).setOutbid(isOutbid);
                    mAdapter.notifyItemChanged(pos);
                } else {
                    mAdapter.notifyItemChanged(pos);
                }
            }
        } catch (IndexOutOfBoundsException ignored) {
        }
    }

    @Override
    public void onAttachFragment(@NonNull Fragment fragment) {
        super.onAttachFragment(fragment);
        // Runs when a child fragment attaches and replaces mAdapter with a new adapter built from
        // that child's context.
        mAdapter = new AuctionProductListAdapter(fragment.getContext());
    }

    @Override
    public void onDestroyView() {
        // The list lets go of the adapter, which stops the adapter's once-a-second tick.
        binding.productList.setAdapter(null);
        super.onDestroyView();
        Log.d("AuctionDashBoardHome", "Inside Eshop  onDestroyView()");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        Log.d("AuctionDashBoardHome", "Inside Eshop  onDetach()");
        // The flag is set before dismissing so that later sort or filter taps skip show().
        isDetach = true;
        if (dropDownPopupDialog != null)
            dropDownPopupDialog.dismiss();
        if (refinePopupDialog != null)
            refinePopupDialog.dismiss();
    }

    /**
     * Empties the shared list without notifying the adapter, so the screen changes only on the
     * next setProductsData call.
     */
    public void reFreshProductList() {
        products.clear();

    }

    public void setAuctionProductListFragmentListener(AuctionProductListFragmentListener auctionProductListFragmentListener) {
        this.auctionProductListFragmentListener = auctionProductListFragmentListener;

    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }

    public void setEnableFilterOptionsInline(boolean enableFilterOptionsInline) {
        this.enableFilterOptionsInline = enableFilterOptionsInline;
    }

    public void setLoadingMoreData(boolean loadingMoreData) {
        isLoadingMoreData = loadingMoreData;
    }

    /**
     * Replaces the shown products with the given page. When not loading more, it first installs
     * the layout manager for the current mode and attaches the adapter if none is set. A
     * nextPageNo of 0 scrolls to the top and reports onLoadNoMore.
     */
    public void setProductList(AuctionProductListModel auctionProductListModel, int nextPageNo, boolean filterapplied) {
        auctionProductListFragmentModel.setProductList(auctionProductListModel);

        if (!isLoadingMoreData) {
            if (isgrid) {
                binding.productList.setLayoutManager(mGridLayoutManager);
            } else {
                binding.productList.setLayoutManager(mLinearLayoutManager);
            }
            if (binding.productList.getAdapter() == null)
                binding.productList.setAdapter(mAdapter);
        }
        // Clearing and refilling, rather than assigning, keeps the list instance the adapter
        // already holds.
        products.clear();


        products.addAll(auctionProductListModel.getProducts());
        mAdapter.setProductsData(products, currentTime);
        mAdapter.setIsfilterapplied(filterapplied);
        if (isShowItemSize) {
           binding.tvProductSizeNew.setText("(" + auctionProductListModel.getTotalProduct() + ")");
        }

        if (nextPageNo == 0) {
            binding.productList.scrollToPosition(0);
            auctionProductListFragmentListener.onLoadNoMore(Insideshopallauctions.this);
        }

    }

    /**
     * Copies the given items into the existing list without notifying the adapter.
     */
    public void setProducts(List<AuctionProductModel> products) {
        this.products.clear();
        this.products.addAll(products);
    }


    /**
     * The list is always stored, so an empty one makes filter taps show the toast. Only a
     * non-empty list updates the model and builds the popup.
     */
    public void setRefine(List<FilterModel> filterModels) {
        this.filterByModelsnew = filterModels;
        if (filterModels.size() > 0) {
            auctionProductListFragmentModel.setFilter(filterModels);
            refinePopupDialog.createDialog(filterModels, "");
        }
    }

    /**
     * Labels are built in the same order as sortBy, so a dropdown position maps straight back to a
     * SortByModel. An empty list still builds an empty dialog, but onSortClick never shows it.
     */
    public void setSortBy(List<SortByModel> sortBy) {
        this.sortByModelsnew = sortBy;
        auctionProductListFragmentModel.setSortBy(sortBy);

        String[] lables = new String[sortBy.size()];
        for (int i = 0; i < sortBy.size(); i++) {
            lables[i] = sortBy.get(i).getLabel();
        }
        dropDownPopupDialog.createSortByDialog(lables, getString(R.string.sort_by));
    }

    public void setGrid(boolean grid) {
    }

    public void showFilterOption(boolean show) {
    }

    /**
     * The view arguments are not used; only the grid item layout is passed to the int overload.
     */
    public void showGridMode(@NonNull ImageView grid, @NonNull ImageView list, CardView cardView, CardView cardView2) {
        showGridMode(R.layout.adapter_myhomepageitem);
    }

    /**
     * The view arguments are not used; only the list item layout is passed to the int overload.
     */
    public void showListMode(@NonNull ImageView grid, @NonNull ImageView list, CardView cardView, CardView cardView2) {
        showListMode(R.layout.adapter_myhomepageitemlist);

    }

    public void showViewItemSize(boolean isShow) {
        isShowItemSize = isShow;
    }

    public void showViewOption(boolean show) {
    }

    /**
     * Appends a page to the shown products for paging, instead of replacing them as setProductList
     * does. The total count is updated only when it is above zero.
     */
    public void updateData(AuctionProductListModel auctionProductListModel) {
        auctionProductListFragmentModel.setProductList(auctionProductListModel);

        products.addAll(auctionProductListModel.getProducts());
        mAdapter.setProductsData(products, currentTime);
        if (isShowItemSize) {
            if (auctionProductListModel.getTotalProduct() > 0) {
              binding.tvProductSizeNew.setText("(" + auctionProductListModel.getTotalProduct() + ")");
            }
        }
    }

    /**
     * Same append as updateData, but the list goes to the adapter through
     * setProductsDatafrompubnub.
     */
    public void updateDatafrompubnub(AuctionProductListModel auctionProductListModel) {
        auctionProductListFragmentModel.setProductList(auctionProductListModel);
        products.addAll(auctionProductListModel.getProducts());
        mAdapter.setProductsDatafrompubnub(products, currentTime);
        if (isShowItemSize) {
            if (auctionProductListModel.getTotalProduct() > 0) {
               binding.tvProductSizeNew.setText("(" + auctionProductListModel.getTotalProduct() + ")");
            }
        }
    }

    /**
     * Hands a single changed product to the adapter; the products list here is not touched.
     */
    public void updateDatafrompubnubWithIndex (AuctionProductModel auctionProductModel) {
       mAdapter.updateItemProduct(auctionProductModel);
    }

    public void showFooterProgressIndicator(boolean show) {
    }

    /**
     * Switches to two columns. The span lookup reads each row's view type from the adapter: types
     * [0,1,1,2] give a full-width row, two items side by side, then another full-width row.
     * Setting the adapter again after changing its layout makes the list rebuild every row.
     */
    public void showGridMode(int productLayout) {
        isgrid = true;
        mGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // view type 1 takes one column, types 0 and 2 span the full row
                switch (mAdapter.getItemViewType(position)) {
                    case 1:
                        return 1;

                    case 0:
                    case 2:
                        return 2;

                    default:
                        return -1;
                }

            }
        });
        binding.productList.setLayoutManager(mGridLayoutManager);
        mAdapter.changeLayout(productLayout, true);
        binding.productList.setAdapter(mAdapter);
    }

    /**
     * Switches back to one item per row and rebinds the adapter with the list item layout.
     */
    public void showListMode(int productLayout) {
        isgrid = false;
        binding.productList.setLayoutManager(mLinearLayoutManager);
        mAdapter.changeLayout(productLayout, false);
        binding.productList.setAdapter(mAdapter);
    }
}
