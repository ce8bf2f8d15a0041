/*
 * Holds a status flag, price and totalPayment strings, a nextDate string and an int count, all
 * stored as given. Unlike BudgetPayForOptionRange, count and status are primitives here, so unset
 * values read 0 and false rather than null. totalPayment is not computed from price and count.
 */
package com.lansanor.agilepro.view.models.response.mybidwatchlist;

import java.io.Serializable;

public class BudgetPayModel implements Serializable {
    private boolean status;
    private String price;
    private String totalPayment;
    private String nextDate;
    private int count;

    public int getCount() {
        return count;
    }

    public String getNextDate() {
        return nextDate;
    }

    public String getPrice() {
        return price;
    }

    public String getTotalPayment() {
        return totalPayment;
    }

    public boolean isStatus() {
        return status;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setNextDate(String nextDate) {
        this.nextDate = nextDate;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setTotalPayment(String totalPayment) {
        this.totalPayment = totalPayment;
    }
}
