package com.quavavel.mobile.liquidationchannel.checkout.model.Refer;

/**
 * Who asks for a referral code.
 */
public class ReqReferCode {

    public String userid;
    public String firstname;
    public String lastname;
    public String email;
    public boolean guestuser;
}
