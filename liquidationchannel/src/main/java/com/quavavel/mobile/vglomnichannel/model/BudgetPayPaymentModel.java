/*
 * One Budget Pay payment, held as four strings: name, date, method and price. The class has
 * getters but no setters, so nothing here changes the values.
 */
package com.quavavel.mobile.vglomnichannel.model;

import java.io.Serializable;

public class BudgetPayPaymentModel implements Serializable {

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
