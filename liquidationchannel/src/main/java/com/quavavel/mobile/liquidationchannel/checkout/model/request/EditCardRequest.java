package com.quavavel.mobile.liquidationchannel.checkout.model.request;

public class EditCardRequest {
}
