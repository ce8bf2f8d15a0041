/*
 * Groups a count, a price string and a status flag. All three are boxed or reference types, so
 * each reads null when unset, and callers must null-check count and status before unboxing.
 */
package com.lansanor.agilepro.view.models.response.mybidwatchlist;

public class BudgetPayForOptionRange {
    private Integer count;
    private String price;
    private Boolean status;

    public Integer getCount() {
        return count;
    }

    public String getPrice() {
        return price;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }
}
