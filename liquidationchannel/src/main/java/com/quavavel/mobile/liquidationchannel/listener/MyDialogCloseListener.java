/*
 * Callback a dialog uses to report which button closed it, together with a Boolean result.
 */
package com.quavavel.mobile.liquidationchannel.listener;

public interface MyDialogCloseListener {

    void handleDialogClose(String button, Boolean result);
}
