package com.lansanor.agilepro.view.models.response.mybidwatchlist;

import java.io.Serializable;

/** A model of the shop API, with the members its callers use: one bid of an auction's history. */
public class BidHistoryModel implements Serializable {
    private String name;
    private int amount;
    private String date;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
