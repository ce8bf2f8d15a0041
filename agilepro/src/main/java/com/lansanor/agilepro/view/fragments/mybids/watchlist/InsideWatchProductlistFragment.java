/*
 * Shows a paged, scrollable list of watched auction products with a time-filter dropdown, an item
 * count and a hidden-items button, and hands every user action on to an
 * AuctionWatchListFragmentListener. initializeUI builds the binding, adapter, layout manager and
 * dropdown, and bindEvents then attaches click handlers to them, so bindEvents depends on
 * initializeUI having run. Pages arrive through setProductList or updateData and are appended to
 * one list that is handed to the adapter together with the time given to setCurrentTime;
 * reFreshProductList empties that list. Scrolling until the last row is fully visible asks the
 * listener for another page, unless the flag set by setLoadingMoreData is on.
 */
package com.lansanor.agilepro.view.fragments.mybids.watchlist;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.databinding.InsidewatchproductlistBinding;
import com.lansanor.agilepro.utils.DropDownPopupDialog;
import com.lansanor.agilepro.view.adapter.mybidwatchlist.AuctionWatchListAdapter;
import com.lansanor.agilepro.view.common.BottomBaseFragment;
import com.lansanor.agilepro.view.fragments.mybids.ManageAuctionDropDownPopupDialog;
import com.lansanor.agilepro.view.listeners.AuctionWatchListFragmentListener;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.AuctionProductListFragmentModel;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.AuctionProductListModel;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.AuctionProductModel;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.WatchListTimeFilterModel;

import java.util.ArrayList;
import java.util.List;

public class InsideWatchProductlistFragment extends BottomBaseFragment implements AuctionWatchListAdapter.DataUpdateInterFace {

    /**
     * Static fields, so their values are shared by every instance of this fragment rather than
     * held per screen.
     */
    public static int cardPostion = 0;
    public static boolean iswhishList = false;
    public InsidewatchproductlistBinding binding;
    public AuctionProductListFragmentModel auctionProductListFragmentModel;
    public AuctionWatchListAdapter mAdapter;
    public AuctionWatchListFragmentListener auctionWatchListFragmentListener;
    /**
     * Accumulates every page received; both setProductList and updateData append to it, so two
     * pages of 10 products leave 20 rows in the adapter until reFreshProductList clears it.
     */
    public List<AuctionProductModel> products;
    /**
     * isLoadingMoreData blocks the scroll listener from repeatedly requesting the next page while
     * one is already being fetched; the caller must switch it on and off through
     * setLoadingMoreData.
     */
    public boolean isDetach = false, isLoadingMoreData = false;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Kept in the same order as the labels shown in the dropdown, so a dropdown position can be
     * used directly as an index into this list.
     */
    private List<WatchListTimeFilterModel> watchListTimeFilterModels;
    /**
     * Receives the adapter's data-update callback, which this fragment forwards in
     * onDataUpdateFromApi.
     */
    private AuctionWatchListAdapter.DataUpdateInterFace onDataUpdateAPi;
    /**
     * Stays 0 until setCurrentTime is called, and each setProductList or updateData call passes
     * its current value to the adapter.
     */
    private long currentTime;
    ManageAuctionDropDownPopupDialog dropDownPopupDialog;

    @Override
    protected int getLayout() {
        return R.layout.insidewatchproductlist;
    }

    @Override
    protected boolean isShowSearchButton() {
        return true;
    }

    @Override
    public boolean isBottomTabMenuEnable() {
        return true;
    }

    @Override
    protected boolean isShowCartButton() {
        return true;
    }

    @Override
    protected boolean isShowBackButton() {
        return true;
    }

    /**
     * Copies the labels in list order, so entry i of the array matches filter model i. An empty
     * list gives an empty array.
     */
    private String[] createFilterArray(List<WatchListTimeFilterModel> lstFilter) {
        String[] filterArray = new String[lstFilter.size()];
        for (int i = 0; i < lstFilter.size(); i++) {
            filterArray[i] = lstFilter.get(i).getLabel();
        }

        return filterArray;
    }


    @Override
    protected void bindEvents() {
        binding.constrainFilter.setVisibility(View.VISIBLE);
        // The hidden-items and filter handlers below call the listener without a null check, so
        // setAuctionWatchListFragmentListener must be called before the user can tap these views.
        binding.containerHiddenItemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                auctionWatchListFragmentListener.onHiddenItemClicked(InsideWatchProductlistFragment.this);
            }
        });

        binding.constrainFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dropDownPopupDialog != null) {
                    dropDownPopupDialog.show();
                }
            }
        });

        // The dropdown is created in initializeUI. This line dereferences it directly, so
        // initializeUI has to run before bindEvents.
        dropDownPopupDialog.setOnPopupDialogListener(new DropDownPopupDialog.DropDownPopupDialogListener() {
            @Override
            public void onItemClicked(View view, String item, int position) {
                // The clicked position is mapped back to a filter model through
                // watchListTimeFilterModels, so setFilterTimeList must have supplied the same list
                // that produced the dropdown labels.
                auctionWatchListFragmentListener.onFilterByTimeSelected(InsideWatchProductlistFragment.this, position, watchListTimeFilterModels.get(position));
                dropDownPopupDialog.dismiss();
            }

            @Override
            public void onCloseButtonClicked() {

            }

            @Override
            public void onDismissDialog() {

            }
        });

        mAdapter.setOnItemClickListener(new AuctionWatchListAdapter.WatchListItemListener() {
            @Override
            public void onProductItemClicked(int position, AuctionProductModel auctionProductModel) {
                if (auctionWatchListFragmentListener != null) {
                    auctionWatchListFragmentListener.onProductClicked(InsideWatchProductlistFragment.this, auctionProductModel, position);
                }
            }

            @Override
            public void onBidFieldFocused(boolean status, EditText et) {
                if (auctionWatchListFragmentListener != null) {
                    auctionWatchListFragmentListener.onBidFieldFocused(status, et);
                }
            }

            @Override
            public void onBidItemClicked(int position, AuctionProductModel auctionProductModel, int verticalPosition) {
                if (auctionWatchListFragmentListener != null) {
                    auctionWatchListFragmentListener.onBidNowItemClicked(InsideWatchProductlistFragment.this, auctionProductModel, verticalPosition, position);
                }
            }

            @Override
            public void onMaxBidItemClicked(int position, AuctionProductModel auctionProductModel, int verticalPosition) {
                if (auctionWatchListFragmentListener != null) {
                    auctionWatchListFragmentListener.onMaxBidItemClicked(InsideWatchProductlistFragment.this, auctionProductModel, verticalPosition, position);
                }
            }

            @Override
            public void onHideItemClicked(int position, AuctionProductModel auctionProductModel) {
                if (auctionWatchListFragmentListener != null) {
                    auctionWatchListFragmentListener.onHideItemClicked(InsideWatchProductlistFragment.this, auctionProductModel, position);
                }
            }

            @Override
            public void onItemTimerExpired(int position, AuctionProductModel auctionProductModel) {

            }
        });
    }

    @Override
    public void onDetach() {
        // The flag is set before the superclass detaches, so anything that checks isDetach during
        // or after detachment already sees true.
        isDetach = true;
        super.onDetach();
    }

    @Override
    protected void initializeUI(View view) {
        binding = InsidewatchproductlistBinding.bind(view);
        auctionProductListFragmentModel = new AuctionProductListFragmentModel();
        mAdapter = new AuctionWatchListAdapter(getActivity(), false);
        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        // The adapter reports data updates back to this fragment, which relays them to the
        // listener stored in onDataUpdateAPi.
        mAdapter.setOnUpdateDataInterfaceListener(this);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        products = new ArrayList<>();
        dropDownPopupDialog = new ManageAuctionDropDownPopupDialog(getActivity());

        binding.listofmybids.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // canScrollVertically(-1) is false only when the list is scrolled to its top. At
                // that point the list stops taking part in nested scrolling.
                if (!recyclerView.canScrollVertically(-1)) {
                    binding.listofmybids.setNestedScrollingEnabled(false);
                }

                // load more once the last item is fully visible
                int lastItemPosition = mLinearLayoutManager.getItemCount() - 1;
                int lastVisibleItemPosition = mLinearLayoutManager.findLastCompletelyVisibleItemPosition();
                // onScrolled fires many times during one gesture, so this check is what keeps a
                // single page request from being sent repeatedly.
                if (!isLoadingMoreData && lastItemPosition == lastVisibleItemPosition) {
                    if (auctionWatchListFragmentListener != null) {
                        auctionWatchListFragmentListener.onLoadMore(InsideWatchProductlistFragment.this);
                    }
                }

                //disable swipe to refresh
                int topRowVerticalPosition = recyclerView.getChildCount() == 0 ? 0 : recyclerView.getChildAt(0).getTop();
                binding.swiperefresh.setEnabled(topRowVerticalPosition >= 0);

            }
        });
    }

    public void setAuctionWatchListFragmentListener(AuctionWatchListFragmentListener auctionWatchListFragmentListener) {
        this.auctionWatchListFragmentListener = auctionWatchListFragmentListener;
    }

    public void setProductList(AuctionProductListModel products) {
        // Calls with a null product model, or before the adapter exists, are ignored.
        if (binding.listofmybids != null && mAdapter != null && products != null) {
            binding.tvError.setVisibility(View.GONE);
            auctionProductListFragmentModel.setProductList(products);

            // The layout manager and adapter are attached again on every call. The new products
            // are appended to the existing list rather than replacing it.
            binding.listofmybids.setLayoutManager(mLinearLayoutManager);
            binding.listofmybids.setAdapter(mAdapter);
            this.products.addAll(products.getProducts());
            mAdapter.setProductsData(this.products, currentTime);
        }
    }

    /**
     * Unlike setProductList, this has no null guards and explicitly notifies the adapter that the
     * whole data set changed.
     */
    public void updateData(AuctionProductListModel productListModel) {
        auctionProductListFragmentModel.setProductList(productListModel);
        this.products.addAll(productListModel.getProducts());
        mAdapter.setProductsData(products, currentTime);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Only clears the backing list. The adapter is not notified here, so the next setProductList
     * or updateData call supplies the new contents.
     */
    public void reFreshProductList() {
        products.clear();
    }

    public void setFilterTimeList(List<WatchListTimeFilterModel> timeList) {
        watchListTimeFilterModels = timeList;
        // The labels are built from the same list that is stored above, which keeps dropdown
        // positions and filter models aligned.
        dropDownPopupDialog.createDialog(createFilterArray(timeList), "FILTER BY TIME");
    }

    @SuppressLint("SetTextI18n")
    public void setCountShowItems(int totalItems) {
        // With zero items the empty-state text is shown and the count badge is hidden, although
        // the badge text is still set to 0.
        if (totalItems == 0) {
            binding.tvError.setVisibility(View.VISIBLE);
            binding.viewWatch.setVisibility(View.GONE);
            binding.constrainlayout.setVisibility(View.VISIBLE);
            binding.constrainFilterCount.setVisibility(View.GONE);
            binding.tvFilterCount.setText(totalItems + "");
            settabbgcurvecolor(getResources().getColor(R.color.lightgrey));
            settopcurvebgcolor(getResources().getColor(R.color.lightgrey));
        } else {
            // The tab curve turns white only when there are 3 or more items; 1 or 2 items keep
            // both curves light grey, as in the empty case.
            if (totalItems > 2) {
                settabbgcurvecolor(getResources().getColor(R.color.white));
                settopcurvebgcolor(getResources().getColor(R.color.lightgrey));
            } else {
                settabbgcurvecolor(getResources().getColor(R.color.lightgrey));
                settopcurvebgcolor(getResources().getColor(R.color.lightgrey));
            }
            binding.tvError.setVisibility(View.GONE);
            binding.viewWatch.setVisibility(View.VISIBLE);
            binding.constrainFilterCount.setVisibility(View.VISIBLE);
            binding.constrainlayout.setVisibility(View.VISIBLE);
            binding.tvFilterCount.setVisibility(View.VISIBLE);
            binding.tvFilterCount.setText(totalItems + "");
            // Exactly one item uses the singular string; any larger count uses the plural string.
            if (totalItems == 1) {
                binding.tvShowItem.setText(getActivity().getResources().getString(R.string.shownitem));
            } else {
                binding.tvShowItem.setText(getActivity().getResources().getString(R.string.shownitems));
            }
        }
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }

    public void setHiddenItemButton(int totalItems) {
        if (totalItems > 0) {
            binding.containerHiddenItemLayout.setVisibility(View.VISIBLE);
            // Inside the positive branch this is true only for exactly 1, so 1 shows the singular
            // label and 2 or more show the plural. Zero or negative counts hide the button.
            if (totalItems <= 1) {
                binding.tvName.setText(getString(R.string.hiddenitem));
            } else {
                binding.tvName.setText(getString(R.string.hiddenitems));
            }
            binding.tvCount.setText("" + totalItems);
        } else {
            binding.containerHiddenItemLayout.setVisibility(View.GONE);
        }

    }

    public void setLoadingMoreData(boolean loadingMoreData) {
        isLoadingMoreData = loadingMoreData;
    }

    @Override
    public void onDataUpdateFromApi() {
        // Forwards the adapter's callback to the listener from setOnUpdateDataInterfaceListener,
        // which must be set before the adapter fires it.
        onDataUpdateAPi.onDataUpdateFromApi();
    }

    public void setOnUpdateDataInterfaceListener(AuctionWatchListAdapter.DataUpdateInterFace listener) {
        onDataUpdateAPi = listener;
    }
}
