/*
 * Carries one visibility flag, false unless setVisible(true) is called.
 */
package com.quavavel.mobile.liquidationchannel.model.request;

public class FastBuyButtonRequestModel {

    private boolean visible;

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
