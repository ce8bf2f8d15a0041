package com.quavavel.mobile.liquidationchannel.util;

import com.google.gson.JsonElement;

import org.json.JSONArray;

public final class Constants {

    /**
     * The storefront's web host, whose pages (cart, checkout, order receipt) open in web views.
     */
    public static final String HOST_NAME = "https://www.store.example";

    /**
     * Dynamic Yield recommendation widgets of the home page.
     */
    public static final String RCOM_WIDGET_ID = "rcom_widget";
    public static final String BESTSELLERS_WIDGET_ID = "bestsellers_widget";
    public static final String NEWARRIVALS_WIDGET_ID = "newarrivals_widget";
    public static final String TOPRATED_WIDGET_ID = "toprated_widget";

    /**
     * The app's Dynamic Yield key (the SDK is a stand-in that personalises nothing).
     */
    public static final String SECRET_KEY = "YOUR_DY_SECRET_KEY";

    /**
     * Names of the Dynamic Yield custom actions that carry the home titles and banners.
     */
    public static final String CUSTOMJSON_TITLENAME = "HomeTitles";
    public static final String CUSTOMJSON_BANNERNAME = "HomeBanners";

    /**
     * How long the home page waits before it refreshes the recent on-air items, in milliseconds.
     */
    public static final long ON_RECENT_REFRESH_TIME_INTERVAL = 60000;

    /**
     * Whether the set-password dialog offers to skip setting a password.
     */
    public static final boolean SKIP_PASSWORD = false;

    /**
     * The category path of the page being browsed, sent to Dynamic Yield as page context.
     */
    public static JSONArray catData;

    /**
     * An auction update that arrived while no auction list was showing; the next list shows it.
     */
    public static JsonElement pubnubMessage;

    private Constants() {
    }

    public static String getHostName() {
        return HOST_NAME;
    }
}
