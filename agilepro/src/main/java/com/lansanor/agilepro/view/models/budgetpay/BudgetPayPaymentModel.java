/*
 * Carries one payment row as four strings that are set and read through plain accessors. Date and
 * price stay text, so sorting by them or doing arithmetic on them needs the caller to parse them
 * first.
 */
package com.lansanor.agilepro.view.models.budgetpay;

import java.io.Serializable;

/** A model of the shop API, with the members its callers use. */
public class BudgetPayPaymentModel implements Serializable {
    private String name;
    private String date;
    private String method;
    /**
     * Held as a string, not a number, so an unset price is null rather than zero.
     */
    private String price;

    public String getName() {
        return name;
    }

    public String getDate() {
        return date;
    }

    public String getMethod() {
        return method;
    }

    public String getPrice() {
        return price;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
