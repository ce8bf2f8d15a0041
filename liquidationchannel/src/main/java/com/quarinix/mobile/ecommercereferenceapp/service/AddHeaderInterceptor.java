/*
 * Copies custom headers onto each outgoing request. They come from the "Headers" preference string
 * set, stored as "name:value" entries, and each one replaces any header of the same name. If
 * OkHttp rejects a name or value, the stored cart count is set to 0 and logoutClearData runs, but
 * the loop goes on and the request is still sent.
 */
package com.quarinix.mobile.ecommercereferenceapp.service;

import android.util.Log;

import com.quarinix.mobile.ecommercereferenceapp.util.ClearLocalStorage;
import com.quarinix.mobile.ecommercereferenceapp.util.Preferences;

import java.io.IOException;
import java.util.HashSet;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class AddHeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {

        // the request
        Request.Builder builder = chain.request().newBuilder();
        HashSet<String> customHeaders =
                (HashSet<String>) Preferences.getPreferences().getStringSet("Headers", new HashSet<>());
        Log.e("Headers are", String.valueOf(customHeaders.size()));
        for (String header : customHeaders) {
            if (null == header)
                continue;
            // The limit of 2 keeps later colons inside the value: "X-Token:a:b" gives the name
            // "X-Token" and the value "a:b". An entry with no colon yields one element and is
            // skipped.
            String[] headerKeyValue = header.split(":", 2);
            if (headerKeyValue.length > 1) {
                try {
                    builder.header(headerKeyValue[0], headerKeyValue[1]);
                } catch (IllegalArgumentException illegalArgumentException) {
                    // invalid stored header: reset cart count and log out
                    Preferences.getPreferenceEditor().putInt("CartCount", 0).apply();
                    ClearLocalStorage.logoutClearData();
                }
            }
        }

        Request request = builder.build();
        // sending the request
        return chain.proceed(request);
    }

}
