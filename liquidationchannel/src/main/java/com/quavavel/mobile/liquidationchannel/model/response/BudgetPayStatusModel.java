/*
 * Response carrying two budget pay flags, bpCap and bpStatus, over the common response fields.
 */
package com.quavavel.mobile.liquidationchannel.model.response;

import com.quavavel.mobile.vglomnichannel.model.CommonResponseModel;

public class BudgetPayStatusModel extends CommonResponseModel {

    private boolean bpCap;
    private boolean bpStatus;

    public boolean isBpCap() {
        return bpCap;
    }

    /**
     * The setter parameters carry an is prefix but the fields do not. A name-matching mapper uses
     * bpCap and bpStatus.
     */
    public void setBpCap(boolean isBpCap) {
        this.bpCap = isBpCap;
    }

    public boolean isBpStatus() {
        return bpStatus;
    }

    public void setBpStatus(boolean isBpStatus) {
        this.bpStatus = isBpStatus;
    }

}
