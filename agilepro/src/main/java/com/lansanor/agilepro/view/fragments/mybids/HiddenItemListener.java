/*
 * Callback for a tap on a hidden auction item, giving its row position and its model.
 */
package com.lansanor.agilepro.view.fragments.mybids;

import com.lansanor.agilepro.view.models.response.mybidwatchlist.AuctionProductModel;

public interface HiddenItemListener {
    public void onProductItemClicked(int position, AuctionProductModel hiddenItems);

}
