/*
 * Binds a budget payment plan's instalment rows, one card per entry in the instalment list passed
 * to the constructor. Each bind reads element 0 of the row's status, amount, instalment number and
 * due-date lists. It then uses the row's position and the status of the row before it to choose an
 * action card: Pay Now on an unpaid first row or on a pending row after a paid one, and Pay All on
 * the last row. The already-paid amount, stripped of any dollar sign and parsed, gates those
 * cards: at zero they are dimmed and disabled. Card taps reach the click listener with the row
 * index.
 */
package com.lansanor.agilepro.view.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.view.models.budgetpay.BudgetPayEMIDetails;
import com.lansanor.agilepro.view.models.budgetpay.BudgetPayPaymentModel;
import com.google.android.material.card.MaterialCardView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class FuturePaymentListAdapter extends RecyclerView.Adapter<FuturePaymentListAdapter.ViewHolder> {

    private List<BudgetPayPaymentModel> mData;

    private Context mContext;

    private boolean isPrevious;
    /**
     * Rows shown by this adapter; its size is the item count, and each row's index and status
     * decide which action card appears.
     */
    ArrayList<BudgetPayEMIDetails> budgetPayEMIDetails;
    /**
     * Receives Pay Now and Pay All taps; when null, those taps do nothing.
     */
    BudgetPayHistoryAdapter.FuturePaymentClickListener budgetPayListAdapterListener;
    /**
     * Already-paid amount as text; it may carry a dollar sign, which is removed before each parse
     * in onBindViewHolder.
     */
    String alreadyPaid;


    public FuturePaymentListAdapter(Context context, List<BudgetPayPaymentModel> data, String alreadyPaid, boolean previous,
                                    ArrayList<BudgetPayEMIDetails> budgetPayEMIDetails,
                                    BudgetPayHistoryAdapter.FuturePaymentClickListener budgetPayListAdapterListener) {
        this.mContext = context;
        this.mData = data;
        isPrevious = previous;
        // alreadyPaid must not be null, since contains is called on it here and again on every
        // bind.
        if (alreadyPaid.contains("$")) {
            alreadyPaid.replace("$", "").trim();
        }
        this.alreadyPaid = alreadyPaid;
        this.budgetPayEMIDetails = budgetPayEMIDetails;
        this.budgetPayListAdapterListener = budgetPayListAdapterListener;
    }

    /**
     * Parses the input with a date-and-time pattern when isFromList is true, or with a date-only
     * pattern otherwise, and reformats it as M/d/yyyy, which drops leading zeros from month and
     * day. Both patterns use the device locale, so the AM/PM marker must match that locale's form.
     * If parsing fails, the error is logged and an empty string is returned.
     */
    private String convertDate(String convertedDate, boolean isFromList) {
        SimpleDateFormat dateFormatOld;
        if (isFromList) {
            dateFormatOld = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.getDefault());
        } else {
            dateFormatOld = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault());
        }
        SimpleDateFormat dateFormat = new SimpleDateFormat("M/d/yyyy", Locale.getDefault());
        Date date;
        String dateFormat_new = "";
        try {
            date = dateFormatOld.parse(convertedDate);
            dateFormat_new = dateFormat.format(date);
        } catch (ParseException e) {
            Log.e(String.valueOf(this), "" + e);
        }
        return dateFormat_new;
    }

    @Override
    public int getItemCount() {
        // The count comes from the instalment list, not from mData.
        return budgetPayEMIDetails.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Only element 0 of each per-row list field is read below, so every one of those lists
        // must hold at least one entry or get(0) throws.
        BudgetPayEMIDetails finalBudgetPaymentList = budgetPayEMIDetails.get(position);
        Typeface typefaceBold = ResourcesCompat.getFont(mContext, R.font.opensansbold);
        holder.title.setTypeface(typefaceBold);
        holder.price.setTypeface(typefaceBold);

        // A paid row gets the plain payment title. An unpaid row is titled as the last payment
        // when it is the final row and as the next payment otherwise. The status comparison
        // ignores case.
        if (budgetPayEMIDetails.get(position).getPaymentStatus().get(0).equalsIgnoreCase("Paid")) {
            holder.title.setText(mContext.getResources().getString(R.string.payment));
        } else {
            if (position == budgetPayEMIDetails.size() - 1) {
                holder.title.setText(mContext.getResources().getString(R.string.budget_last_payment));
            } else {
                holder.title.setText(mContext.getResources().getString(R.string.budget_next_payment));
            }
        }



        // Defaults set before the branches below; the paid branches later replace the price text
        // with "Paid" and hide the date.
        holder.price.setVisibility(View.VISIBLE);
        holder.price.setText("$" + finalBudgetPaymentList.Amount.get(0));
        holder.tv_emiNumber.setText(finalBudgetPaymentList.EmiNo.get(0));
        holder.date.setText(finalBudgetPaymentList.DueDate.get(0));

        holder.ll_pay.setVisibility(View.VISIBLE);

        // Removes the dollar sign so the text parses: "$25.00" becomes "25.00" and then 25.0. Text
        // that is still not numeric makes parseDouble throw NumberFormatException. The stripped
        // value is written back to the field, so later binds skip the replace.
        if (alreadyPaid.contains("$")) {
            alreadyPaid = alreadyPaid.replace("$", "").trim();
        }
        double alreadyPaidAmount = Double.parseDouble(alreadyPaid);

        holder.txt_alertPayNow.setVisibility(View.GONE);

        // Plans with more than one row split by position into first, middle and last rows. A
        // single-row plan goes to the else branch, which offers only Pay All.
        if (budgetPayEMIDetails.size() > 1) {
            if (position == 0) {
                holder.cardPayAll.setVisibility(View.GONE);
                holder.cardPayNow.setVisibility(View.GONE);
                holder.txt_alertPayNow.setVisibility(View.GONE);
                // A paid first row shows "Paid" with the paid icon and a green instalment badge,
                // and offers no action.
                if (budgetPayEMIDetails.get(position).getPaymentStatus().get(0).equalsIgnoreCase("Paid")) {
                    holder.price.setText("Paid");
                    holder.date.setVisibility(View.GONE);
                    holder.cardPayNow.setVisibility(View.GONE);
                    holder.imagePaid.setVisibility(View.VISIBLE);
                    holder.cardEmino.setBackgroundColor(mContext.getResources().getColor(R.color.green));
                    holder.cardEmino.setBackgroundColor(mContext.getResources().getColor(R.color.md_green_100));
                } else {
                    // An unpaid first row always shows Pay Now. With nothing already paid, the
                    // card is dimmed to half opacity and disabled, and the pending-status link is
                    // shown beside it.
                    holder.cardPayNow.setVisibility(View.VISIBLE);
                    if (alreadyPaidAmount == 0.00) {
                        holder.txt_alertPayNow.setVisibility(View.VISIBLE);
                        holder.cardPayNow.setEnabled(false);
                        holder.cardPayNow.setAlpha(0.5f);
                    } else {
                        holder.txt_alertPayNow.setVisibility(View.GONE);
                        holder.cardPayNow.setEnabled(true);
                        holder.cardPayNow.setAlpha(1f);
                    }
                }

            } else if (position > 0 && position < budgetPayEMIDetails.size() - 1) {
                // Middle rows start with every action and the paid icon hidden.
                holder.txt_alertPayNow.setVisibility(View.GONE);
                holder.cardPayAll.setVisibility(View.GONE);
                holder.cardPayNow.setVisibility(View.GONE);
                holder.imagePaid.setVisibility(View.GONE);
                // Pay Now appears only on a pending row whose predecessor is paid. For example,
                // statuses Paid, Paid, Pending, Pending show it on the third row only. A middle
                // row matching neither pair keeps all actions hidden.
                if (budgetPayEMIDetails.get(position - 1).getPaymentStatus().get(0).equalsIgnoreCase("Paid") && budgetPayEMIDetails.get(position).getPaymentStatus().get(0).equalsIgnoreCase("Pending")) {
                    holder.cardPayNow.setVisibility(View.VISIBLE);
                    if (alreadyPaidAmount == 0.00) {
                        holder.txt_alertPayNow.setVisibility(View.VISIBLE);
                    } else {
                        holder.txt_alertPayNow.setVisibility(View.GONE);
                    }
                } else if (budgetPayEMIDetails.get(position - 1).getPaymentStatus().get(0).equalsIgnoreCase("Paid") && budgetPayEMIDetails.get(position).getPaymentStatus().get(0).equalsIgnoreCase("Paid")) {
                    holder.price.setText("Paid");
                    holder.date.setVisibility(View.GONE);
                    holder.cardPayNow.setVisibility(View.GONE);
                    holder.imagePaid.setVisibility(View.VISIBLE);
                    holder.cardEmino.setBackgroundColor(mContext.getResources().getColor(R.color.green));
                    holder.cardEmino.setBackgroundColor(mContext.getResources().getColor(R.color.md_green_100));
                }
                // The enabled state and alpha follow the already-paid amount whether or not Pay
                // Now was made visible above.
                if (alreadyPaidAmount == 0.00) {

                    holder.cardPayNow.setEnabled(false);
                    holder.cardPayNow.setAlpha(0.5f);
                } else {
                    holder.cardPayNow.setEnabled(true);
                    holder.cardPayNow.setAlpha(1f);
                }
            } else if (position == budgetPayEMIDetails.size() - 1) {
                // The final row of a multi-row plan offers Pay All instead of Pay Now, and only
                // while its status is Pending.
                holder.txt_alertPayNow.setVisibility(View.GONE);
                holder.cardPayNow.setVisibility(View.GONE);
                holder.cardPayAll.setVisibility(View.GONE);
                if (budgetPayEMIDetails.get(position).getPaymentStatus().get(0).equalsIgnoreCase("Pending")) {
                    holder.cardPayAll.setVisibility(View.VISIBLE);
                } else if (budgetPayEMIDetails.get(position).getPaymentStatus().get(0).equalsIgnoreCase("Paid")) {
                    holder.price.setText("Paid");
                    holder.date.setVisibility(View.GONE);
                    holder.cardPayAll.setVisibility(View.GONE);
                    holder.imagePaid.setVisibility(View.VISIBLE);
                    holder.cardEmino.setBackgroundColor(mContext.getResources().getColor(R.color.green));
                    holder.cardEmino.setBackgroundColor(mContext.getResources().getColor(R.color.md_green_100));
                }

                // Pay All is disabled and dimmed when nothing has been paid. Unlike on the first
                // row, the pending-status link stays hidden here in both cases.
                if (alreadyPaidAmount == 0.00) {
                    holder.txt_alertPayNow.setVisibility(View.GONE);
                    holder.cardPayAll.setEnabled(false);
                    holder.cardPayAll.setAlpha(0.5f);
                } else {
                    holder.txt_alertPayNow.setVisibility(View.GONE);
                    holder.cardPayAll.setEnabled(true);
                    holder.cardPayAll.setAlpha(1f);
                }

            }
        } else {
            // A single-row plan never shows Pay Now. Pay All appears unless the row is paid, and
            // its enabled state follows the already-paid amount.
            holder.cardPayNow.setVisibility(View.GONE);
            holder.cardPayAll.setVisibility(View.GONE);
            holder.imagePaid.setVisibility(View.GONE);
            holder.txt_alertPayNow.setVisibility(View.GONE);

            if (alreadyPaidAmount == 0.00) {
                holder.txt_alertPayNow.setVisibility(View.GONE);
                holder.cardPayAll.setEnabled(false);
                holder.cardPayAll.setAlpha(0.5f);
            } else {
                holder.txt_alertPayNow.setVisibility(View.GONE);
                holder.cardPayAll.setEnabled(true);
                holder.cardPayAll.setAlpha(1f);
            }

            holder.cardPayNow.setVisibility(View.GONE);
            if (budgetPayEMIDetails.get(position).getPaymentStatus().get(0).equalsIgnoreCase("Paid")) {
                holder.price.setText("Paid");
                holder.date.setVisibility(View.GONE);
                holder.cardPayAll.setVisibility(View.GONE);
                holder.imagePaid.setVisibility(View.VISIBLE);
                holder.cardEmino.setBackgroundColor(mContext.getResources().getColor(R.color.green));
                holder.cardEmino.setBackgroundColor(mContext.getResources().getColor(R.color.md_green_100));
            } else {
                holder.cardPayAll.setVisibility(View.VISIBLE);
            }

        }

        // Tapping the pending-status link opens a cancelable dialog whose one OK button just
        // dismisses it.
        holder.txt_alertPayNow.setOnClickListener(v -> {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(mContext,R.style.AlertDialogCustom);
            alertDialog.setTitle("Status: Pending");
            alertDialog.setMessage(R.string.pending_alert)
                    .setCancelable(true)
                    .setPositiveButton(mContext.getString(R.string.budget_pay_popup_ok), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    })
                    .show();
        });

        // ----------------------------------------- For Adapter Click ---------------------------------------------------------

        holder.cardPayAll.setOnClickListener(view -> {
            // Passes the position this row was bound at; a null listener makes the tap a no-op.
            if (budgetPayListAdapterListener != null) {
                budgetPayListAdapterListener.onPayAllClicked2(position);
            }
        });

        holder.cardPayNow.setOnClickListener(view -> {
            if (budgetPayListAdapterListener != null) {
                budgetPayListAdapterListener.onPayNowClicked(position);
            }
        });

        // The holder is kept out of the recycled pool, so the visibility, colour and enabled
        // changes made above stay with this row.
        holder.setIsRecyclable(false);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View itemView = inflater.inflate(R.layout.future_payment_list_item, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so RecyclerView does not share
        // a holder between different positions.
        return position;
    }

    /**
     * Looks up each row view once by ID in the inflated future-payment item layout. Title, price
     * and date use the same ID names as PreviousPaymentListAdapter's row views.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView title, price, date, txt_alertPayNow, tv_emiNumber, budget_pay_payall_button, budget_pay_paynow_button;
        LinearLayout ll_pay;
        private View space;
        CardView cardEmino, card_view;

        MaterialCardView cardPayNow, cardPayAll;
        private ImageView imagePaid;


        ViewHolder(View itemView) {
            super(itemView);

            ll_pay = itemView.findViewById(R.id.ll_pay);
            txt_alertPayNow = itemView.findViewById(R.id.txt_alertPayNow);
            cardEmino = itemView.findViewById(R.id.cardEmino);
            card_view = itemView.findViewById(R.id.card_view);
            cardPayAll = itemView.findViewById(R.id.cardPayAll);
            cardPayNow = itemView.findViewById(R.id.cardPayNow);
            imagePaid = itemView.findViewById(R.id.imagePaid);
            tv_emiNumber = itemView.findViewById(R.id.tv_emiNumber);

            budget_pay_payall_button = itemView.findViewById(R.id.budget_pay_payall_button);
            budget_pay_paynow_button = itemView.findViewById(R.id.budget_pay_paynow_button);

            title = itemView.findViewById(R.id.previous_payment_title);
            price = itemView.findViewById(R.id.previous_payment_price);
            date = itemView.findViewById(R.id.previous_payment_date);
        }
    }


}
