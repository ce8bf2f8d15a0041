/*
 * Shows a customer's drop-ship order history in a two-tab pager, an order list and an order-number
 * search, and handles the actions those tabs report back. Each request builds a Retrofit call,
 * hands it to the view model and observes that model's LiveData with the view lifecycle as owner.
 * The first successful one-year page builds the pager. Later pages are handed to the list
 * fragment. Detail, return and cancel actions end by pushing a fragment onto the grandparent
 * NavigationFragment or by showing a popup. The static page counter and the instance's isDetach
 * flag are read by every callback, so late results after detach are dropped.
 */
package com.lansanor.agilepro.view.fragments.orderhistory;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.databinding.OrderhistorylayoutBinding;
import com.lansanor.agilepro.networking.api.OrderHistoryAPI;
import com.lansanor.agilepro.networking.service.RESTClientAPI;
import com.lansanor.agilepro.utils.CancelOrderErrorPopup;
import com.lansanor.agilepro.utils.CancelOrderPopup;
import com.lansanor.agilepro.utils.CancelOrderSuccessPopup;
import com.lansanor.agilepro.utils.NetworkManager;
import com.lansanor.agilepro.utils.Preferences;
import com.lansanor.agilepro.utils.Validation;
import com.lansanor.agilepro.view.DemoActivity;
import com.lansanor.agilepro.view.common.BottomBaseFragment;
import com.lansanor.agilepro.view.common.MainActivity;
import com.lansanor.agilepro.view.common.NavigationFragment;
import com.lansanor.agilepro.view.fragments.orderhistory.orderdetailview.OrderDetailPageFragment;
import com.lansanor.agilepro.view.fragments.userprofile.CustomStaticPageFragment;
import com.lansanor.agilepro.view.listeners.CancelOrderListener;
import com.lansanor.agilepro.view.listeners.DropshipOrdersFragmentListener;
import com.lansanor.agilepro.view.listeners.SearchOrderNumberFragmentListener;
import com.lansanor.agilepro.view.models.orderhistory.CancelOrderRequestModel;
import com.lansanor.agilepro.view.models.orderhistory.CancelOrderResponseModel;
import com.lansanor.agilepro.view.models.orderhistory.DropshipOrder;
import com.lansanor.agilepro.view.models.orderhistory.DropshipOrderHistoryResponseModel;
import com.lansanor.agilepro.view.models.orderhistory.OrderDetailResponseModel;
import com.lansanor.agilepro.view.models.response.ErrorModel;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.dynatrace.android.callback.Callback;
import retrofit2.Call;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Registered as the listener of both child fragments, so every list and search action from either
 * tab lands in one of the overrides below.
 */
public class OrderHistoryFragment extends BottomBaseFragment implements SearchOrderNumberFragmentListener, DropshipOrdersFragmentListener {

    /**
     * Sent as the page size on each history request, so one request returns at most ten orders.
     */
    private static final int MAX_ORDER_PER_PAGE = 10;
    /**
     * Zero-based page index shared by every instance of this class. Every history request sends
     * it. It is stepped back by one when a request for a page above zero fails, and reset to 0 in
     * onDetach and when an order detail page opens.
     */
    public static int page = 0;
    /**
     * Set to true only when the return page is pushed, and to false by the detail, track and
     * cancel actions. Nothing in this class reads it.
     */
    public static boolean isReturn = false;
    OrderHistoryViewModel orderHistoryViewModel;
    private String currentStartDate;
    private String currentEndDate;
    /**
     * Chooses the date window in setQueryParameters: true means one year, false means three
     * months. Nothing here sets it to false. The first-load pager build requires it to be true.
     */
    private boolean isOneYear = true;
    private OrderHistoryAPI orderHistoryAPI;
    private SearchOrderFragment searchOrderFragment;
    private DropShipOrdersHistoryFragment dropShipOrdersHistoryFragment;
    /**
     * Last body the history observer received, stored even when it carries an error.
     * findOrderDetailId dereferences it, so order-number lookups need a completed history request
     * first.
     */
    private DropshipOrderHistoryResponseModel dropshipOrderHistoryResponseModel;
    /**
     * Refreshed from preferences on every initializeUI. It stays null when no "customerNo"
     * preference exists.
     */
    public static String custno;
    OrderhistorylayoutBinding binding;

    /**
     * Set in onDetach and never cleared. Observers, the delayed runnable and the cancel action all
     * check it so that work arriving after detach does not touch the view.
     */
    private boolean isDetach = false;
    /**
     * Makes the delayed tab setup in processOrderHistoryResponse run at most once per instance.
     */
    private boolean isfirsttime=false;
    /**
     * Makes the pager and tab build run at most once per instance, even when page 0 of the
     * one-year window is loaded again.
     */
    private boolean isIsfirsttime=false;

    @Override
    protected int getLayout() {
        return R.layout.orderhistorylayout;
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
    protected boolean isShowBackButton() {
        return true;
    }

    @Override
    public boolean isBottomTabMenuEnable() {
        return true;
    }

    @Override
    protected void initializeUI(View view) {
        // The binding wraps the view that the base class inflated from getLayout, so every binding
        // field refers to orderhistorylayout.
        binding=OrderhistorylayoutBinding.bind(view);
        showLogo(false);
        setTitle(getResources().getString(R.string.order_his));
        getBaseActivity().setvoiceenable(true);
        // The number only travels to startRequestOrderHistory, whose request is built from the
        // page and the date window alone.
        custno = Preferences.getPreferences().getString("customerNo", null);
        // Calling create on the factory builds a new view model on every initializeUI instead of
        // fetching one kept in a ViewModelStore. Its LiveData therefore starts empty each time the
        // view is built.
        orderHistoryViewModel = new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication()).create(OrderHistoryViewModel.class);
        settabbgcurvecolor(MainActivity.getInstance().getResources().getColor(R.color.lightgrey));
        settopcurvebgcolor(MainActivity.getInstance().getResources().getColor(R.color.lightgrey));
        orderHistoryAPI = RESTClientAPI.getHTTPClient(getActivity()).create(OrderHistoryAPI.class);
        // A history body kept from an earlier view of this same instance skips the reload. The
        // pager flags stay set, so nothing is rebuilt either.
        if (dropshipOrderHistoryResponseModel == null) {
            startRequestOrderHistory(custno);
        }
    }

    @Override
    protected void bindEvents() {

    }

    @Override
    public void onOneYearOrderHistoryButtonClicked() {
        // Resets the window to one year and asks for whatever page the static counter holds.
        isOneYear = true;
        startRequestOrderHistory(custno);
    }

    @Override
    public void onOrderNumberChanged(SearchOrderFragment orderFragment) {
        // Clears the error text and red border as soon as the user edits the number.
        orderFragment.binding.searchOrderNumerErrorMsg.setVisibility(View.GONE);
        orderFragment.binding.searchOrderNumberField.setBackgroundResource(R.drawable.dark_border);
    }

    @Override
    public void onSearchOrderNumberClicked(SearchOrderFragment orderFragment, String orderNumber) {
        MainActivity.getInstance().hideSoftKeyboard(getView());
        // An empty number marks the field with the empty-input message and sends no request.
        if (!Validation.isEmptyStringValidated(orderNumber)) {
            orderFragment.binding.searchOrderNumerErrorMsg.setVisibility(View.VISIBLE);
            orderFragment.binding.searchOrderNumerErrorMsg.setText(getString(R.string.search_order_number_empty_error_msg));
            orderFragment.binding.searchOrderNumberField.setBackgroundResource(R.drawable.error_edittext);
        } else {
            // Translates a tracking number to a detail id. Passing false below runs the same
            // lookup once more on the translated value. A value that matches no tracking number
            // passes through unchanged both times.
            orderNumber = findOrderDetailId(orderNumber);
            startRequestSearchOrder(orderNumber, false);
        }
    }

    @Override
    public void callorderhistory(DropShipOrdersHistoryFragment orderHistoryFragment) {
        // Reloads the page held by the static counter with the current window.
        startRequestOrderHistory(custno);
    }


    @Override
    public void onLoadNoMore(DropShipOrdersHistoryFragment orderHistoryFragment) {

    }

    @Override
    public void onLoadMore(DropShipOrdersHistoryFragment orderHistoryFragment) {
        // Only reveals the pagination container. No request is started here.
        dropShipOrdersHistoryFragment.binding.paginationContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onGoToOrderDetailsClicked(DropShipOrdersHistoryFragment orderHistoryFragment, String orderId) {
        // The id from the list also goes through the tracking-number lookup, because false is
        // passed.
        isReturn=false;
        startRequestSearchOrder(orderId, false);
    }

    @Override
    public void onGoToTrackOrderClicked(DropShipOrdersHistoryFragment orderHistoryFragment, String url) {
        // Null and empty URLs are ignored by TextUtils.isEmpty.
        if (!TextUtils.isEmpty(url)) {
            isReturn = false;
            Uri uri = Uri.parse(url);
            if (uri != null) {
                try {
                    if (!url.startsWith("http://") && !url.startsWith("https://")) {
                        uri = Uri.parse("http://" + url);
                    }
                    Intent i = new Intent(getActivity(), DemoActivity.class);
                    i.putExtra("trackURL", uri.toString());
                    startActivity(i);
                }catch (ActivityNotFoundException e){
                    // Only ActivityNotFoundException is caught here, and it is recorded to
                    // Crashlytics without any message to the user.
                    FirebaseCrashlytics.getInstance().recordException(new Throwable("BUGS_RCA->" + e));
                }

            }
        }
    }

    @Override
    public void returnOrderClicked(DropShipOrdersHistoryFragment orderHistoryFragment, String url, int position) {
        // The order is taken by position from the list fragment's own list. The url argument is
        // not used, and the return link comes from the order itself.
        DropshipOrder dropshipOrder = dropShipOrdersHistoryFragment.orderHistoryModelList.get(position);
        // A null link, or "notFound" in any letter case, leaves the tap with no effect.
        if (dropshipOrder.getReturnURL()!=null && !(dropshipOrder.getReturnURL().equalsIgnoreCase("notFound"))){
            isReturn=true;
            // The cast assumes the grandparent fragment is a NavigationFragment. A null parent
            // would throw here, before the null check below.
            NavigationFragment navigationFragment = (NavigationFragment) this.getParentFragment().getParentFragment();
            Fragment customStaticPageFragment=new CustomStaticPageFragment();
            Bundle bundle=new Bundle();
            bundle.putString("staticLinkData",dropshipOrder.getReturnURL());
            bundle.putString("staticTitleData","RETURN ITEM");

            customStaticPageFragment.setArguments(bundle);
            if (navigationFragment != null) {
                try {
                    // The static page is pushed under the "orderHistoryMainPage" tag. Any failure
                    // in the push is only logged to Crashlytics.
                    navigationFragment.pushFragment(customStaticPageFragment, "orderHistoryMainPage", true);
                } catch (Exception err) {
                    FirebaseCrashlytics.getInstance().log("DropShipOrdersHistoryFragment.java line 342-->"+err);
                }
            }
        }
    }

    @Override
    public void cancelOrderClicked(DropShipOrdersHistoryFragment orderHistoryFragment, String orderId,int position) {

        // Taps that arrive after detach are dropped before any popup is built.
        if(!isDetach){
            isReturn=false;
            // The popup is filled from the list item at the tapped position: detail id, date,
            // total and items.
            new CancelOrderPopup(getActivity(), dropShipOrdersHistoryFragment.orderHistoryModelList.get(position).getDetailId(),orderId,
                    dropShipOrdersHistoryFragment.orderHistoryModelList.get(position).getDate(),dropShipOrdersHistoryFragment.orderHistoryModelList.get(position).getTotalPrice(),
                    dropShipOrdersHistoryFragment.orderHistoryModelList.get(position).getItems(), new CancelOrderListener() {
                @Override
                public void orderDetail(String response) {
                    // The popup's detail action reuses the normal lookup path, so a tracking
                    // number also resolves here.
                    startRequestSearchOrder(response, false);
                }

                @Override
                public void cancelOrder(boolean isOrderCancel, CancelOrderRequestModel cancelOrderRequestModel) {
                    // The isOrderCancel flag is ignored. The request model and the original list
                    // position go straight to cancelOrderApi.
                    cancelOrderApi(cancelOrderRequestModel,position);
                }
            }).createDialog();
        }
    }

    /**
     * Branches on the error code. M1005 shows the generic server dialog without a message, M1013
     * shows the re-login popup with the server message, and any other code shows the server dialog
     * with that message.
     */
    private void handleErrors(ErrorModel errorModel) {
        if (errorModel.getCode().equalsIgnoreCase("M1005")) {
            getBaseActivity().showServerErrorDialog(null);
        }else if (errorModel.getCode().equalsIgnoreCase("M1013")) {
            showReLoginErrorPopup(errorModel.getMessage());
        }else if (errorModel.getCode().equalsIgnoreCase("M1013")) {
            showReLoginErrorPopup(errorModel.getMessage());
        }else {
            getBaseActivity().showServerErrorDialog(this, errorModel.getMessage(), false);
        }
    }

    private void processOrderHistoryResponse(List<DropshipOrder> response, Integer pageCount) {
        // The build branch runs once, for a one-year page-0 response. The history observer has
        // already stored dropshipOrderHistoryResponseModel by then, so the arguments below hold
        // the same orders it passed in.
        if (isOneYear && page == 0 && !isIsfirsttime) {
            isIsfirsttime=true;
            // The adapter uses the child fragment manager, so both tabs are nested inside this
            // fragment.
            OrderHistoryPagerAdapter orderHistoryPagerAdapter = new OrderHistoryPagerAdapter(getChildFragmentManager());

            if (dropShipOrdersHistoryFragment == null) {
                dropShipOrdersHistoryFragment = new DropShipOrdersHistoryFragment();
                dropShipOrdersHistoryFragment.isPreventClick = false;
                if (dropshipOrderHistoryResponseModel != null) {
                    Bundle b = new Bundle();
                    b.putParcelableArrayList("OrderHistoryListData", dropshipOrderHistoryResponseModel.getOrders());
                    // The total page count crosses into the list fragment as a string, for example
                    // "5" for five pages.
                    b.putString("totalpages", String.valueOf(pageCount));
                    dropShipOrdersHistoryFragment.setArguments(b);
                }
                if (searchOrderFragment == null) {
                    searchOrderFragment = new SearchOrderFragment();
                }
                // Both listeners point back here, which is how taps in either tab reach the
                // overrides above.
                dropShipOrdersHistoryFragment.setAllOrdersFragmentListener(OrderHistoryFragment.this);
                searchOrderFragment.setSearchOrderNumberFragmentListener(OrderHistoryFragment.this);

                // The search field's done action can only be set after that fragment's binding
                // exists, so it waits for the added callback.
                searchOrderFragment.setOnFragmentSuccessAdded(new SearchOrderFragment.OnFragmentSuccessAdded() {
                    @Override
                    public void onSuccessAdded() {
                        setEditTextDoneAction(searchOrderFragment.binding.searchOrderNumberField, true);
                    }
                });

                orderHistoryPagerAdapter.addFragment(dropShipOrdersHistoryFragment, "All Orders");
                orderHistoryPagerAdapter.addFragment(searchOrderFragment, "Search Order");
                binding.orderHistoryPagerView.setAdapter(orderHistoryPagerAdapter);
                // setupWithViewPager creates one tab per adapter page. setubcustomtabs later
                // replaces the tab views with custom ones.
                binding.orderHistoryTabLayout.setupWithViewPager(binding.orderHistoryPagerView);
                binding.orderHistoryPagerView.setCurrentItem(0);
            }
        } else {
            if (page > 0) {
                // Any later response is handed to the list only while its isPreventClick flag is
                // set. The flag is cleared first, so one response fills the list once.
                if (dropShipOrdersHistoryFragment != null && dropShipOrdersHistoryFragment.isPreventClick) {
                    dropShipOrdersHistoryFragment.isPreventClick = false;
                    dropShipOrdersHistoryFragment.setLoadingMoreData(false);
                    dropShipOrdersHistoryFragment.setOrderList(response, page, String.valueOf(pageCount));
                }
            } else {
                if (dropShipOrdersHistoryFragment != null && dropShipOrdersHistoryFragment.isPreventClick) {
                    dropShipOrdersHistoryFragment.isPreventClick = false;
                    dropShipOrdersHistoryFragment.setLoadingMoreData(false);
                    dropShipOrdersHistoryFragment.setOrderList(response, page, String.valueOf(pageCount));
                }
            }
        }

        // The no-argument Handler posts to the looper of the calling thread, which is the LiveData
        // observer's main thread. After 1800 ms the tabs are styled and the progress dialog is
        // dismissed, at most once per instance.
        Handler handler=new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(!isfirsttime){
                    isfirsttime=true;
                    if(!isDetach){
                        setubcustomtabs();
                        // On a successful history response the observer itself never dismisses the
                        // progress dialog. This one-time block is what closes it after the first
                        // load.
                        getBaseActivity().dismissProgressDialog();
                        if (getArguments()!=null){
                            if (getArguments().containsKey("orderID")){
                                // An "orderID" argument opens that order's detail directly.
                                // Passing true skips the tracking-number lookup, since the list
                                // may not contain it.
                                startRequestSearchOrder(getArguments().getString("orderID"),true);
                                // Clearing the arguments keeps a later run from opening the same
                                // order again.
                                setArguments(null);
                            }
                        }
                    }
                }

            }
        },1800);
    }


    /**
     * The window ends today and starts one year or three months earlier, both formatted as
     * MM/dd/yyyy in the US locale. Calendar clamps the day, so three months back from the
     * 31st of May gives the last day of February.
     */
    private void setQueryParameters(boolean isOneYear) {
        Calendar startCalender = Calendar.getInstance();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
        // The end date is formatted before the calendar is shifted, so both dates come from a
        // single reading of the clock.
        currentEndDate = simpleDateFormat.format(startCalender.getTime());
        if (isOneYear) {
            startCalender.add(Calendar.YEAR, -1);
        } else {
            startCalender.add(Calendar.MONTH, -3);
        }
        currentStartDate = simpleDateFormat.format(startCalender.getTime());
    }

    private void cancelOrderApi(CancelOrderRequestModel cancelOrderRequestModel, int position) {
        // Without a connection the method returns silently and the popup gives no further
        // feedback.
        if (NetworkManager.isInternetAvailable(getActivity())) {
            try {
                Call<CancelOrderResponseModel> orderDetailResponse = orderHistoryAPI.cancelOrder(cancelOrderRequestModel);
                getBaseActivity().showProgressDialog();
                // The view model runs the call and posts its result to the LiveData observed
                // below.
                orderHistoryViewModel.setCancelOrderResponse(getBaseActivity(),orderDetailResponse, OrderHistoryFragment.this);
                // getViewLifecycleOwner throws IllegalStateException when the fragment has no
                // view, rather than returning null. The catch below logs that case.
                if (getViewLifecycleOwner() != null) {
                    orderHistoryViewModel.getCancelOrderResponseModelMutableLiveData().observe(getViewLifecycleOwner(), result -> {
                        if(!isDetach){
                            getBaseActivity().dismissProgressDialog();
                            CancelOrderResponseModel cancelOrderResponseModel = result.body();
                            // A body with an error shows the generic error popup and leaves the
                            // list as it was.
                            if (cancelOrderResponseModel.getError() != null) {
                                new CancelOrderErrorPopup(getActivity()).createDialog();
                            } else {
                                new CancelOrderSuccessPopup(getActivity(),"Your order has been cancelled.").createDialog();
                                // Only the row at the original position is relabelled "CANCELLED".
                                // The list is not reloaded from the server.
                                dropShipOrdersHistoryFragment.updateData(position,"CANCELLED");
                            }
                        }
                    });
                }
            } catch (Exception err) {
                // A failure while building or observing the call is recorded and logged only. The
                // progress dialog may already be showing at that point.
                FirebaseCrashlytics.getInstance().recordException(new Throwable("BUGS_RCA->" + err));
                Log.e("OrderHistoryFragment ", "Something went wrong!Try Again Later... "+err.getMessage());
            }
        }
    }

    private void startRequestSearchOrder(String orderNumber, boolean isGoToOrderDetails) {
        if (NetworkManager.isInternetAvailable(getActivity())) {
                String equery =orderNumber;
            // True is used for ids that are already detail ids, such as the "orderID" argument.
            // False runs findOrderDetailId, which needs a loaded history body.
            if (!isGoToOrderDetails) {
                equery= findOrderDetailId(orderNumber);
            }
            try {
                Call<OrderDetailResponseModel> orderDetailResponse = orderHistoryAPI.getOrderDetail(equery);
                getBaseActivity().showProgressDialog();
                orderHistoryViewModel.startSearchOrderRequest(getBaseActivity(),orderDetailResponse, OrderHistoryFragment.this);
                if (getViewLifecycleOwner() != null) {
                    orderHistoryViewModel.getOrderDetailResponseModelMutableLiveData().observe(getViewLifecycleOwner(),result -> {
                        if(!isDetach){
                            getBaseActivity().dismissProgressDialog();
                            OrderDetailResponseModel orderDetailResponseModel = result.body();
                                if (orderDetailResponseModel.getError() != null) {
                                    // M1013 also opens the re-login popup, and the not-found state
                                    // below is applied for every error code.
                                    if (orderDetailResponseModel.getError().getCode().equals("M1013")) {
                                        showReLoginErrorPopup("");
                                    }
                                    // The error is drawn on the search tab's field even when the
                                    // lookup started from the list tab.
                                    searchOrderFragment.binding.searchOrderNumerErrorMsg.setVisibility(View.VISIBLE);
                                    searchOrderFragment.binding.searchOrderNumerErrorMsg.setText(getString(R.string.search_order_not_found_text));
                                    searchOrderFragment.binding.searchOrderNumberField.setBackgroundResource(R.drawable.error_edittext);
                                    Toast.makeText(requireContext(), R.string.search_order_not_found_text, Toast.LENGTH_SHORT).show();
                                } else {
                                    // Opening a detail resets the shared page counter, so the next
                                    // history load starts from the first page.
                                    page=0;
                                    OrderDetailPageFragment orderDetailPageFragment = new OrderDetailPageFragment();
                                    orderDetailPageFragment.setOrderDetailData(orderDetailResponseModel);

                                    // The detail page is pushed onto the grandparent
                                    // NavigationFragment under the "orderDetailPage" tag. The cast
                                    // and calls assume that parent chain exists.
                                    NavigationFragment navigationFragment = (NavigationFragment) getParentFragment().getParentFragment();
                                    navigationFragment.pushFragment(orderDetailPageFragment, "orderDetailPage", true);
                                }
                        }
                    });
                    // A separate flag from the view model reports a failed search. When it is
                    // true, the same not-found field state and toast are shown.
                    orderHistoryViewModel.getIsSearchError().observe(getViewLifecycleOwner(),result -> {
                        if(!isDetach){
                            if (result){
                                searchOrderFragment.binding.searchOrderNumerErrorMsg.setVisibility(View.VISIBLE);
                                searchOrderFragment.binding.searchOrderNumerErrorMsg.setText(getString(R.string.search_order_not_found_text));
                                searchOrderFragment.binding.searchOrderNumberField.setBackgroundResource(R.drawable.error_edittext);
                                Toast.makeText(requireContext(), R.string.search_order_not_found_text, Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                }
            } catch (Exception err) {
                FirebaseCrashlytics.getInstance().recordException(new Throwable("BUGS_RCA->" + err));
                Log.e("OrderHistoryFragment ", "Something went wrong!Try Again Later... "+err.getMessage());
            }

        }
    }

    /**
     * The customerNumber argument is only used to reach the M1010 retry path. Each call sets both
     * window dates before building the request, so the request always has a current window.
     */
    private void startRequestOrderHistory(String customerNumber) {
        if (NetworkManager.isInternetAvailable(getActivity())) {
            setQueryParameters(isOneYear);
            try {
                Call<DropshipOrderHistoryResponseModel> orderDetailResponse = orderHistoryAPI.getDropshipOrderHistory(page, currentStartDate, currentEndDate,
                        MAX_ORDER_PER_PAGE);
                getBaseActivity().showProgressDialog();
                orderHistoryViewModel.setDropshipOrderHistory(getBaseActivity(),orderDetailResponse, OrderHistoryFragment.this);
                if (getViewLifecycleOwner() != null) {
                    orderHistoryViewModel.getDropshipOrderHistoryResponseMutableLiveData().observe(getViewLifecycleOwner(), result -> {
                        if(!isDetach){
                            // The body is stored before its error is checked, so a failed response
                            // also replaces what findOrderDetailId searches.
                            dropshipOrderHistoryResponseModel = result.body();
                            if (dropshipOrderHistoryResponseModel.getError() != null) {
                                getBaseActivity().dismissProgressDialog();
                                // Code M1010 retries at once with a fresh read of the stored
                                // customer number. That retry builds its call before the decrement
                                // below, so it asks for the same page again.
                                if (dropshipOrderHistoryResponseModel.getError().getCode().equals("M1010")) {
                                    startRequestOrderHistory(Preferences.getPreferences().getString("customerNo", null));
                                } else {
                                    handleErrors(dropshipOrderHistoryResponseModel.getError());
                                }
                                // Rolls back a failed next-page request. For example, page 3
                                // failing leaves the counter at 2, and page 0 stays at 0.
                                if (page > 0) {
                                    page--;
                                }
                            } else {
                                List<DropshipOrder> response = dropshipOrderHistoryResponseModel.getOrders();
                                // A null order list is not processed at all. On the first
                                // load that means the pager and tabs are not built.
                                if (response != null) {
                                    processOrderHistoryResponse(response, dropshipOrderHistoryResponseModel.getTotalPages());
                                }
                            }
                        }
                    });
                }
            } catch (Exception err) {
                FirebaseCrashlytics.getInstance().recordException(new Throwable("BUGS_RCA->" + err));
                Log.e("OrderHistoryFragment ", "Something went wrong!Try Again Later... "+err.getMessage());
            }
        }
    }

    /**
     * Holds the tab fragments and titles in two index-aligned lists. All pages must be added
     * before setAdapter, because getCount reads the list size.
     */
    class OrderHistoryPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        public OrderHistoryPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Adding to both lists together keeps getItem and getPageTitle pointing at the same tab
         * for any position.
         */
        public void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }

    /**
     * Searches only the orders of the last loaded response, comparing tracking numbers without
     * regard to case, and returns the detail id of the first match. For example, with an order
     * tracked as "ab12" whose detail id is "D7", the input "AB12" yields "D7". An unmatched input,
     * an empty list or a null list returns the input unchanged.
     */
    private String findOrderDetailId(String orderTrackingId) {
        ArrayList<DropshipOrder> orderHistoryModelList = dropshipOrderHistoryResponseModel.getOrders();
        if (orderHistoryModelList != null && !orderHistoryModelList.isEmpty()) {
            for (int index = 0; index < orderHistoryModelList.size(); index++) {
                DropshipOrder orderHistoryModel = orderHistoryModelList.get(index);
                if (orderHistoryModel.getTrackNumber().equalsIgnoreCase(orderTrackingId)) {
                    orderTrackingId = orderHistoryModel.getDetailId();
                    break;
                }
            }
        }
        return orderTrackingId;
    }

    /**
     * Inflates the custom tab views and keeps their highlight in sync with the selected page.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    public void setubcustomtabs() {

        // After detach the tab views are left alone, but the page listener below is still
        // attached.
        if (!isDetach) {
            for (int i = 0; i < binding.orderHistoryTabLayout.getTabCount(); i++) {

                // Each tab gets the custom layout. Its label is set in code rather than taken from
                // the adapter title.
                binding.orderHistoryTabLayout.getTabAt(i).setCustomView(R.layout.orderhistorytabcustomview);
                AppCompatTextView tv_name = (AppCompatTextView) binding.orderHistoryTabLayout.getTabAt(i).getCustomView().findViewById(R.id.tv_name);
                CardView carView = (CardView) binding.orderHistoryTabLayout.getTabAt(i).getCustomView().findViewById(R.id.carview);

                // Tab 0 starts highlighted. The call after the loop then restyles both tabs to
                // match the page actually selected.
                if (i == 0) {
                    tv_name.setText("All Orders");
                    tv_name.setTextColor(getResources().getColor(R.color.menu_header));
                    carView.setBackground(MainActivity.getInstance().getResources().getDrawable(R.drawable.bg_tabautopay));

                } else if (i == 1) {
                    tv_name.setText("Search Order");
                    carView.setBackground(null);
                    tv_name.setTextColor(getResources().getColor(R.color.grey_textview));
                }
            }

            setupretainstateupdatetabs(binding.orderHistoryPagerView.getCurrentItem());

        }
        // Keeps the highlight in step with swipes and taps. Each call of this method adds another
        // listener.
        binding.orderHistoryPagerView.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The Dynatrace ENTER and EXIT calls wrap the handler, and the finally block keeps
                // them paired even if restyling throws.
                Callback.onPageSelected_ENTER(position);
                try {

                    // Only tab 0's custom view is checked. Tab 1 is assumed to have one whenever
                    // tab 0 does.
                    if (binding.orderHistoryTabLayout.getTabAt(0).getCustomView() != null) {
                        if (position == 0) {
                            ((CardView) binding.orderHistoryTabLayout.getTabAt(0).getCustomView().findViewById(R.id.carview)).setBackground(MainActivity.getInstance().getResources().getDrawable(R.drawable.bg_tabautopay));
                            ((AppCompatTextView) binding.orderHistoryTabLayout.getTabAt(0).getCustomView().findViewById(R.id.tv_name)).setTextColor(getResources().getColor(R.color.menu_header));
                            ((CardView) binding.orderHistoryTabLayout.getTabAt(1).getCustomView().findViewById(R.id.carview)).setBackground(null);
                            ((AppCompatTextView) binding.orderHistoryTabLayout.getTabAt(1).getCustomView().findViewById(R.id.tv_name)).setTextColor(getResources().getColor(R.color.grey_textview));
                        }
                        else if (position == 1) {
                            ((CardView) binding.orderHistoryTabLayout.getTabAt(0).getCustomView().findViewById(R.id.carview)).setBackground(null);
                            ((AppCompatTextView) binding.orderHistoryTabLayout.getTabAt(0).getCustomView().findViewById(R.id.tv_name)).setTextColor(getResources().getColor(R.color.grey_textview));
                            ((CardView) binding.orderHistoryTabLayout.getTabAt(1).getCustomView().findViewById(R.id.carview)).setBackground(MainActivity.getInstance().getResources().getDrawable(R.drawable.bg_tabautopay));
                            ((AppCompatTextView) binding.orderHistoryTabLayout.getTabAt(1).getCustomView().findViewById(R.id.tv_name)).setTextColor(getResources().getColor(R.color.menu_header));
                        }
                    }

                } finally {
                    Callback.onPageSelected_EXIT();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Applies the same two-tab highlight as onPageSelected for the given position. Any other
     * position leaves the tabs unchanged, and any exception is recorded and logged instead of
     * thrown.
     */
    private void setupretainstateupdatetabs(int position) {

        try {

            // Nothing is restyled when tab 0 or its custom view is missing, for example before
            // setubcustomtabs has run.
            if (binding.orderHistoryTabLayout.getTabAt(0) != null && binding.orderHistoryTabLayout.getTabAt(0).getCustomView() != null) {

                if (position == 0) {
                    ((CardView) binding.orderHistoryTabLayout.getTabAt(0).getCustomView().findViewById(R.id.carview)).setBackground(MainActivity.getInstance().getResources().getDrawable(R.drawable.bg_tabautopay));
                    ((AppCompatTextView) binding.orderHistoryTabLayout.getTabAt(0).getCustomView().findViewById(R.id.tv_name)).setTextColor(getResources().getColor(R.color.menu_header));
                    ((CardView) binding.orderHistoryTabLayout.getTabAt(1).getCustomView().findViewById(R.id.carview)).setBackground(null);
                    ((AppCompatTextView) binding.orderHistoryTabLayout.getTabAt(1).getCustomView().findViewById(R.id.tv_name)).setTextColor(getResources().getColor(R.color.grey_textview));

                } else if (position == 1) {
                    ((CardView) binding.orderHistoryTabLayout.getTabAt(0).getCustomView().findViewById(R.id.carview)).setBackground(null);
                    ((AppCompatTextView) binding.orderHistoryTabLayout.getTabAt(0).getCustomView().findViewById(R.id.tv_name)).setTextColor(getResources().getColor(R.color.grey_textview));
                    ((CardView) binding.orderHistoryTabLayout.getTabAt(1).getCustomView().findViewById(R.id.carview)).setBackground(MainActivity.getInstance().getResources().getDrawable(R.drawable.bg_tabautopay));
                    ((AppCompatTextView) binding.orderHistoryTabLayout.getTabAt(1).getCustomView().findViewById(R.id.tv_name)).setTextColor(getResources().getColor(R.color.menu_header));
                }
            }

        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(new Throwable("BUGS_RCA->" + e));
            Log.d("Exception", "  " + e.getMessage());
        }

    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Pending observers and the delayed runnable check this flag and stop touching the view.
        isDetach=true;
        // Because page is static, resetting it here makes the next instance request the first
        // page.
        page=0;
    }
}
