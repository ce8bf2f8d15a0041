/*
 * Mutable holder for one String that the constructor and setter store exactly as given, with no
 * format, null or empty check.
 */
package com.lansanor.agilepro.view.models.placeorder;

/**
 * Holds only the e-mail address.
 */
public final class CustomerDetailsmodel {

    private String emailAddress;

    public CustomerDetailsmodel(String emailAddress) {
        super();
        this.emailAddress = emailAddress;
    }

    public final String getEmailAddress() {
        return emailAddress;
    }

    public final void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }
}
