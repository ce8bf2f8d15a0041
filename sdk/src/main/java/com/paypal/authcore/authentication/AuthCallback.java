/*
 * Callback interface whose single method takes no arguments and signals completion.
 */
package com.paypal.authcore.authentication;

public interface AuthCallback {
    void onComplete();
}
