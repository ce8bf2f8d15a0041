/*
 * Shows a scrollable history of BudgetPay orders with a start and end date filter, a sort
 * drop-down and a collapsible app bar, and hands every user action to one BudgetPayListener
 * instead of acting on it. initializeUI finds the views and creates the shared helpers, and
 * bindEvents then wires clicks, dialogs and scrolling to them, so bindEvents must run after
 * initializeUI. The host feeds pages of orders in through setBudgetPayData, which appends to one
 * list that the adapter's row positions index into. reFreshList empties that list for a new result
 * set, and setLoadingMoreData gates paging. The two date text views hold the filter state as
 * MM/dd/yyyy strings, which the pickers read, rewrite and validate.
 */
package com.quavavel.mobile.vglomnichannel.fragment;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.quarinix.mobile.ecommercereferenceapp.common.BaseFragment;
import com.quarinix.mobile.ecommercereferenceapp.model.SortByModel;
import com.quarinix.mobile.ecommercereferenceapp.view.DropDownPopupDialog;
import com.quavavel.mobile.vglomnichannel.R;
import com.quavavel.mobile.vglomnichannel.adapter.BudgetPayHistoryAdapter;
import com.quavavel.mobile.vglomnichannel.listener.BudgetPayListener;
import com.quavavel.mobile.vglomnichannel.model.BudgetPayEMIDetails;
import com.quavavel.mobile.vglomnichannel.model.BudgetPayOrderModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class BudgetPayOrdersFragment extends BaseFragment {
    /**
     * Whether the app bar is fully open. It starts true and the offset listener keeps it current,
     * and the title tap reads it to choose between collapsing and expanding.
     */
    boolean isFullyExpended = true;
    private DropDownPopupDialog dropDownPopupDialog;

    private LinearLayout dateFilterContainerLayout;
    private AppBarLayout app_bar;
    /**
     * Seed for the date picker. Each calendar button first loads its text field's date into it, so
     * the picker opens on that date. If the text does not parse, it keeps its previous value,
     * which at first is the moment initializeUI ran.
     */
    private Calendar calendar;

    private ImageView endCalendar;
    private TextView endDate;
    private TextView found;
    private Button mFilterButton;
    private RecyclerView mHistoryList;
    private LinearLayoutManager mLinearLayoutManager;
    private BudgetPayHistoryAdapter mAdapter;
    private TextView mSortByDropdown;
    private TextView noData;
    private ImageView startCalendar;
    private TextView startDate;
    private TextView titlePageText;
    /**
     * One pattern for both parsing and formatting, so a date written by showDatePicker parses back
     * in the click handlers and in setValidFilter.
     */
    private static final String DATE_ONLY_FORMAT = "MM/dd/yyyy";

    /**
     * Holds the sort options in the same order as the labels given to the drop-down, so a clicked
     * position maps straight back to its model.
     */
    private List<SortByModel> sortByData;
    private BudgetPayListener budgetPayListener;
    /**
     * Holds every order loaded so far across pages. Adapter row positions index into it, so it
     * must stay in step with what the adapter shows.
     */
    private List<BudgetPayOrderModel> budgetPayOrders;
    /**
     * Set by the host through setLoadingMoreData. While it is true, the scroll listener stops
     * requesting more, and setBudgetPayData skips re-attaching the layout manager and adapter.
     */
    private boolean isLoadingMoreData = false;
    int mTotalDy = 0;
    @Override
    protected void initializeUI(View rooterView) {
        startCalendar = rooterView.findViewById(R.id.budget_pay_start_date_calendar);
        endCalendar = rooterView.findViewById(R.id.budget_pay_end_date_calendar);
        startDate = rooterView.findViewById(R.id.budget_pay_start_date_text);
        endDate = rooterView.findViewById(R.id.budget_pay_end_date_text);
        mSortByDropdown = rooterView.findViewById(R.id.budget_pay_sort_by_dropdown);
        mHistoryList = rooterView.findViewById(R.id.budget_pay_history_list);
        found = rooterView.findViewById(R.id.budget_pay_found);
        mFilterButton = rooterView.findViewById(R.id.budget_pay_filter_button);
        noData = rooterView.findViewById(R.id.budget_pay_no_data);
        titlePageText = rooterView.findViewById(R.id.title_page_text);
        dateFilterContainerLayout = rooterView.findViewById(R.id.date_filter_container);
        app_bar = rooterView.findViewById(R.id.app_bar);
        // Any offset change updates the flag, whatever caused it. A partly collapsed bar counts as
        // not expanded.
        app_bar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                //  Vertical offset == 0 indicates appBar is fully expanded.
                isFullyExpended = verticalOffset == 0;
            }
        });

        calendar = Calendar.getInstance();
        dropDownPopupDialog = new DropDownPopupDialog(getActivity());
        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mLinearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        // Created here but not attached to the list until the first setBudgetPayData call.
        mAdapter = new BudgetPayHistoryAdapter(getActivity());
        budgetPayOrders = new ArrayList<>();

    }
    @Override
    protected int getLayout() {

        return R.layout.fragment_budget_pay_orders;
    }

    /**
     * Writes both texts exactly as given and does not call setValidFilter, so the filter button
     * state is not recomputed. Text in another form will not parse later, so the pickers open on
     * the calendar's previous date.
     */
    public void setDateValue(String dateStartStr, String dateEndStr) {
        startDate.setText(dateStartStr);
        endDate.setText(dateEndStr);
    }

    @Override
    protected void bindEvents() {

        titlePageText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A partly collapsed bar takes the else branch and is expanded fully.
                if(isFullyExpended){
                    // The arrow points right while the bar is collapsed and down while it is open.
                    titlePageText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_keyboard_arrow_right_black_24dp,0);
                    app_bar.setExpanded(false);
                }else {
                    app_bar.setExpanded(true);
                    titlePageText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_expand_more_black_24dp,0);
                }
            }
        });

        startCalendar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_ONLY_FORMAT, Locale.getDefault());
                Date date;
                try {
                    // Seeds the shared calendar from the current start text. On a parse failure
                    // the calendar is left as it was and the picker still opens.
                    date = dateFormat.parse(startDate.getText()
                            .toString());

                    calendar.setTime(date);
                } catch (ParseException e) {
                    Log.e(this.toString(), "" + e);
                }
                showDatePicker(startDate);
            }
        });

        endCalendar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_ONLY_FORMAT, Locale.getDefault());
                Date date;
                try {
                    // Seeds the calendar the same way as for the start date, here from the end
                    // text.
                    date = dateFormat.parse(endDate.getText()
                            .toString());

                    calendar.setTime(date);
                } catch (ParseException e) {
                    Log.e(this.toString(), "" + e);
                }

                showDatePicker(endDate);
            }
        });

        mSortByDropdown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dropDownPopupDialog.show();
            }
        });

        dropDownPopupDialog.setOnPopupDialogListener(new DropDownPopupDialog.DropDownPopupDialogListener() {
            @Override
            public void onItemClicked(View view, String data, final int position) {
                // The drop-down returns both the label and its index. The index selects the
                // SortByModel, so setSortBy must have been called first.
                mSortByDropdown.setText(data.toUpperCase());
                dropDownPopupDialog.dismiss();

                if (budgetPayListener != null) {
                    budgetPayListener.onSortBySelected(BudgetPayOrdersFragment.this, sortByData.get(position));
                }
            }

            @Override
            public void onCloseButtonClicked() {

            }

            @Override
            public void onDismissDialog() {

            }
        });
        // Sends the raw texts, not parsed dates. setValidFilter disables this button while the end
        // date is before the start date.
        mFilterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(budgetPayListener != null) {
                    String startDateStr = startDate.getText().toString();
                    String endDateStr = endDate.getText().toString();
                    budgetPayListener.onFilterClicked(BudgetPayOrdersFragment.this, startDateStr, endDateStr);
                }
            }
        });

        mHistoryList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Compares the last index with the last visible position. With 10 items,
                // totalItemCount is 9, and the request fires once row 9 is on screen. With no
                // items both values are -1, so the check also passes.
                int totalItemCount = mLinearLayoutManager.getItemCount() - 1;
                int lastVisibleItem = mLinearLayoutManager.findLastVisibleItemPosition();

                // This runs on every scroll callback. The host should call
                // setLoadingMoreData(true) when a load starts, so onLoadMore is not fired
                // repeatedly, and set it back to false when the page arrives.
                if (!isLoadingMoreData && (totalItemCount == lastVisibleItem)) {
                    if (budgetPayListener != null) {
                        budgetPayListener.onLoadMore(BudgetPayOrdersFragment.this);
                    }
                }
            }
        });

        mAdapter.setBudgetPayListAdapterListener(new BudgetPayHistoryAdapter.BudgetPayListAdapterListener() {
            @Override
            public void onPreviousClicked(int position) {
                if (budgetPayListener != null) {
                    // Row positions index budgetPayOrders directly. This holds because
                    // setBudgetPayData gives the adapter that same list.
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
            public void onFutureClicked(int position) {
                if (budgetPayListener != null) {
                    budgetPayListener.onFutureClicked(BudgetPayOrdersFragment.this, budgetPayOrders.get(position).getNextPayment());
                }
            }

            @Override
            public void onPayNowClicked(int position, int childPosition, final ArrayList<BudgetPayEMIDetails> budgetPayEMIDetails) {
                String title = "CONFIRM YOUR BUDGETPAY PAYMENT";

                ForegroundColorSpan fgcspan = new ForegroundColorSpan(Color.RED);
                SpannableStringBuilder ssbuilder = new SpannableStringBuilder(title);
                // The span from 0 to 30 covers the whole 30-character title, so all of it shows in
                // red. The end index must not exceed the title's length.
                ssbuilder.setSpan(fgcspan, 0, 30, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                AlertDialog.Builder dialog = new AlertDialog.Builder(getContext(),R.style.AlertDialogCustom);
                // Only the first entry of the tapped installment's amount list is used, and it is
                // shown as received. For example, "25.00" gives "Pay your BudgetPay installment
                // for $25.00?".
                final String currentAmount = budgetPayEMIDetails.get(childPosition).getAmount().get(0);
                String message_must_show = "Pay your BudgetPay installment for $" + currentAmount + "?";
                dialog.setMessage(message_must_show);
                dialog.setTitle(ssbuilder);
                // Not cancelable, so the dialog closes only through its two buttons.
                dialog.setCancelable(false);

                dialog.setPositiveButton("Pay Now"
                        ,new DialogInterface.OnClickListener() {

                            public void onClick(DialogInterface dialog, int which) {
                                if (budgetPayListener != null) {
                                    // The listener gets the order's detail id and only the tapped
                                    // installment. Cancel just closes the dialog without notifying
                                    // anyone.
                                    budgetPayListener.onPayNowClicked(BudgetPayOrdersFragment.this, budgetPayOrders.get(position).getDetailId(), budgetPayEMIDetails.get(childPosition));
                                }

                                dialog.dismiss();
                            }
                        });
                dialog.setNegativeButton("Cancel",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });

                AlertDialog alert = dialog.create();
                alert.show();
            }

            @Override
            public void onChangePaymentMethodClicked(int position, String orderId) {
                if (budgetPayListener != null) {
                    budgetPayListener.onChangePaymentMethod(BudgetPayOrdersFragment.this, budgetPayOrders.get(position).getTrackNumber(), orderId);
                }
            }

            @Override
            public void onPayAllClicked(int position, int childPosition, final ArrayList<BudgetPayEMIDetails> budgetPayEMIDetails) {
                // Pay All totals the first amount of every installment in the list, not just the
                // tapped child, and skips blank amounts. For example, "10.50", "" and "4.25" give
                // 14.75. The total prints with two decimals, as in "$15.00".
                double total_amount = 0.0;

                for(int i=0; i < budgetPayEMIDetails.size(); i++) {
                    if(!TextUtils.isEmpty(budgetPayEMIDetails.get(i).getAmount().get(0))) {
                        // Only blank amounts are skipped. parseDouble throws NumberFormatException
                        // on any other non-numeric text, such as "$10".
                        total_amount += Double.parseDouble(budgetPayEMIDetails.get(i).getAmount().get(0));
                    }
                }

                // Locale.US fixes the decimal separator, so the total reads "14.75" whatever the
                // device locale is.
                String message_must_show = "Pay your BudgetPay installment for $" + String.format(Locale.US, "%.2f", total_amount) + "?";

                AlertDialog.Builder dialog = new AlertDialog.Builder(getContext(),R.style.AlertDialogCustom);
                dialog.setMessage(message_must_show)
                        .setTitle(R.string.dialog_title)
                        .setCancelable(false)
                        .setPositiveButton("Pay All",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {

                                        if (budgetPayListener != null) {
                                            // Unlike Pay Now, this passes the whole installment
                                            // list to the listener, matching the total shown in
                                            // the message.
                                            budgetPayListener.onPayAllClicked(BudgetPayOrdersFragment.this, budgetPayOrders.get(position).getDetailId(), budgetPayEMIDetails);
                                        }

                                        dialog.dismiss();
                                    }
                                })
                        .setNegativeButton("Cancel",
                                new DialogInterface.OnClickListener() {

                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                });

                //Creating dialog box
                AlertDialog alert = dialog.create();
                alert.show();
            }
        });
    }

    /**
     * Opens a picker seeded from the shared calendar and capped at today. It writes the chosen
     * date into the given text view, then rechecks the range.
     */
    private void showDatePicker(final TextView dateTextView) {
        DatePickerDialog picker = new DatePickerDialog(getActivity(),
                android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // A new Calendar is used, so the shared seed is not changed here. Its time
                        // of day is the current time, but the date-only format drops it.
                        Calendar calendar = Calendar.getInstance();

                        calendar.set(Calendar.YEAR, year);
                        calendar.set(Calendar.MONTH, monthOfYear);
                        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                        SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_ONLY_FORMAT, Locale.getDefault());

                        dateTextView.setText(dateFormat.format(calendar.getTime()));

                        setValidFilter();
                    }
                }
                , calendar.get(Calendar.YEAR)
                , calendar.get(Calendar.MONTH)
                , calendar.get(Calendar.DAY_OF_MONTH));

        // Dates after the current moment cannot be picked.
        picker.getDatePicker().setMaxDate(Calendar.getInstance().getTimeInMillis());
        picker.show();
    }

    /**
     * Enables the filter only when the end date is on or after the start date, so the same day on
     * both sides passes. If either text fails to parse, the button keeps its previous state.
     */
    private void setValidFilter() {
        SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_ONLY_FORMAT, Locale.getDefault());
        Date firstDate;
        Date secondDate;

        try {
            firstDate = dateFormat.parse(startDate.getText()
                    .toString());
            secondDate = dateFormat.parse(endDate.getText()
                    .toString());

            if (secondDate.getTime() >= firstDate.getTime()) {
                mFilterButton.setEnabled(true);
            } else {
                mFilterButton.setEnabled(false);
            }
        } catch (ParseException e) {
            Log.e(this.toString(), "" + e);
        }
    }

    /**
     * Appends a page rather than replacing the list, so the host calls reFreshList before loading
     * a fresh first page. The layout manager is first attached here, so the scroll listener's
     * position checks only reflect the list after the first call.
     */
    public void setBudgetPayData(List<BudgetPayOrderModel> items, int totalRecord) {
        if (!isLoadingMoreData) {
            mHistoryList.setLayoutManager(mLinearLayoutManager);
            mHistoryList.setAdapter(mAdapter);
        }

        budgetPayOrders.addAll(items);
        mAdapter.setNewData(budgetPayOrders);

        // totalRecord comes from the caller and is shown as given, independent of how many items
        // the list holds.
        setCountOrderFound(totalRecord);
        showDataView(true);
    }

    public void hideSortByDropdown() {
        mSortByDropdown.setVisibility(View.GONE);
    }

    /**
     * A count of 12 shows "Found: 12". Zero or a negative count hides the label.
     */
    public void setCountOrderFound(int totalRecord) {
        if (totalRecord > 0) {
            final String str = "Found: " + totalRecord;
            found.setText(str);
            found.setVisibility(View.VISIBLE);
        } else {
            found.setVisibility(View.GONE);
        }
    }

    private void callBudgetPayApi() {
    }

    /**
     * Copies the labels in list order, so drop-down position i matches sortByData entry i. An
     * empty list gives a drop-down with no rows.
     */
    public void setSortBy(List<SortByModel> sortByData) {
        this.sortByData = sortByData;
        final String[] data = new String[sortByData.size()];
        for (int i = 0; i < sortByData.size(); i++) {
            data[i] = sortByData.get(i).getLabel();
        }
        dropDownPopupDialog.createDialog(data);
    }

    /**
     * Every action handler checks this for null. With no listener set, taps only change the UI,
     * and the pay dialogs still open but notify no one.
     */
    public void setBudgetPayListener(BudgetPayListener budgetPayListener) {
        this.budgetPayListener = budgetPayListener;
    }

    /**
     * Shows exactly one of the empty-state text and the list.
     */
    public void showDataView(boolean isShow) {
        noData.setVisibility(isShow ? View.GONE : View.VISIBLE);
        mHistoryList.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * Clears only the backing list and does not notify the adapter. The rows update on the next
     * setBudgetPayData call.
     */
    public void reFreshList() {
        budgetPayOrders.clear();
    }

    /**
     * The host should set this to true before requesting the next page and back to false after
     * setBudgetPayData has appended it.
     */
    public void setLoadingMoreData(boolean isLoadingMoreData) {
        this.isLoadingMoreData = isLoadingMoreData;
    }

}
