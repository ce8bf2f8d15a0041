/*
 * Keeps two mutable strings that a form writes through the setters and reads back through the
 * getters; both are null until set.
 */
package com.lansanor.agilepro.view.loginSignUp.login;

/** The sign-in form: the e-mail and password as typed. */
public class LoginFragmentModel {
    private String username;
    /**
     * Held as plain text in memory, and nothing here clears it.
     */
    private String password;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
