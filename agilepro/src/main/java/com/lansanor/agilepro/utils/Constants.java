package com.lansanor.agilepro.utils;

import com.google.gson.JsonElement;

import org.json.JSONArray;

/** Names and the few pieces of state the screens share. */
public final class Constants {

    /** Preference key: the user signed in as a guest. */
    public static final String isguestlogin = "isguestlogin";
    /** Preference key of the e-mail a verification mail was last sent again to. */
    public static final String PREF_EMAIL_RESEND = "pref_email_resend";

    /** Dynamic Yield: the key of the app, its recommendation widgets and custom JSON names. */
    public static final String SECRET_KEY = "dy-secret-key";
    public static final String RCOM_WIDGET_ID = "1";
    public static final String DY_Recommendation = "Recommendation";
    public static final String DY_Recommendation_two = "Recommendation two";
    public static final String CUSTOMJSON_PDP_PROMOTIONBANNER = "PDP promotion banner";
    public static final String CUSTOMJSON_PDP_PROMOTIONBANNER_API = "pdp_promotion_banner";
    /** Marketing Cloud application key. */
    public static final String MCE_APP_KEY = "mce-app-key";

    /** "true" once the user closed the sign-in or sign-up screen. */
    public static String LOGIN_CLOSE = "false";
    public static String SIGNUP_CLOSE = "false";
    public static String LOGIN_EMAIL = "";

    /** The last auction message that arrived while its screen was away. */
    public static JsonElement pubnubMessage;
    /** The categories the user went through, for Dynamic Yield's page context. */
    public static JSONArray catData = new JSONArray();
    public static int MYBID_ITEMPOSITION = 0;
    public static int CURRENT_POSITION_LIVETV = 0;
    public static boolean IS_360_VIDEO_VIEW = false;
    public static boolean isfrompdp = false;
    public static boolean isAuctionBackicon = false;

    private static final String HOST_NAME = "https://www.store.example";

    private Constants() {
    }

    /** The web site the app's web views show; their cookies are set for it. */
    public static String getHostName() {
        return HOST_NAME;
    }
}
