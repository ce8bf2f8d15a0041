/*
 * Holds the sign-up details for a social media registration in setter-only fields, each null or
 * false until set.
 */
package com.quavavel.mobile.liquidationchannel.model.request;

public class RegisterSocialMediaRequestModel {

    private String firstName;
    private String lastName;
    private String email;
    private String password;
    /**
     * Primitive, so it is false unless setTermsAndConditions(true) is called.
     */
    private boolean termsAndConditions;
    private String csrfToken;
    /**
     * A String here, while LoginRequestModel holds socmed as a boolean, so the two classes keep
     * different value types under the same name.
     */
    private String socmed;

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setTermsAndConditions(boolean termsAndConditions) {
        this.termsAndConditions = termsAndConditions;
    }

    public void setCsrfToken(String csrfToken) {
        this.csrfToken = csrfToken;
    }

    public void setSocmed(String socmed) {
        this.socmed = socmed;
    }
}
