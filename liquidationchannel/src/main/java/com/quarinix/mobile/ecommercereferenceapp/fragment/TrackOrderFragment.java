/*
 * Lets the user type an order number and sends it, when the track button is tapped, to a
 * TrackOrderFragmentListener, which is expected to fill the result views through this fragment's
 * public setters. The number is copied into trackOrderNumber on every text change, and the
 * listener is told of each change. Results come in through setSalesTrackNumber,
 * setTrackOrderStatus, setTrackComments and setTrackOrderInvoiceList, while
 * showHideResultContainer and showDataView switch the result area and invoice list on or off.
 * Every setter touches views assigned in initializeUI, so they must run after it.
 */
package com.quarinix.mobile.ecommercereferenceapp.fragment;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dynatrace.android.callback.Callback;
import com.quarinix.mobile.ecommercereferenceapp.R;
import com.quarinix.mobile.ecommercereferenceapp.adapter.TrackOrderInvoiceListAdapter;
import com.quarinix.mobile.ecommercereferenceapp.common.BaseFragment;
import com.quarinix.mobile.ecommercereferenceapp.listener.TrackOrderFragmentListener;
import com.quarinix.mobile.ecommercereferenceapp.model.InvoiceTrackOrderResponse;

import java.util.ArrayList;

/**
 * Show track order panel
 */

public class TrackOrderFragment extends BaseFragment
{
    public EditText trackOrderNumberEditText;
    public TextView trackOrderErrorMsg;
    public Button trackOrderButton;
    public LinearLayout resultContainer;
    public TextView salesTrackNumber;
    public TextView trackOrderStatus;
    public TextView trackComments;
    public TextView btn_cancelOrder;
    private RecyclerView mtrackOrderInvoiceList;
    private TrackOrderInvoiceListAdapter trackOrderInvoiceListAdapter;
    private LinearLayoutManager mLinearLayoutManager;
    public TrackOrderFragmentListener trackOrderFragmentListener;
    /**
     * Holds the field's latest text. It stays null until the first text change, so a tap on the
     * track button before any typing passes null to the listener.
     */
    private String trackOrderNumber;


    /**
     * {@inheritDoc}
     */
    @Override
    protected void initializeUI( View view )
    {
        btn_cancelOrder = (TextView)view.findViewById(R.id.btn_cancelOrder);
        trackOrderNumberEditText = (EditText) view.findViewById( R.id.track_order_number_field );
        trackOrderErrorMsg = (TextView) view.findViewById( R.id.track_order_empty_error_msg );
        trackOrderButton = (Button) view.findViewById( R.id.track_order_button );
        resultContainer = (LinearLayout) view.findViewById( R.id.track_order_result_container );
        salesTrackNumber = (TextView) view.findViewById( R.id.track_sales_order_number );
        trackOrderStatus = (TextView) view.findViewById( R.id.track_order_status );
        trackComments = (TextView) view.findViewById( R.id.track_comments );
        mtrackOrderInvoiceList = (RecyclerView) view.findViewById(R.id.track_order_invoice_list);
        // Turning nested scrolling off makes the list scroll with its scrolling parent instead of
        // on its own.
        mtrackOrderInvoiceList.setNestedScrollingEnabled(false);
        // The adapter and layout manager are created here but attached to the list only when
        // setTrackOrderInvoiceList receives non-null data.
        trackOrderInvoiceListAdapter = new TrackOrderInvoiceListAdapter(getActivity());
        mLinearLayoutManager = new LinearLayoutManager(getActivity());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void bindEvents()
    {
        trackOrderButton.setOnClickListener( new View.OnClickListener()
        {
            @Override
            public void onClick( View view )
            {
                Callback.onClick_ENTER( view );
                try
                {
                    // With no listener set, a tap on the button does nothing.
                    if ( trackOrderFragmentListener != null )
                    {
                        // Sends the value the text watcher last captured instead of reading the
                        // EditText at tap time.
                        trackOrderFragmentListener.onTrackOrderClicked( TrackOrderFragment.this, trackOrderNumber );
                    }
                }
                finally
                {
                    Callback.onClick_EXIT();
                }
            }
        } );

        trackOrderNumberEditText.addTextChangedListener( new TextWatcher()
        {

            @Override
            public void afterTextChanged( Editable editable )
            {

            }

            @Override
            public void beforeTextChanged( CharSequence string, int start, int count, int afterCount )
            {

            }

            @Override
            public void onTextChanged( CharSequence string, int start, int before, int count )
            {
                // This runs on every change, deletions included, so clearing the field leaves ""
                // in trackOrderNumber, not null.
                trackOrderNumber = string.toString();
                if ( trackOrderFragmentListener != null )
                {
                    // Only the fragment is passed. A listener that needs the new text can read
                    // trackOrderNumberEditText, which is public.
                    trackOrderFragmentListener.onTrackOrderChanged( TrackOrderFragment.this );
                }
            }
        } );

        trackOrderNumberEditText.setOnFocusChangeListener( new View.OnFocusChangeListener()
        {
            @Override
            public void onFocusChange( View view, boolean hasFocus )
            {
                // The keyboard is hidden only when the field loses focus, not when it gains it.
                if ( !hasFocus )
                {
                    hideSoftKeyboard( view );
                }
            }
        } );
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected int getLayout()
    {
        return R.layout.fragment_track_order;
    }

    public void setTrackOrderFragmentListener( TrackOrderFragmentListener listener )
    {
        trackOrderFragmentListener = listener;
    }

    public void setSalesTrackNumber( String salesNumber )
    {
        // A null value keeps the previous text, so an earlier result can stay on screen. The same
        // holds for status and comments below.
        if ( salesNumber != null )
        {
            salesTrackNumber.setText( salesNumber );
        }
    }

    public void setTrackOrderStatus( String status )
    {
        if ( status != null )
        {
            trackOrderStatus.setText( status );
        }
        // The cancel button is hidden on every call, even when status is null.
        btn_cancelOrder.setVisibility(View.GONE);
    }

    public void setTrackComments( String comments )
    {
        if ( comments != null )
        {
            trackComments.setText( comments );
        }
    }

    public void showHideResultContainer( boolean boolValue )
    {
        if ( boolValue )
        {
            resultContainer.setVisibility( View.VISIBLE );
        }
        else
        {
            resultContainer.setVisibility( View.GONE );
        }
    }

    public void hideSoftKeyboard( View v )
    {
        // getActivity() returns null once the fragment is detached, which would throw here.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService( Context.INPUT_METHOD_SERVICE );
        // Flag 0 asks for the keyboard to be hidden with no extra conditions.
        imm.hideSoftInputFromWindow( v.getWindowToken(), 0 );
    }

    public void setTrackOrderInvoiceList(ArrayList<InvoiceTrackOrderResponse> invoiceData)
    {
        // A null list leaves the adapter, the shown rows and the list's visibility unchanged.
        if ( invoiceData != null )
        {
            mtrackOrderInvoiceList.setLayoutManager(mLinearLayoutManager);
            mtrackOrderInvoiceList.setAdapter(trackOrderInvoiceListAdapter);
            trackOrderInvoiceListAdapter.setInvoiceListData(invoiceData);
            // This is the only place the invoice list is shown automatically; showDataView(false)
            // hides it again.
            showDataView(true);
        }
    }

    public void showDataView( boolean boolValue )
    {
        mtrackOrderInvoiceList.setVisibility(boolValue ? View.VISIBLE : View.GONE);
    }
}
