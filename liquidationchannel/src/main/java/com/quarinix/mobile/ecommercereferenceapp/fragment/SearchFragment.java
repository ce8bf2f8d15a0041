/*
 * Mirrors every edit of the search field into a SearchFragmentModel, reports the new text to the
 * host activity, and hands the whole model over when the search button is pressed. The host is the
 * attaching Context, which is checked in onAttach.
 */
package com.quarinix.mobile.ecommercereferenceapp.fragment;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.dynatrace.android.callback.Callback;
import com.quarinix.mobile.ecommercereferenceapp.R;
import com.quarinix.mobile.ecommercereferenceapp.common.BaseFragment;
import com.quarinix.mobile.ecommercereferenceapp.listener.SearchFragmentListener;
import com.quarinix.mobile.ecommercereferenceapp.model.SearchFragmentModel;

public class SearchFragment extends BaseFragment {
    /**
     * Exposed as public fields so other code holding the fragment can reach the field and button
     * directly.
     */
    public EditText search;
    public Button searchButton;
    private SearchFragmentListener searchFragmentListener;
    private SearchFragmentModel searchFragmentModel;

    @Override
    protected void initializeUI(View view){
        this.search = (EditText)view.findViewById(R.id.search_text_field);
        this.searchButton = (Button)view.findViewById(R.id.search_button);
    }

    @Override
    protected void bindEvents() {
        this.search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The model is updated before the listener hears of the change, so the model
                // already holds the same text when the listener runs. The text is sent on every
                // change, such as each keystroke.
                searchFragmentModel.setSearchKey(charSequence.toString());
                searchFragmentListener.onSearchTextChanged(SearchFragment.this , charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        this.searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Callback.onClick_ENTER(view);
                try {
                    // Passes the model rather than the field text; it holds the last text seen by
                    // onTextChanged.
                    searchFragmentListener.onSearchButtonClicked(SearchFragment.this, searchFragmentModel);
                } finally {
                    Callback.onClick_EXIT();
                }
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.search_fragment;
    }

    /**
     * A new model is created on each attach, so a re-attached fragment starts with a new model.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.searchFragmentModel = new SearchFragmentModel();
        try {
            // The host activity must implement SearchFragmentListener; otherwise attaching fails
            // with a ClassCastException that names the context.
            this.searchFragmentListener = (SearchFragmentListener)context;
        } catch (final ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement SearchFragmentListener");
        }
    }
}
