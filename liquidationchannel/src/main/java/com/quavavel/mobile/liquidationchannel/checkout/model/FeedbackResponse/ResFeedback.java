package com.quavavel.mobile.liquidationchannel.checkout.model.FeedbackResponse;

public class ResFeedback {
}
