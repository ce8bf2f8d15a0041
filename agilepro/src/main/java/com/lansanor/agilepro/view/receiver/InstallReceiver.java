/*
 * Turns an install referrer broadcast into a deep link into the app. onReceive URL-decodes the
 * "referrer" extra, reads its leading path and query, and maps the path to a numeric page type.
 * goToApp then starts the splash screen with that page type and an optional parameter string as
 * extras. If decoding throws, nothing is launched.
 */
package com.lansanor.agilepro.view.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.lansanor.agilepro.view.splash.ActSplash;

import java.net.URLDecoder;

public class InstallReceiver extends BroadcastReceiver {


    /**
     * Page types 1, 2, 4, 5 and 6 carry strParamData, type 3 carries only its type, and any other
     * value is sent as type 0 with no parameters.
     */
    private void goToApp(Context context, int pageType, String strParamData) {
        Intent restartIntent = new Intent(context, ActSplash.class);
        // NEW_TASK is needed because a receiver context is not an activity, and CLEAR_TASK makes
        // the splash screen the root of a fresh task.
        restartIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        if (pageType == 1) {
            restartIntent.putExtra("extraDeepLinkingPageType", 1);
            restartIntent.putExtra("extraDeepLinkingPageParams", strParamData);
        } else if (pageType == 4) {
            restartIntent.putExtra("extraDeepLinkingPageType", 4);
            restartIntent.putExtra("extraDeepLinkingPageParams", strParamData);
        } else if (pageType == 2) {
            restartIntent.putExtra("extraDeepLinkingPageType", 2);
            restartIntent.putExtra("extraDeepLinkingPageParams", strParamData);
        } else if (pageType == 3) {
            restartIntent.putExtra("extraDeepLinkingPageType", 3);
        } else if (pageType == 5) {
            restartIntent.putExtra("extraDeepLinkingPageType", 5);
            restartIntent.putExtra("extraDeepLinkingPageParams", strParamData);
        } else if (pageType == 6) {
            restartIntent.putExtra("extraDeepLinkingPageType", 6);
            restartIntent.putExtra("extraDeepLinkingPageParams", strParamData);
        } else {
            restartIntent.putExtra("extraDeepLinkingPageType", 0);
        }
        context.startActivity(restartIntent);
    }


    private static final String DEEP_LINKING_PLP_PATH_APP = "list";

    private static final String DEEP_LINKING_PDP_PATH_APP = "details";

    private static final String DEEP_LINKING_WATCH_TV_PATH_APP = "watchtv";

    private static final String DEEP_LINKING_RA_PLP_PATH_APP = "auctionlist";

    private static final String DEEP_LINKING_RA_PDP_PATH_APP = "auctiondetails";

    @Override
    public void onReceive(Context context, Intent intent) {
        String referrerString = intent.getStringExtra("referrer");
        Log.i("Storefront", "APP INSTALLED");
        String param = null;
        try {
            // On any exception the error is logged and param stays null, so the null check below
            // skips all navigation.
            param = URLDecoder.decode(referrerString, "UTF-8");
        } catch (Exception e) {
            Log.e(toString(), "Error DL = " + e);
        }
        if (param != null) {
            Log.i("Storefront", "Received the following intent : " + param);
            // The Uri is built from the full decoded string before the query is cut off, so the
            // query lookups below still work; for example, "details?product=123" gives product
            // "123" and then path "details", which calls goToApp(context, 2, "123").
            Uri uri = Uri.parse("https://www.storefront.example/" + param);
            // Only the text before the first '?' is compared, case-insensitively, with the path
            // constants.
            if (param.contains("?"))
                param = param.substring(0, param.indexOf('?'));
            if (param.equalsIgnoreCase(DEEP_LINKING_PLP_PATH_APP)) {
                String queryString = uri.getEncodedQuery();
                String searchqueryString = null;
                try {
                    searchqueryString = uri.getQueryParameter("search");
                } catch (Exception e) {
                    Log.e("Storefront", "" + e);
                }

                // A search parameter takes precedence and opens page type 4; otherwise the whole
                // encoded query is passed with page type 1.
                if (searchqueryString != null) {
                    goToApp(context, 4, searchqueryString);
                } else {
                    goToApp(context, 1, queryString);
                }

            } else if (param.equalsIgnoreCase(DEEP_LINKING_PDP_PATH_APP)) {
                goToApp(context, 2, uri.getQueryParameter("product"));

            } else if (param.equalsIgnoreCase(DEEP_LINKING_WATCH_TV_PATH_APP)) {
                goToApp(context, 3, null);
            } else if (param.equalsIgnoreCase(DEEP_LINKING_RA_PLP_PATH_APP)) {
                goToApp(context, 5, uri.getEncodedQuery());

            } else if (param.equalsIgnoreCase(DEEP_LINKING_RA_PDP_PATH_APP)) {
                goToApp(context, 6, uri.getQueryParameter("product"));

            } else {
                // An unrecognised path still opens the app, with page type 0.
                goToApp(context, 0, null);
            }
        }
    }

}
