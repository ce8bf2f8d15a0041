/*
 * Mutable holder for a single credit amount, set by the constructor and replaceable through its
 * setter.
 */
package com.lansanor.agilepro.view.checkout.model.request;

public final class ApplyStorecreditmodel {
    /**
     * No range check is done, so zero or negative values are kept exactly as passed.
     */
    private double credit_amount;

    public ApplyStorecreditmodel(double credit_amount) {
        this.credit_amount = credit_amount;
    }

    public final double getCredit_amount() {
        return this.credit_amount;
    }

    public final void setCredit_amount(double credit_amount) {
        this.credit_amount = credit_amount;
    }
}
