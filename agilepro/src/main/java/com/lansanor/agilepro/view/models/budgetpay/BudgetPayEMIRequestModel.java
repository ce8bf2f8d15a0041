/*
 * Request body pairing a sales order id with a list of EMIdetails entries, each naming a detail id
 * and an instalment number.
 */
package com.lansanor.agilepro.view.models.budgetpay;

import java.util.ArrayList;

public class BudgetPayEMIRequestModel {

    /**
     * Stays null until setEmiDetails is called.
     */
    private ArrayList<EMIdetails> emiDetails;
    private String salesOrderId;


    public ArrayList<EMIdetails> getEmiDetails() {
        return emiDetails;
    }

    public String getSalesOrderId() {
        return salesOrderId;
    }

    public void setEmiDetails(ArrayList<EMIdetails> emiDetails) {
        this.emiDetails = emiDetails;
    }

    public void setSalesOrderId(String salesOrderId) {
        this.salesOrderId = salesOrderId;
    }


}
