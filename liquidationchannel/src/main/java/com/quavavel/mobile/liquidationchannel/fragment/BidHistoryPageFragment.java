/*
 * Shows a paged list of the user's bids in a child list fragment, fetched from the account
 * bid-history endpoint with time and status filters, and starts checkout for won auctions. The
 * child fragment reports filter picks, scroll-to-end, item taps and pay actions through the
 * listener methods. Filter changes reset the page to zero and set isChangeFilter, so the next
 * reply with bids refreshes the list before new rows are set. onLoadMore advances the page and
 * sets isLoadingMore. Each successful reply also refreshes both filter dropdowns, whose labels map
 * back to request values through the stored filter lists. The pay paths put cart entries into
 * preferences as JSON and open the shopping cart activity.
 */
package com.quavavel.mobile.liquidationchannel.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.quarinix.mobile.ecommercereferenceapp.common.NavigationFragment;
import com.quarinix.mobile.ecommercereferenceapp.fragment.BidHistoryFragment;
import com.quarinix.mobile.ecommercereferenceapp.listener.BidHistoryFragmentListener;
import com.quarinix.mobile.ecommercereferenceapp.model.BidHistoryProductModel;
import com.quarinix.mobile.ecommercereferenceapp.model.DropDownModel;
import com.quarinix.mobile.ecommercereferenceapp.service.RESTClientAPI;
import com.quarinix.mobile.ecommercereferenceapp.util.NetworkManager;
import com.quarinix.mobile.ecommercereferenceapp.util.Preferences;
import com.quarinix.mobile.ecommercereferenceapp.view.PopupDialog;
import com.quavavel.mobile.liquidationchannel.R;
import com.quavavel.mobile.liquidationchannel.api.AccountAPI;
import com.quavavel.mobile.liquidationchannel.checkout.model.request.LocalEntries;
import com.quavavel.mobile.liquidationchannel.checkout.model.request.RacartEntriesmodel;
import com.quavavel.mobile.liquidationchannel.checkout.shoppingcart.ShoppingCart;
import com.quavavel.mobile.liquidationchannel.common.BaseFragment;
import com.quavavel.mobile.liquidationchannel.common.CommonCallback;
import com.quavavel.mobile.liquidationchannel.model.response.BidHistoryResponseModel;
import com.quavavel.mobile.vglomnichannel.model.ErrorModel;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class BidHistoryPageFragment extends BaseFragment implements BidHistoryFragmentListener {

    /**
     * Child list fragment, found in initializeUI. It must be set before any reply or listener
     * callback uses it.
     */
    private BidHistoryFragment bidHistoryFragment;
    /**
     * Last reply that carried bids. onLoadMore reads its page count, and onResume treats non-null
     * as "data already loaded".
     */
    private BidHistoryResponseModel mBidHistoryResponse;
    /**
     * Set by filter changes and by onResume after the first load. When it is true, a reply with
     * bids first refreshes the child list, then the flag is cleared.
     */
    private boolean isChangeFilter = false;
    /**
     * Set in onDetach. Replies that arrive later are ignored, so they never touch the views of a
     * detached fragment.
     */
    private boolean isDetach = false;
    /**
     * Filter options from the latest reply with bids. The selection handlers match the chosen
     * label against these to find the value to send.
     */
    private List<DropDownModel> mStatusFilter, mTimeFilter;
    /**
     * Zero-based page index sent with each request.
     */
    private int page = 0;
    /**
     * Read once by startRequestBidHistory to decide whether a failure must undo the page++ done in
     * onLoadMore.
     */
    private boolean isLoadingMore = false;
    /**
     * Values passed to the API as the filters. They stay null until the user picks an option.
     */
    private String currentFilterStatus, currentFilterTime;

    @Override
    protected int getLayout() {
        return R.layout.fragment_bid_history_page;
    }

    @Override
    protected boolean isShowBackButton() {
        return true;
    }

    @Override
    protected boolean isShowSearchButton() {
        return false;
    }

    @Override
    protected void initializeUI(View view) {
        super.initializeUI(view);
        // The child is declared in this page's layout, so it exists once the view is inflated.
        // Registering this class as its listener routes its callbacks here.
        bidHistoryFragment = (BidHistoryFragment) getChildFragmentManager().findFragmentById(R.id.bid_history_fragment);
        bidHistoryFragment.setBidHistoryFragmentListener(this);
    }

    private void startRequestBidHistory() {
        // Copies the flag and clears it at once, so a later request does not inherit it. The
        // callback captures the copy to roll back the page on failure.
        final boolean loadingMore = isLoadingMore;
        isLoadingMore = false;
        if (NetworkManager.isInternetAvailable(getActivity())) {
            getBaseActivity().showProgressDialog();
            Call<BidHistoryResponseModel> call = RESTClientAPI.getHTTPSClient().create(AccountAPI.class).getBidHistory(currentFilterTime, currentFilterStatus, page, null);
            // Registers the call under "bidHistoryAPI" in the activity's map of running requests,
            // the same key given to CommonCallback.
            getBaseActivity().getCurrentRunningRequest().put("bidHistoryAPI", call);
            call.enqueue(new CommonCallback<BidHistoryResponseModel>(null, "bidHistoryAPI", getBaseActivity()) {
                @Override
                protected void onSuccess(Call<BidHistoryResponseModel> call, Response<BidHistoryResponseModel> response) {
                    int responseCode = response.code();
                    // Only a 200 that arrives while the fragment is still attached is processed.
                    // Any other code, while attached, falls to the server-error branch.
                    if (responseCode == 200 && !isDetach) {
                        BidHistoryResponseModel bidHistoryResponseModel = response.body();

                        // When the body carries an error, handleError picks a dialog or the empty
                        // state. The dropdowns are still refreshed from any filters in the reply.
                        if (bidHistoryResponseModel.getError() != null) {
                            handleError(bidHistoryResponseModel.getError());

                            if (bidHistoryResponseModel.getTimeFilter() != null && !bidHistoryResponseModel.getTimeFilter().isEmpty()) {
                                // The first filter entry is relabeled with the localized "view
                                // all" text before its label is copied, so position 0 in the
                                // dropdown is the all-items choice.
                                bidHistoryResponseModel.getTimeFilter().get(0).setLabel(getResources().getString(R.string.bid_history_view_all_time));
                                bidHistoryFragment.setFilterTimeDropdown(getDropDownData(bidHistoryResponseModel.getTimeFilter()));
                            }

                            if (bidHistoryResponseModel.getStatusFilter() != null && !bidHistoryResponseModel.getStatusFilter().isEmpty()) {
                                bidHistoryResponseModel.getStatusFilter().get(0).setLabel(getResources().getString(R.string.bid_history_view_all_status));
                                bidHistoryFragment.setFilterStatusDropdown(getDropDownData(bidHistoryResponseModel.getStatusFilter()));
                            }
                        } else if (bidHistoryResponseModel.getBidHistory().isEmpty() && !isChangeFilter) {
                            //in case initial request return empty
                            isChangeFilter = false;
                            // The boolean passed to showNoBidHistory tells the child whether a
                            // filter change led to the empty result.
                            bidHistoryFragment.showNoBidHistory(false);
                        } else if (bidHistoryResponseModel.getBidHistory().isEmpty() && isChangeFilter) {
                            //in case filter and no more record
                            isChangeFilter = true;
                            bidHistoryFragment.showNoBidHistory(true);
                        } else {
                            //in case we have some bid
                            if (isChangeFilter) {
                                // Only a reply after a filter change or resume refreshes the child
                                // list. Load-more replies skip it, so the pages already shown
                                // stay.
                                bidHistoryFragment.reFreshProductList();
                                isChangeFilter = false;
                            }

                            mBidHistoryResponse = bidHistoryResponseModel;
                            bidHistoryFragment.setProductList(bidHistoryResponseModel.getBidHistory(), bidHistoryResponseModel.getTotalProducts());
                            // This branch relies on both filter lists having at least one entry,
                            // since get(0) is called on each of them.
                            bidHistoryResponseModel.getTimeFilter().get(0).setLabel(getResources().getString(R.string.bid_history_view_all_time));
                            mTimeFilter = bidHistoryResponseModel.getTimeFilter();
                            bidHistoryResponseModel.getStatusFilter().get(0).setLabel(getResources().getString(R.string.bid_history_view_all_status));
                            mStatusFilter = bidHistoryResponseModel.getStatusFilter();

                            //filter time
                            bidHistoryFragment.setFilterTimeDropdown(getDropDownData(bidHistoryResponseModel.getTimeFilter()));

                            //filter status
                            bidHistoryFragment.setFilterStatusDropdown(getDropDownData(bidHistoryResponseModel.getStatusFilter()));
                        }
                        // Every 200 reply clears the child's loading-more indicator, whichever
                        // branch ran above.
                        bidHistoryFragment.setLoadingMoreData(false);
                    } else if(!isDetach) {
                        // A failed load-more undoes the earlier increment. For example, if loading
                        // page 2 fails, page returns to 1 and the next scroll asks for page 2
                        // again.
                        if (loadingMore) {
                            page--;
                            bidHistoryFragment.setLoadingMoreData(false);
                        }
                        getBaseActivity().showServerErrorDialog(null);
                    }
                }
            });
        } else {
            // Same rollback when offline, since no request was sent for the advanced page.
            if (loadingMore) {
                page--;
                bidHistoryFragment.setLoadingMoreData(false);
            }
            getBaseActivity().showNoInternetConnectionDialog();
        }
    }

    /**
     * Copies labels in list order, so dropdown position i matches list index i. An empty list
     * gives an empty array.
     */
    private String[] getDropDownData(List<DropDownModel> list) {
        String[] localList = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            localList[i] = list.get(i).getLabel();
        }
        return localList;
    }

    /**
     * Maps the reply's error code. "M1005" shows the generic server dialog, "M3019" shows the
     * empty state and clears the filter flag, and any other code shows the server's own message.
     */
    private void handleError(ErrorModel errorModel) {
        if (errorModel.getCode().equalsIgnoreCase("M1005")) {
            getBaseActivity().showServerErrorDialog(null);
        } else if (errorModel.getCode().equalsIgnoreCase("M3019")) {
            bidHistoryFragment.showNoBidHistory(isChangeFilter);
            isChangeFilter = false;
        } else {
            getBaseActivity().showServerErrorDialog(null, errorModel.getMessage(), false);
        }
    }

    @Override
    public void onFilterStatusItemSelected(BidHistoryFragment fragment, String itemSelected) {
        // Null until a reply with bids arrives, so a selection made before then sends nothing.
        if (mStatusFilter != null) {
            for (DropDownModel item : mStatusFilter) {
                // Labels are compared exactly, and the first match wins if two entries share a
                // label.
                if (item.getLabel().equals(itemSelected)) {
                    // re-request bid history
                    currentFilterStatus = item.getValue();
                    //update filter and send request
                    isChangeFilter = true;
                    // Page 0 with isChangeFilter set makes the reply's first page refresh the list
                    // rather than add to it.
                    page = 0;
                    startRequestBidHistory();
                    break;
                }
            }
        }
    }

    @Override
    public void onFilterTimeItemSelected(BidHistoryFragment fragment, String itemSelected) {
        if (mTimeFilter != null) {
            for (DropDownModel item : mTimeFilter) {
                if (item.getLabel().equals(itemSelected)) {
                    // re-request bid history
                    currentFilterTime = item.getValue();
                    //update filter and send request
                    isChangeFilter = true;
                    page = 0;
                    startRequestBidHistory();
                    break;
                }
            }
        }
    }

    @Override
    public void onProductItemClicked(BidHistoryFragment fragment, BidHistoryProductModel itemSelected) {
        // Opens product details inside the grandparent navigation fragment, passing the item's
        // link as the page data along with a title and mode 10.
        ProductDetailsPageFragment productDetailsFragment = new ProductDetailsPageFragment();
        Bundle bundle;
        bundle = new Bundle();
        bundle.putString("ProductDetailPageData", itemSelected.getLink());
        bundle.putString("ProductListPageDataTitle", getResources().getString(R.string.manage_auctions_title_page));
        bundle.putInt("productListPageDataMode", 10);
        productDetailsFragment.setArguments(bundle);
        ((NavigationFragment) getParentFragment().getParentFragment()).pushFragment(productDetailsFragment, "ProductDetailsFragment", false);
    }

    @Override
    public void onPayNowItemClicked(BidHistoryFragment fragment, BidHistoryProductModel itemSelected) {
        // Starts checkout for the tapped auction on its own, with a network check first.
        startPayAuctionRequest(itemSelected.getAuctionCode(), itemSelected.getRequiredCode());
    }

    @Override
    public void onPayAllClicked(BidHistoryFragment fragment, List<BidHistoryProductModel> selectedList) {
        // payAll true marks every listed entry as selected in the cart request.
        prePayAuction(selectedList, true);
    }

    @Override
    public void onPaySelectedClicked(BidHistoryFragment fragment, List<BidHistoryProductModel> selectedList) {
        // Here each entry keeps the item's own isSelected value.
        prePayAuction(selectedList, false);
    }

    @Override
    public void onLoadMore(BidHistoryFragment fragment) {

        // Requests only while a next page exists. For example, with 3 total pages the valid
        // indexes are 0 to 2, so at page 2 nothing is sent. A reply with bids must already be
        // stored here.
        if (page < mBidHistoryResponse.getTotalPages() - 1) {
            //in case we can load more
            page++;
            isLoadingMore = true;
            // This flag is cleared on any reply, whatever branch runs, or at once when offline.
            fragment.setLoadingMoreData(true);
            startRequestBidHistory();
        }
    }

    /**
     * Builds one cart entry per listed item, stores the entries as JSON under "entries" with the
     * "fromwhichpageauctionpo" marker, and opens ShoppingCart. An empty list shows a message
     * instead.
     */
    private void prePayAuction(List<BidHistoryProductModel> bidHistoryProductModelList, boolean payAll) {
        if (!bidHistoryProductModelList.isEmpty()) {
            ArrayList<LocalEntries> localEntries = new ArrayList<>();
            StringBuilder def_auctionCodes = new StringBuilder();
            for (int i = 0; i < bidHistoryProductModelList.size(); i++) {
                BidHistoryProductModel item = bidHistoryProductModelList.get(i);

                def_auctionCodes.append(item.getAuctionCode());
                if (payAll) {
                    LocalEntries localEntries_item = new LocalEntries(true, item.getAuctionCode());
                    localEntries.add(localEntries_item);
                } else {
                    LocalEntries localEntries_item = new LocalEntries(item.isSelected(), item.getAuctionCode());
                    localEntries.add(localEntries_item);
                }

                if (i < bidHistoryProductModelList.size()) {
                    def_auctionCodes.append(",");
                }

                item.getRequiredCode();

            }


            RacartEntriesmodel racartEntriesmodel = new RacartEntriesmodel(localEntries);
            String racartrequest_RacartEntriesmodel = new Gson().toJson(racartEntriesmodel);
            // The entries and the marker go through shared preferences. The intent itself carries
            // only an empty "racartpo" extra.
            Preferences.getPreferenceEditor().putString("entries", racartrequest_RacartEntriesmodel).apply();
            Preferences.getPreferenceEditor().putString("fromwhichpageauctionpo", "true").apply();
            Intent intent = new Intent(getActivity(), ShoppingCart.class);
            intent.putExtra("racartpo", "");
            getActivity().startActivity(intent);

        } else {
            // With nothing to pay, a one-button dialog shows the no-won message, and its close
            // button is hidden.
            PopupDialog popupDialog = new PopupDialog(getActivity());
            popupDialog.createDialog(null, getResources().getString(R.string.bid_history_no_won_message), getResources().getString(R.string.ok_button_text));
            popupDialog.hideCloseButton();
            popupDialog.show();

        }


    }

    /**
     * Builds the same preference payload as prePayAuction, but with a single selected entry for
     * the given auction code.
     */
    private void startPayAuctionRequest(String def_auctionCodes, String reqciodes) {
        if (NetworkManager.isInternetAvailable(getActivity())) {
            ArrayList<LocalEntries> localEntries = new ArrayList<>();
            LocalEntries localEntries_item = new LocalEntries(true, def_auctionCodes);
            localEntries.add(localEntries_item);
            RacartEntriesmodel racartEntriesmodel = new RacartEntriesmodel(localEntries);
            String racartrequest_RacartEntriesmodel = new Gson().toJson(racartEntriesmodel);
            Preferences.getPreferenceEditor().putString("entries", racartrequest_RacartEntriesmodel).apply();
            Preferences.getPreferenceEditor().putString("fromwhichpageauctionpo", "true").apply();
            Intent intent = new Intent(getActivity(), ShoppingCart.class);
            intent.putExtra("racartpo", "");
            getActivity().startActivity(intent);
        } else {
            getBaseActivity().showNoInternetConnectionDialog();
        }
    }

    @Override
    public void onDetach() {
        // Set before super.onDetach so any reply arriving afterwards is dropped by the isDetach
        // checks.
        isDetach = true;
        super.onDetach();
    }

    @Override
    public void onResume() {
        // Re-requests on every resume, using the current filters. Once data has loaded, the list
        // is reloaded from the first page.
        if (mBidHistoryResponse != null) {
            page = 0;
            isChangeFilter = true;
        }
        // The request is started before super.onResume runs.
        startRequestBidHistory();
        super.onResume();
    }
}
