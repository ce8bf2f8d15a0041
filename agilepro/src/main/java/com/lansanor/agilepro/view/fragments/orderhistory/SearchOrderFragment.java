/*
 * Shows an order-number field and a search button, and reports user input to a
 * SearchOrderNumberFragmentListener. The text watcher keeps the latest field contents in
 * orderNumber and notifies the listener on each change. The button hands that stored value to the
 * listener. Once the host activity is created, an optional OnFragmentSuccessAdded callback fires.
 * Both listeners are set from outside and checked for null before each use, so events that arrive
 * before they are set are dropped.
 */
package com.lansanor.agilepro.view.fragments.orderhistory;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.databinding.FragmentSearchOrderBinding;
import com.lansanor.agilepro.view.common.BaseFragment;
import com.lansanor.agilepro.view.listeners.SearchOrderNumberFragmentListener;

public class SearchOrderFragment extends BaseFragment {


    public FragmentSearchOrderBinding binding;
    public SearchOrderNumberFragmentListener searchOrderNumberFragmentListener;
    private String orderNumber;
    private OnFragmentSuccessAdded onFragmentSuccessAdded;

    @Override
    protected int getLayout() {
        return R.layout.fragment_search_order;
    }

    @Override
    protected void initializeUI(View view) {
        // Binds to the view passed in, so bindEvents relies on this running first to have a
        // non-null binding.
        binding = FragmentSearchOrderBinding.bind(view);
    }

    @Override
    protected void bindEvents() {
        binding.searchOrderButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // orderNumber stays null until the first text change, so a click before any typing
                // passes null to the listener.
                if (searchOrderNumberFragmentListener != null)
                    searchOrderNumberFragmentListener.onSearchOrderNumberClicked(SearchOrderFragment.this, orderNumber);
            }
        });

        binding.searchOrderNumberField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Updated on every edit: typing "12" stores "1" and then "12". Each time the
                // listener is told only that the text changed, and it can read nothing but the
                // fragment.
                orderNumber = s.toString();
                if (searchOrderNumberFragmentListener != null)
                    searchOrderNumberFragmentListener.onOrderNumberChanged(SearchOrderFragment.this);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Called after the super call, so the host is notified once the fragment's activity is
        // created.
        if (onFragmentSuccessAdded != null)
            onFragmentSuccessAdded.onSuccessAdded();
    }

    public void setSearchOrderNumberFragmentListener(SearchOrderNumberFragmentListener searchOrderNumberFragmentListener) {
        this.searchOrderNumberFragmentListener = searchOrderNumberFragmentListener;
    }

    public void setOnFragmentSuccessAdded(OnFragmentSuccessAdded onFragmentSuccessAdded) {
        this.onFragmentSuccessAdded = onFragmentSuccessAdded;
    }


    /**
     * Lets the host learn when the fragment has reached onActivityCreated, for example to start
     * using the fragment's views.
     */
    public interface OnFragmentSuccessAdded {
        void onSuccessAdded();
    }
}
