/*
 * A single callback that passes a Context and a string value when an auction category is clicked.
 */
package com.lansanor.agilepro.view.listeners;

import android.content.Context;

public interface AuctionCategoryFragmentListener {
    void onCategoryClicked(Context context, String value);
}
