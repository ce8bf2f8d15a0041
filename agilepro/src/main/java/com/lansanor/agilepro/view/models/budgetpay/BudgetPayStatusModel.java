/*
 * Extends CommonResponseModel with two boolean flags, bpCap and bpStatus; each reads false until
 * its setter is called with true.
 */
package com.lansanor.agilepro.view.models.budgetpay;

import com.lansanor.agilepro.view.models.response.CommonResponseModel;

public class BudgetPayStatusModel extends CommonResponseModel {

    private boolean bpCap;
    private boolean bpStatus;

    public boolean isBpCap() {
        return bpCap;
    }

    public boolean isBpStatus() {
        return bpStatus;
    }

    public void setBpCap(boolean bpCap) {
        this.bpCap = bpCap;
    }

    public void setBpStatus(boolean bpStatus) {
        this.bpStatus = bpStatus;
    }
}
