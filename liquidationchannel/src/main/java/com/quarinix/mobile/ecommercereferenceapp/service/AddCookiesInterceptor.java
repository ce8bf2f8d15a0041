package com.quarinix.mobile.ecommercereferenceapp.service;

import android.util.Log;

import com.quarinix.mobile.ecommercereferenceapp.util.Preferences;

import java.io.IOException;
import java.util.HashSet;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/*
* The class has been implemented to modify cookie based on the requirements
* */

public class AddCookiesInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        HashSet<String> cookiePreferences = new HashSet<>(Preferences.getPreferences().getStringSet("Cookie", new HashSet<>()));

        /**
         * The channel cookie is always sent
         * */
        cookiePreferences.add("channel=android");
        /*
        loop through cookies to add all the saved cookies in the request
        each cookie will be added with "C_" as prefix with cookie name and value adding to the header
        Loop also parses the string and adds each cookie in the request instead of whole string
         */

        Log.e("cookies  map are", String.valueOf(cookiePreferences.size()));

        for (String cookie : cookiePreferences) {
            String[] value = cookie.split("=", 2);
            if (value.length > 0) {
                builder.addHeader("C_" + value[0], cookie);
            }
        }

        /*
        append all cookies, each followed by "; "
         */

        StringBuilder appendedCookies = new StringBuilder();
        for (String cookie : cookiePreferences) {
            appendedCookies.append(cookie);
            appendedCookies.append("; ");
        }

        String allowedCookies = appendedCookies.toString();


        /*
         take the last two characters when the string is longer than two
         */

        if (allowedCookies.length() > 2)
            allowedCookies = allowedCookies.substring(allowedCookies.length() - 2);

        /*
        if the cookies end with "; " clip the last two characters
        before sending them to the server
         */
        if (allowedCookies.equalsIgnoreCase("; ")) {
            allowedCookies = appendedCookies.toString().substring(0, appendedCookies.toString().length() - 2);
        } else {
            allowedCookies = appendedCookies.toString();
        }
        /*
           allowedCookies variable contains cookie value that finally be added to request
         */
        builder.addHeader("Cookie", allowedCookies);
        return chain.proceed(builder.build());
    }
}
