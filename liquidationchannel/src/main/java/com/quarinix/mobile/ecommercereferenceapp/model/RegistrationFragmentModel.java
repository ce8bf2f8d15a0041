/*
 * Collects registration form input: first and last name, email, a password with its confirmation,
 * and a list of option rows. Nothing here compares password with confirmedPassword or validates
 * any field, and only the option list has a getter.
 */
package com.quarinix.mobile.ecommercereferenceapp.model;

import java.util.List;

public class RegistrationFragmentModel {

    private String firstName;
    private String lastName;
    private String email;
    private String password;
    private String confirmedPassword;
    private List<RegistrationOptionsModel> registrationOptionsModelList;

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

    public void setConfirmedPassword(String confirmedPassword) {
        this.confirmedPassword = confirmedPassword;
    }

    /**
     * Returns the stored list itself, so changes made through its elements, such as setChecked on
     * an option, show up in this model.
     */
    public List<RegistrationOptionsModel> getRegistrationOptionsModelList() {
        return registrationOptionsModelList;
    }

    public void setRegistrationOptionsModelList(List<RegistrationOptionsModel> registrationOptionsModelList) {
        this.registrationOptionsModelList = registrationOptionsModelList;
    }
}
