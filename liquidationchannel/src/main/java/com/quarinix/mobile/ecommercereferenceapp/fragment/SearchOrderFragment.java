/*
 * Collects an order number from a text field and reports each edit, and the button press with the
 * latest text, to an optional listener. It also signals a separate callback once the host activity
 * has been created. Both listeners are set from outside and are checked for null, so events that
 * arrive before they are set are dropped.
 */
package com.quarinix.mobile.ecommercereferenceapp.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.dynatrace.android.callback.Callback;
import com.quarinix.mobile.ecommercereferenceapp.R;
import com.quarinix.mobile.ecommercereferenceapp.common.BaseFragment;
import com.quarinix.mobile.ecommercereferenceapp.listener.SearchOrderNumberFragmentListener;

public class SearchOrderFragment extends BaseFragment {

    private OnFragmentSuccessAdded onFragmentSuccessAdded;

    public EditText searchOrderNumberEditText;
    public TextView searchOrderErrorMsg;
    public Button searchOrderNumberButton;
    public SearchOrderNumberFragmentListener searchOrderNumberFragmentListener;

    /**
     * Null until the first text change, so pressing the button before typing passes null to the
     * listener.
     */
    private String orderNumber;

    @Override
    protected void initializeUI(View view) {
        searchOrderNumberEditText = (EditText) view.findViewById(R.id.search_order_number_field);
        searchOrderErrorMsg = (TextView) view.findViewById(R.id.search_order_numer_error_msg);
        searchOrderNumberButton = (Button) view.findViewById(R.id.search_order_button);
    }

    @Override
    protected void bindEvents() {
        searchOrderNumberButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Callback.onClick_ENTER(view);
                try {
                    // Sends the text captured by the watcher, not a fresh read of the field.
                    if (searchOrderNumberFragmentListener != null) {
                        searchOrderNumberFragmentListener.onSearchOrderNumberClicked(SearchOrderFragment.this, orderNumber);
                    }
                } finally {
                    Callback.onClick_EXIT();
                }
            }
        });

        searchOrderNumberEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Stored before notifying, so a listener that triggers a search sees the current
                // text.
                orderNumber = charSequence.toString();
                if (searchOrderNumberFragmentListener != null) {
                    // Only the fragment is passed, so the listener has to read the field or its
                    // public views for details.
                    searchOrderNumberFragmentListener.onOrderNumberChanged(SearchOrderFragment.this);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_search_order;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (onFragmentSuccessAdded != null) {
            onFragmentSuccessAdded.onSuccessAdded();
        }
    }

    public void setSearchOrderNumberFragmentListener(SearchOrderNumberFragmentListener searchOrderNumberFragmentListener) {
        this.searchOrderNumberFragmentListener = searchOrderNumberFragmentListener;
    }

    public void setOnFragmentSuccessAdded(OnFragmentSuccessAdded onFragmentSuccessAdded) {
        this.onFragmentSuccessAdded = onFragmentSuccessAdded;
    }

    public interface OnFragmentSuccessAdded {
        void onSuccessAdded();
    }
}
