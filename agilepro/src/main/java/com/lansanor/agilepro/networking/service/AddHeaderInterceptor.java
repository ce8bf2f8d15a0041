package com.lansanor.agilepro.networking.service;

import com.lansanor.agilepro.utils.LocalStorage;
import com.lansanor.agilepro.utils.Preferences;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the headers saved in preferences "Headers" ("name:value" each, the form Utilskotlin.getheader
 * reads) to every request, and the signed-in user's token (LocalStorage.getAuthToken) as
 * "Authorization: Bearer TOKEN". An entry without a value is skipped.
 */
public class AddHeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        Set<String> headers = Preferences.getPreferences() == null ? new HashSet<String>()
                : Preferences.getPreferences().getStringSet("Headers", new HashSet<String>());
        for (String header : headers) {
            if (header == null) {
                continue;
            }
            String[] nameValue = header.split(":", 2);
            if (nameValue.length > 1 && !nameValue[0].trim().isEmpty()) {
                builder.header(nameValue[0].trim(), nameValue[1].trim());
            }
        }
        String token = LocalStorage.getAuthToken();
        if (token != null && !token.isEmpty() && chain.request().header("Authorization") == null) {
            builder.header("Authorization", "Bearer " + token);
        }
        return chain.proceed(builder.build());
    }
}
