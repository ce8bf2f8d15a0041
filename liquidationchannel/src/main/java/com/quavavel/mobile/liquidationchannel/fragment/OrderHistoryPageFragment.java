/*
 * An order-history screen with two tabs, all orders and search by order number, shown in a
 * ViewPager. initializeUI creates the API client, links the tab strip and the pager, and requests
 * the first page unless a response is already stored. Each request recomputes a date range that
 * ends today, three months long by default or one year after the one-year button, and asks for one
 * zero-based page of orders. Loaded orders build up in loadedOrders, which findOrderDetailId uses
 * to turn a track number into a detail id. The first default-range page builds the pager adapter,
 * and later pages are handed to AllOrdersFragment. Found orders open OrderDetailPageFragment or
 * TrackOrderPageFragment through the parent CustomAccountFragment.
 */
package com.quavavel.mobile.liquidationchannel.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.quarinix.mobile.ecommercereferenceapp.fragment.AllOrdersFragment;
import com.quarinix.mobile.ecommercereferenceapp.fragment.SearchOrderFragment;
import com.quarinix.mobile.ecommercereferenceapp.listener.AllOrdersFragmentListener;
import com.quarinix.mobile.ecommercereferenceapp.listener.SearchOrderNumberFragmentListener;
import com.quarinix.mobile.ecommercereferenceapp.model.OrderHistoryModel;
import com.quarinix.mobile.ecommercereferenceapp.service.RESTClientAPI;
import com.quarinix.mobile.ecommercereferenceapp.util.NetworkManager;
import com.quarinix.mobile.ecommercereferenceapp.util.Validation;
import com.quavavel.mobile.liquidationchannel.R;
import com.quavavel.mobile.liquidationchannel.activity.MainActivity;
import com.quavavel.mobile.liquidationchannel.api.OrderHistoryAPI;
import com.quavavel.mobile.liquidationchannel.common.BaseFragment;
import com.quavavel.mobile.liquidationchannel.common.CommonCallback;
import com.quavavel.mobile.liquidationchannel.model.response.OrderDetailResponseModel;
import com.quavavel.mobile.liquidationchannel.model.response.OrderHistoryResponseModel;
import com.quavavel.mobile.liquidationchannel.uiadapter.FragmentPagerAdapter;
import com.quavavel.mobile.liquidationchannel.util.AccountSwapHandler;
import com.quavavel.mobile.liquidationchannel.util.LocalStorage;
import com.quavavel.mobile.vglomnichannel.model.ErrorModel;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Response;

public class OrderHistoryPageFragment extends BaseFragment implements SearchOrderNumberFragmentListener, AllOrdersFragmentListener {

    private ViewPager orderHistoryViewPager;
    /**
     * The last stored response; onLoadMore reads getTotalPages from it, so load-more depends on
     * the first page having been stored.
     */
    private OrderHistoryResponseModel orderHistoryResponseModel;
    /**
     * The detail response from the latest search.
     */
    private OrderDetailResponseModel orderDetailResponseModel;
    private AllOrdersFragment allOrdersFragment;
    private OrderHistoryAPI orderHistoryAPI;
    private SearchOrderFragment searchOrderFragment;
    /**
     * Zero-based page index. onLoadMore increases it, a failed later page lowers it again, and the
     * one-year button resets it to 0.
     */
    private int page = 0;
    /**
     * Page size sent with every order history request.
     */
    private static final int MAX_ORDER_PER_PAGE = 50;
    /**
     * Start and end of the range as MM/dd/yyyy strings, both set by setQueryParameters before each
     * request.
     */
    private String currentStartDate;
    private String currentEndDate;
    /**
     * Picks a one-year range instead of three months. Only the one-year button sets it, and
     * nothing in this class sets it back to false.
     */
    private boolean isOneYear = false;
    /**
     * Every order loaded in the current range. It is cleared when page 0 arrives and searched by
     * findOrderDetailId.
     */
    private final ArrayList<OrderHistoryModel> loadedOrders = new ArrayList<>();
    /**
     * Set in onDetach; only the order history callback checks it.
     */
    boolean isDetach = false;

    @Override
    protected void bindEvents() {
        super.bindEvents();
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
    protected int getLayout() {
        return R.layout.fragment_order_history_page;
    }

    @Override
    protected void initializeUI(View rootView) {
        orderHistoryAPI = RESTClientAPI.getHTTPSClient().create(OrderHistoryAPI.class);
        final TabLayout orderHistoryTabLayout = (TabLayout) rootView.findViewById(R.id.order_history_tab_layout);
        // Tabs are added only when the layout has none, so running initializeUI again does not
        // duplicate them.
        if (orderHistoryTabLayout.getTabCount() == 0) {
            orderHistoryTabLayout.addTab(orderHistoryTabLayout.newTab().setText("All Orders"));
            orderHistoryTabLayout.addTab(orderHistoryTabLayout.newTab().setText("Search Order"));
        }
        orderHistoryViewPager = (ViewPager) rootView.findViewById(R.id.order_history_pager_view);
        // With just two pages, this limit keeps both page fragments alive when switching tabs.
        orderHistoryViewPager.setOffscreenPageLimit(2);
        // The two listeners keep the tabs and the pager in step in both directions: a swipe moves
        // the tab indicator, and a tab tap moves the pager.
        orderHistoryViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(orderHistoryTabLayout));
        orderHistoryTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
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

        // Requests only when no response has been stored yet.
        if (this.orderHistoryResponseModel == null) {
            startRequestOrderHistory();
        }

    }

    /**
     * Both page fragments are created once and reused. The order list argument is applied only
     * when AllOrdersFragment is first created, so later calls with a different list do not change
     * it. Listeners are set again on every call. The order of the list matches the tab order.
     */
    private List<Fragment> getOrderHistoryFragments(ArrayList<OrderHistoryModel> orderHistoryModelArrayList) {
        /*
         Method for initializing order history fragments
         */
        List<Fragment> fragments = new ArrayList<>();
        if (allOrdersFragment == null) {
            allOrdersFragment = new AllOrdersFragment();
            if (orderHistoryModelArrayList != null) {
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("OrderHistoryListData", orderHistoryModelArrayList);
                allOrdersFragment.setArguments(bundle);
            }
        }

        if (searchOrderFragment == null) {
            searchOrderFragment = new SearchOrderFragment();
        }

        allOrdersFragment.setAllOrdersFragmentListener(this);
        searchOrderFragment.setSearchOrderNumberFragmentListener(this);
        searchOrderFragment.setOnFragmentSuccessAdded(new SearchOrderFragment.OnFragmentSuccessAdded() {
            @Override
            public void onSuccessAdded() {
                // Once the search fragment is added, its order number field gets a done action.
                setEditTextDoneAction(searchOrderFragment.searchOrderNumberEditText, true);
            }
        });
        fragments.add(allOrdersFragment);
        fragments.add(searchOrderFragment);
        return fragments;
    }

    private void startRequestOrderHistory() {
        /*
        Requests the current page of order history for the selected date range
         */
        if (NetworkManager.isInternetAvailable(getActivity())) {
            // The range is recomputed from today on every request, including load-more pages.
            setQueryParameters(isOneYear);
            Call<OrderHistoryResponseModel> orderHistoryResponseModelCall = orderHistoryAPI.getOrderHistory(page, currentStartDate, currentEndDate, MAX_ORDER_PER_PAGE);
            getBaseActivity().showProgressDialog();
            getBaseActivity().getCurrentRunningRequest().put("getOrderHistory", orderHistoryResponseModelCall);
            orderHistoryResponseModelCall.enqueue(new CommonCallback<OrderHistoryResponseModel>(null, "getOrderHistory", getBaseActivity()) {
                @Override
                protected void onSuccess(Call<OrderHistoryResponseModel> call, Response<OrderHistoryResponseModel> response) {
                    if(isDetach) return;
                    OrderHistoryResponseModel responseModel = response.body();
                    // A successful body is always stored, and an error body is stored only for
                    // page 0. For example, if page 2 fails, the stored response stays the one from
                    // page 1, and its total page count still applies.
                    if (responseModel.getError() == null || page == 0) {
                        orderHistoryResponseModel = responseModel;
                    }
                    if (responseModel.getError() != null) {
                        handleError(responseModel.getError());
                        // Undoes the increment made by onLoadMore and stops the loading indicator,
                        // so the same page can be requested again.
                        if (page > 0) {
                            page--;
                            allOrdersFragment.setLoadingMoreData(false);
                        }
                    }else if(response.headers().get("userId") != null && !response.headers().get("userId").equals(LocalStorage.getUserId())){
                        new AccountSwapHandler().processLogout(Objects.requireNonNull(getActivity()), false);
                    }

                    else {
                        // At this point the stored response is the body just received.
                        processOrderHistoryResponse(orderHistoryResponseModel.getOrders());
                    }
                }
            });
        }
    }

    /**
     * The end date is today; the start date is today moved back one year or three months, both
     * formatted MM/dd/yyyy in the US locale. Calendar.add clamps the day when the earlier month is
     * shorter, so the 31st moves back to that month's last day.
     */
    private void setQueryParameters(boolean isOneYear) {
        Calendar c = Calendar.getInstance();
        DateFormat simpleDateFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
        currentEndDate = simpleDateFormat.format(c.getTime());
        if (isOneYear) {
            c.add(Calendar.YEAR, -1);
        } else {
            c.add(Calendar.MONTH, -3);
        }
        currentStartDate = simpleDateFormat.format(c.getTime());
    }

    /**
     * There are three cases. The first one-year page replaces the list in the existing
     * AllOrdersFragment. A later page is passed with its page number and the loading indicator is
     * cleared. A first page in the default range builds a new pager adapter. Because isOneYear
     * starts false, the first response always builds the adapter.
     */
    private void processOrderHistoryResponse(ArrayList<OrderHistoryModel> orderHistoryArrayList) {
        if (page == 0) {
            loadedOrders.clear();
        }
        if (orderHistoryArrayList != null) {
            loadedOrders.addAll(orderHistoryArrayList);
        }
        if (isOneYear && page == 0) {
            allOrdersFragment.setOrderList(orderHistoryArrayList, page);
        } else if (page > 0) {
            allOrdersFragment.setLoadingMoreData(false);
            allOrdersFragment.setOrderList(orderHistoryArrayList, page);
        } else {
            FragmentPagerAdapter adapter = new FragmentPagerAdapter(getChildFragmentManager(), getOrderHistoryFragments(orderHistoryArrayList));
            orderHistoryViewPager.setAdapter(adapter);
        }

    }

    /**
     * Handle the error message
     */
    private void handleError(ErrorModel error) {
        // Code M1025 on page 0 still builds the pager with no order list argument. M1005 and any
        // other code, and M1025 on a later page, show a server error dialog instead.
        if (error.getCode().equalsIgnoreCase("M1025") && page == 0) {
            FragmentPagerAdapter adapter = new FragmentPagerAdapter(getChildFragmentManager(), getOrderHistoryFragments(null));
            orderHistoryViewPager.setAdapter(adapter);

        } else if (error.getCode().equalsIgnoreCase("M1005")) {
            getBaseActivity().showServerErrorDialog(null);
        } else {
            getBaseActivity().showServerErrorDialog(null, error.getMessage(), false);
        }
    }

    @Override
    public void onOrderNumberChanged(SearchOrderFragment searchOrderFragment) {
        searchOrderFragment.searchOrderErrorMsg.setVisibility(View.GONE);
        searchOrderFragment.searchOrderNumberEditText.setBackgroundResource(R.drawable.dark_border);
    }

    @Override
    public void onSearchOrderNumberClicked(SearchOrderFragment searchOrderFragment, String trackNumber) {
        // hide the keyboard before validating the entered order number
        ((MainActivity) getActivity()).hideSoftKeyboard(getView());
        // When the entered number fails the empty-string check, an inline error is shown and no
        // request is made.
        if (!Validation.isEmptyStringValidated(trackNumber)) {
            searchOrderFragment.searchOrderErrorMsg.setVisibility(View.VISIBLE);
            searchOrderFragment.searchOrderErrorMsg.setText(getString(R.string.search_order_number_empty_error_msg));
            searchOrderFragment.searchOrderNumberEditText.setBackgroundResource(R.drawable.error_edittext);
        } else {
            startRequestSearchOrder(trackNumber);
        }
    }

    private void startRequestSearchOrder(String trackNumber) {
        if (NetworkManager.isInternetAvailable(getActivity())) {
            // Uses the detail id of a loaded order whose track number matches, otherwise the track
            // number itself.
            String orderDetailUrl = findOrderDetailId(trackNumber);
            Call<OrderDetailResponseModel> orderHistoryResponseModelCall = orderHistoryAPI.getOrderDetail(orderDetailUrl);
            getBaseActivity().showProgressDialog();
            getBaseActivity().getCurrentRunningRequest().put("getOrderDetail", orderHistoryResponseModelCall);
            orderHistoryResponseModelCall.enqueue(new CommonCallback<OrderDetailResponseModel>(null, "getOrderDetail", getBaseActivity()) {
                @Override
                protected void onSuccess(Call<OrderDetailResponseModel> call, Response<OrderDetailResponseModel> response) {
                    orderDetailResponseModel = response.body();
                    // An error body shows the not-found message inline. Otherwise a detail page
                    // gets the model and is pushed onto the parent, which is cast to
                    // CustomAccountFragment.
                    if (orderDetailResponseModel.getError() != null) {
                        searchOrderFragment.searchOrderErrorMsg.setVisibility(View.VISIBLE);
                        searchOrderFragment.searchOrderErrorMsg.setText(getString(R.string.search_order_not_found_text));
                        searchOrderFragment.searchOrderNumberEditText.setBackgroundResource(R.drawable.error_edittext);
                    } else {
                        OrderDetailPageFragment orderDetailFragment = new OrderDetailPageFragment();
                        orderDetailFragment.setOrderDetailData(orderDetailResponseModel);
                        ((CustomAccountFragment) getParentFragment()).pushFragment(orderDetailFragment, "orderDetailPage");
                    }
                }

                @Override
                public void onFailure(Call<OrderDetailResponseModel> call, Throwable t) {
                    // Any transport failure shows the same not-found message as an error body.
                    searchOrderFragment.searchOrderErrorMsg.setVisibility(View.VISIBLE);
                    searchOrderFragment.searchOrderErrorMsg.setText(getString(R.string.search_order_not_found_text));
                    searchOrderFragment.searchOrderNumberEditText.setBackgroundResource(R.drawable.error_edittext);
                }
            });
        }
    }

    @Override
    public void onOneYearOrderHistoryButtonClicked() {
        // Switches to the one-year range and restarts from page 0, so processOrderHistoryResponse
        // refills the existing list instead of building a new adapter.
        isOneYear = true;
        page = 0;
        startRequestOrderHistory();
    }

    @Override
    public void onGoToOrderDetailsClicked(AllOrdersFragment allOrdersFragment, String trackingNumber) {
        // Uses the same lookup and request as a manual search.
        startRequestSearchOrder(trackingNumber);
    }

    @Override
    public void onGoToTrackOrderClicked(AllOrdersFragment allOrdersFragment, String trackNumber) {
        TrackOrderPageFragment trackOrderPageFragment = new TrackOrderPageFragment();
        Bundle b = new Bundle();
        b.putString("TrackNumberData", trackNumber);
        trackOrderPageFragment.setArguments(b);
        ((CustomAccountFragment) getParentFragment()).pushFragment(trackOrderPageFragment, "trackOrderPage");
    }

    @Override
    public void onLoadMore(AllOrdersFragment allOrdersFragment) {
        // Loads only while a next page exists. With 3 total pages, the page index goes 0 to 1 and
        // then 1 to 2, and stops at 2. The loading indicator is turned on after the request is
        // queued.
        if (page < orderHistoryResponseModel.getTotalPages() - 1 && NetworkManager.isInternetAvailable(getActivity())) {
            page++;
            startRequestOrderHistory();
            allOrdersFragment.setLoadingMoreData(true);
        }
    }

    /**
     * A linear search by track number, ignoring case, where the first match wins. With no loaded
     * orders or no match, the track number is returned unchanged.
     */
    private String findOrderDetailId(String trackNumber) {
        ArrayList<OrderHistoryModel> orderHistoryModelArrayList = loadedOrders;
        if (orderHistoryModelArrayList == null || orderHistoryModelArrayList.isEmpty()) {
            return trackNumber;
        }
        for (int i = 0; i < orderHistoryModelArrayList.size(); i++) {
            OrderHistoryModel orderHistoryModel = orderHistoryModelArrayList.get(i);
            if (orderHistoryModel.getTrackNumber().equalsIgnoreCase(trackNumber)) {
                return orderHistoryModel.getDetailId();
            }
        }
        return trackNumber;

    }

    @Override
    public void onDetach() {
        super.onDetach();
        // isDetach is set after the superclass has run its own detach handling.
        isDetach = true;
    }
}
