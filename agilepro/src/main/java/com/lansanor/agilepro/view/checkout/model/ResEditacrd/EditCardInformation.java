package com.lansanor.agilepro.view.checkout.model.ResEditacrd;

import java.io.Serializable;

/** The answer to a card edit: whether it was saved, and the shop's message. */
public class EditCardInformation implements Serializable {
    private boolean status;
    private String message;

    public boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
