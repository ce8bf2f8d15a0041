package com.lansanor.agilepro.view.fragments.giftcard;

/**
 * Immutable pair of a gift card number and its PIN, fixed at construction and read through
 * getters. Null or empty values are stored as given.
 */
public final class RedeemGiftRequest {
    private final String giftcardnumber;
    private final String giftcardpin;

    public RedeemGiftRequest(String giftcardnumber, String giftcardpin) {
        this.giftcardnumber = giftcardnumber;
        this.giftcardpin = giftcardpin;
    }

    public final String getGiftcardnumber() {
        return giftcardnumber;
    }

    public final String getGiftcardpin() {
        return giftcardpin;
    }
}
