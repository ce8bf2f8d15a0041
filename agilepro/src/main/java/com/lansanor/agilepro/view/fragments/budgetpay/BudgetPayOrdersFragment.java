/*
 * Shows a user's BudgetPay orders in a scrolling list, with a collapsible header, a start/end date
 * filter, a sort drop-down and confirmation dialogs for paying installments. initializeUI creates
 * the helpers (calendar, drop-down dialog, layout manager, adapter, empty order list) that
 * bindEvents and the public setters then use, so it must run first. Every user action is passed
 * outward through the single BudgetPayListener, and only when one is set. The fragment keeps the
 * order list that adapter row positions index into, and its contents are replaced on each
 * setBudgetPayData call. An outside flag set through setLoadingMoreData stops repeated load-more
 * requests while a page is in flight.
 */
package com.lansanor.agilepro.view.fragments.budgetpay;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.databinding.FragmentBudgetPayOrdersBinding;
import com.lansanor.agilepro.utils.DropDownPopupDialog;
import com.lansanor.agilepro.view.adapter.BudgetPayHistoryAdapter;
import com.lansanor.agilepro.view.common.BottomBaseFragment;
import com.lansanor.agilepro.view.listeners.BudgetPayListener;
import com.lansanor.agilepro.view.models.budgetpay.BudgetPayEMIDetails;
import com.lansanor.agilepro.view.models.budgetpay.BudgetPayOrderModel;
import com.lansanor.agilepro.view.models.budgetpay.SortByModel;
import com.google.android.material.appbar.AppBarLayout;
import com.dynatrace.android.callback.Callback;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class BudgetPayOrdersFragment extends BottomBaseFragment {
    /**
     * Assigned in initializeUI; every method that touches a view needs it to have run first.
     */
    FragmentBudgetPayOrdersBinding binding;
    private static final String DATE_ONLY_FORMAT = "MM/dd/yyyy";
    /**
     * True only while the app bar's vertical offset is exactly 0, kept current by the offset
     * listener registered in initializeUI.
     */
    boolean isFullyExpended = true;

    private BudgetPayHistoryAdapter mAdapter;
    private List<BudgetPayOrderModel> budgetPayOrders;
    private LinearLayoutManager mLinearLayoutManager;
    private DropDownPopupDialog dropDownPopupDialog;
    private List<SortByModel> sortByData;
    /**
     * While true, scrolling to the end raises no onLoadMore and setBudgetPayData skips
     * re-attaching the layout manager and adapter.
     */
    private boolean isLoadingMoreData = false;
    int mTotalDy = 0;
    /**
     * Shared by both date cards: each click seeds it from that card's current text, and the picker
     * opens on its date.
     */
    private Calendar calendar;
    /**
     * Set once in onDetach and never cleared, so the sort drop-down stays closed after detach.
     */
    private boolean isDetach = false;

    /**
     * Enables the filter button only when end is on or after start, so equal dates count as a
     * valid range. If either text fails to parse, for example when empty, the catch skips both the
     * button update and the request, leaving the previous button state.
     */
    private void setValidFilter() {
        SimpleDateFormat inputFormat = new SimpleDateFormat(DATE_ONLY_FORMAT,Locale.getDefault());
        try {
            Date startDate = inputFormat.parse(binding.budgetPayStartDateText1.getText().toString());
            Date endDate = inputFormat.parse(binding.budgetPayEndDateText1.getText().toString());
            if(endDate.getTime() >= startDate.getTime()){
                binding.budgetPayFilterButton.setEnabled(true);
            }else {
                binding.budgetPayFilterButton.setEnabled(false);
            }

            String startdate=binding.budgetPayStartDateText1.getText().toString();
            String enddate=binding.budgetPayEndDateText1.getText().toString();
            // The filter request is sent after every successful date pick that gives a valid
            // range, when a listener is set.
            if (endDate.getTime() >= startDate.getTime() && budgetPayListener != null) {
                budgetPayListener.onFilterClicked(BudgetPayOrdersFragment.this, startdate,enddate);
            }
        } catch (ParseException ex) {
            Log.e(BudgetPayOrdersFragment.this.toString(), "" + ex);
        }

    }

    /**
     * Optional receiver of every action; each call site checks it for null and drops the action
     * when unset.
     */
    private BudgetPayListener budgetPayListener;
    /**
     * Builds the labels in the same order as sortByData, so the index the drop-down reports maps
     * straight back to its model. Needs dropDownPopupDialog from initializeUI; an empty list
     * yields an empty label array.
     */
    public void setSortBy(List<SortByModel> sortByData) {
        this.sortByData = sortByData;

        String[] typeString = new String[sortByData.size()];
        for (int i = 0; i < sortByData.size(); i++) {
            typeString[i] = sortByData.get(i).getLabel();
        }

        dropDownPopupDialog.createDialog(typeString, "");
    }
    public void hideSortByDropdown(){
        binding.budgetPaySortByDropdown.setVisibility(View.GONE);
    }
    /**
     * Starts from the current time, replaces year, month and day with the picked values, writes
     * the result as MM/dd/yyyy into the given field and then re-checks the range. DatePicker
     * months and Calendar.MONTH are both 0-based, so the month passes through unchanged.
     */
    private void showDatePicker(TextView textView){
        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                Calendar selectedCal =  Calendar.getInstance();
                selectedCal.set(Calendar.YEAR, year);
                selectedCal.set(Calendar.MONTH, month);
                selectedCal.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                SimpleDateFormat sdf = new SimpleDateFormat(DATE_ONLY_FORMAT, Locale.getDefault());
                textView.setText(sdf.format(selectedCal.getTime()));
                setValidFilter();

            }
        },
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
        );
        // Caps the picker at the current moment so no future date can be chosen.
        datePickerDialog.getDatePicker().setMaxDate(Calendar.getInstance().getTimeInMillis());
        datePickerDialog.show();

    }
    /**
     * Wires the header, date cards, sort drop-down, filter button, list scrolling and adapter row
     * actions; it relies on dropDownPopupDialog and mAdapter already existing.
     */
    @Override
    protected void bindEvents() {
        binding.titlePageText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The try/finally makes the matching onClick_EXIT run even when the handler
                // throws; the other click handlers use the same pattern.
                Callback.onClick_ENTER(v);
                try {
                    // Collapses when fully expanded and expands otherwise; the arrow icon changes
                    // only here, not when the bar moves by scrolling.
                    if(isFullyExpended) {
                        binding.titlePageText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_right, 0);
                        binding.appBar.setExpanded(false);
                    }else {
                        binding.appBar.setExpanded(true);
                        binding.titlePageText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_down_arrow_brown, 0);
                    }
                }finally {
                    Callback.onClick_EXIT();
                }

            }
        });
        binding.cardstartdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Callback.onClick_ENTER(v);
                try {
                    SimpleDateFormat inputFormat = new SimpleDateFormat(DATE_ONLY_FORMAT,Locale.getDefault());
                    try {
                        // On a parse failure the calendar keeps its last date, so the picker opens
                        // there instead.
                        Date date = inputFormat.parse(binding.budgetPayStartDateText1.getText().toString());
                        calendar.setTime(date);
                    }catch (ParseException ex) {
                        Log.e(toString(), "" + ex);
                    }
                    showDatePicker(binding.budgetPayStartDateText1);
                }finally {
                    Callback.onClick_EXIT();
                }

            }
        });
        binding.cardenddate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Callback.onClick_ENTER(v);
                try {
                    SimpleDateFormat inputFormat = new SimpleDateFormat(DATE_ONLY_FORMAT,Locale.getDefault());

                    try {
                        Date date = inputFormat.parse(binding.budgetPayEndDateText1.getText().toString());
                        calendar.setTime(date);
                    }catch (ParseException ex) {
                        Log.e(toString(), "" + ex);
                    }
                    showDatePicker(binding.budgetPayEndDateText1);
                }finally {
                    Callback.onClick_EXIT();
                }

            }
        });
        binding.budgetPaySortByDropdown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Callback.onClick_ENTER(v);
                try {
                    // Guards against showing the dialog once the fragment has been detached.
                    if (dropDownPopupDialog != null && !isDetach) {
                        dropDownPopupDialog.show();
                    }
                }finally {
                    Callback.onClick_EXIT();
                }

            }
        });
        dropDownPopupDialog.setOnPopupDialogListener(new DropDownPopupDialog.DropDownPopupDialogListener() {
            @Override
            public void onItemClicked(View view, String typeSelected, int selectedItem) {
                // selectedItem indexes sortByData, matching the label order built in setSortBy.
                binding.budgetPaySortByDropdown.setText(typeSelected.toUpperCase());
                dropDownPopupDialog.dismiss();
                if (budgetPayListener != null) {
                    budgetPayListener.onSortBySelected(BudgetPayOrdersFragment.this, sortByData.get(selectedItem));
                }
            }

            @Override
            public void onCloseButtonClicked() {

            }

            @Override
            public void onDismissDialog() {

            }
        });
        // Sends whatever the two date fields hold without re-parsing; the enabled state set by
        // setValidFilter is the only range check.
        binding.budgetPayFilterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Callback.onClick_ENTER(v);
                try {
                    if (budgetPayListener != null) {
                        String startdate=binding.budgetPayStartDateText1.getText().toString();
                        String enddate=binding.budgetPayEndDateText1.getText().toString();
                        budgetPayListener.onFilterClicked(BudgetPayOrdersFragment.this,startdate,enddate);
                    }
                }finally {
                    Callback.onClick_EXIT();
                }

            }
        });
        binding.budgetPayHistoryList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Compares the last index with the last visible position. With 20 items totalItem
                // is 19, so load-more fires once row 19 is visible and fires again on every scroll
                // event until the caller sets the loading flag. With an empty list both sides are
                // -1, which RecyclerView uses for no position, so they also match.
                int totalItem = mLinearLayoutManager.getItemCount() - 1;
                int currentLastItem = mLinearLayoutManager.findLastVisibleItemPosition();
                if (!isLoadingMoreData) {
                    if (totalItem == currentLastItem) {
                        if (budgetPayListener != null) {
                            budgetPayListener.onLoadMore(BudgetPayOrdersFragment.this);
                        }
                    }
                }
            }
        });

        // Each callback receives an adapter position and reads the matching entry in
        // budgetPayOrders.
        mAdapter.setBudgetPayListAdapterListener(new BudgetPayHistoryAdapter.BudgetPayListAdapterListener() {
            @Override
            public void onFutureClicked(int position) {
                if (budgetPayListener != null) {
                    budgetPayListener.onFutureClicked(BudgetPayOrdersFragment.this, budgetPayOrders.get(position).getNextPayment());
                }
            }

            @Override
            public void onPreviousClicked(int position) {
                if (budgetPayListener != null) {
                    budgetPayListener.onPreviousClicked(BudgetPayOrdersFragment.this, budgetPayOrders.get(position).getPrevPayment());
                }
            }

            @Override
            public void onOrderNumberClicked(int position) {
                if (budgetPayListener != null) {
                    budgetPayListener.onOrderNumberClicked(BudgetPayOrdersFragment.this, budgetPayOrders.get(position).getDetailId());
                }
            }

            @Override
            public void onPayNowClicked(int orderAdapterPosition, int emiAdapterPosition, ArrayList<BudgetPayEMIDetails> details) {
                // The span runs from 0 to 30, the full length of the 30-character title, so the
                // whole title is red.
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.RED);
                SpannableStringBuilder spannable = new SpannableStringBuilder("CONFIRM YOUR BUDGETPAY PAYMENT");
                spannable.setSpan(foregroundColorSpan,0,30,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext(),R.style.AlertDialogCustom);
                // Shows the first amount string of the chosen installment as it stands, with no
                // number formatting.
                builder.setMessage("Pay your BudgetPay installment for $" + details.get(emiAdapterPosition).getAmount().get(0) + "?");
                builder.setTitle(spannable);
                // Set Cancelable false
                // for when the user clicks on the outside
                // the Dialog Box then it will remain
                // show
                builder.setCancelable(false);
                builder.setPositiveButton(
                        "Pay Now",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which)
                            {
                                if (budgetPayListener != null) {
                                    try {
                                        // Each loop only sets its flag when the position equals a
                                        // valid index, so together they check 0 <= position < size
                                        // for the order and the installment. Payment is requested
                                        // only when both are in range; otherwise the dialog just
                                        // closes.
                                        boolean contains = false;
                                        boolean orderContains = false;
                                        for(int i=0; i<= budgetPayOrders.size() - 1; i++)
                                        {
                                            if (orderAdapterPosition == i) {
                                                orderContains = true;
                                            }

                                        }
                                        for(int i=0; i<= details.size() - 1; i++)
                                        {
                                            if (emiAdapterPosition == i) {
                                                contains = true;
                                            }

                                        }
                                        if (orderContains && contains) {
                                            budgetPayListener.onPayNowClicked(BudgetPayOrdersFragment.this, budgetPayOrders.get(orderAdapterPosition).getDetailId(), details.get(emiAdapterPosition));
                                        }
                                    }catch (IndexOutOfBoundsException e) {

                                    }
                                }
                                // Runs whether or not a payment was requested, and after a
                                // swallowed index error, so the dialog always closes.
                                dialog.dismiss();
                            }
                        });

                builder
                        .setNegativeButton(
                                "Cancel",
                                new DialogInterface
                                        .OnClickListener() {

                                    @Override
                                    public void onClick(DialogInterface dialog,
                                                        int which)
                                    {
                                        // If user click no
                                        // then dialog box is dismissed.
                                        dialog.dismiss();
                                    }
                                });

                // Create the Alert dialog
                AlertDialog alertDialog = builder.create();

                // Show the Alert Dialog box
                alertDialog.show();
            }

            @Override
            public void onPayAllClicked(int orderAdapterPosition, int emiAdapterPosition, ArrayList<BudgetPayEMIDetails> emiDetails) {
                // Starts at 0, so an empty installment list gives "$0.00".
                double totalAmount = 0;
                // Adds up the first amount entry of each installment and skips empty ones. For
                // "25.00", "" and "30.5" the total is 55.5, shown with two decimals as "$55.50". A
                // non-numeric entry makes parseDouble throw.
                for(int i = 0; i<emiDetails.size(); i++){
                    if(!TextUtils.isEmpty(emiDetails.get(i).getAmount().get(0))){
                        totalAmount += Double.parseDouble(emiDetails.get(i).getAmount().get(0));
                    }
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext(),R.style.AlertDialogCustom);
                // Locale.US keeps the decimal point as '.', whatever the device locale.
                builder.setMessage("Pay your BudgetPay installment for $" + String.format(Locale.US, "%.2f", totalAmount) + "?")
                        .setTitle(R.string.title_activity_home)
                        .setCancelable(false)
                        .setPositiveButton("Pay All", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (budgetPayListener != null) {
                                    try {
                                        // Only the upper bound is tested here; a negative position
                                        // throws IndexOutOfBoundsException, which the catch
                                        // absorbs so the dialog still closes.
                                        if (orderAdapterPosition < budgetPayOrders.size()) {
                                            budgetPayListener.onPayAllClicked(BudgetPayOrdersFragment.this, budgetPayOrders.get(orderAdapterPosition).getDetailId(), emiDetails);
                                        }
                                    }catch (IndexOutOfBoundsException e) {

                                    }
                                }
                                dialog.dismiss();
                            }
                        })
                        .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                ;
                // Create the Alert dialog
                AlertDialog alertDialog = builder.create();

                // Show the Alert Dialog box
                alertDialog.show();
            }

            @Override
            public void onChangePaymentMethodClicked(int position, String ordernumber) {
                // Uses the same index-matching loop as pay-now to confirm the position is within
                // the list before it sends the order's track number together with the given order
                // number.
                if (budgetPayListener != null && budgetPayOrders != null) {
                    boolean contains = false;
                    for(int i=0; i<= budgetPayOrders.size() - 1; i++)
                    {
                        if (position == i) {
                            contains = true;
                        }

                    }
                    if (contains) {
                        budgetPayListener.onChangePaymentMethod(BudgetPayOrdersFragment.this, budgetPayOrders.get(position).getTrackNumber(), ordernumber);
                    }
                }
            }


        });
    }

    @Override
    protected void initializeUI(View v) {
        // Creates the helpers but does not attach the layout manager or adapter to the list;
        // setBudgetPayData does that later.
        binding = FragmentBudgetPayOrdersBinding.bind(v);
        binding.appBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // Any partial or full collapse gives a negative offset, which clears the flag.
            isFullyExpended = verticalOffset == 0;
        });
        calendar = Calendar.getInstance();
        dropDownPopupDialog = new DropDownPopupDialog(getActivity());
        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mAdapter = new BudgetPayHistoryAdapter(getActivity());
        budgetPayOrders = new ArrayList<>();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_budget_pay_orders;
    }

    @Override
    public boolean isBottomTabMenuEnable() {
        return false;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        isDetach = true;
    }

    /**
     * Clears and refills the existing list instead of swapping the reference, so adapter positions
     * keep indexing the same object. The supplied list replaces everything shown, so it must
     * already hold every order to display. The count text is updated and the list shown even when
     * the list is empty.
     */
    public void setBudgetPayData(List<BudgetPayOrderModel> budgetPayOrders, int countOfOrders) {
        if (!isLoadingMoreData) {
            binding.budgetPayHistoryList.setLayoutManager(mLinearLayoutManager);
            binding.budgetPayHistoryList.setAdapter(mAdapter);
        }
        this.budgetPayOrders.clear();
        this.budgetPayOrders.addAll(budgetPayOrders);
        mAdapter.setNewData(this.budgetPayOrders);
        setCountOrderFound(countOfOrders);
        showDataView(true);
    }

    /**
     * Empties the list that adapter callbacks index into; the view changes on the next
     * setBudgetPayData call.
     */
    public void reFreshList() {
        this.budgetPayOrders.clear();
    }

    public void setLoadingMoreData(boolean loadingMoreData) {
        isLoadingMoreData = loadingMoreData;
    }

    public void setDateValue(String startDate, String endDate) {
        binding.budgetPayStartDateText1.setText(startDate);
        binding.budgetPayEndDateText1.setText(endDate);
    }

    /**
     * Shows the count in parentheses: 12 becomes "(12)", and 0 or any negative value becomes
     * "(0)".
     */
    public void setCountOrderFound(int count) {
        if (count > 0) {
            String countText = "Showing: " + count;
            binding.budgetPayFound1.setText("(" + String.valueOf(count) + ")");

        } else {
            binding.budgetPayFound1.setText("(0)");
        }
    }

    /**
     * Shows either the list or the no-data view, never both.
     */
    public void showDataView(boolean b) {
        binding.budgetPayNoData.setVisibility(b ? View.GONE : View.VISIBLE);
        binding.budgetPayHistoryList.setVisibility(b ? View.VISIBLE : View.GONE);
    }

    public void setBudgetPayListener(BudgetPayListener budgetPayListener) {
        this.budgetPayListener = budgetPayListener;
    }

}
