/*
 * Callbacks from a SearchOrderFragment.
 */
package com.quarinix.mobile.ecommercereferenceapp.listener;

import com.quarinix.mobile.ecommercereferenceapp.fragment.SearchOrderFragment;

public interface SearchOrderNumberFragmentListener {

    void onSearchOrderNumberClicked(SearchOrderFragment searchOrderFragment, String string);
    /**
     * Reports only that the order number changed. Unlike the search click, it does not pass the
     * new text.
     */
    void onOrderNumberChanged(SearchOrderFragment searchOrderFragment);
}
