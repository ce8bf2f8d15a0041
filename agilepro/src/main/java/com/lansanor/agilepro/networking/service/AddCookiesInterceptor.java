/*
 * Rebuilds each outgoing request with a Cookie header assembled from the saved cookie set,
 * channel=android leading.
 */
package com.lansanor.agilepro.networking.service;

import com.lansanor.agilepro.utils.Preferences;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the cookies ReceivedCookiesInterceptor saved (preferences "Cookie", "name=value" each) in
 * one Cookie header, "a=1; b=2", always with channel=android.
 */
public class AddCookiesInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        // Without a preferences object the set is empty and the header carries channel=android
        // alone.
        Set<String> saved = Preferences.getPreferences() == null ? new HashSet<String>()
                : Preferences.getPreferences().getStringSet("Cookie", new HashSet<String>());
        StringBuilder cookies = new StringBuilder("channel=android");
        // Set iteration order is unspecified, so saved cookies may follow channel=android in any
        // order.
        for (String cookie : saved) {
            if (cookie != null && !cookie.isEmpty()) {
                cookies.append("; ").append(cookie);
            }
        }
        // header() replaces any Cookie header the request already had, so a caller's own Cookie is
        // overwritten.
        builder.header("Cookie", cookies.toString());
        return chain.proceed(builder.build());
    }
}
