package com.quavavel.mobile.liquidationchannel.checkout.model.ResEditacrd;

public class EditCardInformation {
}
