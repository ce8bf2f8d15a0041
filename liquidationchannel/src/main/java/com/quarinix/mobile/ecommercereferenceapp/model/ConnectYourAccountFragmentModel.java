/*
 * Write-only holder of email, first name, last name and user name. It has setters and no getters,
 * so nothing in this class reads the values back.
 */
package com.quarinix.mobile.ecommercereferenceapp.model;

public class ConnectYourAccountFragmentModel {

    private String email;
    private String firstName;
    private String lastName;
    private String userName;

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
