/*
 * Pairs a sales order id with a list of EMIdetails entries.
 */
package com.quavavel.mobile.liquidationchannel.model.request;

import java.util.ArrayList;

public class BudgetPayEMIRequestModel {

        private String salesOrderId;

        /**
         * The setter keeps the caller's list reference and the getter returns it, so later changes
         * to that list show up here; it is null until set.
         */
        private ArrayList<EMIdetails> emiDetails;

    public String getSalesOrderId() {
        return salesOrderId;
    }

    public void setSalesOrderId(String salesOrderId) {
        this.salesOrderId = salesOrderId;
    }

    public ArrayList<EMIdetails> getEmiDetails() {
        return emiDetails;
    }

    public void setEmiDetails(ArrayList<EMIdetails> emiDetails) {
        this.emiDetails = emiDetails;
    }


}
