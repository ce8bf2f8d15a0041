/*
 * Builds one row per instalment in the instalment list held in budgetPayEMIDetails. Each row shows
 * the instalment's amount and its reformatted due date, or the word "Paid" once that instalment is
 * settled. Whether a row offers pay-now, pay-all or neither depends on the row's position, its own
 * payment status and, for middle rows, the status of the row before it. The already-paid amount,
 * parsed from text without its dollar sign, decides whether those buttons are enabled and whether
 * the pending-alert link is shown. Button taps go, with the row position, to the listener given at
 * construction.
 */
package com.quavavel.mobile.vglomnichannel.adapter;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quavavel.mobile.vglomnichannel.R;
import com.quavavel.mobile.vglomnichannel.model.BudgetPayEMIDetails;
import com.quavavel.mobile.vglomnichannel.model.BudgetPayPaymentModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class FuturePaymentListAdapter extends RecyclerView.Adapter<FuturePaymentListAdapter.ViewHolder> {

    private Context mContext;
    private List<BudgetPayPaymentModel> mData;
    private boolean isPrevious;
    /**
     * Already-paid amount kept as plain number text: "$ 12.50" is stored as "12.50".
     * onBindViewHolder parses it with Double.parseDouble on every bind, so it must hold a number.
     */
    String alreadyPaid;
    /**
     * Rows come from this list. getItemCount and onBindViewHolder both index it, not mData.
     */
    ArrayList<BudgetPayEMIDetails> budgetPayEMIDetails;
    BudgetPayHistoryAdapter.BudgetPayListenet budgetPayListAdapterListener;

    public FuturePaymentListAdapter(Context mContext, List<BudgetPayPaymentModel> mData, String alreadyPaid, boolean isPrevious, ArrayList<BudgetPayEMIDetails> budgetPayEMIDetails,
                                    BudgetPayHistoryAdapter.BudgetPayListenet budgetPayListAdapterListener) {
        this.mContext = mContext;
        this.mData = mData;
        this.isPrevious = isPrevious;
        // The dollar sign is stripped before storing so the value can be parsed later. A null
        // alreadyPaid would throw a NullPointerException here.
        if (alreadyPaid.contains("$")) {
            alreadyPaid = alreadyPaid.replace("$", "").trim();
        }
        this.alreadyPaid = alreadyPaid;
        this.budgetPayEMIDetails = budgetPayEMIDetails;
        this.budgetPayListAdapterListener = budgetPayListAdapterListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.future_payment_list_item, parent, false);
        return new ViewHolder(v);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        // Amount, DueDate and PaymentStatus are read only at index 0, so each of the instalment's
        // lists needs at least one element.
        BudgetPayEMIDetails instalment = budgetPayEMIDetails.get(position);

        Typeface face = Typeface.createFromAsset(mContext.getAssets(), "fonts/OpenSans-Bold.ttf");
        holder.title.setTypeface(face);
        // With three instalments, only position 2 is titled "Last Payment:"; positions 0 and 1
        // read "Next Payment:".
        if (position == budgetPayEMIDetails.size() - 1) {
            holder.title.setText("Last Payment:");
        } else {
            holder.title.setText("Next Payment:");
        }
        // Price, date and pay area are made visible again on every bind because a recycled row may
        // have come from a Paid row.
        holder.price.setVisibility(View.VISIBLE);
        holder.date.setVisibility(View.VISIBLE);
        // The due date is parsed with the time-bearing pattern, because convertDate is called with
        // isTime true.
        holder.price.setText("$" + instalment.Amount.get(0));
        holder.date.setText(convertDate(instalment.DueDate.get(0), true));
        holder.ll_pay.setVisibility(View.VISIBLE);

        if (alreadyPaid.contains("$")) {
            alreadyPaid = alreadyPaid.replace("$", "").trim();
        }

        // A value that isn't numeric throws NumberFormatException. An amount of exactly 0 disables
        // whichever pay button the row shows and, on rows that show pay-now, reveals the
        // pending-alert link.
        double amount = Double.parseDouble(alreadyPaid);
        // The alert link is hidden first so that a recycled row doesn't keep it from an earlier
        // bind.
        holder.txt_alertPayNow.setVisibility(View.GONE);
        // Lists with several instalments use position-based rules. A single instalment falls to
        // the else branch, where pay-all replaces pay-now.
        if (budgetPayEMIDetails.size() > 1) {
            // The first row offers pay-now whenever it is not Paid, with no check on any other
            // row.
            if (position == 0) {
                holder.budget_pay_payall_button.setVisibility(View.GONE);
                holder.budget_pay_paynow_button.setVisibility(View.GONE);
                holder.txt_alertPayNow.setVisibility(View.GONE);
                if (budgetPayEMIDetails.get(position).getPaymentStatus().get(0).equalsIgnoreCase("Paid")) {
                    holder.price.setText("Paid");
                    holder.date.setVisibility(View.GONE);
                    holder.budget_pay_paynow_button.setVisibility(View.GONE);
                } else {
                    holder.budget_pay_paynow_button.setVisibility(View.VISIBLE);
                    if (amount == 0) {
                        holder.txt_alertPayNow.setVisibility(View.VISIBLE);
                        holder.budget_pay_paynow_button.setEnabled(false);
                        holder.budget_pay_paynow_button.setAlpha(0.5F);
                    } else {
                        holder.txt_alertPayNow.setVisibility(View.GONE);
                        holder.budget_pay_paynow_button.setEnabled(true);
                        holder.budget_pay_paynow_button.setAlpha(1.0F);
                    }
                }
            } else if (position > 0 && position < budgetPayEMIDetails.size() - 1) {

                holder.txt_alertPayNow.setVisibility(View.GONE);

                holder.budget_pay_payall_button.setVisibility(View.GONE);
                holder.budget_pay_paynow_button.setVisibility(View.GONE);

                // Any other status pair leaves both buttons hidden and keeps the price and date
                // already set above.
                if (budgetPayEMIDetails.get(position - 1).getPaymentStatus().get(0).equalsIgnoreCase("Paid") && budgetPayEMIDetails.get(position).getPaymentStatus().get(0).equalsIgnoreCase("Pending")) {
                    holder.budget_pay_paynow_button.setVisibility(View.VISIBLE);
                    if (amount == 0) {
                        holder.txt_alertPayNow.setVisibility(View.VISIBLE);
                    } else {
                        holder.txt_alertPayNow.setVisibility(View.GONE);
                    }
                } else if (budgetPayEMIDetails.get(position - 1).getPaymentStatus().get(0).equalsIgnoreCase("Paid") && budgetPayEMIDetails.get(position).getPaymentStatus().get(0).equalsIgnoreCase("Paid")) {
                    holder.price.setText("Paid");
                    holder.date.setVisibility(View.GONE);
                    holder.budget_pay_paynow_button.setVisibility(View.GONE);
                }

                // The enabled state and alpha are set whether or not the button ended up visible.
                if (amount == 0) {
                    holder.budget_pay_paynow_button.setEnabled(false);
                    holder.budget_pay_paynow_button.setAlpha(0.5F);
                } else {
                    holder.budget_pay_paynow_button.setEnabled(true);
                    holder.budget_pay_paynow_button.setAlpha(1.0F);
                }

            } else if (position == budgetPayEMIDetails.size() - 1) {
                holder.txt_alertPayNow.setVisibility(View.GONE);
                holder.budget_pay_paynow_button.setVisibility(View.GONE);
                holder.budget_pay_payall_button.setVisibility(View.GONE);
                if (budgetPayEMIDetails.get(position).getPaymentStatus().get(0).equalsIgnoreCase("Pending")) {
                    holder.budget_pay_payall_button.setVisibility(View.VISIBLE);
                } else if (budgetPayEMIDetails.get(position).getPaymentStatus().get(0).equalsIgnoreCase("Paid")) {
                    holder.price.setText("Paid");
                    holder.date.setVisibility(View.GONE);
                    holder.budget_pay_payall_button.setVisibility(View.GONE);
                }

                // The alert link is always hidden on the last row; only the pay-all button's
                // enabled state follows the amount.
                if (amount == 0) {
                    holder.txt_alertPayNow.setVisibility(View.GONE);
                    holder.budget_pay_payall_button.setEnabled(false);
                    holder.budget_pay_payall_button.setAlpha(0.5F);
                } else {
                    holder.txt_alertPayNow.setVisibility(View.GONE);
                    holder.budget_pay_payall_button.setEnabled(true);
                    holder.budget_pay_payall_button.setAlpha(1.0F);
                }

            }
        } else {
            // A single-instalment list never shows pay-now or the alert link. Pay-all is disabled
            // when the amount is 0 and visible unless the instalment is Paid.
            holder.budget_pay_paynow_button.setVisibility(View.GONE);
            holder.budget_pay_payall_button.setVisibility(View.GONE);

            holder.txt_alertPayNow.setVisibility(View.GONE);

            if (amount == 0) {
                holder.txt_alertPayNow.setVisibility(View.GONE);
                holder.budget_pay_payall_button.setEnabled(false);
                holder.budget_pay_payall_button.setAlpha(0.5F);
            } else {
                holder.txt_alertPayNow.setVisibility(View.GONE);
                holder.budget_pay_payall_button.setEnabled(true);
                holder.budget_pay_payall_button.setAlpha(1.0F);
            }

            holder.budget_pay_paynow_button.setVisibility(View.GONE);
            if (budgetPayEMIDetails.get(position).getPaymentStatus().get(0).equalsIgnoreCase("Paid")) {
                holder.price.setText("Paid");
                holder.date.setVisibility(View.GONE);
                holder.budget_pay_payall_button.setVisibility(View.GONE);
            } else {
                holder.budget_pay_payall_button.setVisibility(View.VISIBLE);
            }
        }

        // Tapping the alert link opens a cancelable dialog about the pending status, and its OK
        // button simply cancels it.
        holder.txt_alertPayNow.setOnClickListener(v -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.AlertDialogCustom);
            builder.setTitle("Status: Pending");
            builder.setMessage(R.string.pending_alert).setCancelable(true).setPositiveButton(mContext.getString(R.string.budget_pay_popup_ok), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                    dialog.cancel();
                }
            }).show();
        });

        // The click handlers are set again on every bind and report the position this row was
        // bound at. A null listener makes the taps do nothing.
        holder.budget_pay_payall_button.setOnClickListener(v -> {
            if (budgetPayListAdapterListener != null)
                budgetPayListAdapterListener.onPayAllClicked(position);
        });

        holder.budget_pay_paynow_button.setOnClickListener(v -> {
            if (budgetPayListAdapterListener != null)
                budgetPayListAdapterListener.onPayNowClicked(position);
        });
    }

    /**
     * convert string date in MM/dd/yyyy (optionally with time) format to MMMM d, yyyy format
     */

    private String convertDate(String dateString, boolean isTime) {
        // The input has the form month number, day, year, and, when isTime is true, a 12-hour time
        // with seconds and an AM/PM marker. The output is the month name, day and four-digit year,
        // with the time dropped.
        String dateFormat;
        if (isTime) {
            dateFormat = "MM/dd/yyyy hh:mm:ss a";
        } else {
            dateFormat = "MM/dd/yyyy";
        }
        // The AM/PM marker is parsed in English, while the month name is formatted in the
        // device's default locale.
        SimpleDateFormat dateFormatter = new SimpleDateFormat(dateFormat, Locale.ENGLISH);
        SimpleDateFormat newDateFormatter = new SimpleDateFormat("MMMM d, yyyy", Locale.getDefault());
        Date date = null;
        try {
            date = dateFormatter.parse(dateString);
            assert date != null;
            dateString = newDateFormatter.format(date);
        } catch (ParseException e) {
            Log.e(this.toString(), e + "");
            dateString = "";
        }
        return dateString;
    }

    @Override
    public int getItemCount() {
        // The row count follows the instalment list, so an empty list binds no rows.
        return budgetPayEMIDetails.size();
    }

    @SuppressLint("NonConstantResourceId")
    public static class ViewHolder extends RecyclerView.ViewHolder {
        Button budget_pay_payall_button, budget_pay_paynow_button;
        private TextView title;
        private TextView price;
        private TextView date;
        private View space;
        LinearLayout ll_pay;
        private TextView txt_alertPayNow;

        ViewHolder(View itemView) {
            super(itemView);
            // The row's views are looked up once per holder, so later binds reuse these references
            // instead of searching the layout again.
            ll_pay = itemView.findViewById(R.id.ll_pay);
            txt_alertPayNow = itemView.findViewById(R.id.txt_alertPayNow);
            budget_pay_payall_button = itemView.findViewById(R.id.budget_pay_payall_button);
            budget_pay_paynow_button = itemView.findViewById(R.id.budget_pay_paynow_button);
            title = itemView.findViewById(R.id.previous_payment_title);
            price = itemView.findViewById(R.id.previous_payment_price);
            date = itemView.findViewById(R.id.previous_payment_date);
        }

    }
}
