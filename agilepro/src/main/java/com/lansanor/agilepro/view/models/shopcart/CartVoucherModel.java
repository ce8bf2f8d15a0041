/*
 * Holds one voucher entry for a cart: its id, its code, an applied flag and a list of discount
 * strings. Plain getters and setters, with no checks.
 */
package com.lansanor.agilepro.view.models.shopcart;

import java.util.List;

public class CartVoucherModel {

    private boolean applied;

    private String code;

    /**
     * The getter returns this same list reference, so a caller's changes show up here; it is null
     * until setDiscount is called.
     */
    private List<String> discount;

    private String id;

    public String getCode() {
        return code;
    }

    public List<String> getDiscount() {
        return discount;
    }

    public String getId() {
        return id;
    }

    public boolean isApplied() {
        return applied;
    }

    public void setApplied(boolean applied) {
        this.applied = applied;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDiscount(List<String> discount) {
        this.discount = discount;
    }

    public void setId(String id) {
        this.id = id;
    }
}
