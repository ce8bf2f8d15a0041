/*
 * Shows a user's bid history in a vertical list, with time and status filter popups, pay-all and
 * pay-selected buttons, and loading of further pages on scroll. initializeUI creates the binding,
 * list, selection map, adapter and both popup dialogs. bindEvents uses both dialogs without null
 * checks, so it needs initializeUI to have run first. User actions are not acted on here but
 * passed to a BidHistoryFragmentListener, with this fragment as the first argument. The caller
 * sends data back through the list, loading-flag, dropdown and count setters, and row checks from
 * the adapter drive the pay-selected button.
 */
package com.lansanor.agilepro.view.fragments.mybids.bidhistory;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.databinding.InsidemybidHistoryBinding;
import com.lansanor.agilepro.utils.DropDownPopupDialog;
import com.lansanor.agilepro.view.adapter.mybidhistory.BidHistoryListAdapter;
import com.lansanor.agilepro.view.common.BottomBaseFragment;
import com.lansanor.agilepro.view.fragments.mybids.ManageAuctionDropDownPopupDialog;
import com.lansanor.agilepro.view.listeners.BidHistoryFragmentListener;
import com.lansanor.agilepro.view.models.response.productdetail.BidHistoryProductModel;
import com.dynatrace.android.callback.Callback;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InsideMybidHistoryFragment extends BottomBaseFragment implements BidHistoryListAdapter.BidHistoryListListener {

    /**
     * View binding for the inflated layout; null until initializeUI runs, and every UI method here
     * uses it.
     */
    InsidemybidHistoryBinding binding;

    private LinearLayoutManager mLinearLayoutManager;
    public List<BidHistoryProductModel> mProductList;
    /**
     * Checked rows keyed by adapter position, so checking the same row twice keeps a single entry;
     * its size drives the pay-selected badge.
     */
    public Map<Integer, BidHistoryProductModel> mItemSelectedList;
    private BidHistoryFragmentListener bidHistoryFragmentListener;
    /**
     * Blocks repeated load-more requests; only setLoadingMoreData changes it, so the caller must
     * set it true while a page is loading and false afterwards.
     */
    public boolean isLoadingMoreData = false;
    public BidHistoryListAdapter mAdapter;
    /**
     * Popups for the time filter and the status filter; each needs its createDialog call (via the
     * filter setters) to get its title and items.
     */
    public ManageAuctionDropDownPopupDialog dropDownPopupDialog;
    public ManageAuctionDropDownPopupDialog dropDownStatusPopupDialog;


    @Override
    protected void bindEvents() {
        binding.cardBitSort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Callback.onClick_ENTER(v);
                try {
                    if (dropDownPopupDialog != null) {
                        dropDownPopupDialog.show();
                    }
                } finally {
                    Callback.onClick_EXIT();
                }
            }
        });
        binding.cardBitHistorySort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Callback.onClick_ENTER(v);
                try {
                    if (dropDownStatusPopupDialog != null) {
                        dropDownStatusPopupDialog.show();
                    }
                } finally {
                    Callback.onClick_EXIT();
                }
            }
        });

        binding.payall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Callback.onClick_ENTER(v);
                try {
                    List<BidHistoryProductModel> selectedModel = new ArrayList<>();

                    // Picks every row the user can still pay for. A row with bid status "Won" and
                    // order status "Pending" is included; "Won" with "Order Created" or "Expired"
                    // is not. These are substring checks, so any text containing those words
                    // matches.
                    for (BidHistoryProductModel model : mProductList) {
                        boolean isWon = model.getBidStatus().contains("Won");
                        boolean isExprired = model.getOrderStatus().contains("Expired");
                        boolean isOrderCreated = model.getOrderStatus().contains("Order Created");
                        if (isWon && !isExprired && !isOrderCreated) {
                            selectedModel.add(model);
                        }

                    }
                    // The filtered list may be empty; it is still passed to the listener.
                    if (bidHistoryFragmentListener != null)
                        bidHistoryFragmentListener.onPayAllClicked(InsideMybidHistoryFragment.this, selectedModel);
                } finally {
                    Callback.onClick_EXIT();
                }
            }
        });

        binding.payselected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Callback.onClick_ENTER(v);
                try {
                    List<BidHistoryProductModel> selectedModel = new ArrayList<>();
                    // HashMap values come back in no fixed order, so the selected list need not
                    // follow the row order on screen.
                    selectedModel.addAll(mItemSelectedList.values());
                    if (bidHistoryFragmentListener != null) {
                        bidHistoryFragmentListener.onPaySelectedClicked(InsideMybidHistoryFragment.this, selectedModel);
                    }
                } finally {
                    Callback.onClick_EXIT();
                }
            }
        });

        binding.bidHistoryList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Fires load-more when the last row is fully visible. With 20 rows, index 19 fully
                // shown gives 20 - 1 == 19. With an empty list the layout manager reports -1,
                // which also equals 0 - 1.
                int totalItemCount = mLinearLayoutManager.getItemCount();
                int visibleItemCount = mLinearLayoutManager.findLastCompletelyVisibleItemPosition();

                // onScrolled runs again on every scroll step at the bottom, so the
                // isLoadingMoreData guard is what stops repeated requests.
                if (!isLoadingMoreData && (totalItemCount - 1 == visibleItemCount)) {
                    if (bidHistoryFragmentListener != null) {
                        bidHistoryFragmentListener.onLoadMore(InsideMybidHistoryFragment.this);
                    }
                }
            }
        });

        dropDownPopupDialog.setOnPopupDialogListener(new DropDownPopupDialog.DropDownPopupDialogListener() {

            @Override
            public void onItemClicked(View v, String item, int pos) {
                // Forwards the chosen time filter text as is, then closes the popup; the dismiss
                // fires onDismissDialog, which does nothing here.
                bidHistoryFragmentListener.onFilterTimeItemSelected(InsideMybidHistoryFragment.this, item);
                dropDownPopupDialog.dismiss();
            }

            @Override
            public void onDismissDialog() {

            }

            @Override
            public void onCloseButtonClicked() {

            }
        });
        dropDownStatusPopupDialog.setOnPopupDialogListener(new DropDownPopupDialog.DropDownPopupDialogListener() {

            @Override
            public void onItemClicked(View v, String item, int pos) {
                // Same flow as the time filter, but reports the chosen status text.
                bidHistoryFragmentListener.onFilterStatusItemSelected(InsideMybidHistoryFragment.this, item);
                dropDownStatusPopupDialog.dismiss();
            }

            @Override
            public void onDismissDialog() {

            }

            @Override
            public void onCloseButtonClicked() {

            }
        });

    }

    @Override
    protected int getLayout() {
        return R.layout.insidemybid_history;
    }

    @Override
    protected void initializeUI(View view) {
        // Binding must be created before anything else here, since every later step and bindEvents
        // use it.
        binding = InsidemybidHistoryBinding.bind(view);

        mProductList = new ArrayList<>();
        mItemSelectedList = new HashMap<>();
        // The adapter reports checks, pay-now and row taps back to this fragment through the
        // BidHistoryListListener methods below.
        mAdapter = new BidHistoryListAdapter(getActivity());
        mAdapter.setBidHistoryListListener(this);
        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.bidHistoryList.setLayoutManager(mLinearLayoutManager);
        binding.bidHistoryList.setAdapter(mAdapter);

        // Both dialogs start without content; setFilterTimeDropdown and setFilterStatusDropdown
        // fill them later.
        dropDownPopupDialog = new ManageAuctionDropDownPopupDialog(getActivity());
        dropDownStatusPopupDialog = new ManageAuctionDropDownPopupDialog(getActivity());
    }

    @Override
    protected boolean isShowBackButton() {
        return true;
    }

    @Override
    protected boolean isShowSearchButton() {
        return true;
    }

    @Override
    protected boolean isShowCartButton() {
        return true;
    }

    @Override
    public boolean isBottomTabMenuEnable() {
        return false;
    }


    @Override
    public void onDetach() {
        super.onDetach();

    }

    @Override
    public void onItemSelected(int position, boolean checked) {
        try {
            // A checked position past the end falls into the else branch, where get throws. The
            // catch only logs it, so the button state is not refreshed in that case.
            if (checked && mProductList.size() > position) {
                BidHistoryProductModel model = mProductList.get(position);
                mItemSelectedList.put(position, model);

            } else {
                mItemSelectedList.remove(position);
                mProductList.get(position).setSelected(false);
            }

            setPaySelectedButtonStatus();
        } catch (Exception ex) {
            Log.d("Exception ", "  " + ex.getMessage());
        }
    }


    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onAddToBagClicked(int position) {
    }

    @Override
    public void onPayNowClicked(int position) {
        if (bidHistoryFragmentListener != null) {
            BidHistoryProductModel product = mProductList.get(position);
            bidHistoryFragmentListener.onPayNowItemClicked(this, product);
        }
    }

    @Override
    public void onProductItemClicked(int position) {
        try {
            // Out-of-range positions, including negative ones, are ignored, so stale taps after
            // the list shrinks do nothing.
            if (position < mProductList.size() && position >= 0) {
                BidHistoryProductModel product = mProductList.get(position);
                if (bidHistoryFragmentListener != null) {
                    bidHistoryFragmentListener.onProductItemClicked(this, product);
                }
            }
        } catch (ArrayIndexOutOfBoundsException E) {
            {
                Log.d("EXCEPTION", "  " + E.getMessage());
            }

        }

    }

    /**
     * Set loading more data status.
     *
     * @param isloadingmore loading more data status.
     */
    public void setLoadingMoreData(boolean isloadingmore) {
        this.isLoadingMoreData = isloadingmore;
    }

    /**
     * This method will be used to set product list into adapter
     *
     * @param productList bid history product list.
     */
    public void setProductList(List<BidHistoryProductModel> productList, int count) {
        // Adds the next page to the rows already held, so existing selections and their position
        // keys stay valid.
        mProductList.addAll(productList);
        mAdapter.setProductsData(mProductList);
        binding.bidHistoryNoItem.setVisibility(View.GONE);
        binding.viewHistory.setVisibility(View.VISIBLE);
        binding.payall.setVisibility(View.VISIBLE);
        binding.payselected.setVisibility(View.VISIBLE);
        binding.bidHistoryList.setVisibility(View.VISIBLE);
        // Recomputed because the pay-selected views were just made visible and must show the
        // current selection.
        setPaySelectedButtonStatus();
    }

    public void setfirsthitProductList(List<BidHistoryProductModel> productList, int count) {
        // First page of a new query: replaces all rows and starts an empty selection map, so old
        // position keys cannot point at new rows. The button status call then disables
        // pay-selected.
        mProductList.clear();
        mProductList.addAll(productList);
        mItemSelectedList = new HashMap<>();
        mAdapter.setProductsData(mProductList);
        binding.bidHistoryNoItem.setVisibility(View.GONE);
        binding.viewHistory.setVisibility(View.VISIBLE);
        binding.bidHistoryList.setVisibility(View.VISIBLE);
        binding.payall.setVisibility(View.VISIBLE);
        binding.payselected.setVisibility(View.VISIBLE);
        setPaySelectedButtonStatus();
    }

    /**
     * Clears rows and selections and greys out pay-selected directly. It does not go through
     * setPaySelectedButtonStatus, so the count badge's visibility is left as it was.
     */
    public void reFreshProductList() {
        mProductList.clear();
        mItemSelectedList.clear();
        binding.payselected.setEnabled(false);
        binding.payselected.setAlpha(.3f);
    }

    /**
     * Shows nobids image ,textview
     *
     * @param isShow data availability.
     */
    public void showNoBidHistory(boolean isShow) {
        // true shows only the empty-state view; false shows the list, header and both pay buttons.
        if (!isShow) {
            binding.bidHistoryNoItem.setVisibility(View.GONE);
            binding.viewHistory.setVisibility(View.VISIBLE);
            binding.bidHistoryList.setVisibility(View.VISIBLE);
            binding.payall.setVisibility(View.VISIBLE);
            binding.payselected.setVisibility(View.VISIBLE);
        } else {
            binding.bidHistoryNoItem.setVisibility(View.VISIBLE);
            binding.viewHistory.setVisibility(View.GONE);
            binding.bidHistoryList.setVisibility(View.GONE);
            binding.payall.setVisibility(View.GONE);
            binding.payselected.setVisibility(View.GONE);
        }
    }

    public void setBidHistoryFragmentListener(BidHistoryFragmentListener bidHistoryFragmentListener) {
        this.bidHistoryFragmentListener = bidHistoryFragmentListener;
    }

    /**
     * With 3 rows checked, the badge shows "3" and the button is enabled at full opacity. With
     * none, the badge hides and the button is disabled at 30% opacity.
     */
    private void setPaySelectedButtonStatus() {
        if (mItemSelectedList.size() > 0) {
            binding.payselected.setEnabled(true);
            binding.tvCount.setVisibility(View.VISIBLE);
            binding.tvCount.setText(String.valueOf(mItemSelectedList.size()));
            binding.payselected.setEnabled(true);
            binding.payselected.setAlpha(1.0f);
        } else {
            binding.tvCount.setVisibility(View.GONE);
            binding.payselected.setEnabled(false);
            binding.payselected.setAlpha(0.3f);
        }
    }

    /**
     * Must be called before the time sort card is tapped, or the popup has no list or title set.
     */
    public void setFilterTimeDropdown(String[] filterTimeDropdown) {
        dropDownPopupDialog.createDialog(filterTimeDropdown, "FILTER BY TIME");
    }

    public void setFilterStatusDropdown(String[] filterShowingDropdown) {
        dropDownStatusPopupDialog.createDialog(filterShowingDropdown, "FILTER BY STATUS");
    }

    /**
     * A count of 0 switches to the empty state with grey backgrounds. Above 2 the tab background
     * is white; 1 or 2 keep it light grey. The label is singular only for 1, so 5 shows "5" with
     * the plural text.
     */
    public void setCountShowItems(int totalCount) {
        if (totalCount == 0) {
            binding.viewHistory.setVisibility(View.GONE);
            binding.payselected.setVisibility(View.GONE);
            binding.payall.setVisibility(View.GONE);
            binding.bidHistoryNoItem.setVisibility(View.VISIBLE);
            binding.tvMyhistoryCount.setVisibility(View.GONE);
            binding.constrainCount.setVisibility(View.GONE);
            settabbgcurvecolor(getResources().getColor(R.color.lightGrey));
            settopcurvebgcolor(getResources().getColor(R.color.lightgrey));
        } else {
            if (totalCount > 2) {
                settabbgcurvecolor(getResources().getColor(R.color.white));
                settopcurvebgcolor(getResources().getColor(R.color.lightgrey));
            } else {
                settabbgcurvecolor(getResources().getColor(R.color.lightGrey));
                settopcurvebgcolor(getResources().getColor(R.color.lightgrey));
            }
            binding.viewHistory.setVisibility(View.VISIBLE);
            binding.payselected.setVisibility(View.VISIBLE);
            binding.payall.setVisibility(View.VISIBLE);
            binding.bidHistoryNoItem.setVisibility(View.GONE);
            binding.tvMyhistoryCount.setText(String.valueOf(totalCount));
            binding.tvMyhistoryCount.setVisibility(View.VISIBLE);
            binding.constrainCount.setVisibility(View.VISIBLE);
            if (totalCount == 1) {
                binding.tvShowItem.setText(getActivity().getResources().getString(R.string.shownitem));
            } else {
                binding.tvShowItem.setText(getActivity().getResources().getString(R.string.shownitems));
            }

        }
    }

}
