/*
 * The cart's card data: the accepted card types and the saved payments. payments is declared as
 * ArrayList, so setPayments and every caller of getPayments depend on that concrete type.
 */
package com.quavavel.mobile.liquidationchannel.checkout.model.CartResponsePojo;

import java.util.ArrayList;
import java.util.List;

public class Card {

    private List<CardTypes> cardTypes;
    private ArrayList<Payments> payments;

    public List<CardTypes> getCardTypes() {
        return cardTypes;
    }

    public void setCardTypes(List<CardTypes> cardTypes) {
        this.cardTypes = cardTypes;
    }

    public ArrayList<Payments> getPayments() {
        return payments;
    }

    public void setPayments(ArrayList<Payments> payments) {
        this.payments = payments;
    }
}
