/*
 * Single no-argument callback that signals a back action from order history.
 */
package com.lansanor.agilepro.view.listeners;

public interface OrderHistoryBack {
    void onOrderHistoryBack();

}
