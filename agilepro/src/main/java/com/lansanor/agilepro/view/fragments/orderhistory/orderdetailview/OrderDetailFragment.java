/*
 * Shows the details of one past order and lets the user cancel it or phone for help. A host sends
 * data in through the public setters after initializeUI has run: address, payment, items,
 * shipping, totals, then status and tracking. setOrderDetailStatus stores the status that
 * setOrderTrackDetail later lowercases and turns into a progress value, step icons and label
 * colours, so the status must be set first. Tapping the cancel area opens a popup built from the
 * stored summary model. A confirmed cancel posts to the order API and, on success, redraws the
 * status and tracking as cancelled.
 */
package com.lansanor.agilepro.view.fragments.orderhistory.orderdetailview;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.databinding.FragmentOrderDetailNewBinding;
import com.lansanor.agilepro.networking.api.OrderHistoryAPI;
import com.lansanor.agilepro.networking.service.RESTClientAPI;
import com.lansanor.agilepro.utils.CancelOrderErrorPopup;
import com.lansanor.agilepro.utils.CancelOrderPopup;
import com.lansanor.agilepro.utils.CancelOrderSuccessPopup;
import com.lansanor.agilepro.utils.NetworkManager;
import com.lansanor.agilepro.utils.Permissions;
import com.lansanor.agilepro.utils.ViewUtil;
import com.lansanor.agilepro.view.adapter.orderhistory.orderdetail.OrderProductItemListAdapter;
import com.lansanor.agilepro.view.adapter.orderhistory.orderdetail.OrderTackingDetailsAdapter;
import com.lansanor.agilepro.view.adapter.orderhistory.orderdetail.ShippingMethodOrderDetailAdapter;
import com.lansanor.agilepro.view.common.BaseFragment;
import com.lansanor.agilepro.view.listeners.CancelOrderListener;
import com.lansanor.agilepro.view.listeners.OrderDetailsFragmentListener;
import com.lansanor.agilepro.view.models.OrderTrackingDetail;
import com.lansanor.agilepro.view.models.orderhistory.CancelOrderRequestModel;
import com.lansanor.agilepro.view.models.orderhistory.CancelOrderResponseModel;
import com.lansanor.agilepro.view.models.orderhistory.ItemsSummaryModel;
import com.lansanor.agilepro.view.models.orderhistory.OrderDetailSummaryModel;
import com.lansanor.agilepro.view.models.orderhistory.ShippingMethodOrderDetailModel;
import com.lansanor.agilepro.view.models.orderhistory.TotalDetailSummaryModel;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import java.util.ArrayList;

/**
 * Serves as the item list adapter's listener, so a review tap on a row reaches the host through
 * orderDetailsFragmentListener.
 */
public class OrderDetailFragment extends BaseFragment implements OrderProductItemListAdapter.OrderProductItemListListener {

    private FragmentOrderDetailNewBinding binding;
    private OrderDetailsFragmentListener orderDetailsFragmentListener;
    private LinearLayoutManager mLinearLayoutManager;
    private ShippingMethodOrderDetailAdapter mShippingMethodAdapter;
    private OrderProductItemListAdapter mAdapter;
    /**
     * Set by setOrderSummary and read when the cancel area is tapped, so it must be set before
     * that view can be clicked.
     */
    OrderDetailSummaryModel orderDetailSummaryModel;
    private LinearLayoutManager mShippingMethodLinearLayoutManager;
    private OrderSubtotalProductItemFragment orderSubtotalProductItemFragment;
    private LinearLayoutManager mOrderTackingDetailsLinearLayoutManager;
    /**
     * Whether the tracking event list is expanded. The tracking header click flips it, and it
     * keeps its value when tracking is redrawn after a cancel.
     */
    boolean isVisible = false;
    /**
     * Starts null. It holds the last status given to setOrderDetailStatus or set after a cancel,
     * and setOrderTrackDetail lowercases it in place.
     */
    String status = null;

    /**
     * Kept so that the cancel success path can redraw tracking from the same model.
     */
    OrderTrackingDetail orderTrackingDetail;
    private OrderTackingDetailsAdapter mOrderTackingDetailsAdapter;
    @Override
    protected int getLayout() {
        return R.layout.fragment_order_detail_new;
    }

    @Override
    protected void initializeUI(View view) {
        // Binds the already inflated view. Every setter below goes through this binding, so they
        // work only after initializeUI has run.
        binding = FragmentOrderDetailNewBinding.bind(view);
        // This vertical manager and the adapter below are attached again by
        // setmOrderProductItemList instead of being replaced.
        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mLinearLayoutManager
            .setOrientation(LinearLayoutManager.VERTICAL);
        mAdapter = new OrderProductItemListAdapter(getActivity());
        mAdapter.setOrderProductItemListListener(this);
        binding.orderProductItemsList.setLayoutManager(mLinearLayoutManager);
        binding.orderProductItemsList.setAdapter(mAdapter);

        // The clickable part gets a callback that does nothing. The call itself starts from the
        // click listener on the whole contactinfo view below.
        String Contactinfo = getString(R.string.contactinfo);
        String fast_buy_info_help_clickable_text = getString(R.string.txt_fast_buy_info_help_clickable_text);
        ViewUtil.createTextViewClickable(binding.contactinfo,Contactinfo , fast_buy_info_help_clickable_text, R.color.colorPrimary, new ViewUtil.Callback() {
            @Override
            public void onClickTextViewPart(int buttonIndex) {
            }
        });
        binding.contactinfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The call is placed only when the permission helper returns true. Otherwise the
                // tap has no effect here.
                if (Permissions.checkPermission_CallIntent(getActivity())) {
                    call();
                }
            }
        });

        // Found through the child fragment manager, so the layout must contain this fragment for
        // setTotalDetailSummary to work.
        orderSubtotalProductItemFragment = (OrderSubtotalProductItemFragment)
            getChildFragmentManager().findFragmentById(R.id.order_subtotal_product_item_fragment);
        // Applies one fixed colour as the tint of the progress bar's indeterminate drawable.
        int color = Color.parseColor("#659A67");
        ColorStateList colorStateList = ColorStateList.valueOf(color);
        binding.progressBar.setIndeterminateTintList(colorStateList);

        binding.cancelOderLy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup gets the id, tracking number, date, price and quantity from the
                // summary model. Only its cancelOrder callback does anything: it sends the request
                // that the popup built.
                new CancelOrderPopup(getActivity(), orderDetailSummaryModel.getDetailId(),orderDetailSummaryModel.getFormattedTrackNumber(), orderDetailSummaryModel.getFormattedDate(), orderDetailSummaryModel.getTotalPrice(), orderDetailSummaryModel.getQuantity(),new CancelOrderListener() {
                    @Override
                    public void cancelOrder(boolean sent, CancelOrderRequestModel requestModel) {
                        cancelOrderApi(requestModel,0);
                    }

                    @Override
                    public void orderDetail(String orderDetail) {

                    }
                }).createDialog();


            }
        });
    }

    /**
     * Sends the cancel request asynchronously, but only when the network check passes. With no
     * connection, nothing is sent and no message is shown. The progress dialog opened here is
     * closed in both callbacks.
     */
    private  void cancelOrderApi(CancelOrderRequestModel requestModel, final int position){
        if (NetworkManager.isInternetAvailable(getActivity())) {
            getBaseActivity().showProgressDialog();
            // A new API instance is created from the HTTP client on every cancel attempt.
            RESTClientAPI.getHTTPClient(getActivity()).create(OrderHistoryAPI.class)
                .cancelOrder(requestModel).enqueue(new Callback<CancelOrderResponseModel>() {
                    @Override
                    public void onResponse(@NonNull Call<CancelOrderResponseModel> call, @NonNull Response<CancelOrderResponseModel> response) {
                        try {
                            getBaseActivity().dismissProgressDialog();
                            // A missing body and a body with an error object both count as
                            // failure. Either one shows the error popup and leaves the status on
                            // screen unchanged.
                            if(response.body() == null || response.body().getError() != null){
                                new CancelOrderErrorPopup(getActivity()).createDialog();
                            }else {
                                new CancelOrderSuccessPopup(getActivity(),"Your order has been cancelled.").createDialog();
                                // Redraws the screen as cancelled. setOrderDetailStatus turns the
                                // label red and hides the cancel area, then setOrderTrackDetail
                                // resets the steps with progress 0 using the stored tracking
                                // model.
                                setOrderDetailStatus("Cancelled");
                                status="Cancelled";
                                setOrderTrackDetail(orderTrackingDetail);
                            }
                        }catch (Exception e) {
                            // Any exception raised while updating the screen is wrapped in a new
                            // Throwable and reported to Crashlytics, so it does not reach the
                            // caller.
                            FirebaseCrashlytics.getInstance().recordException(new Throwable("BUGS_RCA->" + e));
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<CancelOrderResponseModel> call, @NonNull Throwable t) {
                        try {
                            getBaseActivity().dismissProgressDialog();
                        } catch (Exception e) {
                            FirebaseCrashlytics.getInstance().recordException(new Throwable("BUGS_RCA->" + e));
                        }
                    }
                });
        }
    }
    /**
     * Dials the same string resource that is shown as the clickable help text, with tel: in front.
     * ACTION_CALL places the call directly, which is why the click handler checks the permission
     * first.
     */
    public void call() {
        String fast_buy_info_help_clickable_text = getString(R.string.txt_fast_buy_info_help_clickable_text);
        startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + fast_buy_info_help_clickable_text)));

    }

    @Override
    protected void bindEvents() {

    }

    @Override
    public void onReviewLinkClicked(int position) {
        // Looks up the row's summary model by adapter position and passes it on only when a
        // listener has been set.
        ItemsSummaryModel model = mAdapter.getSummaryItem(position);
        if (orderDetailsFragmentListener != null) {
            orderDetailsFragmentListener.onReviewClicked(model);
        }
    }

    public void setOrderDetailCountry(String country) {
        binding.orderDetailCountryText.setText(country);
    }

    public void setOrderDetailName(String name) {
        binding.orderDetailNameText.setText(name);
    }

    public void setOrderDetailOrderNo(String orderNo) {
        binding.orderDetailOrderNoText.setText(orderNo);
    }

    public void setOrderDetailPlacedDate(String placedDate) {
        // Adding an empty string means a null date is shown as the text null.
        binding.orderDetailPlacedDateText.setText(placedDate + "");
    }

    /**
     * Every call builds a new layout manager and adapter, which replace whatever shipping list was
     * shown before.
     */
    public void setOrderDetailShippingMethod(ArrayList<ShippingMethodOrderDetailModel> data){

        mShippingMethodLinearLayoutManager = new LinearLayoutManager(getActivity());
        mShippingMethodAdapter = new ShippingMethodOrderDetailAdapter(getActivity());
        binding.shippingMethodList.setLayoutManager(mShippingMethodLinearLayoutManager);
        binding.shippingMethodList.setAdapter(mShippingMethodAdapter);
        mShippingMethodAdapter.setShippingMethodData(data);


    }
    public void setOrderDetailStatus(String orderStatus) {
        // A status of Cancelled, in any letter case, turns the label red. Other statuses do not
        // change the current colour, so the label stays red if a later status is set on the same
        // view.
        if(orderStatus.equalsIgnoreCase("Cancelled")){
            binding.orderDetailStatusText.setTextColor(getContext().getResources().getColor(R.color.light_Red_lc));
        }

        // Stored here for setOrderTrackDetail, which reads it next.
        status = orderStatus;
        binding.orderDetailStatusText.setText("The order is "+orderStatus);
        // The cancel area is offered only for these four statuses, compared without regard to
        // case. Any other status, Cancelled included, hides it.
        if(orderStatus.equalsIgnoreCase("Authorization Failed") || orderStatus.equalsIgnoreCase("FAILED") ||
                orderStatus.equalsIgnoreCase("Authorization Success") || orderStatus.equalsIgnoreCase("SUCCESS") ){


            binding.cancelOderLy.setVisibility(View.VISIBLE);
        }else {
            binding.cancelOderLy.setVisibility(View.GONE);
        }
    }

    public void setOrderDetailStreet(String street) {
        // Removes every "null," piece; for example, "null,12 High St" becomes "12 High St". The
        // street must not be null.
        binding.orderDetailDateAndStreetText.setText(street.replace("null,",""));
    }

    public void setOrderDetailZipCodeAndState(String zipCodeAndState) {
        binding.orderDetailStreet2Text.setText(zipCodeAndState);
    }

    public void setOrderDetailsFragmentListener(OrderDetailsFragmentListener orderDetailsFragmentListener) {
        this.orderDetailsFragmentListener = orderDetailsFragmentListener;
    }

    /**
     * Only stores the model. The cancel popup reads it later.
     */
    public void setOrderSummary(OrderDetailSummaryModel model){
        this.orderDetailSummaryModel = model;
    }


    /**
     * Turns the stored status into a progress value and step state: Authorization success gives 5,
     * Cancelled 0, Payment Taken 12, Partial Invoice and Invoiced 40, and the manifested statuses
     * 66 or 100 depending on the tracking status code. status must be non-null before this runs,
     * because it is lowercased here.
     */
    public void setOrderTrackDetail(OrderTrackingDetail model){
        this.orderTrackingDetail = model;
        status = status.toLowerCase();
        String currentStatus = status;
        // These four statuses fill only the first step and set all four step labels to one fixed
        // colour. Authorization Failed and Returned leave the progress bar value as it was.
        if(currentStatus.equalsIgnoreCase("Authorization success") || currentStatus.equalsIgnoreCase("Authorization Failed")
            || currentStatus.equalsIgnoreCase("Cancelled") || currentStatus.equalsIgnoreCase("Returned")){
            if(currentStatus.equalsIgnoreCase("Authorization success")){
                binding.progressBar.setProgress(5, true);


            }else if(currentStatus.equalsIgnoreCase("Cancelled")){
                binding.progressBar.setProgress(0, true);

            }
            binding.ima1.setBackground(getActivity().getDrawable(R.drawable.fill_step));
            binding.ima2.setBackground(getActivity().getDrawable(R.drawable.uncheck_step));
            binding.ima3.setBackground(getActivity().getDrawable(R.drawable.uncheck_step));
            binding.ima4.setBackground(getActivity().getDrawable(R.drawable.uncheck_step));
            binding.ima5.setBackground(getActivity().getDrawable(R.drawable.uncheck_step));

            binding.orderLCStep.setTextColor(Color.parseColor("#CCCCCC"));
            binding.orderStepC.setTextColor(Color.parseColor("#CCCCCC"));
            binding.orderRCStep.setTextColor(Color.parseColor("#CCCCCC"));
            binding.orderStepR.setTextColor(Color.parseColor("#CCCCCC"));
        }else if (currentStatus.equalsIgnoreCase("Payment Taken")){
            binding.progressBar.setProgress(12, true);

            binding.ima1.setBackground(getActivity().getDrawable(R.drawable.fill_step));
            binding.ima2.setBackground(getActivity().getDrawable(R.drawable.uncheck_step));
            binding.ima3.setBackground(getActivity().getDrawable(R.drawable.uncheck_step));
            binding.ima4.setBackground(getActivity().getDrawable(R.drawable.uncheck_step));
            binding.ima5.setBackground(getActivity().getDrawable(R.drawable.uncheck_step));
            binding.orderLCStep.setTextColor(Color.parseColor("#CCCCCC"));
            binding.orderStepC.setTextColor(Color.parseColor("#CCCCCC"));
            binding.orderRCStep.setTextColor(Color.parseColor("#CCCCCC"));
            binding.orderStepR.setTextColor(Color.parseColor("#CCCCCC"));
        }else if (currentStatus.equalsIgnoreCase("Partial Invoice")){
            binding.progressBar.setProgress(40, true);

            binding.ima1.setBackground(getActivity().getDrawable(R.drawable.fill_step));
            binding.ima2.setBackground(getActivity().getDrawable(R.drawable.fill_step));
            binding.ima3.setBackground(getActivity().getDrawable(R.drawable.uncheck_step));
            binding.ima4.setBackground(getActivity().getDrawable(R.drawable.uncheck_step));
            binding.ima5.setBackground(getActivity().getDrawable(R.drawable.uncheck_step));
            binding.orderStepC.setTextColor(Color.parseColor("#CCCCCC"));
            binding.orderRCStep.setTextColor(Color.parseColor("#CCCCCC"));
            binding.orderStepR.setTextColor(Color.parseColor("#CCCCCC"));
        }else if (currentStatus.equalsIgnoreCase("Invoiced")){
            binding.progressBar.setProgress(40, true);

            binding.ima1.setBackground(getActivity().getDrawable(R.drawable.fill_step));
            binding.ima2.setBackground(getActivity().getDrawable(R.drawable.fill_step));
            binding.ima3.setBackground(getActivity().getDrawable(R.drawable.uncheck_step));
            binding.ima4.setBackground(getActivity().getDrawable(R.drawable.uncheck_step));
            binding.ima5.setBackground(getActivity().getDrawable(R.drawable.uncheck_step));
            binding.orderStepC.setTextColor(Color.parseColor("#CCCCCC"));
            binding.orderRCStep.setTextColor(Color.parseColor("#CCCCCC"));
            binding.orderStepR.setTextColor(Color.parseColor("#CCCCCC"));
        }else if (currentStatus.equalsIgnoreCase("Manifested") ||
            currentStatus.equalsIgnoreCase("Partial Manifest")){
             // Reads the tracking model, so it must be non-null for manifested statuses. Status
             // code OFDL fills four steps at 66, DLVD fills all five at 100, and any other code
             // leaves the view unchanged. Both matching codes replace the label with the carrier
             // code.
             if (orderTrackingDetail.getCurrentStatus().getStatusCode().equalsIgnoreCase("OFDL")){

                 binding.progressBar.setProgress(66, true);
                 binding.ima1.setBackground(getActivity().getDrawable(R.drawable.fill_step));
                 binding.ima2.setBackground(getActivity().getDrawable(R.drawable.fill_step));
                 binding.ima3.setBackground(getActivity().getDrawable(R.drawable.fill_step));
                 binding.ima4.setBackground(getActivity().getDrawable(R.drawable.fill_step));
                 binding.ima5.setBackground(getActivity().getDrawable(R.drawable.uncheck_step));
                 binding.orderStepR.setTextColor(Color.parseColor("#CCCCCC"));
                 binding.orderDetailStatusText.setText("The order is "+orderTrackingDetail.getCurrentStatus().getCarrierCode());

         }else if(orderTrackingDetail.getCurrentStatus().getStatusCode().equalsIgnoreCase("DLVD")){

                 binding.progressBar.setProgress(100, true);
                 binding.ima1.setBackground(getActivity().getDrawable(R.drawable.fill_step));
                 binding.ima2.setBackground(getActivity().getDrawable(R.drawable.fill_step));
                 binding.ima3.setBackground(getActivity().getDrawable(R.drawable.fill_step));
                 binding.ima4.setBackground(getActivity().getDrawable(R.drawable.fill_step));
                 binding.ima5.setBackground(getActivity().getDrawable(R.drawable.fill_step));
                 binding.orderDetailStatusText.setText("The order is "+orderTrackingDetail.getCurrentStatus().getCarrierCode());
         }
        }
        // Tracking events are set up only when the model and its event list exist and the status
        // is not Returned. Otherwise the header keeps its earlier visibility and listener. Each
        // call here creates a new adapter.
        if(orderTrackingDetail != null && orderTrackingDetail.getEvents() != null && ! currentStatus.equalsIgnoreCase("Returned")){


            binding.orderTracking.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Shows or hides the event list and rotates the arrow to 180 degrees when open
                    // and back to 0 when closed.
                    if(isVisible){
                        isVisible = false;
                        binding.downArow.setRotation(0);
                        binding.trackingDetailRv.setVisibility(View.GONE);
                    }else {
                        isVisible = true;
                        binding.downArow.setRotation(180);
                        binding.trackingDetailRv.setVisibility(View.VISIBLE);
                    }
                }
            });
            binding.orderTracking.setVisibility(View.VISIBLE);
            binding.downArow.setVisibility(View.VISIBLE);
            mOrderTackingDetailsLinearLayoutManager = new LinearLayoutManager(getActivity());
            mOrderTackingDetailsAdapter = new OrderTackingDetailsAdapter(getActivity());
            binding.trackingDetailRv.setLayoutManager(mOrderTackingDetailsLinearLayoutManager);
            binding.trackingDetailRv.setAdapter(mOrderTackingDetailsAdapter);
            mOrderTackingDetailsAdapter.setShippingMethodData(orderTrackingDetail.getEvents());
        }

    }
    public void setPaymentMethod(String paymentMethod, String paymentTypeImage,String lastFourDigit){
        // A null method hides the payment tag and divider. The large Google Pay image is hidden
        // first, so only the Google Pay branch shows it again.
        if (paymentMethod != null) {
            binding.paymentTypeImageGpay.setVisibility(View.GONE);
            // Card payments show a masked number; for example, lastFourDigit 1234 gives " ****
            // **** **** 1234". The brand icon is chosen from paymentTypeImage, which must not be
            // null here. An unknown brand leaves the icon background unchanged.
            if(paymentMethod.equalsIgnoreCase("CC")) {
                binding.paymentMethodTage.setVisibility(View.VISIBLE);
                binding.view3.setVisibility(View.VISIBLE);
                binding.paymentTypeImage.setVisibility(View.GONE);
                binding.cardTypeImage.setVisibility(View.VISIBLE);
                binding.txtPaymntstatus.setVisibility(View.VISIBLE);
                String lstFourDiditDigit = " **** **** **** "+lastFourDigit;
                binding.txtPaymntstatus.setText(lstFourDiditDigit);
                if (paymentTypeImage.equalsIgnoreCase("visa")) {
                    binding.cardTypeImage.setBackgroundResource(R.drawable.ic_visa_new);
                }else if (paymentTypeImage.equalsIgnoreCase("MasterCard")) {
                    binding.cardTypeImage.setBackgroundResource(R.drawable.ic_master_new);
                }else if (paymentTypeImage.equalsIgnoreCase("amex")) {
                    binding.cardTypeImage.setBackgroundResource(R.drawable.amx_card_img);
                }else if (paymentTypeImage.equalsIgnoreCase("discover")) {
                    binding.cardTypeImage.setBackgroundResource(R.drawable.ic_discover);
                }else if (paymentTypeImage.equalsIgnoreCase("paypal")) {
                    binding.cardTypeImage.setBackgroundResource(R.drawable.pay_pal_img);
                }else if (paymentTypeImage.equalsIgnoreCase("gpay") || paymentTypeImage.equalsIgnoreCase("GooglePay")) {
                    binding.cardTypeImage.setBackgroundResource(R.drawable.gpay_icon);
                }
            }else if(paymentMethod.equalsIgnoreCase("PayPal")) {
                binding.paymentMethodTage.setVisibility(View.VISIBLE);
                binding.view3.setVisibility(View.VISIBLE);
                binding.paymentTypeImage.setVisibility(View.VISIBLE);
                binding.cardTypeImage.setVisibility(View.GONE);
                binding.txtPaymntstatus.setVisibility(View.GONE);
                binding.paymentTypeImage.setBackgroundResource(R.drawable.pay_pal_img_png);
            } else if(paymentMethod.equalsIgnoreCase("ApplePay")) {
                binding.paymentMethodTage.setVisibility(View.VISIBLE);
                binding.view3.setVisibility(View.VISIBLE);
                binding.paymentTypeImage.setVisibility(View.VISIBLE);
                binding.cardTypeImage.setVisibility(View.GONE);
                binding.txtPaymntstatus.setVisibility(View.GONE);
                binding.paymentTypeImage.setBackgroundResource(R.drawable.apple_pay);
            }else if(paymentMethod.equalsIgnoreCase("gpay") || paymentMethod.equalsIgnoreCase("GooglePay")) {
                binding.paymentMethodTage.setVisibility(View.VISIBLE);
                binding.view3.setVisibility(View.VISIBLE);
                binding.paymentTypeImage.setVisibility(View.GONE);
                binding.cardTypeImage.setVisibility(View.GONE);
                binding.txtPaymntstatus.setVisibility(View.GONE);
                binding.paymentTypeImageGpay.setBackgroundResource(R.drawable.gpay_big);
                binding.paymentTypeImageGpay.setVisibility(View.VISIBLE);
            }else {
                binding.paymentMethodTage.setVisibility(View.GONE);
                binding.view3.setVisibility(View.GONE);
            }
        }else {
            binding.paymentMethodTage.setVisibility(View.GONE);
            binding.view3.setVisibility(View.GONE);
        }
    }
    /**
     * Attaches the adapter from initializeUI again and turns off nested scrolling so the list
     * moves with its scrolling parent. It then passes the items to the adapter.
     */
    public void setmOrderProductItemList(ArrayList<ItemsSummaryModel> list) {
        binding.orderProductItemsList.setLayoutManager(mLinearLayoutManager);
        binding.orderProductItemsList.setAdapter(mAdapter);
        binding.orderProductItemsList.setNestedScrollingEnabled(false);
        mAdapter.setOrderProductItemData(list);
    }

    /**
     * Copies each total into the child fragment found in initializeUI. The model and that fragment
     * must both be non-null.
     */
    public void setTotalDetailSummary(TotalDetailSummaryModel totalDetailSummaryModel) {
        orderSubtotalProductItemFragment.setOrderSummarySubTotal(totalDetailSummaryModel.getSubTotal());
        orderSubtotalProductItemFragment.setOrderSummaryDelivery(totalDetailSummaryModel.getDelivery());
        orderSubtotalProductItemFragment.setOrderSummaryDiscount(totalDetailSummaryModel.getDiscount());
        orderSubtotalProductItemFragment.setOrderSummaryCreditApplied(totalDetailSummaryModel.getCreditApplied());
        orderSubtotalProductItemFragment.setOrderSummaryGrandTotal(totalDetailSummaryModel.getGrandTotal());
        orderSubtotalProductItemFragment.setOrderSummaryTax(totalDetailSummaryModel.getTax());
    }

}
