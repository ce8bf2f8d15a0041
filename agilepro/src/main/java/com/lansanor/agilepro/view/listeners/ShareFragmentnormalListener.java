package com.lansanor.agilepro.view.listeners;

import com.lansanor.agilepro.view.fragments.fpc_product.ShareProductFragmentnormal;

/**
 * One callback that asks the host to share the product shown in ShareProductFragmentnormal.
 */
public interface ShareFragmentnormalListener {

    void onShareProduct(ShareProductFragmentnormal fragment);
}
