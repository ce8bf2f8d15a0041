package com.quavavel.mobile.liquidationchannel.checkout.model.Refer;

public class ResReferCode {
}
