package com.lansanor.agilepro.view.listeners;

import com.lansanor.agilepro.view.fragments.orderhistory.SearchOrderFragment;

/**
 * Callbacks from SearchOrderFragment: one fires when the order number input changes, and one fires
 * on search with the entered text.
 */
public interface SearchOrderNumberFragmentListener {

    void onOrderNumberChanged(SearchOrderFragment fragment);

    void onSearchOrderNumberClicked(SearchOrderFragment fragment, String text);

}
