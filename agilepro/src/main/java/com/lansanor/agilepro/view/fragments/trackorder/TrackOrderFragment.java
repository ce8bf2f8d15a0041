/*
 * A child screen that holds the order-number field, the track button, the result card and the
 * invoice list. Every text change stores the field's text in trackOrderNumber and tells the
 * listener. A button click passes that stored number to the listener. The host fills in the
 * results later through the public setters and show/hide methods. Those all go through binding, so
 * they need initializeUI to have run first.
 */
package com.lansanor.agilepro.view.fragments.trackorder;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.databinding.FragmentTrackOrderBinding;
import com.lansanor.agilepro.view.common.BottomBaseFragment;
import com.lansanor.agilepro.view.listeners.TrackOrderFragmentListener;
import com.lansanor.agilepro.view.models.orderhistory.InvoiceTrackOrderResponse;
import com.dynatrace.android.callback.Callback;
import java.util.ArrayList;

/**
 * Track Order Fragment
 * <p>
 * Track Order page layout
 */

public class TrackOrderFragment extends BottomBaseFragment {

    /**
     * The host sets this. Until then it is null, and each callback checks for null, so edits and
     * clicks made before it is set reach no one.
     */
    public TrackOrderFragmentListener trackOrderFragmentListener;
    FragmentTrackOrderBinding binding;
    /**
     * This is null until the first text change. Text set with setText also fires onTextChanged, so
     * a programmatic prefill updates it too.
     */
    private String trackOrderNumber;
    private TrackOrderInvoiceListAdapter trackOrderInvoiceListAdapter;
    private LinearLayoutManager mLinearLayoutManager;

    public TrackOrderFragment() {
        // Required empty public constructor
    }

    public void setTrackOrderFragmentListener(TrackOrderFragmentListener trackOrderFragmentListener) {
        this.trackOrderFragmentListener = trackOrderFragmentListener;
    }

    @Override
    protected void initializeUI(View v) {

        // Every other method reaches views through this binding, so none of them may run before
        // this line.
        binding = FragmentTrackOrderBinding.bind(v);
        // The adapter and layout manager are made once here. They are only attached to the list
        // when the first non-null invoice data arrives.
        trackOrderInvoiceListAdapter = new TrackOrderInvoiceListAdapter(this.getActivity());
        mLinearLayoutManager = new LinearLayoutManager(getActivity());

    }

    /**
     * Method to initialize and bind all UI event handlers
     */
    @Override
    protected void bindEvents() {

        binding.trackOrderButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The enter/exit pair wraps the listener call in try/finally. That way
                // onClick_EXIT runs even if the listener throws.
                Callback.onClick_ENTER(v);
                try {
                    if (trackOrderFragmentListener != null) {
                        trackOrderFragmentListener.onTrackOrderClicked(TrackOrderFragment.this, trackOrderNumber);
                    }
                } finally {
                    Callback.onClick_EXIT();
                }
            }
        });
        binding.trackOrderNumberField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The stored number follows the field on each keystroke. The click handler passes
                // this copy and never reads the field itself.
                trackOrderNumber = s.toString();
                // remove the invalid sign when user try to edit the track number
                if (trackOrderFragmentListener != null) {
                    trackOrderFragmentListener.onTrackOrderChanged(TrackOrderFragment.this);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });
        binding.trackOrderNumberField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The keyboard is hidden only when the field loses focus. Gaining focus does
                // nothing here.
                if (!hasFocus) {
                    hideSoftKeyboard(v);
                }
            }
        });

    }

    public void hideSoftKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(
                Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * @param isDataNotEmpty toggle the UI whether have data or not
     */
    public void showDataView(boolean isDataNotEmpty) {
        // GONE takes the list out of the layout instead of just hiding it.
        binding.trackOrderInvoiceList.setVisibility(isDataNotEmpty ? View.VISIBLE : View.GONE);
    }

    /**
     * @param isShow toggle the UI whether show the track order result container or not
     */
    public void showHideResultContainer(boolean isShow) {
        // The result container and the card always change together, so they are never in different
        // visibility states.
        if (isShow) {
            binding.trackOrderResultContainer.setVisibility(View.VISIBLE);
            binding.cardTrackorder.setVisibility(View.VISIBLE);
        } else {
            binding.trackOrderResultContainer.setVisibility(View.GONE);
            binding.cardTrackorder.setVisibility(View.GONE);
        }
    }

    /**
     * @param data set the invoice list data
     */
    public void setTrackOrderInvoiceList(ArrayList<InvoiceTrackOrderResponse> data) {
        // A null list is ignored. The list keeps its old data and its visibility. Each non-null
        // call attaches the layout manager and adapter again and then shows the list.
        if (data != null) {
            binding.trackOrderInvoiceList.setLayoutManager(mLinearLayoutManager);
            binding.trackOrderInvoiceList.setAdapter(trackOrderInvoiceListAdapter);
            trackOrderInvoiceListAdapter.setInvoiceListData(data);
            showDataView(true);
        }
    }

    /**
     * @param status set track order status
     */
    public void setTrackOrderStatus(String status) {
        if (status != null) {
            binding.trackOrderStatus.setText(status);
        }
        // The cancel button is hidden on every call, even when status is null and the text stays
        // as it was.
        binding.btnCancelOrder.setVisibility(View.GONE);
    }

    /**
     * The parameter is named status, but its text goes into the comments view. A null value keeps
     * the old text.
     */
    public void setTrackComments(String status) {
        if (status != null) {
            binding.trackComments.setText(status);
        }
    }

    /**
     * @param trackNumber set the track order number
     */
    public void setSalesTrackNumber(String trackNumber) {
        if (trackNumber != null) {
            binding.trackSalesOrderNumber.setText(trackNumber);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_track_order;
    }

    @Override
    public boolean isBottomTabMenuEnable() {
        return false;
    }

}
