/*
 * Shows a two-tab dropship order history screen: a paged list of the user's orders and a search by
 * order number. Order pages are fetched over REST for a date window of three months, or one year
 * once the user asks. Each page is added to loadedOrders and handed to the list fragment; the
 * first three-month page also builds the pager adapter. The fields page, isOneYear and
 * dropshipOrderHistoryResponseModel carry state between requests: onLoadMore advances page before
 * fetching, and an error or failure moves it back. Searches map a typed number to a detail id,
 * fetch the order detail and push a detail page onto the parent fragment, while cancelling runs
 * through a popup, a cancel call and a row update.
 */
package com.quavavel.mobile.liquidationchannel.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.quarinix.mobile.ecommercereferenceapp.fragment.DropShipOrdersHistoryFragment;
import com.quarinix.mobile.ecommercereferenceapp.fragment.SearchOrderFragment;
import com.quarinix.mobile.ecommercereferenceapp.listener.DropshipOrdersFragmentListener;
import com.quarinix.mobile.ecommercereferenceapp.listener.SearchOrderNumberFragmentListener;
import com.quarinix.mobile.ecommercereferenceapp.model.DropshipOrder;
import com.quarinix.mobile.ecommercereferenceapp.service.RESTClientAPI;
import com.quarinix.mobile.ecommercereferenceapp.util.NetworkManager;
import com.quarinix.mobile.ecommercereferenceapp.util.Validation;
import com.quavavel.mobile.liquidationchannel.R;
import com.quavavel.mobile.liquidationchannel.activity.MainActivity;
import com.quavavel.mobile.liquidationchannel.api.OrderHistoryAPI;
import com.quavavel.mobile.liquidationchannel.common.BaseFragment;
import com.quavavel.mobile.liquidationchannel.common.CancelOrderErrorPopup;
import com.quavavel.mobile.liquidationchannel.common.CancelOrderPopup;
import com.quavavel.mobile.liquidationchannel.common.CancelOrderSuccessPopup;
import com.quavavel.mobile.liquidationchannel.common.CommonCallback;
import com.quavavel.mobile.liquidationchannel.listener.CancelOrderListener;
import com.quavavel.mobile.liquidationchannel.model.request.CancelOrderRequestModel;
import com.quavavel.mobile.liquidationchannel.model.response.CancelOrderResponseModel;
import com.quavavel.mobile.liquidationchannel.model.response.DropshipOrderHistoryResponseModel;
import com.quavavel.mobile.liquidationchannel.model.response.OrderDetailResponseModel;
import com.quavavel.mobile.liquidationchannel.uiadapter.FragmentPagerAdapter;
import com.quavavel.mobile.liquidationchannel.util.AccountSwapHandler;
import com.quavavel.mobile.liquidationchannel.util.LocalStorage;
import com.quavavel.mobile.vglomnichannel.model.ErrorModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Both child fragments report their clicks here through the two listener interfaces, and this
 * class owns the children, the paging state and every network call.
 */
public class DropShipOrderHistoryPageFragment extends BaseFragment implements SearchOrderNumberFragmentListener, DropshipOrdersFragmentListener{

    private ViewPager orderHistoryViewPager;
    private FragmentPagerAdapter orderHistoryViewPagerAdapter;
    private OrderHistoryAPI orderHistoryAPI;
    /**
     * Last accepted history response, whose total page count bounds onLoadMore; while it is null
     * initializeUI fetches page 0, otherwise it only reattaches the existing adapter.
     */
    private DropshipOrderHistoryResponseModel dropshipOrderHistoryResponseModel;
    /**
     * Page size sent as the last query argument of every history request.
     */
    private static final int MAX_ORDER_PER_PAGE = 10;
    private DropShipOrdersHistoryFragment dropShipOrdersHistoryFragment;
    private SearchOrderFragment searchOrderFragment;
    /**
     * Zero-based index of the page last requested; it is rolled back on error or failure so it
     * ends up naming the last page that actually arrived.
     */
    private int page=0;
    /**
     * Date window bounds in MM/dd/yyyy form, recomputed from the current clock before every
     * history request.
     */
    private String currentStartDate, currentEndDate;
    /**
     * Switches the window from three months to one year; nothing in this class sets it back to
     * false.
     */
    private boolean isOneYear = false;
    /**
     * Orders from every page received for the current window, cleared whenever page 0 arrives;
     * findOrderDetailId searches this list.
     */
    private final ArrayList<DropshipOrder> loadedOrders = new ArrayList<>();
    /**
     * Set in onDetach and checked by the history and cancel callbacks, so responses arriving after
     * detach leave the views alone.
     */
    private boolean isDetach = false;


    public DropShipOrderHistoryPageFragment() {
        // Required empty public constructor
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_dropsip_order_history_page;
    }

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
        return false;
    }

    @Override
    protected void initializeUI(View view) {
        orderHistoryAPI = RESTClientAPI.getHTTPSClient().create(OrderHistoryAPI.class);
        TabLayout tabLayout = view.findViewById(R.id.order_history_tab_layout);
        // Tabs are only added to an empty layout, so building the view again does not duplicate
        // them; their order matches the fragment list order, with All Orders at 0 and Search Order
        // at 1.
        if(tabLayout.getTabCount()==0){
            tabLayout.addTab(tabLayout.newTab().setText("All Orders"));
            tabLayout.addTab(tabLayout.newTab().setText("Search Order"));
        }
        orderHistoryViewPager =  view.findViewById(R.id.order_history_pager_view);
        // A limit of 2 covers both pages, so neither page is destroyed while the other one is
        // shown.
        orderHistoryViewPager.setOffscreenPageLimit(2);
        // Together with the tab listener below, this keeps the pager and the tabs in step in both
        // directions: a swipe selects the matching tab and a tab tap moves the pager.
        orderHistoryViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                orderHistoryViewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // The response and adapter fields outlive the view, so recreating the view puts the loaded
        // history back on the new pager instead of fetching page 0 again.
        if(dropshipOrderHistoryResponseModel ==null)
            startRequestOrderHistory();
        else if(orderHistoryViewPagerAdapter != null)
            orderHistoryViewPager.setAdapter(orderHistoryViewPagerAdapter);

    }

    @Override
    protected void bindEvents() {
        super.bindEvents();
    }

    /**
     * Creates each child fragment only once and then reuses it. The orders bundle is attached only
     * when the list fragment is first created, so later pages reach it through setOrderList
     * instead of through arguments. Listeners are set again on every call.
     */
    private List<Fragment> getOrderHistoryFragments(DropshipOrderHistoryResponseModel orderHistoryResponseModel) {
        List<Fragment> list = new ArrayList<>();
        if (dropShipOrdersHistoryFragment == null) {
            dropShipOrdersHistoryFragment = new DropShipOrdersHistoryFragment();
            if(orderHistoryResponseModel != null){
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("OrderHistoryListData", orderHistoryResponseModel.getOrders());
                dropShipOrdersHistoryFragment.setArguments(bundle);
            }
        }
        if (searchOrderFragment == null)
            searchOrderFragment = new SearchOrderFragment();

        dropShipOrdersHistoryFragment.setAllOrdersFragmentListener(this);
        searchOrderFragment.setSearchOrderNumberFragmentListener(this);
        searchOrderFragment.setOnFragmentSuccessAdded(new SearchOrderFragment.OnFragmentSuccessAdded() {
            @Override
            public void onSuccessAdded() {
                // Once the search fragment reports it was added, the keyboard done action is wired
                // to its order number field.
                setEditTextDoneAction(searchOrderFragment.searchOrderNumberEditText, true);
            }
        });
        list.add(dropShipOrdersHistoryFragment);
        list.add(searchOrderFragment);
        return list;
    }
    /**
     * Does nothing when offline, leaving page and the views unchanged. The date window is
     * recomputed first, so every page, including load-more pages, uses the current clock. The call
     * is registered under "getOrderHistory" in the activity's running-request map.
     */
    private void startRequestOrderHistory() {
        if (NetworkManager.isInternetAvailable(getActivity())) {
            setQueryParameters(isOneYear);
            Call<DropshipOrderHistoryResponseModel> callOrderHistory = orderHistoryAPI.getDropshipOrderHistory(page,currentStartDate, currentEndDate, MAX_ORDER_PER_PAGE);
            getBaseActivity().showProgressDialog();
            getBaseActivity().getCurrentRunningRequest().put("getOrderHistory", callOrderHistory);
            callOrderHistory.enqueue(new CommonCallback<DropshipOrderHistoryResponseModel>(null, "getOrderHistory", getBaseActivity()) {
                @Override
                protected void onSuccess(Call<DropshipOrderHistoryResponseModel> call, Response<DropshipOrderHistoryResponseModel> response) {
                    if(!isDetach){
                        DropshipOrderHistoryResponseModel responseModel = response.body();
                        // On page 0 the response is stored even when it carries an error, because
                        // handleError may build the pager from it. On later pages an error keeps
                        // the previous response, so its page count and orders stay in force.
                        if (responseModel.getError() == null || page == 0) {
                            dropshipOrderHistoryResponseModel = responseModel;
                        }
                        if (responseModel.getError() != null) {
                            handleError(responseModel.getError());
                            // A failed load-more rolls back the page increment made in onLoadMore.
                            // For example, if page 2 fails, page returns to 1 and the spinner
                            // stops, so the next scroll asks for page 2 again.
                            if (page > 0) {
                                page--;
                                dropShipOrdersHistoryFragment.setLoadingMoreData(false);
                            }
                        } else if (response.headers().get("userId") != null && !response.headers().get("userId").equals(LocalStorage.getUserId())) {
                            new AccountSwapHandler().processLogout(Objects.requireNonNull(getActivity()), false);
                        } else {
                            // Reading the field is safe here because the no-error path always
                            // assigned it just above.
                            List<DropshipOrder> orderHistoryList = dropshipOrderHistoryResponseModel.getOrders();
                            // A null order list changes nothing. On a first three-month load
                            // this leaves the pager without an adapter.
                            if (orderHistoryList != null) {
                                processOrderHistoryResponse(orderHistoryList);
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<DropshipOrderHistoryResponseModel> call, Throwable t) {
                    super.onFailure(call, t);
                    // A transport failure rolls back a load-more the same way an error body does;
                    // a failed page 0 leaves page at 0.
                    if (!isDetach && page > 0) {
                        page--;
                        dropShipOrdersHistoryFragment.setLoadingMoreData(false);
                    }
                }
            });
        }
    }

    /**
     * The end date is formatted before the calendar is shifted back, so the window runs from three
     * months, or one year, ago up to today. Locale.US keeps the digits and separators in a fixed
     * form for the server.
     */
    private void setQueryParameters(boolean isOneYear) {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat serverDateFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
        currentEndDate = serverDateFormat.format(calendar.getTime());
        if (isOneYear)
            calendar.add(Calendar.YEAR, -1);
        else
            calendar.add(Calendar.MONTH, -3);
        currentStartDate = serverDateFormat.format(calendar.getTime());
    }

    /**
     * Chooses how a page is shown. A one-year page 0 replaces the existing list fragment's
     * content. Any later page stops the loading indicator and passes that page to setOrderList. A
     * three-month page 0 builds a new adapter around the reused children and sets it on the pager.
     * All pages are still collected in loadedOrders.
     */
    private void processOrderHistoryResponse(List<DropshipOrder> orderHistoryResponseList) {
        if (page == 0) {
            loadedOrders.clear();
        }
        loadedOrders.addAll(orderHistoryResponseList);
        if (isOneYear && page == 0) {
            dropShipOrdersHistoryFragment.setOrderList(orderHistoryResponseList, page);
        } else {
            if (page > 0) {
                dropShipOrdersHistoryFragment.setLoadingMoreData(false);
                dropShipOrdersHistoryFragment.setOrderList(orderHistoryResponseList, page);
            } else {
                orderHistoryViewPagerAdapter = new FragmentPagerAdapter(getChildFragmentManager(), getOrderHistoryFragments(dropshipOrderHistoryResponseModel));
                orderHistoryViewPager.setAdapter(orderHistoryViewPagerAdapter);
            }
        }
    }

    private void handleError(ErrorModel error) {
        // Code comparisons ignore case. An M1025 error on page 0 shows the server message and
        // still builds the pager from the stored error response, so both tabs remain usable.
        if (error.getCode().equalsIgnoreCase("M1025") && page == 0) {
            getBaseActivity().showServerErrorDialog(null, error.getMessage(), true);
            orderHistoryViewPagerAdapter = new FragmentPagerAdapter(getChildFragmentManager(), getOrderHistoryFragments(dropshipOrderHistoryResponseModel));
            orderHistoryViewPager.setAdapter(orderHistoryViewPagerAdapter);
        } else if (error.getCode().equalsIgnoreCase("M1005")) {
            getBaseActivity().showServerErrorDialog(null);
        } else {
            getBaseActivity().showServerErrorDialog(null, error.getMessage(), false);
        }
    }

    @Override
    public void onOneYearOrderHistoryButtonClicked() {
        isOneYear = true;
        page = 0;
        startRequestOrderHistory();
    }

    @Override
    public void onGoToOrderDetailsClicked(DropShipOrdersHistoryFragment orderHistoryAdapter, String orderNumber) {
        startRequestSearchOrder(orderNumber);
    }

    @Override
    public void onGoToTrackOrderClicked(DropShipOrdersHistoryFragment orderHistoryAdapter, String carrierURL) {
        if (!TextUtils.isEmpty(carrierURL)) {
            Uri uri = Uri.parse(carrierURL);
            if (uri != null) {
                try {
                    if(!carrierURL.startsWith("http://") && !carrierURL.startsWith("https://")){
                        carrierURL = "http://" + carrierURL;
                        uri = Uri.parse(carrierURL);
                    }
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    if(intent.resolveActivity(getActivity().getPackageManager())!=null) {
                        startActivity(intent);
                    }
                } catch (ActivityNotFoundException e) {

                }
            }
        }
    }

    @Override
    public void cancelOrderClicked(DropShipOrdersHistoryFragment orderHistoryAdapterXLC, String orderNumber, int adapterPosition) {
        new CancelOrderPopup(getActivity(),dropShipOrdersHistoryFragment.orderHistoryModelList.get(adapterPosition).getDetailId(), orderNumber,
                dropShipOrdersHistoryFragment.orderHistoryModelList.get(adapterPosition).getDate(),
                dropShipOrdersHistoryFragment.orderHistoryModelList.get(adapterPosition).getTotalPrice(),
                dropShipOrdersHistoryFragment.orderHistoryModelList.get(adapterPosition).getItems(),new CancelOrderListener() {
            @Override
            public void cancelOrder(boolean cancelled, CancelOrderRequestModel cancelRequestModel) {
                cancelOrderApi(cancelRequestModel,adapterPosition);
            }

            @Override
            public void orderDetail(String orderNumber) {
                startRequestSearchOrder(orderNumber);
            }
        }).createDialog();
    }
    /**
     * Does nothing when offline. On success the progress dialog is dismissed here. An error body
     * shows the error popup; otherwise a success popup appears and the row at adapterPosition is
     * set to "CANCELLED" locally, without refetching the history.
     */
    private void cancelOrderApi(CancelOrderRequestModel cancelOrderRequestModel, int adapterPosition) {
        if (NetworkManager.isInternetAvailable(getActivity())) {
            Call<CancelOrderResponseModel> callOrderHistory = orderHistoryAPI.cancelOrder(cancelOrderRequestModel);
            getBaseActivity().showProgressDialog();
            getBaseActivity().getCurrentRunningRequest().put("cancelOrder", callOrderHistory);
            callOrderHistory.enqueue(new CommonCallback<CancelOrderResponseModel>(null, "cancelOrder", getBaseActivity()) {
                @Override
                protected void onSuccess(Call<CancelOrderResponseModel> call, Response<CancelOrderResponseModel> response) {
                    if(!isDetach) {
                        getBaseActivity().dismissProgressDialog();
                        CancelOrderResponseModel cancelOrderResponseModel = response.body();
                        if (cancelOrderResponseModel.getError() != null) {
                            new CancelOrderErrorPopup(getActivity()).createDialog();
                        }else {
                            new CancelOrderSuccessPopup(getActivity(),"Your order has been cancelled.").createDialog();
                            dropShipOrdersHistoryFragment.updateData(adapterPosition,"CANCELLED");
                        }
                    }
                }

            });
        }
    }
    @Override
    public void onLoadMore(DropShipOrdersHistoryFragment drodpshipOrdersFragment) {
        Log.e("page ", "" + page);
        // Asks for the next page only while more pages remain. For example, with totalPages 3,
        // pages 1 and 2 are fetched and a scroll at page 2 does nothing. The loading flag is set
        // on the calling fragment before the request starts.
        if (page < dropshipOrderHistoryResponseModel.getTotalPages() - 1 && NetworkManager.isInternetAvailable(getActivity())) {
            page++;
            drodpshipOrdersFragment.setLoadingMoreData(true);
            startRequestOrderHistory();
        }
    }


    @Override
    public void onDetach() {
        super.onDetach();
        isDetach = true;
    }

    /**
     * Finds the first loaded order whose track number matches, ignoring case, and returns its
     * detail id. If nothing matches, or nothing is loaded yet, the typed number is returned
     * unchanged.
     */
    private String findOrderDetailId(String orderNumber) {
        String returnOrderDetailId = orderNumber;
        ArrayList<DropshipOrder> orderHistoryList = loadedOrders;
        if (orderHistoryList != null && !orderHistoryList.isEmpty())
            for (int i = 0; i < orderHistoryList.size(); i++) {
                DropshipOrder orderModel = orderHistoryList.get(i);
                if (orderModel.getTrackNumber().equalsIgnoreCase(orderNumber)) {
                    returnOrderDetailId = orderModel.getDetailId();
                    break;
                }
            }
        return returnOrderDetailId;
    }

    private void startRequestSearchOrder(final String orderNumber) {
        if (NetworkManager.isInternetAvailable(getActivity())) {
            // An error body and a transport failure both mark the search tab's field as not found,
            // even when the request came from the list tab. On success the detail page is pushed
            // onto the parent, which must be a CustomAccountFragment for the cast to work.
            Call<OrderDetailResponseModel> callSearchOrder = orderHistoryAPI.getOrderDetail(orderNumber);
            getBaseActivity().showProgressDialog();
            getBaseActivity().getCurrentRunningRequest().put("getOrderDetail", callSearchOrder);
            callSearchOrder.enqueue(new CommonCallback<OrderDetailResponseModel>(null, "getOrderDetail", getBaseActivity()) {
                @Override
                protected void onSuccess(Call<OrderDetailResponseModel> call, Response<OrderDetailResponseModel> response) {
                    OrderDetailResponseModel searchOrderResponseModel = response.body();
                    if (searchOrderResponseModel.getError() != null) {
                        searchOrderFragment.searchOrderErrorMsg.setVisibility(View.VISIBLE);
                        searchOrderFragment.searchOrderErrorMsg.setText(getString(R.string.search_order_not_found_text));
                        searchOrderFragment.searchOrderNumberEditText.setBackgroundResource(R.drawable.error_edittext);
                    } else {
                        OrderDetailPageFragment orderDetailPageFragment = new OrderDetailPageFragment();
                        orderDetailPageFragment.setOrderDetailData(searchOrderResponseModel);
                        ((CustomAccountFragment)getParentFragment()).pushFragment(orderDetailPageFragment, "orderDetailPage");
                    }
                }

                @Override
                public void onFailure(Call<OrderDetailResponseModel> call, Throwable t) {
                    searchOrderFragment.searchOrderErrorMsg.setVisibility(View.VISIBLE);
                    searchOrderFragment.searchOrderErrorMsg.setText(getString(R.string.search_order_not_found_text));
                    searchOrderFragment.searchOrderNumberEditText.setBackgroundResource(R.drawable.error_edittext);
                }
            });
        }
    }

    @Override
    public void onOrderNumberChanged(SearchOrderFragment searchOrderFragment) {
        // Clears any not-found or empty error as soon as the user edits the number, restoring the
        // normal border.
        searchOrderFragment.searchOrderErrorMsg.setVisibility(View.GONE);
        searchOrderFragment.searchOrderNumberEditText.setBackgroundResource(R.drawable.dark_border);
    }

    @Override
    public void onSearchOrderNumberClicked(SearchOrderFragment searchOrderFragment, String orderNumber) {
        ((MainActivity) getActivity()).hideSoftKeyboard(getView());
        if (!Validation.isEmptyStringValidated(orderNumber)) {
            searchOrderFragment.searchOrderErrorMsg.setVisibility(View.VISIBLE);
            searchOrderFragment.searchOrderErrorMsg.setText(getString(R.string.search_order_number_empty_error_msg));

            searchOrderFragment.searchOrderNumberEditText.setBackgroundResource(R.drawable.error_edittext);
        } else {
            String orderDetailId = findOrderDetailId(orderNumber);
            startRequestSearchOrder(orderDetailId);
        }
    }
}
