/*
 * Shows a modal dialog that summarizes one order and asks the user to pick a cancellation reason
 * before a cancel request goes to a listener. The constructor only stores the order details and
 * prepares an untitled, cancelable Dialog, and nothing is laid out until createDialog runs.
 * createDialog inflates the layout, binds the reason dropdown TextView, wires the buttons and
 * fills four styled summary lines. It then calls setReasonList, which needs that TextView already
 * bound. Picking a row in the dropdown writes the shown text into reason, and the cancel button
 * reads that field to choose between a toast and the listener call.
 */
package com.lansanor.agilepro.utils;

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
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.cardview.widget.CardView;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.view.adapter.orderhistory.DropdownListAdapterCancelReason;
import com.lansanor.agilepro.view.listeners.CancelOrderListener;
import com.lansanor.agilepro.view.models.orderhistory.CancelOrderRequestModel;

public class CancelOrderPopup {


    Dialog mDialog;
    Context mContext;
    /**
     * Stays null until createDialog calls setReasonList; the dropdown click handler checks for
     * null, so a tap before that does nothing.
     */
    private ListPopupWindow listShapeWindow;
    /**
     * Holds the text of the last picked row; the empty string means nothing has been picked yet.
     */
    String reason = "";
    TextView tv_reason_dropdown;
    /**
     * Entry 0 is the prompt shown before a choice is made. The cancel button treats a reason equal
     * to it, ignoring case, as no reason.
     */
    private String[] reasonArray = {"Please select a reason", "Payment Issues", "Discount not applied", "Budget Pay not available", "Shipping charges","Product Delivery",
    "Found a better deal", "Change my mind","Order created by mistake","Wrong Shipping addresses", "Other"};

    /**
     * Of these five fields, only orderId goes into the cancel request; trackNumber, date, amount
     * and items are used just for the summary text.
     */
    String orderId, date, items, amount, trackNumber;

    CancelOrderListener cancelOrderListener;

    public CancelOrderPopup(Context context, String orderNumber, String trackingNumber, String mDate, String oamount, String itemCount, CancelOrderListener cancelCallback) {
        mContext = context;
        mDialog = new Dialog(mContext);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setCancelable(true);
        orderId = orderNumber;
        date = mDate;
        items = itemCount;
        amount = oamount;
        trackNumber = trackingNumber;
        cancelOrderListener = cancelCallback;
    }

    /**
     * Builds the modal dropdown anchored under tv_reason_dropdown and resets its text to the
     * adapter's row 0, so it must run after createDialog has bound that view.
     */
    private void setReasonList() {
        listShapeWindow = new ListPopupWindow(mContext);
        listShapeWindow.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.edit_text_cursor));

        final DropdownListAdapterCancelReason adapter = new DropdownListAdapterCancelReason(mContext, reasonArray);
        String prompt = (String) adapter.getItem(0);
        tv_reason_dropdown.setText(prompt);
        listShapeWindow.setAnchorView(tv_reason_dropdown);
        listShapeWindow.setModal(true);
        listShapeWindow.setAdapter(adapter);
        // Each pick marks the row in the adapter, copies its text into the view, clears any error
        // shown on the view, and stores the same text in reason before closing the list.
        listShapeWindow.setOnItemClickListener((parent, view, position, id) -> {
            adapter.setSelection(position);
            tv_reason_dropdown.setText((String) adapter.getItem(position));
            tv_reason_dropdown.setError(null);
            reason = tv_reason_dropdown.getText().toString();
            listShapeWindow.dismiss();
        });
    }

    /**
     * Call after construction; it reads the order fields set by the constructor and shows the
     * dialog at full width with a transparent window background.
     */
    public void createDialog() {
        mDialog.setContentView(R.layout.ordercancelationpopupnew);
        mDialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        CardView btn_cancelOrder = mDialog.findViewById(R.id.btn_cancelOrder);
        tv_reason_dropdown = mDialog.findViewById(R.id.tv_reason_dropdown);
        tv_reason_dropdown.setOnClickListener(v -> {
            if (listShapeWindow != null) {
                listShapeWindow.show();
            }

        });
        btn_cancelOrder.setOnClickListener(v -> {
            // The dialog closes on every tap of the cancel button, before the reason is checked.
            mDialog.dismiss();
            // When no row was picked, or only the prompt row, the listener is not called.
            if (TextUtils.isEmpty(reason) || reason.equalsIgnoreCase(reasonArray[0])) {
                Toast.makeText(mContext, "Please select reason", Toast.LENGTH_SHORT).show();
            } else {
                CancelOrderRequestModel orderRequest = new CancelOrderRequestModel();
                orderRequest.setReasonText(reason);
                orderRequest.setSalesOrderID(orderId);
                // The customer number is read from Preferences under the key customerNo, with null
                // passed as the default.
                orderRequest.setCustomerCode(Preferences.getPreferences().getString("customerNo", null));
                cancelOrderListener.cancelOrder(true, orderRequest);
            }
        });
        CardView txt_returnToOrder = mDialog.findViewById(R.id.txt_returnToOrder);
        txt_returnToOrder.setOnClickListener(v -> mDialog.dismiss());
        ImageView img_close = mDialog.findViewById(R.id.img_close);
        img_close.setOnClickListener(view -> mDialog.dismiss());
        TextView textTop = (TextView) mDialog.findViewById(R.id.orderTxtLbl);
        TextView dateTxt = (TextView) mDialog.findViewById(R.id.datestr);
        TextView priceTxt = (TextView) mDialog.findViewById(R.id.txtOrderPrice);
        TextView itemsTxt = (TextView) mDialog.findViewById(R.id.txtItemsOrder);
        // The bold, colored span starts at offset 10, the length of "Order No. ", so only the
        // tracking number is styled; for a trackNumber of "A12" the span covers offsets 10 to 13.
        String msg = "Order No. " + trackNumber;
        Spannable word = new SpannableString(msg);
        word.setSpan(new StyleSpan(Typeface.BOLD), 10, word.length(), 0);
        word.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.colorPrimaryDark)), 10, word.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textTop.setText(word);
        msg = "Order Placed: " + date;
        word = new SpannableString(msg);
        // Offset 14 is the length of "Order Placed: ", so the span covers just the date.
        word.setSpan(new StyleSpan(Typeface.BOLD), 14, word.length(), 0);
        word.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.black)), 14, word.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        dateTxt.setText(word);

        msg = "Order Price: $" + amount;
        word = new SpannableString(msg);
        // "Order Price: " is 13 characters long, so the span starts at the "$" and styles it
        // together with the amount.
        word.setSpan(new StyleSpan(Typeface.BOLD), 13, word.length(), 0);
        word.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.black)), 13, word.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        priceTxt.setText(word);

        msg = "Items in Order: " + items;
        word = new SpannableString(msg);
        // Offset 16 is the length of "Items in Order: ", so only the count is styled.
        word.setSpan(new StyleSpan(Typeface.BOLD), 16, word.length(), 0);
        word.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.black)), 16, word.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        itemsTxt.setText(word);
        setReasonList();
        mDialog.show();
    }
    public void dismiss() {
        mDialog.dismiss();
    }
}
