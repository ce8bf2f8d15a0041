/*
 * Describes one order: its date, status, total, amount already paid, image, tracking number and
 * detail id as strings, plus the EMI detail list and lists of next and previous payments. It is
 * Serializable, so serializing it also serializes every non-null list and each element in those
 * lists.
 */
package com.lansanor.agilepro.view.models.budgetpay;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BudgetPayOrderModel implements Serializable {

    private String date;
    private String status;
    /**
     * The field shares its name with the BudgetPayEMIDetails class. In expressions the simple name
     * means this field, while in type positions it still means the class.
     */
    private ArrayList<BudgetPayEMIDetails> BudgetPayEMIDetails;
    private String alreadyPaid;
    /**
     * Serializing this object writes both payment lists, so BudgetPayPaymentModel must be
     * Serializable whenever either list holds elements.
     */
    private List<BudgetPayPaymentModel> nextPayment;
    private List<BudgetPayPaymentModel> prevPayment;
    private String detailId;
    private String orderTotal;
    private String image;
    private String trackNumber;

    public String getAlreadyPaid() {
        return alreadyPaid;
    }

    public ArrayList<BudgetPayEMIDetails> getBudgetPayEMIDetails() {
        return BudgetPayEMIDetails;
    }

    public String getDate() {
        return date;
    }

    public String getDetailId() {
        return detailId;
    }

    public String getImage() {
        return image;
    }

    public List<BudgetPayPaymentModel> getNextPayment() {
        return nextPayment;
    }

    public String getOrderTotal() {
        return orderTotal;
    }

    public List<BudgetPayPaymentModel> getPrevPayment() {
        return prevPayment;
    }

    public String getStatus() {
        return status;
    }

    public String getTrackNumber() {
        return trackNumber;
    }

    public void setAlreadyPaid(String alreadyPaid) {
        this.alreadyPaid = alreadyPaid;
    }

    /**
     * The fully qualified type names the same class the field uses; inside the body the bare name
     * denotes the field, so the assignment stores the list there.
     */
    public void setBudgetPayEMIDetails(ArrayList<com.lansanor.agilepro.view.models.budgetpay.BudgetPayEMIDetails> budgetPayEMIDetails) {
        BudgetPayEMIDetails = budgetPayEMIDetails;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDetailId(String detailId) {
        this.detailId = detailId;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setNextPayment(List<BudgetPayPaymentModel> nextPayment) {
        this.nextPayment = nextPayment;
    }

    public void setOrderTotal(String orderTotal) {
        this.orderTotal = orderTotal;
    }

    public void setPrevPayment(List<BudgetPayPaymentModel> prevPayment) {
        this.prevPayment = prevPayment;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTrackNumber(String trackNumber) {
        this.trackNumber = trackNumber;
    }
}
