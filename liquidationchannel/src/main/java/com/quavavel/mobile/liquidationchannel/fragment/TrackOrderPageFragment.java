/*
 * Drives a child TrackOrderFragment: it registers itself as that fragment's listener, limits the
 * order-number input, and, when launched with a track number in its arguments, fills it in and
 * requests tracking at once. Tracking, order-detail and cancel requests follow one pattern: check
 * connectivity, build a Retrofit call from OrderHistoryAPI, show the base activity's progress
 * dialog, record the call in the activity's running-request map under a fixed key, then enqueue.
 * Results and error messages are written back into the child fragment's views. Cancelling is a
 * chain: the listener's cancelOrder fetches order detail, a confirmation popup opens, and its
 * callback sends the cancel request and marks the status CANCELLED on success.
 */
package com.quavavel.mobile.liquidationchannel.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.quarinix.mobile.ecommercereferenceapp.fragment.TrackOrderFragment;
import com.quarinix.mobile.ecommercereferenceapp.listener.TrackOrderFragmentListener;
import com.quarinix.mobile.ecommercereferenceapp.service.RESTClientAPI;
import com.quarinix.mobile.ecommercereferenceapp.util.NetworkManager;
import com.quarinix.mobile.ecommercereferenceapp.util.Validation;
import com.quarinix.mobile.ecommercereferenceapp.util.ViewUtil;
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
import com.quavavel.mobile.liquidationchannel.model.response.OrderDetailResponseModel;
import com.quavavel.mobile.liquidationchannel.model.response.TrackOrderResponseModel;
import com.quavavel.mobile.vglomnichannel.model.ErrorModel;
import com.evnolia.mobile.Params;
import com.evnolia.mobile.EventTracker;

import retrofit2.Call;
import retrofit2.Response;

public class TrackOrderPageFragment extends BaseFragment implements TrackOrderFragmentListener {


    /**
     * Created in initializeUI; every request method dereferences it, so no request can be started
     * before initializeUI has run.
     */
    private OrderHistoryAPI orderHistoryAPI;
    /**
     * Found by id through the child fragment manager; it is the only place tracking results and
     * inline error messages are shown.
     */
    private TrackOrderFragment trackOrderFragment;
    /**
     * Assigned only from the "TrackNumberData" argument when the fragment opens.
     */
    private String trackNumber;


    @Override
    protected int getLayout() {
        return R.layout.fragment_track_order_page;
    }


    @Override
    protected void initializeUI(View view) {
        // Must be created before the prefilled request below, which uses this client.
        orderHistoryAPI = RESTClientAPI.getHTTPSClient().create(OrderHistoryAPI.class);
        trackOrderFragment = (TrackOrderFragment) getChildFragmentManager().findFragmentById(R.id.track_order_fragment);
        trackOrderFragment.setTrackOrderFragmentListener(this);
        setEditTextDoneAction(trackOrderFragment.trackOrderNumberEditText,true);
        // Caps the order-number field at 50 characters using ViewUtil's filter.
        ViewUtil.setFilterSpecialCharEditText(50, trackOrderFragment.trackOrderNumberEditText);
        Bundle bundle = getArguments();
        // Without arguments nothing is prefilled and no request starts; the user must enter a
        // number and tap track.
        if (bundle != null) {
            trackNumber  = bundle.getString("TrackNumberData");
            trackOrderFragment.trackOrderNumberEditText.setText(trackNumber);
            startRequestTrackOrder(trackNumber);
        }
    }

    /**
     * Together with the next two flags, this tells BaseFragment to show the back and cart buttons
     * but not search.
     */
    @Override
    protected boolean isShowSearchButton() {
        return false;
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
    protected void bindEvents() {
        // DO NOTHING
    }

    /**
     * When offline this returns without a request, dialog or message. The "getTrackOrder" key
     * names this call in the activity's running-request map.
     */
    protected void startRequestTrackOrder(final String orderNumber) {
        if (NetworkManager.isInternetAvailable(getActivity())) {
            final Call<TrackOrderResponseModel> call = orderHistoryAPI.getTrackOrder(orderNumber);
            getBaseActivity().showProgressDialog();
            getBaseActivity().getCurrentRunningRequest().put("getTrackOrder", call);
            call.enqueue(new CommonCallback<TrackOrderResponseModel>(null, "getTrackOrder", getBaseActivity()) {
                @Override
                protected void onSuccess(Call<TrackOrderResponseModel> call, Response<TrackOrderResponseModel> response) {
                    TrackOrderResponseModel responseModel = response.body();
                    // Hiding the result container before handling the error keeps results from an
                    // earlier search from staying on screen next to the error.
                    if (responseModel.getError() != null) {
                        trackOrderFragment.showHideResultContainer(false);
                        handleError(responseModel.getError());
                    } else {
                        processTrackOrderResponse(responseModel);
                    }
                }

                @Override
                public void onFailure(Call<TrackOrderResponseModel> call, Throwable t) {
                    // DO NOTHING
                }
            });
        }

    }


    /**
     * The container is shown before the null check, so a null body leaves it visible with its
     * earlier contents.
     */
    protected void processTrackOrderResponse(TrackOrderResponseModel data) {
        trackOrderFragment.showHideResultContainer(true);
        if (data != null) {
            trackOrderFragment.setTrackOrderInvoiceList(data.getInvoice());
            trackOrderFragment.setSalesTrackNumber(data.getTrackNumber());
            trackOrderFragment.setTrackOrderStatus(data.getStatus());
            trackOrderFragment.setTrackComments(data.getComments());
            Log.e("Thanks Page", "Click event thanks  page");
            // The analytics step sits in a try block so any exception it throws is printed, and
            // the tracking views filled above stay as they are.
            try {
                EventTracker evnolia = EventTracker.getInstance(getContext());
                evnolia.init();

                Params attributeBuilder = new Params.Builder()
                        .put("order_id", data.getTrackNumber())
                        .put("order_price", "price")
                        .put("product_attributes", data.getStatus()).build();
                EventTracker.getInstance(getContext()).logEvent("Thanks page", attributeBuilder);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }


    /**
     * The keyboard is hidden first. Input that Validation rejects as empty shows the empty-number
     * message instead of sending a request.
     */
    @Override
    public void onTrackOrderClicked(TrackOrderFragment fragment, String trackOrderNumber) {
        ((MainActivity) getActivity()).hideSoftKeyboard(getView());
        if (!Validation.isEmptyStringValidated(trackOrderNumber)) {
            fragment.trackOrderErrorMsg.setVisibility(View.VISIBLE);
            fragment.trackOrderErrorMsg.setText(R.string.track_order_empty_error_msg);
        } else {
            startRequestTrackOrder(trackOrderNumber);
        }
    }

    /**
     * Any edit clears the inline error and puts back the dark_border background, undoing the
     * error_edittext look set by a failed detail lookup.
     */
    @Override
    public void onTrackOrderChanged(TrackOrderFragment fragment) {
        fragment.trackOrderErrorMsg.setVisibility(View.GONE);
        fragment.trackOrderNumberEditText.setBackgroundResource(R.drawable.dark_border);
    }

    /**
     * Entry point from the child fragment: the order detail is fetched with the cancel flag true,
     * so success opens the confirmation popup rather than the detail page.
     */
    @Override
    public void cancelOrder(String orderNumber) {
        startRequestSearchOrder(orderNumber, true);
    }


    /**
     * Opens the cancel popup with the order summary. Its listener either sends the cancel request
     * or, through orderDetail, fetches the detail with the flag false to open the detail page.
     */
    void cancelOrder(final String orderNumber, String trackNumber, String orderDate, String totalAmount, String noOfProducts){
        new CancelOrderPopup(getActivity(), orderNumber, trackNumber, orderDate, totalAmount, noOfProducts, new CancelOrderListener() {
            @Override
            public void cancelOrder(boolean isRequestFromDetailPage, CancelOrderRequestModel cancelOrderRequestModel) {
                cancelOrderApi(cancelOrderRequestModel);
            }
            @Override
            public void orderDetail(String orderNumber) {
                startRequestSearchOrder(orderNumber,false);
            }
        }).createDialog();
    }

    /**
     * isCancelOrderVisible picks what a successful lookup does: open the cancel popup, or push a
     * detail page. An error body and a failed call both show the not-found message and the error
     * border on the input.
     */
    private void startRequestSearchOrder(final String orderNumber, final boolean isCancelOrderVisible) {
        if (NetworkManager.isInternetAvailable(getActivity())) {
            final Call<OrderDetailResponseModel> call = orderHistoryAPI.getOrderDetail(orderNumber);
            getBaseActivity().showProgressDialog();
            getBaseActivity().getCurrentRunningRequest().put("getOrderDetail", call);
            call.enqueue(new CommonCallback<OrderDetailResponseModel>(null, "getOrderDetail", getBaseActivity()) {
                @Override
                protected void onSuccess(Call<OrderDetailResponseModel> call, Response<OrderDetailResponseModel> response) {
                    OrderDetailResponseModel responseModel = response.body();
                    if (responseModel.getError() != null) {
                        trackOrderFragment.trackOrderErrorMsg.setVisibility(View.VISIBLE);
                        trackOrderFragment.trackOrderErrorMsg.setText(getString(R.string.search_order_not_found_text));
                        trackOrderFragment.trackOrderNumberEditText.setBackgroundResource(R.drawable.error_edittext);
                    } else {
                        if(isCancelOrderVisible){
                            // The product count becomes a string by concatenation; for example,
                            // three items in the items summary give "3".
                            cancelOrder(responseModel.getOrderSummary().getTrackNumber(),responseModel.getOrderSummary().getTrackNumber(),
                                    responseModel.getOrderSummary().getDate(), responseModel.getTotalSummary().getGrandTotal(),
                                    responseModel.getItemsSummary().size()+"");
                        } else {
                            // The detail page gets the response before it is pushed onto the
                            // parent, which must be a CustomAccountFragment for the cast to
                            // succeed.
                            OrderDetailPageFragment homeFragment = new OrderDetailPageFragment();
                            homeFragment.setOrderDetailData(responseModel);
                            ((CustomAccountFragment) getParentFragment()).pushFragment(homeFragment, "orderDetailPage");
                        }
                    }
                }
                @Override
                public void onFailure(Call<OrderDetailResponseModel> call, Throwable t) {
                    trackOrderFragment.trackOrderErrorMsg.setVisibility(View.VISIBLE);
                    trackOrderFragment.trackOrderErrorMsg.setText(getString(R.string.search_order_not_found_text));
                    trackOrderFragment.trackOrderNumberEditText.setBackgroundResource(R.drawable.error_edittext);
                }
            });
        }

    }

    /**
     * Sends the request built by the popup. This callback overrides no onFailure, so failures go
     * to CommonCallback's own handling.
     */
    private void cancelOrderApi(CancelOrderRequestModel cancelOrderRequestModel) {
        if (NetworkManager.isInternetAvailable(getActivity())) {
            final Call<CancelOrderResponseModel> call = orderHistoryAPI.cancelOrder(cancelOrderRequestModel);
            getBaseActivity().showProgressDialog();
            getBaseActivity().getCurrentRunningRequest().put("cancelOrder", call);
            call.enqueue(new CommonCallback<CancelOrderResponseModel>(null, "cancelOrder", getBaseActivity()) {
                @Override
                protected void onSuccess(Call<CancelOrderResponseModel> call, Response<CancelOrderResponseModel> response) {
                    // The response can arrive after the fragment is detached, when getActivity
                    // would give no activity for the popups, so nothing is shown then.
                    if (isAdded()) {
                        if(response.body().getError() != null){
                            new CancelOrderErrorPopup(getActivity()).createDialog();
                        } else {
                            new CancelOrderSuccessPopup(getActivity(), response.body().getMessage()).createDialog();
                            // The shown status is set locally to CANCELLED without fetching the
                            // order again.
                            trackOrderFragment.setTrackOrderStatus("CANCELLED");
                        }
                    }
                }
            });
        }
    }

    /**
     * Error codes are compared ignoring case. "M1005" opens the generic server-error dialog,
     * "M1026" shows an inline message under the input, and any other code opens the dialog with
     * the server's message text.
     */
    private void handleError(ErrorModel error) {
        if (error.getCode().equalsIgnoreCase("M1005")) {
            getBaseActivity().showServerErrorDialog(this);
        } else if (error.getCode().equalsIgnoreCase("M1026")) {
            trackOrderFragment.trackOrderErrorMsg.setVisibility(View.VISIBLE);
            trackOrderFragment.trackOrderErrorMsg.setText(R.string.track_your_order_error_message);
        } else {
            getBaseActivity().showServerErrorDialog(this, error.getMessage(),false);
        }
    }
}
