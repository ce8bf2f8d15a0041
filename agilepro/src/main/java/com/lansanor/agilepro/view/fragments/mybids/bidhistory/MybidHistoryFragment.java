/*
 * Shows the user's bid history as a paged list with time and status filters, and sends chosen
 * items to checkout. A child InsideMybidHistoryFragment holds the list, the filter dropdowns and
 * the swipe refresh, and calls back here through BidHistoryFragmentListener. Every load goes
 * through startRequestBidHistory. It builds a Retrofit call from the current time filter, status
 * filter and page, enqueues it through MybidHistoryViewModel, then observes that ViewModel's
 * LiveData for the response. The callbacks set page, the filter values and isChangeFilter before
 * each request, and the response handler reads them. The payment paths save the chosen entries to
 * preferences as JSON and open ShoppingCart.
 */
package com.lansanor.agilepro.view.fragments.mybids.bidhistory;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.networking.api.RisingAuctionsAPI;
import com.lansanor.agilepro.networking.service.RESTClientAPI;
import com.lansanor.agilepro.utils.DropDownModel;
import com.lansanor.agilepro.utils.NetworkManager;
import com.lansanor.agilepro.utils.PopupDialog;
import com.lansanor.agilepro.utils.Preferences;
import com.lansanor.agilepro.view.checkout.model.request.LocalEntries;
import com.lansanor.agilepro.view.checkout.model.request.RacartEntriesmodel;
import com.lansanor.agilepro.view.checkout.shoppingcart.ShoppingCart;
import com.lansanor.agilepro.view.common.BottomBaseFragment;
import com.lansanor.agilepro.view.common.MainActivity;
import com.lansanor.agilepro.view.common.NavigationFragment;
import com.lansanor.agilepro.view.fragments.auctionproduct.Productdetailfragmentnew;
import com.lansanor.agilepro.view.listeners.BidHistoryFragmentListener;
import com.lansanor.agilepro.view.models.response.CommonResponseModel;
import com.lansanor.agilepro.view.models.response.ErrorModel;
import com.lansanor.agilepro.view.models.response.mybidhistory.BidHistoryResponseModel;
import com.lansanor.agilepro.view.models.response.productdetail.BidHistoryProductModel;
import com.google.gson.Gson;
import com.dynatrace.android.callback.Callback;
import retrofit2.Call;
import retrofit2.Response;
import java.util.ArrayList;
import java.util.List;

public class MybidHistoryFragment extends BottomBaseFragment implements BidHistoryFragmentListener {

    /**
     * Created in initializeUI. Its LiveData carries each bid-history response back to the observer
     * that startRequestBidHistory registers.
     */
    private MybidHistoryViewModel mybidHistoryViewModel;
    /**
     * Child fragment found by id in initializeUI. It owns the binding (swipe refresh, filter
     * labels) and the list that responses are pushed into. Most code below uses it without a null
     * check, so the layout must contain it.
     */
    private InsideMybidHistoryFragment bidHistoryFragment;

    /**
     * The last response that held a non-empty history. onLoadMore reads its total page count, so
     * loading more pages needs at least one such response first.
     */
    private BidHistoryResponseModel mBidHistoryResponse;
    /**
     * Filter values passed straight to getBidHistory. Each is null until the user picks an entry,
     * then holds the value of the DropDownModel whose label matched.
     */
    private String currentFilterTime;
    private String currentFilterStatus;
    /**
     * Source lists for the dropdowns. Only a response with a non-empty history replaces them, and
     * the selection handlers use them to map a picked label back to its value.
     */
    private List<DropDownModel> mTimeFilter;
    private List<DropDownModel> mStatusFilter;
    /**
     * Static, so every instance shares it and it outlives this fragment. It is set to the tapped
     * item's order status just before product detail opens.
     */
    public static String wonStatus = "";
    /**
     * This flag use for check if the user changed the filter or not
     */
    private boolean isChangeFilter = false;
    /**
     * Set by a cast in initializeUI, so the parent must be a NavigationFragment or a
     * ClassCastException is thrown. Used to push the product detail screen.
     */
    private NavigationFragment parentFragment;

    /**
     * Set in onDetach and never cleared here. The response observers check it so they stop
     * touching the activity and views after detach.
     */
    private boolean isDetach=false;
    @Override
    protected boolean isShowBackButton() {
        return true;
    }

    @Override
    protected boolean isShowCartButton() {
        return true;
    }

    @Override
    protected boolean isShowSearchButton() {
        return true;
    }

    @Override
    protected int getLayout() {
        return R.layout.mybid_history;
    }

    @Override
    public boolean isBottomTabMenuEnable() {
        return true;
    }

    @Override
    protected void bindEvents() {

    }

    /**
     * Zero-based page index. Reset to 0 in initializeUI, on refresh, on resume and whenever a
     * filter changes; onLoadMore is the only place that advances it.
     */
    private int page = 0;

    /**
     * Copies the labels in list order, so dropdown position i shows entry i of mList. An empty
     * list gives an empty array.
     */
    private String[] getDropDownData(List<DropDownModel> mList) {
        String[] temp = new String[mList.size()];
        for (int i = 0; i < mList.size(); i++) {
            temp[i] = mList.get(i).getLabel();
        }
        return temp;
    }

    @Override
    protected void initializeUI(View view) {
        // AndroidViewModelFactory.create builds a new instance on each call instead of taking one
        // from the fragment's ViewModelStore, so the ViewModel does not outlive this fragment's
        // view setup.
        mybidHistoryViewModel = new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication()).create(MybidHistoryViewModel.class);
        super.initializeUI(view);

        getBaseActivity().mTabHost.setVisibility(View.VISIBLE);
        getBaseActivity().setvoiceenable(true);
        showLogo(false);
        setTitle("Bid History");
        settabbgcurvecolor(getResources().getColor(R.color.lightgrey));
        settopcurvebgcolor(getResources().getColor(R.color.lightgrey));

        parentFragment = (NavigationFragment) getParentFragment();

        // The listener must be set before any user action on the child, since all filter, paging
        // and pay events arrive through it.
        bidHistoryFragment = (InsideMybidHistoryFragment) getChildFragmentManager().findFragmentById(R.id.product_list_fragment);
        if (bidHistoryFragment != null) {
            bidHistoryFragment.setBidHistoryFragmentListener(this);
        }
        page = 0;
        // Pull-to-refresh restarts from page 0 with the current filters. startRequestBidHistory
        // skips the progress dialog while the swipe spinner is already showing.
        bidHistoryFragment.binding.swiperefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                Callback.onRefresh_ENTER();
                try {
                    page = 0;
                    startRequestBidHistory();
                } finally {
                    Callback.onRefresh_EXIT();
                }
            }
        });

    }

    @Override
    public void onDetach() {
        isDetach=true;
        super.onDetach();
    }

    @Override
    public void onFilterStatusItemSelected(InsideMybidHistoryFragment mInsideMybidHistoryFragment, String item) {
        // Finds the stored filter whose label equals the picked text; the first match wins. A null
        // list or no match does nothing. Page 0 plus isChangeFilter make the response handler
        // clear the list and show the filtered results from the start.
        if (mStatusFilter != null) {
            for (DropDownModel mTimeItem : mStatusFilter) {
                if (mTimeItem.getLabel().equals(item)) {
                    currentFilterStatus = mTimeItem.getValue();
                    isChangeFilter = true;
                    page = 0;
                    bidHistoryFragment.binding.tvFilterByStatus.setText(item);
                    startRequestBidHistory();
                    break;
                }
            }
        }
    }

    @Override
    public void onFilterTimeItemSelected(InsideMybidHistoryFragment mInsideMybidHistoryFragment, String item) {
        if (mTimeFilter != null) {
            for (DropDownModel mTimeItem : mTimeFilter) {
                if (mTimeItem.getLabel().equals(item)) {
                    currentFilterTime = mTimeItem.getValue();
                    isChangeFilter = true;
                    page = 0;
                    if (bidHistoryFragment != null && bidHistoryFragment.binding != null)
                        bidHistoryFragment.binding.tvFilterByTime.setText(item);
                    startRequestBidHistory();
                    break;
                }
            }
        }
    }

    @Override
    public void onLoadMore(InsideMybidHistoryFragment mInsideMybidHistoryFragment) {
        // Asks for the next page only while one remains. With 3 total pages, page goes 0→1, then
        // 1→2; at 2 the test 2 < 2 fails and no request is made. The loading flag set here is
        // cleared once the response is handled.
        if (page < (mBidHistoryResponse.getTotalPages() - 1)) {
            page = page + 1;
            mInsideMybidHistoryFragment.setLoadingMoreData(true);
            startRequestBidHistory();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onPayAllClicked(InsideMybidHistoryFragment mInsideMybidHistoryFragment, List<BidHistoryProductModel> mProductList) {
        // Pay-all marks every entry selected. Pay-selected, below, keeps each item's own
        // isSelected flag.
        prePayAuction(mProductList, true);
    }

    @Override
    public void onPayNowItemClicked(InsideMybidHistoryFragment mInsideMybidHistoryFragment, BidHistoryProductModel item) {
        // Sends a single item to checkout through the same preference hand-off as the list
        // payments.
        startPayAuctionRequest(item.getAuctionCode(), item.getRequiredCode(), item.getSku());
    }

    @Override
    public void onPaySelectedClicked(InsideMybidHistoryFragment mInsideMybidHistoryFragment, List<BidHistoryProductModel> mProductList) {
        prePayAuction(mProductList, false);
    }

    private void handleErrors(ErrorModel mError) {
        // Error codes are compared ignoring case. M1005 shows the generic server dialog, M1013 and
        // M1032 show the re-login popup, and M3019 shows the empty view using isChangeFilter, then
        // clears the flag. Any other code shows the server's message.
        if (mError.getCode().equalsIgnoreCase("M1005")) {
            getBaseActivity().showServerErrorDialog(null);
        } else if (mError.getCode().equalsIgnoreCase("M1013")) {
            showReLoginErrorPopup(mError.getMessage());
        } else if (mError.getCode().equalsIgnoreCase("M3019")) {
            bidHistoryFragment.showNoBidHistory(isChangeFilter);
            isChangeFilter = false;
        } else if (mError.getCode().equalsIgnoreCase("M1032")) {
            showReLoginErrorPopup(mError.getMessage());
        } else if (mError.getCode().equalsIgnoreCase("M1013")) {
            showReLoginErrorPopup(mError.getMessage());
        } else {
            getBaseActivity().showServerErrorDialog(null, mError.getMessage(), false);
        }
    }

    @Override
    public void onProductItemClicked(InsideMybidHistoryFragment mInsideMybidHistoryFragment, BidHistoryProductModel item) {
        // Saved before navigation so the detail screen can read the order status statically.
        wonStatus = item.getOrderStatus();

        MainActivity.getInstance().setISdeepLinked(false);
        Fragment mFragment = new Productdetailfragmentnew();
        Bundle bundle = new Bundle();
        bundle.putString("ProductDetailPageData", item.getAuctionCode());
        bundle.putString("ProductListPageDataTitle", getResources().getString(R.string.manage_auctions_title_page));
        bundle.putString("sku", item.getSku());
        // The auction code, page title, sku and a mode of 10 go to the detail fragment as
        // arguments. The keys must match what Productdetailfragmentnew reads.
        bundle.putInt("productListPageDataMode", 10);
        mFragment.setArguments(bundle);
        parentFragment.pushFragment(mFragment, "ProductDetailsFragment", true);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloads on every resume from the first page with the current filters.
        page = 0;
        startRequestBidHistory();
    }

    /**
     * Builds one LocalEntries per item in list order, then hands them to ShoppingCart. An empty
     * list shows a popup instead, with its close button hidden. Unlike startPayAuctionRequest,
     * this path does not check connectivity.
     */
    private void prePayAuction(List<BidHistoryProductModel> historyModelList, boolean isPayAll) {
        if (!historyModelList.isEmpty()) {
            ArrayList<LocalEntries> mEntries = new ArrayList<>();
            StringBuilder mAuctionIdKey = new StringBuilder();
            for (int i = 0; i < historyModelList.size(); i++) {
                BidHistoryProductModel mModel = historyModelList.get(i);
                mAuctionIdKey.append(mModel.getAuctionCode());

                if (isPayAll) {
                    mEntries.add(new LocalEntries(true, mModel.getAuctionCode(), mModel.getSku(), mModel.getRequiredCode()));
                } else {
                    mEntries.add(new LocalEntries(mModel.isSelected(), mModel.getAuctionCode(), mModel.getSku(), mModel.getRequiredCode()));
                }
                if (i < historyModelList.size()) {
                    mAuctionIdKey.append(",");
                }
                String code = mModel.getRequiredCode();
            }
            RacartEntriesmodel entries = new RacartEntriesmodel(mEntries);
            // The entries are stored under "entries" as Gson JSON of RacartEntriesmodel. The
            // "fromwhichpageauctionpo" flag is also stored before ShoppingCart starts.
            Preferences.getPreferenceEditor().putString("entries", new Gson().toJson(entries)).apply();

            Preferences.getPreferenceEditor().putString("fromwhichpageauctionpo", "true").apply();
            Intent CheckoutNew = new Intent(getActivity(), ShoppingCart.class);
            CheckoutNew.putExtra("racartpo", "");
            getActivity().startActivity(CheckoutNew);


        } else {
            PopupDialog popupDialog = new PopupDialog(getActivity());
            popupDialog.createDialog(null, getResources().getString(R.string.bid_history_no_won_message), getResources().getString(R.string.ok_button_text));
            popupDialog.hideCloseButton();
            popupDialog.show();
        }
    }


    /**
     * One entry, always marked selected, is written the same way as in prePayAuction, but only
     * when the network is available.
     */
    private void startPayAuctionRequest(String auctionCode, String reqCode, String sku) {
        if (NetworkManager.isInternetAvailable(getActivity())) {
            ArrayList<LocalEntries> mEntries = new ArrayList<>();

            LocalEntries entry = new LocalEntries(true, auctionCode, sku, reqCode);
            mEntries.add(entry);
            RacartEntriesmodel entries = new RacartEntriesmodel(mEntries);
            Preferences.getPreferenceEditor().putString("entries", new Gson().toJson(entries)).apply();
            Preferences.getPreferenceEditor().putString("fromwhichpageauctionpo", "true").apply();
            Intent CheckoutNew = new Intent(getActivity(), ShoppingCart.class);
            CheckoutNew.putExtra("racartpo", "");
            getActivity().startActivity(CheckoutNew);
        } else {
            getBaseActivity().showNoInternetConnectionDialog();
        }
    }

    /**
     * Sends the same request as startRequestBidHistory and always shows the progress dialog. Its
     * observer only retries on M1010 and otherwise leaves the list and filters untouched.
     */
    public void startRequestBidHistoryForWO() {
        if (NetworkManager.isInternetAvailable(getActivity())) {
            getBaseActivity().showProgressDialog();
            try {
                RisingAuctionsAPI mAPIServices = RESTClientAPI.getHTTPClient(getActivity()).create(RisingAuctionsAPI.class);
                final Call<BidHistoryResponseModel> mCall = mAPIServices.getBidHistory(currentFilterTime, currentFilterStatus, page, null);
                getBaseActivity().getCurrentRunningRequest().put("bidHistoryAPI", mCall);
                mybidHistoryViewModel.startRequestBidHistory(getBaseActivity(), mCall, this);
                if (getViewLifecycleOwner() != null && !isDetach) {
                    mybidHistoryViewModel.getBidHistoryresponseMutableLiveData().observe(getViewLifecycleOwner(), new Observer<Response<BidHistoryResponseModel>>() {
                        @Override
                        public void onChanged(@Nullable Response<BidHistoryResponseModel> mResponse) {
                            if (!isDetach) {
                                getBaseActivity().dismissProgressDialog();
                                if (mResponse.code() == 200 && !isDetach) {
                                    CommonResponseModel mCommonResponse = mResponse.body();
                                    if (mCommonResponse.getError() != null) {
                                        if (mCommonResponse.getError().getCode().equals("M1010")) {
                                            startRequestBidHistory();
                                        }
                                    }
                                } else {
                                    if (!isDetach) {
                                        getBaseActivity().showServerErrorDialog(null);
                                    }
                                }
                            }
                        }
                    });
                }
            } catch (Exception e) {
                Log.e("MyBidHistoryFragment ", "Something went wrong!Try Again Later... " + e.getMessage());
                getBaseActivity().dismissProgressDialog();
            }
        } else {
            getBaseActivity().showNoInternetConnectionDialog();
        }
    }

    /**
     * The single load path for refresh, resume, filter change and load-more. The page and filter
     * fields must be set before calling. Offline, it stops the spinner, undoes a load-more page
     * step and shows the no-internet dialog.
     */
    public void startRequestBidHistory() {
        if (NetworkManager.isInternetAvailable(getActivity())) {
            // The swipe spinner already shows progress, so the dialog would be a second indicator.
            if (!bidHistoryFragment.binding.swiperefresh.isRefreshing()) {
                getBaseActivity().showProgressDialog();
            }

            try {
                RisingAuctionsAPI mAPIServices = RESTClientAPI.getHTTPClient(getActivity()).create(RisingAuctionsAPI.class);
                final Call<BidHistoryResponseModel> mCall = mAPIServices.getBidHistory(currentFilterTime, currentFilterStatus, page, null);
                // The call is stored in the activity's running-request map under "bidHistoryAPI".
                // The ViewModel stores it again under the same key, so the newest call replaces
                // the older one.
                getBaseActivity().getCurrentRunningRequest().put("bidHistoryAPI", mCall);
                // The call is enqueued before the LiveData is fetched. Each fetch creates a new
                // LiveData, so a response reaches whichever LiveData exists when it arrives, which
                // is the one observed by the latest request.
                mybidHistoryViewModel.startRequestBidHistory(getBaseActivity(), mCall, this);
                if (getViewLifecycleOwner() != null) {
                    if (!isDetach) {

                        mybidHistoryViewModel.getBidHistoryresponseMutableLiveData().observe(getViewLifecycleOwner(), new Observer<Response<BidHistoryResponseModel>>() {
                            @Override
                            public void onChanged(@Nullable Response<BidHistoryResponseModel> mResponse) {
                                if (!isDetach) {
                                    getBaseActivity().dismissProgressDialog();
                                    if (mResponse.code() == 200 && !isDetach) {
                                        if (!isDetach) {
                                            BidHistoryResponseModel mCommonResponse = mResponse.body();
                                            if (mCommonResponse.getError() != null) {
                                                // M1010 re-issues the request unchanged, with the
                                                // same page and filters.
                                                if (mCommonResponse.getError().getCode().equals("M1010")) {
                                                    startRequestBidHistory();
                                                } else {

                                                    // On any other error, handleErrors runs, then the
                                                    // dropdowns are still refreshed from the response.
                                                    // This branch does not touch mTimeFilter or
                                                    // mStatusFilter, so selections keep matching against
                                                    // the last stored lists.
                                                    handleErrors(mCommonResponse.getError());
                                                    if (mCommonResponse.getTimeFilter() != null && !mCommonResponse.getTimeFilter().isEmpty()) {
                                                        mCommonResponse.getTimeFilter().get(0).setLabel(getResources().getString(R.string.bid_history_view_all_time));
                                                        bidHistoryFragment.setFilterTimeDropdown(getDropDownData(mCommonResponse.getTimeFilter()));
                                                    }
                                                    if (mCommonResponse.getStatusFilter() != null && !mCommonResponse.getStatusFilter().isEmpty()) {
                                                        mCommonResponse.getStatusFilter().get(0).setLabel(getResources().getString(R.string.bid_history_view_all_status));
                                                        bidHistoryFragment.setFilterStatusDropdown(getDropDownData(mCommonResponse.getStatusFilter()));
                                                    }
                                                    // The count is reset to 0 because no products came
                                                    // with an error response.
                                                    bidHistoryFragment.setCountShowItems(0);
                                                }


                                            } else {
                                                // With an empty history, the flag picks the empty
                                                // view. false means the user has no bids at all;
                                                // true means the current filters match nothing, and
                                                // the flag stays set.
                                                if (mCommonResponse.getBidHistory().isEmpty() && !isChangeFilter) {
                                                    isChangeFilter = false;
                                                    bidHistoryFragment.showNoBidHistory(false);
                                                    bidHistoryFragment.setCountShowItems(0);

                                                } else if (mCommonResponse.getBidHistory().isEmpty() && isChangeFilter) {
                                                    isChangeFilter = true;
                                                    bidHistoryFragment.showNoBidHistory(true);
                                                    bidHistoryFragment.setCountShowItems(0);
                                                } else {
                                                    // A filter change drops the old list before new data
                                                    // is added.
                                                    if (isChangeFilter) {
                                                        bidHistoryFragment.reFreshProductList();
                                                        isChangeFilter = false;
                                                    }

                                                    mBidHistoryResponse = mCommonResponse;
                                                    // Page 0 goes through setfirsthitProductList and
                                                    // later pages through setProductList, both with the
                                                    // server's total count.
                                                    if (page == 0) {
                                                        bidHistoryFragment.setfirsthitProductList(mCommonResponse.getBidHistory(), mCommonResponse.getTotalProducts());
                                                    } else {
                                                        bidHistoryFragment.setProductList(mCommonResponse.getBidHistory(), mCommonResponse.getTotalProducts());
                                                    }

                                                    // This path calls get(0) without the null or empty
                                                    // checks the error branch makes, so a response with
                                                    // history must carry both filter lists non-empty.
                                                    // The first entry is relabelled as the "view all"
                                                    // option.
                                                    mCommonResponse.getTimeFilter().get(0).setLabel(getResources().getString(R.string.bid_history_view_all_time));
                                                    mTimeFilter = mCommonResponse.getTimeFilter();
                                                    mCommonResponse.getStatusFilter().get(0).setLabel(getResources().getString(R.string.bid_history_view_all_status));
                                                    mStatusFilter = mCommonResponse.getStatusFilter();
                                                    bidHistoryFragment.setFilterTimeDropdown(getDropDownData(mCommonResponse.getTimeFilter()));
                                                    bidHistoryFragment.setFilterStatusDropdown(getDropDownData(mCommonResponse.getStatusFilter()));
                                                    bidHistoryFragment.setCountShowItems(mCommonResponse.getTotalProducts());
                                                }

                                            }
                                            // Reached for every 200 response, so the load-more
                                            // flag is cleared even after an error body.
                                            bidHistoryFragment.setLoadingMoreData(false);
                                        }
                                    } else {
                                 if (!isDetach) {
                                     // A failed load-more page is asked for again on the next one.
                                     if (page > 0) {
                                         // Example: page 1 is loaded, onLoadMore sets page to 2,
                                         // the call fails, and page returns to 1.
                                         page--;
                                         bidHistoryFragment.setLoadingMoreData(false);
                                     }
                                     getBaseActivity().showServerErrorDialog(null);
                                 }
                                    }

                                }
                            }
                        });
                    }
                    // The swipe spinner is cleared once the request is queued, not when the
                    // response arrives.
                    bidHistoryFragment.binding.swiperefresh.setRefreshing(false);
                }
            } catch (Exception e) {
                Log.e("MyBidHistoryFragment ", "Something went wrong!Try Again Later... " + e.getMessage());
                bidHistoryFragment.binding.swiperefresh.setRefreshing(false);
            }
        } else {
            // Same page rollback as a failed response, so a load-more taken offline can be asked
            // for again.
            bidHistoryFragment.binding.swiperefresh.setRefreshing(false);
            if (page > 0) {
                page--;
                bidHistoryFragment.setLoadingMoreData(false);
            }
            getBaseActivity().showNoInternetConnectionDialog();
        }
    }

}
