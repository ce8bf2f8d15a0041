/*
 * One entry of BudgetPayEMIRequestModel's list: a detail id and an instalment number, both kept as
 * strings with no checks.
 */
package com.lansanor.agilepro.view.models.budgetpay;

public class EMIdetails {
    private String budgetpaydetailId;
    private String emiNo;

    public String getBudgetpaydetailId() {
        return budgetpaydetailId;
    }

    public String getEmiNo() {
        return emiNo;
    }

    public void setBudgetpaydetailId(String budgetpaydetailId) {
        this.budgetpaydetailId = budgetpaydetailId;
    }

    public void setEmiNo(String emiNo) {
        this.emiNo = emiNo;
    }

}
