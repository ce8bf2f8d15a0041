/*
 * Keeps the saved cookie store (the "Cookie" string set in Preferences) in step with the server's
 * answers. intercept runs the request first. It then takes the value of each response header whose
 * name contains "C_" as a cookie line. A line carrying the epoch-start expiry removes the saved
 * cookie of that name. Every other line is cut to its "name=value" part. replaceCookie merges
 * these over the saved set by name and writes the result back, one entry per name. An answer with
 * no such header leaves the store as it was.
 */
package com.lansanor.agilepro.networking.service;

import android.text.TextUtils;

import com.lansanor.agilepro.utils.Preferences;
import okhttp3.Response;
import okhttp3.Headers;
import okhttp3.Interceptor;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

public class ReceivedCookiesInterceptor implements Interceptor {

    /**
     * Splits each line at its first "=" only, so "C_a=1=2" gives key "C_a" and value "1=2". A line
     * without "=" maps to "". A later line with the same name overwrites an earlier one.
     */
    private HashMap<String, String> convertToMap(List<String> cookieList) {
        HashMap<String, String> cookieMap = new HashMap<>();

        for (int i = 0; i < cookieList.size(); i++) {
            String value = cookieList.get(i);
            value = value.replaceFirst("=", "|");
            String cookieMapValue = "";
            String[] cookieMapItemValue = value.split(Pattern.quote("|"), 2);
            if (cookieMapItemValue.length > 1) {
                cookieMapValue = cookieMapItemValue[1];
            }
            if (cookieMapItemValue.length > 0) {
                cookieMap.put(cookieMapItemValue[0], cookieMapValue);
            }

        }
        return cookieMap;
    }


    /**
     * Removes the first saved line whose name (the text before its first "=") equals the name of
     * cookieToDelete. The break ends the loop after that one removal, so it does not go on over
     * the shifted list.
     */
    private void deleteSavedCookies(List<String> cookieList, String cookieToDelete) {
        cookieToDelete = cookieToDelete.replaceFirst("=", "|");
        String[] cookieToDeleteArray = cookieToDelete.split(Pattern.quote("|"), 2);
        String cookieToDeleteKey = cookieToDeleteArray[0];
        for (int i = 0; i < cookieList.size(); i++) {
            String value = cookieList.get(i);
            value = value.replaceFirst("=", "|");
            String[] cookieMapItemValue = value.split(Pattern.quote("|"));
            String cookieMapKey = cookieMapItemValue[0];
            if (cookieMapKey.equals(cookieToDeleteKey)) {
                cookieList.remove(i);
                break;
            }
        }
    }

    /**
     * Keeps the part before the first "; ", e.g. "C_a=1; Path=/" gives "C_a=1". A header with no
     * "; " is kept whole.
     */
    private String filterCookie(String itrCookie) {
        String itrCookieFiltered = "";
        if (!TextUtils.isEmpty(itrCookie)) {
            String[] cookiesFiltered = itrCookie.split("; ");
            if (cookiesFiltered.length > 0) {
                itrCookieFiltered = cookiesFiltered[0];
            }
        }
        return itrCookieFiltered;
    }

    private boolean isExpiredCookie(String cookieValue) {
        // Only this exact expiry text marks a cookie as deleted; any other Expires value, even a
        // past one, counts as live.
        if (cookieValue.contains("01-Jan-1970")) {
            return true;
        }
        return false;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Response originalResponse = chain.proceed(chain.request());

        // Collect the values of all response headers whose name contains "C_"
        List<String> cookies = new ArrayList<String>();
        Headers headers = originalResponse.headers();
        for (String name : headers.names()) {
            // headers.get returns the last value for a name, so a header name that repeats adds
            // just one line.
            if (name.contains("C_")) {
                cookies.add(headers.get(name));
            }
        }

        if (!cookies.isEmpty()) {
            List<String> cookiesSaved = new ArrayList<>(Preferences.getPreferences().getStringSet("Cookie", new HashSet<String>()));
            List<String> newCookies = new ArrayList<>();
            for (String itrCookie : cookies) {
                if (!isExpiredCookie(itrCookie)) {
                    newCookies.add(filterCookie(itrCookie));
                } else {
                    // The saved entry of that name is dropped before the merge, and no new line
                    // brings it back.
                    deleteSavedCookies(cookiesSaved, filterCookie(itrCookie));
                }
            }

            Set<String> updatedCookies = replaceCookie(cookiesSaved, newCookies);
            Preferences.getPreferenceEditor().putStringSet("Cookie", updatedCookies).apply();
        }
        return originalResponse;
    }

    /**
     * The saved lines go into a map first and the new lines are put over them, so for a name in
     * both the new value wins.
     */
    private HashSet<String> replaceCookie(List<String> cookieList, List<String> cookiesSet) {
        Map<String, String> savedCookieMap = new HashMap<>();
        HashSet<String> savedCookieList = new HashSet<>();
        if (!cookieList.isEmpty()) {
            savedCookieMap = convertToMap(cookieList);
        }
        for (int i = 0; i < cookiesSet.size(); i++) {
            String value = cookiesSet.get(i);
            value = value.replaceFirst("=", "|");
            String cookieMapValue = "";
            String[] cookieMapItemValue = value.split(Pattern.quote("|"), 2);
            if (cookieMapItemValue.length > 1) {
                cookieMapValue = cookieMapItemValue[1];
            }
            if (cookieMapItemValue.length > 0) {
                savedCookieMap.put(cookieMapItemValue[0], cookieMapValue);
            }

        }

        // Each pair is rebuilt as "name=value". An empty name, as from a line starting with "=",
        // is dropped. The HashSet keeps no order.
        for (String key : savedCookieMap.keySet()) {
            String finalCookie = key + "=" + savedCookieMap.get(key);
            if (!TextUtils.isEmpty(key)) {
                savedCookieList.add(finalCookie);
            }
        }
        return savedCookieList;
    }
}
