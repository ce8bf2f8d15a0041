/*
 * Collects sign-in values through setters only, since the class has no getters. socmed is a
 * primitive boolean, so it stays false until setSocmed is called.
 */
package com.quavavel.mobile.liquidationchannel.newlogin;

public class NewLoginRequest {

    private String username;
    private String password;
    private String gid;
    private boolean socmed;

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public void setSocmed(boolean socmed) {
        this.socmed = socmed;
    }
}
