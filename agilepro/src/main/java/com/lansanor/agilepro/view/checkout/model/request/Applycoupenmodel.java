/*
 * Wraps a single voucher_id string in a mutable holder, and null or empty ids are stored
 * unchanged.
 */
package com.lansanor.agilepro.view.checkout.model.request;

public final class Applycoupenmodel {
    private String voucher_id;

    public Applycoupenmodel(String voucher_id) {
        this.voucher_id = voucher_id;
    }

    public final String getVoucher_id() {
        return this.voucher_id;
    }

    public final void setVoucher_id(String voucher_id) {
        this.voucher_id = voucher_id;
    }
}
