/*
 * Callback interface whose single method receives one string message.
 */
package com.paypal.authcore.authentication;

public interface MessageCallback {
    void onMessage(String message);
}
