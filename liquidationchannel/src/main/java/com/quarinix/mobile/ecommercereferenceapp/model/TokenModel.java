/*
 * Holds one access token string; its getter keeps the field's underscore.
 */
package com.quarinix.mobile.ecommercereferenceapp.model;

public class TokenModel {

    private String access_token;

    public String getAccess_token() {
        return access_token;
    }
}
