/*
 * A screen that tracks an order. It hosts TrackOrderFragment as a child and serves as its
 * listener. A click with a non-empty number, or a number passed in the arguments, starts a
 * tracking request through TrackOrderViewModel. The observed response then either fills the
 * child's result views or goes to handleError. A second flow starts from cancelOrder(String): it
 * fetches the order detail, then shows either a cancel popup or an order detail page, and a
 * confirmed cancel calls the cancel API. Every observer checks isDetach before it touches views or
 * the activity.
 */
package com.lansanor.agilepro.view.fragments.trackorder;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.networking.api.OrderHistoryAPI;
import com.lansanor.agilepro.networking.service.RESTClientAPI;
import com.lansanor.agilepro.utils.CancelOrderErrorPopup;
import com.lansanor.agilepro.utils.CancelOrderPopup;
import com.lansanor.agilepro.utils.CancelOrderSuccessPopup;
import com.lansanor.agilepro.utils.NetworkManager;
import com.lansanor.agilepro.utils.Validation;
import com.lansanor.agilepro.utils.ViewUtil;
import com.lansanor.agilepro.view.common.BottomBaseFragment;
import com.lansanor.agilepro.view.common.MainActivity;
import com.lansanor.agilepro.view.common.NavigationFragment;
import com.lansanor.agilepro.view.fragments.orderhistory.orderdetailview.OrderDetailPageFragment;
import com.lansanor.agilepro.view.listeners.CancelOrderListener;
import com.lansanor.agilepro.view.listeners.TrackOrderFragmentListener;
import com.lansanor.agilepro.view.models.orderhistory.CancelOrderRequestModel;
import com.lansanor.agilepro.view.models.orderhistory.CancelOrderResponseModel;
import com.lansanor.agilepro.view.models.orderhistory.OrderDetailResponseModel;
import com.lansanor.agilepro.view.models.orderhistory.TrackOrderResponseModel;
import com.lansanor.agilepro.view.models.response.ErrorModel;
import retrofit2.Call;
import retrofit2.Response;
import com.evnolia.mobile.Params;
import com.evnolia.mobile.EventTracker;
public class TrackOrderPageFragment extends BottomBaseFragment implements TrackOrderFragmentListener {

    /**
     * This is created in initializeUI, so no request method may run before it.
     */
    TrackOrderViewModel trackOrderViewModel;
    private TrackOrderFragment trackOrderFragment;
    private String trackNumber;
    private OrderHistoryAPI orderHistoryAPI;
    /**
     * onDetach sets this to true, and it is never reset here. Each LiveData observer checks it so
     * that late responses skip all UI work.
     */
    private boolean isDetach = false;

    @Override
    public void onDetach() {
        super.onDetach();
        isDetach = true;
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
    public boolean isBottomTabMenuEnable() {
        return false;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_track_order_page;
    }

    @Override
    protected void bindEvents() {

    }

    @Override
    protected void initializeUI(View v) {

        settabbgcurvecolor(getResources().getColor(R.color.bg_blue));
        settopcurvebgcolor(getResources().getColor(R.color.bg_blue));
        getBaseActivity().setvoiceenable(true);


        showLogo(false);
        setTitle("Track order");

        // create() builds a new instance each time this runs. It is not obtained through a
        // ViewModelProvider store.
        trackOrderViewModel = new ViewModelProvider.AndroidViewModelFactory(getActivity()
                .getApplication()).create(TrackOrderViewModel.class);
        orderHistoryAPI = RESTClientAPI.getHTTPClient(getActivity()).create(OrderHistoryAPI.class);
        // This assumes the layout has a TrackOrderFragment with this id and that its binding is
        // already set. Lines below use that binding directly.
        trackOrderFragment = (TrackOrderFragment) getChildFragmentManager()
                .findFragmentById(R.id.track_order_fragment);
        trackOrderFragment.setTrackOrderFragmentListener(this);
        setEditTextDoneAction(trackOrderFragment.binding.trackOrderNumberField, true);
        ViewUtil.setFilterSpecialCharEditText(50,trackOrderFragment.binding.trackOrderNumberField);
        // If the arguments are present, the "TrackNumberData" value fills the field and the
        // request starts at once. This skips the empty check that a button click applies. setText
        // also updates the child's stored number through its text watcher.
        Bundle bundle = getArguments();
        if (bundle!=null){
            trackNumber = bundle.getString("TrackNumberData");
            trackOrderFragment.binding.trackOrderNumberField.setText(trackNumber);
            startRequestTrackOrder(trackNumber);
        }
    }

    @Override
    public void onTrackOrderChanged(TrackOrderFragment fragment) {
        // On any edit, the error message is hidden and the field's border goes back to normal.
        fragment.binding.trackOrderEmptyErrorMsg.setVisibility(View.GONE);
        fragment.binding.trackOrderNumberField.setBackgroundResource(R.drawable.dark_border);
    }

    @Override
    public void onTrackOrderClicked(TrackOrderFragment fragment, String trackOrderNumber) {
        ((MainActivity) getActivity()).hideSoftKeyboard(getView());
        // An empty number only shows the empty-error message, and no request is made.
        if (!Validation.isEmptyStringValidated(trackOrderNumber)) {
            fragment.binding.trackOrderEmptyErrorMsg.setVisibility(View.VISIBLE);
            fragment.binding.trackOrderEmptyErrorMsg.setText(R.string.track_order_empty_error_msg);
        } else {
            startRequestTrackOrder(trackOrderNumber);
        }
    }

    protected void startRequestTrackOrder(String orderNumber) {
        // When NetworkManager reports no connection, the method does nothing.
        if (NetworkManager.isInternetAvailable(getActivity())) {
            Call<TrackOrderResponseModel> call =
                    orderHistoryAPI.getTrackOrder(orderNumber);
            // The progress dialog opens before enqueueing. The observer closes it when the
            // response arrives.
            getBaseActivity().showProgressDialog();
            trackOrderViewModel.startRequestTrackorder(getBaseActivity(), call,
                    this);
            if (getViewLifecycleOwner() != null) {
                // The getter makes the new LiveData that the enqueued callback writes to. So it
                // must be called here, before the response comes. Observing with the view
                // lifecycle owner delivers updates only while the view is active.
                trackOrderViewModel.getTrackorderResponseModelMutableLiveData().observe
                        (getViewLifecycleOwner(), response -> {
                            if (!isDetach) {
                                TrackOrderResponseModel trackOrderResponseModel = response.body();
                                getBaseActivity().dismissProgressDialog();
                                // An error in the body hides the result card and goes to
                                // handleError. Otherwise the results are shown.
                                if (trackOrderResponseModel.getError() != null) {
                                    trackOrderFragment.showHideResultContainer(false);
                                    handleError(trackOrderResponseModel.getError());
                                } else {
                                    processTrackOrderResponse(trackOrderResponseModel);
                                }
                            }

                        });
            }
        }
    }

    protected void processTrackOrderResponse(TrackOrderResponseModel trackOrderResponseModel) {
        // The result container is shown before the null check, so it is visible even when the
        // model is null.
        trackOrderFragment.showHideResultContainer(true);
        if (trackOrderResponseModel != null) {
            // Each child setter skips a null value, so a missing field keeps the view's earlier
            // text.
            trackOrderFragment.setTrackOrderInvoiceList(trackOrderResponseModel.getInvoice());
            trackOrderFragment.setSalesTrackNumber(trackOrderResponseModel.getTrackNumber());
            trackOrderFragment.setTrackOrderStatus(trackOrderResponseModel.getStatus());
            trackOrderFragment.setTrackComments(trackOrderResponseModel.getComments());

            Log.e("Thanks Page" , "Click event thanks  page");
            // Any exception from the event tracker is caught and dropped. Tracking problems cannot
            // stop the results from showing.
            try {
                EventTracker.getInstance(getContext()).init();
                Params params = new Params.Builder()
                        .put("order_id", trackOrderResponseModel.getTrackNumber())
                        .put("order_price", "price")
                        .put("product_attributes", trackOrderResponseModel.getStatus())
                        .build();
                EventTracker.getInstance(getContext()).logEvent("Thanks page", params);
            }catch (Exception e){

            }
        }
    }

    private void handleError(ErrorModel model) {
        // This dispatches on the error code without regard to case. For example, "m1026" just
        // shows the message under the field, and M1005 opens the server error dialog. A code that
        // matches no branch shows the server's own message in the dialog.
        if (model.getCode().equalsIgnoreCase("M1005")) {
            getBaseActivity().showServerErrorDialog(this);
        } else if (model.getCode().equalsIgnoreCase("M1013")) {
            showReLoginErrorPopup(model.getMessage());
        } else if (model.getCode().equalsIgnoreCase("M1026")) {
            trackOrderFragment.binding.trackOrderEmptyErrorMsg.setVisibility(View.VISIBLE);
        } else if (model.getCode().equalsIgnoreCase("M1013")) {
            showReLoginErrorPopup("");
        } else {
            getBaseActivity().showServerErrorDialog(this,
                    model.getMessage(), false);
        }
    }

    /**
     * When cancelOder is true, a successful detail response opens the cancel popup. When it is
     * false, it pushes the order detail page instead.
     */
    private void startRequestSearchOrder(String orderId, boolean cancelOder) {
        if (NetworkManager.isInternetAvailable(getActivity())) {
            Call<OrderDetailResponseModel> call =
                    orderHistoryAPI.getOrderDetail(orderId);
            getBaseActivity().showProgressDialog();
            trackOrderViewModel.startSearchOrderRequest(getBaseActivity(), call,
                    this);
            if (getViewLifecycleOwner() != null) {
                trackOrderViewModel.getOrderDetailResponseModelMutableLiveData().observe
                        (getViewLifecycleOwner(), response -> {
                            if (!isDetach) {
                                OrderDetailResponseModel orderDetailResponseModel = response.body();
                                getBaseActivity().dismissProgressDialog();
                                // After handleError, the "not found" message and the red field
                                // border are shown as well, whatever the error code.
                                if (orderDetailResponseModel.getError() != null) {
                                    handleError(orderDetailResponseModel.getError());
                                    trackOrderFragment.binding.trackOrderEmptyErrorMsg.setVisibility(View.VISIBLE);
                                    trackOrderFragment.binding.trackOrderEmptyErrorMsg
                                            .setText(getString(R.string.search_order_not_found_text));
                                    trackOrderFragment.binding.trackOrderNumberField.setBackgroundResource
                                            (R.drawable.error_edittext);

                                } else {
                                    if (cancelOder) {
                                        // The track number fills both the order id and the track
                                        // number arguments. The item count goes in as a string, so
                                        // 3 summary items become "3".
                                        cancelOrder(orderDetailResponseModel.getOrderSummary().getTrackNumber(),
                                                orderDetailResponseModel.getOrderSummary().getTrackNumber(),
                                                orderDetailResponseModel.getOrderSummary().getDate(),
                                                orderDetailResponseModel.getTotalSummary().getGrandTotal(),
                                                orderDetailResponseModel.getItemsSummary().size() + ""
                                        );
                                    } else {
                                        OrderDetailPageFragment orderDetailPageFragment =
                                                new OrderDetailPageFragment();
                                        orderDetailPageFragment.setOrderDetailData(orderDetailResponseModel);
                                        // This assumes the grandparent fragment is a
                                        // NavigationFragment. The detail page is pushed onto it
                                        // under the tag "orderDetailPage".
                                        NavigationFragment navigationFragment = (NavigationFragment)
                                                getParentFragment().getParentFragment();
                                        navigationFragment.pushFragment(orderDetailPageFragment,
                                                "orderDetailPage", true);
                                    }

                                }
                            }


                        });
                // Network failures come through this flag, not the response LiveData. In the shown
                // code only true is ever posted, and it closes the dialog and shows the not-found
                // state.
                trackOrderViewModel.getIsSearchError().observe(getViewLifecycleOwner(), aBoolean -> {
                    if (!isDetach) {
                        getBaseActivity().dismissProgressDialog();
                        if (aBoolean) {
                            trackOrderFragment.binding.trackOrderEmptyErrorMsg.setVisibility(View.VISIBLE);
                            trackOrderFragment.binding.trackOrderEmptyErrorMsg
                                    .setText(getString(R.string.search_order_not_found_text));
                            trackOrderFragment.binding.trackOrderNumberField.setBackgroundResource
                                    (R.drawable.error_edittext);

                        }
                    }

                });
            }
        }
    }

    @Override
    public void cancelOrder(String orderId) {
        // The listener entry point does not cancel anything directly. It first fetches the order
        // detail with cancelOder true, and that fetch then opens the popup.
        startRequestSearchOrder(orderId, true);
    }

    void cancelOrder(String orderId,
                     String trackNumber,
                     String orderDate,
                     String order_total,
                     String itemSize) {
        // No popup is built once the fragment has been detached.
        if (!isDetach) {
            CancelOrderPopup cancelOrderPopup = new CancelOrderPopup(getActivity(),
                    orderId,
                    trackNumber,
                    orderDate,
                    order_total, itemSize,
                    new CancelOrderListener() {
                        @Override
                        public void cancelOrder(boolean isCancel, CancelOrderRequestModel cancelOrderRequestModel) {

                            // Confirming the cancel sends the popup's request model straight to
                            // the cancel API.
                            cancelOrderApi(cancelOrderRequestModel);
                        }

                        @Override
                        public void orderDetail(String trackNumber) {
                            // Asking for the order detail from the popup fetches it again with
                            // cancelOder false. That pushes the detail page.
                            startRequestSearchOrder(trackNumber, false);
                        }
                    });
            cancelOrderPopup.createDialog();
        }
    }

    private void cancelOrderApi(CancelOrderRequestModel cancelOrderRequestModel) {
        if (NetworkManager.isInternetAvailable(getActivity())) {
            try {
                Call<CancelOrderResponseModel> call =
                        orderHistoryAPI.cancelOrder(cancelOrderRequestModel);
                getBaseActivity().showProgressDialog();
                trackOrderViewModel.setCancelOrderResponse(getBaseActivity(), call,
                        this);
                if (getViewLifecycleOwner() != null) {
                    trackOrderViewModel.getCancelOrderResponseModelMutableLiveData().observe
                            (getViewLifecycleOwner(), response -> {
                                if (!isDetach) {
                                    getBaseActivity().dismissProgressDialog();
                                    // Besides isDetach, isAdded must hold before popups are made
                                    // from getActivity().
                                    if (isAdded()) {
                                        if (response.body().getError() != null) {
                                            // This compares with case-sensitive equals, unlike
                                            // handleError. Only an exact "M1013" gets the re-login
                                            // popup. Any other error gets the generic cancel error
                                            // popup.
                                            if (response.body().getError().getCode().equals("M1013")) {
                                                showReLoginErrorPopup("");
                                            } else {
                                                CancelOrderErrorPopup cancelOrderBlockedPopup = new CancelOrderErrorPopup(getActivity());
                                                cancelOrderBlockedPopup.createDialog();
                                            }
                                        } else {
                                            CancelOrderSuccessPopup popup = new CancelOrderSuccessPopup(getActivity(),
                                                    response.body().getMessage());
                                            popup.createDialog();
                                            // On success, the status is set to "CANCELLED" on the
                                            // device only. Through setTrackOrderStatus this also
                                            // hides the cancel button.
                                            trackOrderFragment.setTrackOrderStatus("CANCELLED");
                                        }
                                    }
                                }

                            });
                }
            } catch (Exception e) {

                // Exceptions thrown while building or enqueueing the call are logged here, and the
                // user sees nothing more.
                Log.e("Trackorder Fragment ", "Something went wrong!Try Again Later... " + e.getMessage());
            }
        }

    }
}
