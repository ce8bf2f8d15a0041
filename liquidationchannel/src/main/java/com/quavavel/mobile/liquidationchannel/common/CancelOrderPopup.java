/*
 * Lets the user confirm an order cancellation with an optional reason. The constructor stores the
 * order details and listener and builds a title-less cancelable Dialog. createDialog sets the
 * layout, fills the order labels, builds the reason dropdown and shows the dialog. Choosing a
 * reason updates the reason field. Pressing cancel dismisses the dialog and hands a
 * CancelOrderRequestModel to the listener with the reason, order id, two "0" flags and the stored
 * user id.
 */
package com.quavavel.mobile.liquidationchannel.common;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.ListPopupWindow;

import com.quarinix.mobile.ecommercereferenceapp.adapter.DropdownListAdapterCancelReason;
import com.quavavel.mobile.liquidationchannel.R;
import com.quavavel.mobile.liquidationchannel.listener.CancelOrderListener;
import com.quavavel.mobile.liquidationchannel.model.request.CancelOrderRequestModel;
import com.quavavel.mobile.liquidationchannel.util.LocalStorage;

public class CancelOrderPopup {

    Context mContext;
    Dialog mDialog;
    TextView tv_reason_dropdown;
    /**
     * Entry 0 is the prompt shown at start; the cancel handler treats it the same as no selection.
     */
    private String[] reasonArray = {"Please select a reason"
            , "Order created by mistake"
            , "Changed my mind"
            , "Item(s) would not arrive on time"
            , "Need to change shipping address"
            , "Need to change payment method"
            , "Shipping cost too high"
            , "Other"
            , "Better price elsewhere"};
    /**
     * Created only in setReasonList at the end of createDialog, so the dropdown click handler
     * null-checks it.
     */
    private ListPopupWindow listShapeWindow;
    String orderId;
    String date;
    String items;
    String amount;
    String trackNumber;
    CancelOrderListener cancelOrderListener;
    /**
     * Starts empty and is changed only by a dropdown pick; empty is sent as a blank reason.
     */
    String reason = "";

    public CancelOrderPopup(Context pContext, String orderId, String trackNumber, String date, String amount, String items, CancelOrderListener cancelOrderListener) {
        mContext = pContext;
        mDialog = new Dialog(mContext);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setCancelable(true);
        this.orderId = orderId;
        this.date = date;
        this.items = items;
        this.amount = amount;
        this.trackNumber = trackNumber;
        this.cancelOrderListener = cancelOrderListener;
    }

    public void createDialog() {
        mDialog.setContentView(R.layout.order_cancellation_popup);

        // Full width, with height fitted to the content.
        mDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView cancelOrderButton = mDialog.findViewById(R.id.btn_cancelOrder);
        tv_reason_dropdown = mDialog.findViewById(R.id.tv_reason_dropdown);

        tv_reason_dropdown.setOnClickListener(v -> {
            // Guards against a tap arriving before setReasonList has built the window.
            if (listShapeWindow != null) {
                listShapeWindow.show();
            }
        });

        cancelOrderButton.setOnClickListener(v -> {

            // The dialog closes before the listener runs, so it is gone whatever the request's
            // outcome.
            mDialog.dismiss();
            CancelOrderRequestModel cancelOrderRequestModel = new CancelOrderRequestModel();
            // Example: "" or "please select a reason" in any case gives ""; "Changed my mind" is
            // sent unchanged.
            if (!TextUtils.isEmpty(reason) && !reason.equalsIgnoreCase(reasonArray[0])) {
                cancelOrderRequestModel.setReasonText(reason);
            } else {
                cancelOrderRequestModel.setReasonText("");
            }

            cancelOrderRequestModel.setSalesOrderID(orderId);
            cancelOrderRequestModel.setIsEmail("0");
            cancelOrderRequestModel.setIsGuestTrack("0");
            // The customer code comes from LocalStorage at click time, not when the popup was
            // built.
            cancelOrderRequestModel.setCustomerCode(LocalStorage.getUserId());

            cancelOrderListener.cancelOrder(true, cancelOrderRequestModel);
        });

        TextView returnToOrderButton = mDialog.findViewById(R.id.txt_returnToOrder);
        returnToOrderButton.setOnClickListener(v -> {
            mDialog.dismiss();
        });
        ImageView closeDialog = mDialog.findViewById(R.id.img_close);
        closeDialog.setOnClickListener(v -> {
            mDialog.dismiss();
        });
        TextView orderNumberTextView = mDialog.findViewById(R.id.orderTxtLbl);
        TextView txtDate = mDialog.findViewById(R.id.datestr);
        TextView amountTextView = mDialog.findViewById(R.id.txtOrderPrice);
        TextView itemTextView = mDialog.findViewById(R.id.txtItemsOrder);

        // Bold styling starts right after the label prefix
        String labelFont = "Order No. " + trackNumber;
        Spannable spannableLabel = new SpannableString(labelFont);
        // Offset 10 is the length of "Order No. ", so for "Order No. 123" only "123" is bold.
        spannableLabel.setSpan(new StyleSpan(Typeface.BOLD), 10, spannableLabel.length(), 0);
        orderNumberTextView.setText(spannableLabel);

        labelFont = "Order Placed: " + date;
        spannableLabel = new SpannableString(labelFont);
        // Offset 14 is the length of "Order Placed: ", so only the date part is bold and black.
        spannableLabel.setSpan(new StyleSpan(Typeface.BOLD), 14, spannableLabel.length(), 0);
        spannableLabel.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.black)), 14, spannableLabel.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        txtDate.setText(spannableLabel);

        // The amount is shown exactly as passed after the "$", with no number formatting.
        labelFont = "Order price: $" + amount;
        amountTextView.setText(labelFont);

        labelFont = "Items in Order: " + items;
        itemTextView.setText(labelFont);

        // Must run after tv_reason_dropdown is found, because the list anchors to that view and
        // writes its initial text.
        setReasonList();
        mDialog.show();
    }

    private void setReasonList() {
        listShapeWindow = new ListPopupWindow(mContext);
        DropdownListAdapterCancelReason listAdapter = new DropdownListAdapterCancelReason(mContext, reasonArray);
        // Item 0 is the prompt, shown as the field's starting text.
        String selectedItemForField = (String) listAdapter.getItem(0);
        tv_reason_dropdown.setText(selectedItemForField);
        listShapeWindow.setAnchorView(tv_reason_dropdown);
        listShapeWindow.setModal(true);
        listShapeWindow.setAdapter(listAdapter);
        listShapeWindow.setOnItemClickListener((parent, view, position, id) -> {
            listAdapter.setSelection(position);
            tv_reason_dropdown.setText((String) listAdapter.getItem(position));
            // Clears any error indicator previously set on the field once a reason is picked.
            tv_reason_dropdown.setError(null);
            // Read back from the view, so it equals the chosen entry's text; picking entry 0
            // stores the prompt, which the cancel handler then blanks.
            reason = tv_reason_dropdown.getText().toString();
            listShapeWindow.dismiss();
        });
    }

    public void dismiss() {
        mDialog.dismiss();
    }

}
