package com.lansanor.agilepro.view.checkout.model.FeedbackResponse;

/** The answer to the order feedback (cart/feedbackemail): "success" or what went wrong. */
public class ResFeedback {
    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
