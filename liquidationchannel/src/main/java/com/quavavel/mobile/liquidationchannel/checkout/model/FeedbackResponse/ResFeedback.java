package com.quavavel.mobile.liquidationchannel.checkout.model.FeedbackResponse;

/**
 * The answer to the order feedback: "success" or an error message.
 */
public class ResFeedback {

    private String message;

    public String getMessage() {
        return message;
    }
}
