/*
 * Turns an authorization-result intent into a token exchange and announces the outcome with an
 * in-process broadcast carrying action "com.paypal.authcore.authentication" and boolean extra
 * "TokenRequestSuccess". handleAuthorizationIntent parses the response and error from the intent,
 * records them in AuthStateManager, and either sends a token request or broadcasts failure.
 * handleIntent supplies the callback that records the token response, stores its token and
 * broadcasts success or failure. handleAuthorizationIntent must run first on an instance because
 * it sets authStateManager and appContext, which performTokenRequest reads.
 */
package com.paypal.authcore.authentication;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.microsoft.clarity.authstorage.TokenStorage;
import com.paypal.openid.i;
import com.paypal.openid.r;
import com.paypal.openid.s;

public class TokenService {

    /**
     * Null until handleAuthorizationIntent runs, then reset on each call.
     */
    private AuthStateManager authStateManager;

    private Context appContext;

    static void broadcastTokenResult(TokenService service, Context context, boolean tokenRequestSuccess) {
        service.sendTokenBroadcast(context, tokenRequestSuccess);
    }

    private void sendTokenBroadcast(Context context, boolean isSuccess) {
        // Delivered only within this process via LocalBroadcastManager; receivers read the outcome
        // from the boolean extra.
        Intent broadcastIntent = new Intent();
        broadcastIntent.putExtra("TokenRequestSuccess", isSuccess);
        broadcastIntent.setAction("com.paypal.authcore.authentication");
        LocalBroadcastManager.getInstance(context).sendBroadcast(broadcastIntent);
    }

    private void requestToken(com.paypal.openid.e authResponse, com.paypal.openid.f.a callback) {
        // The token request to send is built from the authorization response by its b() method.
        performTokenRequest(authResponse.b(), callback);
    }

    private void performTokenRequest(
            r request,
            com.paypal.openid.f.a callback) {
        com.paypal.openid.f service = authStateManager.getAuthService();
        try {
            // If this throws i.a, no request is sent and the callback never runs, so a false
            // broadcast is sent instead.
            authStateManager.getCurrentAuthState().b();
            // The callback later receives either a token response or an exception.
            service.f(request, callback);
        } catch (i.a ex) {
            Log.d("TokenService", "Token request cannot be made, client authentication for the token "
                    + "endpoint could not be constructed (%s)", ex);
            // The stored application context is used because no context is passed into this
            // method.
            sendTokenBroadcast(appContext, false);
        }
    }

    public void handleIntent(final Context context, Intent intent) {
        handleAuthorizationIntent(context, intent, new com.paypal.openid.f.a() {
            @Override
            public void a(@Nullable s tokenResponse,
                          @Nullable com.paypal.openid.c authException) {
                // State is updated before broadcasting, so a receiver reading the auth state sees
                // this result.
                authStateManager.updateAfterTokenResponse(tokenResponse, authException);
                if (tokenResponse != null) {
                    // Field g of the token response is the value kept in token storage.
                    TokenStorage.getInstance().storeToken(tokenResponse.g);
                    broadcastTokenResult(TokenService.this, context, true);
                } else {
                    // Failure path: broadcast false and log the exception's g field.
                    broadcastTokenResult(TokenService.this, context, false);
                    Log.d("TokenService", "Token response is null. Authorization exception " + authException.g);
                }

            }
        });
    }

    public void handleAuthorizationIntent(Context context, Intent intent, com.paypal.openid.f.a callback) {
        // Both fields must be set before requestToken below, since performTokenRequest depends on
        // them.
        authStateManager = AuthStateManager.getInstance(context);
        appContext = context.getApplicationContext();
        com.paypal.openid.e authResponse = com.paypal.openid.e.d(intent);
        // Both values are parsed from the same intent; either or both may be null.
        com.paypal.openid.c authException = com.paypal.openid.c.n(intent);
        // Records whatever came back, success or failure, in the persisted state.
        if (authResponse != null || authException != null) {
            authStateManager.updateAfterAuthorization(authResponse, authException);
        }
        // A token exchange happens only when the response carries e_3; every other case ends in a
        // false broadcast.
        if (authResponse != null && authResponse.e_3 != null) {
            // authorization code exchange is required
            authStateManager.updateAfterAuthorization(authResponse, authException);
            requestToken(authResponse, callback);
        } else if (authException != null) {
            // authorization failed, check ex for more details
            Log.d("TokenService", "Authorization flow failed: " + authException.getMessage());
            sendTokenBroadcast(context, false);
        } else {
            // no authorization state retained - reauthorization required
            Log.d("TokenService", "No authorization state retained - reauthorization required");
            // Neither a response nor an error was found in the intent.
            sendTokenBroadcast(context, false);
        }
    }


}
