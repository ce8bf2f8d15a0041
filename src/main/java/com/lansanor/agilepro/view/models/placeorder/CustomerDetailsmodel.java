package com.lansanor.agilepro.view.models.placeorder;

import com.microsoft.clarity.yb.n;

/**
 * Holds only the e-mail address. It goes through n.f before being stored, here and in the setter.
 */
public final class CustomerDetailsmodel {

    private String emailAddress;

    public CustomerDetailsmodel(String emailAddress) {
        super();
        n.f(emailAddress, "emailAddress");
        this.emailAddress = emailAddress;
    }

    public final String getEmailAddress() {
        return emailAddress;
    }

    public final void setEmailAddress(String emailAddress) {
        n.f(emailAddress, "<set-?>");
        this.emailAddress = emailAddress;
    }
}
