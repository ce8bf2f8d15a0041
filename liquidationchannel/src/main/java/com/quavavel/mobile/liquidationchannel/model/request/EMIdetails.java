/*
 * One entry of a BudgetPayEMIRequestModel list, pairing a budgetpaydetailId with an EMI number,
 * both kept as strings and null until set.
 */
package com.quavavel.mobile.liquidationchannel.model.request;

    public class EMIdetails {
        private String budgetpaydetailId;
        private String emiNo;

        public String getBudgetpaydetailId() {
            return budgetpaydetailId;
        }

        public void setBudgetpaydetailId(String budgetpaydetailId) {
            this.budgetpaydetailId = budgetpaydetailId;
        }

        public String getEmiNo() {
            return emiNo;
        }

        public void setEmiNo(String emiNo) {
            this.emiNo = emiNo;
        }
    }
