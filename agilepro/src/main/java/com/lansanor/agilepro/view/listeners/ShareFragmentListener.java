package com.lansanor.agilepro.view.listeners;

import com.lansanor.agilepro.view.fragments.auctionproduct.ShareProductFragment;

/**
 * One callback that asks the host to share the product shown in a ShareProductFragment.
 */
public interface ShareFragmentListener {

    void onShareProduct(ShareProductFragment fragment);
}
