package com.lansanor.agilepro.view.checkout.model.request;

import com.microsoft.clarity.yb.n;

public final class Applycoupenmodel {
    private String voucher_id;

    public Applycoupenmodel(String voucher_id) {
        n.f(voucher_id, "voucher_id");
        this.voucher_id = voucher_id;
    }

    public final String getVoucher_id() {
        return this.voucher_id;
    }

    public final void setVoucher_id(String voucher_id) {
        n.f(voucher_id, "<set-?>");
        this.voucher_id = voucher_id;
    }
}
