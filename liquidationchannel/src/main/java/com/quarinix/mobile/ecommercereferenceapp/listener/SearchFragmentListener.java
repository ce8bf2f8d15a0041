/*
 * Callbacks from a SearchFragment. Text is reported on each change, and the search click passes a
 * SearchFragmentModel alongside the fragment.
 */
package com.quarinix.mobile.ecommercereferenceapp.listener;

import com.quarinix.mobile.ecommercereferenceapp.fragment.SearchFragment;
import com.quarinix.mobile.ecommercereferenceapp.model.SearchFragmentModel;

public interface SearchFragmentListener {

    void onSearchTextChanged(SearchFragment searchFragment, String string);
    void onSearchButtonClicked(SearchFragment searchFragment, SearchFragmentModel searchFragmentModel);
}
