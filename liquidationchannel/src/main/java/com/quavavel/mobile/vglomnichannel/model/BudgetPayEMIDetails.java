/*
 * Serializable holder of installment payment data in which every field is a list of strings, not a
 * single value: identifiers, installment numbers, due and paid dates, amounts, statuses, card data
 * and failure counts. Fields are public and also reachable through getter and setter pairs, so
 * callers may reach the same list either way.
 */
package com.quavavel.mobile.vglomnichannel.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * ArrayList is itself serializable, so the string lists are written along with the object.
 */
public class BudgetPayEMIDetails implements Serializable {

    /**
     * Nothing in the class ties the lists' lengths or orders to each other; any index pairing
     * across them is up to the code that fills them.
     */
    public ArrayList<String> BudgetpaydetailId;
    public ArrayList<String> EmiNo;
    public ArrayList<String> DueDate;
    public ArrayList<String> PaidDate;
    public ArrayList<String> Amount;
    public ArrayList<String> PaymentStatus;
    public ArrayList<String> EMIStatus;
    public ArrayList<String> CardToken;
    public ArrayList<String> CardType;
    public ArrayList<String> FailedCount;
    public ArrayList<String> CardID;

    /**
     * Each getter returns the stored list itself, so changes made to the returned list change this
     * object.
     */
    public ArrayList<String> getBudgetpaydetailId() {
        return BudgetpaydetailId;
    }

    /**
     * Each setter keeps the passed reference without copying and accepts null.
     */
    public void setBudgetpaydetailId(ArrayList<String> budgetpaydetailId) {
        this.BudgetpaydetailId = budgetpaydetailId;
    }

    public ArrayList<String> getEmiNo() {
        return EmiNo;
    }

    public void setEmiNo(ArrayList<String> emiNo) {
        this.EmiNo = emiNo;
    }

    public ArrayList<String> getDueDate() {
        return DueDate;
    }

    public void setDueDate(ArrayList<String> dueDate) {
        this.DueDate = dueDate;
    }

    public ArrayList<String> getPaidDate() {
        return PaidDate;
    }

    public void setPaidDate(ArrayList<String> paidDate) {
        this.PaidDate = paidDate;
    }

    public ArrayList<String> getAmount() {
        return Amount;
    }

    public void setAmount(ArrayList<String> amount) {
        this.Amount = amount;
    }

    public ArrayList<String> getPaymentStatus() {
        return PaymentStatus;
    }

    public void setPaymentStatus(ArrayList<String> paymentStatus) {
        this.PaymentStatus = paymentStatus;
    }

    public ArrayList<String> getEMIStatus() {
        return EMIStatus;
    }

    public void setEMIStatus(ArrayList<String> emiStatus) {
        this.EMIStatus = emiStatus;
    }

    public ArrayList<String> getCardToken() {
        return CardToken;
    }

    public void setCardToken(ArrayList<String> cardToken) {
        this.CardToken = cardToken;
    }

    public ArrayList<String> getCardType() {
        return CardType;
    }

    public void setCardType(ArrayList<String> cardType) {
        this.CardType = cardType;
    }

    public ArrayList<String> getFailedCount() {
        return FailedCount;
    }

    public void setFailedCount(ArrayList<String> failedCount) {
        this.FailedCount = failedCount;
    }

    public ArrayList<String> getCardID() {
        return CardID;
    }

    public void setCardID(ArrayList<String> cardID) {
        this.CardID = cardID;
    }
}
