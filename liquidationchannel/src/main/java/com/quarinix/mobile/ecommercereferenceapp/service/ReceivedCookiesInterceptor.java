package com.quarinix.mobile.ecommercereferenceapp.service;

import android.text.TextUtils;
import android.util.Log;

import com.quarinix.mobile.ecommercereferenceapp.util.Preferences;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Response;

/*
 * The class has been implemented to modify response based on the requirements
 * */
public class ReceivedCookiesInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {

        Response originalResponse = chain.proceed(chain.request());
        List<String> cookies = new ArrayList<>();
        Headers headers = originalResponse.headers();


        for (String key : headers.names()) {
            if (key.contains("C_")) {
                cookies.add(headers.get(key));
            }
        }

        Log.e("Received Cookie Headers", headers.names().toString());

        /*
            Only update the stored cookies when the response carried any.
         */
        if (!cookies.isEmpty()) {
            List<String> oldCookies = new ArrayList<>(Preferences.getPreferences().getStringSet("Cookie", new HashSet<>()));

            List<String> existingCookies = new ArrayList<>();

            for (String cookie : cookies) {
                Log.e("=====COOKIIEESSS=====", cookie.split("=", 2)[0]);
                if (!isExpiredCookie(cookie)) {
                    existingCookies.add(filterCookie(cookie));
                } else {
                    String cookieToCheckInOld = filterCookie(cookie);
                    //if already exists in old cookies delete that
                    deleteSavedCookies(oldCookies, cookieToCheckInOld);
                }
            }
            Preferences.getPreferenceEditor().putStringSet("Cookie", replaceCookie(oldCookies, existingCookies)).apply();
        }


        return originalResponse;
    }

    /*
        Check to avoid expired cookies
        example =ice_rcu=; path=/; expires=Thu, 01-Jan-1970 00:00:10 GMT; secure;
        path=/; expires=Thu, 01-Jan-1970 00:00:10 GMT; secure; HttpOnly, ice_lastrequest=; path=/; expires=Thu, 01-Jan-1970 00:00:10 GMT; secure;
     */
    private boolean isExpiredCookie(String cookie) {
        return cookie.contains("01-Jan-1970");
    }

    /*
       Check to empty existing if cookie is deleted in response in loop before adding the new once
    */
    private void deleteSavedCookies(List<String> existedCookies, String filterCookie) {
        String cookieName = filterCookie.replaceFirst("=", "|").split(Pattern.quote("|"), 2)[0];
        for (int j = 0; j < existedCookies.size(); j++) {
            if (existedCookies.get(j).replaceFirst("=", "|").split(Pattern.quote("|"))[0].equals(cookieName)) {
                existedCookies.remove(j);
                break;
            }
        }
    }

    /*
    * Just to parse for the given cookies in the Http response
    * Method filter out only cookie value from the header string for example : JSESSIONID=SESSIONVALUE; Path=/occ/v2; secure; HttpOnly
    * this method will filter out JSESSIONID=SESSIONVALUE
    * */

    private String filterCookie(String cookie) {
        if (!TextUtils.isEmpty(cookie)) {
            String[] filterCookie = cookie.split("; ");
            if (filterCookie.length > 0) {
                return filterCookie[0];
            }
        }
        return "";
    }

    /*
    * Will append the latest cookies in the request
    * This method will find two sets of cookies first one is old and then
    * the newly saved and convert it into the hashMap
    * Than it will modify the string and append keys and value into the string to avoid duplication
    * */
    private HashSet<String> replaceCookie(List<String> oldCookies, List<String> existedCookies) {
        Map<String, String> cookieMap = new HashMap<>();
        HashSet<String> newPreferences = new HashSet<>();

        if (!oldCookies.isEmpty())
            cookieMap = convertToMap(oldCookies);


        for (int index = 0; index < existedCookies.size(); index++) {
            String values[] = existedCookies.get(index).replaceFirst("=", "|").split(Pattern.quote("|"), 2);
            String value = "";
            if (values.length > 1) {
                value = values[1];
            }
            if (values.length > 0)
                cookieMap.put(values[0], value);
        }

        for (String key : cookieMap.keySet()) {
            String appendedString = key + "=" + cookieMap.get(key);
            if (!TextUtils.isEmpty(key)) {
                newPreferences.add(appendedString);
            }
        }

        return newPreferences;
    }

    /*
    * This method will convert the list into the hashMap
    * params oldCookies : list of old cookies already present in the preferences
    *
    * */
    private HashMap<String, String> convertToMap(List<String> oldCookies) {
        HashMap<String, String> map = new HashMap<>();
        for (int index = 0; index < oldCookies.size(); index++) {
            String values[] = oldCookies.get(index).replaceFirst("=", "|").split(Pattern.quote("|"), 2);

            String value = "";
            if (values.length > 1) {
                value = values[1];
            }
            if (values.length > 0)
                map.put(values[0], value);
        }
        return map;
    }
}
