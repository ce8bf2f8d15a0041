/*
 * Shows a vertical list of favourite auction products and forwards each user action on it to an
 * AuctionFavouritesFragmentListener. initializeUI builds the binding, adapter, layout manager,
 * time-filter dropdown and an empty product list. bindEvents then wires the filter row, the
 * dropdown items, the hidden-items row and the adapter's item callbacks to that listener. The
 * owner pushes data in through setFilterTimeList, setCurrentTime, setProductList or updateData,
 * setCountShowItems and setHiddenItemButton, and clears the list with reFreshProductList. Adapter
 * data-update events come back through onDataUpdateFromApi and are relayed to a second listener
 * set from outside.
 */
package com.lansanor.agilepro.view.fragments.mybids.favourites;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.databinding.InsidewatchproductlistBinding;
import com.lansanor.agilepro.utils.DropDownPopupDialog;
import com.lansanor.agilepro.view.adapter.mybidwatchlist.AuctionWatchListAdapter;
import com.lansanor.agilepro.view.common.BottomBaseFragment;
import com.lansanor.agilepro.view.fragments.mybids.ManageAuctionDropDownPopupDialog;
import com.lansanor.agilepro.view.listeners.AuctionFavouritesFragmentListener;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.AuctionProductListFragmentModel;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.AuctionProductListModel;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.AuctionProductModel;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.WatchListTimeFilterModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the adapter's update interface so the adapter can report data updates to this
 * fragment, which passes them on.
 */
public class InsideFavouritesFragment extends BottomBaseFragment implements AuctionWatchListAdapter.DataUpdateInterFace {
     public InsidewatchproductlistBinding binding;
    /**
     * Set to true in onDetach before the superclass runs; nothing in this class sets it back to
     * false.
     */
    public boolean isDetach = false;
    public AuctionWatchListAdapter mAdapter;
    public AuctionProductListFragmentModel auctionProductListFragmentModel;
    public AuctionFavouritesFragmentListener auctionWatchListFragmentListener;
    /**
     * Backing list for the adapter; setProductList and updateData append to it, reFreshProductList
     * empties it, and the same list object is passed to the adapter on each append.
     */
    public List<AuctionProductModel> products;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Passed to the adapter with the products; it stays 0 until setCurrentTime is called, so set
     * it before loading products.
     */
    private long currentTime;
    /**
     * Filled by setFilterTimeList; dropdown positions index into it, so its order must match the
     * labels built from it.
     */
    private List<WatchListTimeFilterModel> watchListTimeFilterModels;
    ManageAuctionDropDownPopupDialog dropDownPopupDialog;
    /**
     * Outside receiver for adapter update events, reached through onDataUpdateFromApi.
     */
    private AuctionWatchListAdapter.DataUpdateInterFace onDataUpdateAPi;
    @Override
    protected int getLayout() {
        return R.layout.insidewatchproductlist;
    }


    @Override
    protected void bindEvents() {
        // The filter row opens the dropdown only when one exists; its entries come from
        // setFilterTimeList.
        binding.constrainFilter.setOnClickListener(view -> {
            if (null != dropDownPopupDialog) {
                dropDownPopupDialog.show();
            }

        });
        // This call needs dropDownPopupDialog to exist already, and the later call needs mAdapter;
        // initializeUI creates both.
        dropDownPopupDialog.setOnPopupDialogListener(new DropDownPopupDialog.DropDownPopupDialogListener() {
            @Override
            public void onItemClicked(View view, String label, int position) {
                // The clicked position selects the matching filter model, so position 1 passes the
                // second element of watchListTimeFilterModels. This needs setFilterTimeList to
                // have run and the listener to be set, since neither is null-checked here. The
                // dialog is dismissed only after the listener returns.
                auctionWatchListFragmentListener.onFilterByTimeSelected(InsideFavouritesFragment.this, position, watchListTimeFilterModels.get(position));
                dropDownPopupDialog.dismiss();
            }

            @Override
            public void onCloseButtonClicked() {

            }

            @Override
            public void onDismissDialog() {

            }
        });
        binding.containerHiddenItemLayout.setOnClickListener(view -> {
            auctionWatchListFragmentListener.onHiddenItemClicked(InsideFavouritesFragment.this);

        });

        // Each adapter callback is forwarded only when a listener is set. Most of them also pass
        // this fragment, so the receiver knows which screen raised the event.
        mAdapter.setOnItemClickListener(new AuctionWatchListAdapter.WatchListItemListener() {
            @Override
            public void onItemTimerExpired(int itemPosition, AuctionProductModel auc) {
                if (null != auctionWatchListFragmentListener) {
                    auctionWatchListFragmentListener.onItemTimerExpired(itemPosition, auc);
                }

            }

            @Override
            public void onBidItemClicked(int itemPosition, AuctionProductModel auc, int bidPosition) {

                if (null != auctionWatchListFragmentListener) {
                    // The arguments are reordered: the item position moves to the end, after the
                    // bid position.
                    auctionWatchListFragmentListener.onBidNowItemClicked(InsideFavouritesFragment.this, auc, bidPosition, itemPosition);
                }
            }

            @Override
            public void onMaxBidItemClicked(int itemPosition, AuctionProductModel auc, int maxBidValue) {

                if (null != auctionWatchListFragmentListener) {
                    // As with bids, the item position is moved after the max bid value.
                    auctionWatchListFragmentListener.onMaxBidItemClicked(InsideFavouritesFragment.this, auc, maxBidValue, itemPosition);
                }
            }

            @Override
            public void onProductItemClicked(int position, AuctionProductModel product) {
                if (null != auctionWatchListFragmentListener) {
                    auctionWatchListFragmentListener.onProductClicked(InsideFavouritesFragment.this, product, position);
                }

            }

            @Override
            public void onHideItemClicked(int itemPosition, AuctionProductModel auc) {
                if (null != auctionWatchListFragmentListener) {
                    auctionWatchListFragmentListener.onHideItemClicked(InsideFavouritesFragment.this, auc, itemPosition);
                }
            }

            @Override
            public void onBidFieldFocused(boolean hasFocus, EditText edtUserBid) {
                if (auctionWatchListFragmentListener != null) {
                    auctionWatchListFragmentListener.onBidFieldFocused(hasFocus, edtUserBid);
                }
            }
        });
    }

    @Override
    protected void initializeUI(View canvas) {
        // The binding must exist before any of the set methods below touch its views.
        binding = InsidewatchproductlistBinding.bind(canvas);
        auctionProductListFragmentModel = new AuctionProductListFragmentModel();
        mAdapter = new AuctionWatchListAdapter(getActivity(),true);
        mLinearLayoutManager = new LinearLayoutManager(getActivity());

        // Registers this fragment so adapter update events reach onDataUpdateFromApi and then
        // onDataUpdateAPi.
        mAdapter.setOnUpdateDataInterfaceListener(this);
        mLinearLayoutManager.setOrientation(RecyclerView.VERTICAL);

        dropDownPopupDialog = new ManageAuctionDropDownPopupDialog(getActivity());
        products = new ArrayList<>();
        mAdapter.setHiddenButtonHide(true);
    }

    /**
     * Appends the new products to those already held rather than replacing them, then tells the
     * adapter to redraw everything; call reFreshProductList first to start over.
     */
    public void updateData(AuctionProductListModel AuctionProductListModel) {
        auctionProductListFragmentModel.setProductList(AuctionProductListModel);
        products.addAll(AuctionProductListModel.getProducts());
        mAdapter.setProductsData(products, currentTime);
        mAdapter.notifyDataSetChanged();
    }

    public void setAuctionWatchListFragmentListener(AuctionFavouritesFragmentListener auctionWatchListFragmentListener) {
        this.auctionWatchListFragmentListener = auctionWatchListFragmentListener;
    }

    @Override
    protected boolean isShowCartButton() {
        return true;
    }

    @Override
    protected boolean isShowSearchButton() {
        return true;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }

    /**
     * Builds the dropdown labels in list order, so label i matches model i; an empty list gives an
     * empty array.
     */
    private String[] createFilterArray(List<WatchListTimeFilterModel> watchListTimeFilterModels) {
        String[] timeFilterArray = new String[watchListTimeFilterModels.size()];
        for (int i = 0; i < watchListTimeFilterModels.size(); i++) {
            timeFilterArray[i] = watchListTimeFilterModels.get(i).getLabel();
        }
        return timeFilterArray;
    }

    /**
     * Keeps the models for lookup on click and rebuilds the dropdown from their labels.
     */
    public void setFilterTimeList(List<WatchListTimeFilterModel> watchListTimeFilterModels) {
        this.watchListTimeFilterModels = watchListTimeFilterModels;
        dropDownPopupDialog.createDialog(createFilterArray(watchListTimeFilterModels), "FILTER BY TIME");
    }

    @Override
    public void onDetach() {
        isDetach = true;
        super.onDetach();
    }

    /**
     * Empties the shared list and redraws; the model held in auctionProductListFragmentModel is
     * left as it was.
     */
    public void reFreshProductList() {
        products.clear();
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean isBottomTabMenuEnable() {
        return true;
    }

    @Override
    protected boolean isShowBackButton() {
        return true;
    }

    /**
     * Picks the header state from the total. A total of 0 shows the error text and hides the count
     * badge, though its text is still set to "0". Totals of 1 or 2 use the lightGrey tab
     * background and 3 or more use white. The label reads shownitem for exactly 1 and shownitems
     * otherwise, so 2 gives lightGrey with the plural label. Negative totals take the same path as
     * 1 or 2.
     */
    public void setCountShowItems(int totalItems) {

        if (totalItems == 0) {
            binding.viewWatch.setVisibility(View.GONE);
            binding.tvError.setVisibility(View.VISIBLE);
            binding.constrainlayout.setVisibility(View.VISIBLE);
            binding.constrainFilterCount.setVisibility(View.GONE);
            binding.tvFilterCount.setText(String.valueOf(totalItems));
            settabbgcurvecolor(getResources().getColor(R.color.lightGrey));
            settopcurvebgcolor(getResources().getColor(R.color.lightgrey));
        } else {
            if(totalItems > 2){
                settabbgcurvecolor(getResources().getColor(R.color.white));
                settopcurvebgcolor(getResources().getColor(R.color.lightgrey));
            }else {
                settabbgcurvecolor(getResources().getColor(R.color.lightGrey));
                settopcurvebgcolor(getResources().getColor(R.color.lightgrey));
            }
            binding.viewWatch.setVisibility(View.VISIBLE);
            binding.tvError.setVisibility(View.GONE);
            binding.constrainlayout.setVisibility(View.VISIBLE);
            binding.constrainFilterCount.setVisibility(View.VISIBLE);
            binding.tvFilterCount.setVisibility(View.VISIBLE);
            binding.tvFilterCount.setText(String.valueOf(totalItems));
            if (totalItems == 1) {
                binding.tvShowItem.setText(getActivity().getResources().getString(R.string.shownitem));
            } else {
                binding.tvShowItem.setText(getActivity().getResources().getString(R.string.shownitems));
            }

        }
    }


    /**
     * Shows the hidden-items row only for a positive count, with the singular label for 1 and the
     * plural for more; zero or a negative count hides it.
     */
    public void setHiddenItemButton(int count) {
        if (count > 0) {
            binding.containerHiddenItemLayout.setVisibility(View.VISIBLE);
            binding.tvCount.setText("" + count);
            if (count <= 1) {
                binding.tvName.setText(getString(R.string.hiddenitem));
            } else {
                binding.tvName.setText(getString(R.string.hiddenitems));
            }
        } else {
            binding.containerHiddenItemLayout.setVisibility(View.GONE);
        }
    }
    public void setOnUpdateDataInterfaceListener(AuctionWatchListAdapter.DataUpdateInterFace onDataUpdateAPi) {
        this.onDataUpdateAPi = onDataUpdateAPi;
    }

    /**
     * Relays adapter update events outward; setOnUpdateDataInterfaceListener must have been called
     * first, because the field is used without a null check.
     */
    @Override
    public void onDataUpdateFromApi() {
        onDataUpdateAPi.onDataUpdateFromApi();
    }

    /**
     * On first load, attaches the layout manager and adapter to the RecyclerView, then appends the
     * products to the shared list and hands it to the adapter with the current time.
     */
    public void setProductList(AuctionProductListModel productListModel) {
        binding.tvError.setVisibility(View.GONE);
        auctionProductListFragmentModel.setProductList(productListModel);
        binding.listofmybids.setLayoutManager(mLinearLayoutManager);
        binding.listofmybids.setAdapter(mAdapter);
        products.addAll(productListModel.getProducts());
        mAdapter.setProductsData(products, currentTime);
    }
}
