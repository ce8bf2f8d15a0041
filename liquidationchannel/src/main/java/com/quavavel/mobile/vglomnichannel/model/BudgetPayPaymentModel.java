package com.quavavel.mobile.vglomnichannel.model;

public class BudgetPayPaymentModel {

    private String name;
    private String date;
    private String method;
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
}
