/*
 * Stores data for a set of instalments as eleven separate string lists, one per attribute such as
 * amount, due date or status. Instances are Serializable, which works because ArrayList and String
 * both are. The fields are public, so callers can bypass the accessors. Every getter and setter
 * passes the same list object back and forth without copying it, so a change made through one
 * reference shows through the other.
 */
package com.lansanor.agilepro.view.models.budgetpay;

import java.io.Serializable;
import java.util.ArrayList;

public class BudgetPayEMIDetails implements Serializable{
    /**
     * Nothing ties the lists' sizes together, so code reading entry i across several lists must
     * check each list's size first; counts and amounts are kept as strings and need parsing before
     * any arithmetic.
     */
    public ArrayList<String> Amount;
    public ArrayList<String> BudgetpaydetailId;
    public ArrayList<String> CardID;
    public ArrayList<String> CardToken;
    public ArrayList<String> CardType;
    public ArrayList<String> DueDate;
    public ArrayList<String> EMIStatus;
    public ArrayList<String> EmiNo;
    public ArrayList<String> FailedCount;
    public ArrayList<String> PaidDate;
    public ArrayList<String> PaymentStatus;

    public ArrayList<String> getAmount() {
        return Amount;
    }

    public ArrayList<String> getBudgetpaydetailId() {
        return BudgetpaydetailId;
    }

    public ArrayList<String> getCardID() {
        return CardID;
    }

    public ArrayList<String> getCardToken() {
        return CardToken;
    }

    public ArrayList<String> getCardType() {
        return CardType;
    }

    public ArrayList<String> getDueDate() {
        return DueDate;
    }

    public ArrayList<String> getEMIStatus() {
        return EMIStatus;
    }

    public ArrayList<String> getEmiNo() {
        return EmiNo;
    }

    public ArrayList<String> getFailedCount() {
        return FailedCount;
    }

    public ArrayList<String> getPaidDate() {
        return PaidDate;
    }

    public ArrayList<String> getPaymentStatus() {
        return PaymentStatus;
    }

    public void setAmount(ArrayList<String> amount) {
        Amount = amount;
    }

    public void setBudgetpaydetailId(ArrayList<String> budgetpaydetailId) {
        BudgetpaydetailId = budgetpaydetailId;
    }

    public void setCardID(ArrayList<String> cardID) {
        CardID = cardID;
    }

    public void setCardToken(ArrayList<String> cardToken) {
        CardToken = cardToken;
    }

    public void setCardType(ArrayList<String> cardType) {
        CardType = cardType;
    }

    public void setDueDate(ArrayList<String> dueDate) {
        DueDate = dueDate;
    }

    /**
     * This setter needs this. because its parameter shares the field's name; the other setters
     * take lowercase parameter names, so there a bare field name already refers to the field.
     */
    public void setEMIStatus(ArrayList<String> EMIStatus) {
        this.EMIStatus = EMIStatus;
    }

    public void setEmiNo(ArrayList<String> emiNo) {
        EmiNo = emiNo;
    }

    public void setFailedCount(ArrayList<String> failedCount) {
        FailedCount = failedCount;
    }

    public void setPaidDate(ArrayList<String> paidDate) {
        PaidDate = paidDate;
    }

    public void setPaymentStatus(ArrayList<String> paymentStatus) {
        PaymentStatus = paymentStatus;
    }
}
