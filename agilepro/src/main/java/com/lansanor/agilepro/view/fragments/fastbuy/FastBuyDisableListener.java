/*
 * Callbacks for the three choices on the fast-buy disable dialog: disable, keep and close.
 */
package com.lansanor.agilepro.view.fragments.fastbuy;

public interface FastBuyDisableListener {
    void onDisableFastBuy();
    void OnKeepFastBuy();
    void onClose();
}
