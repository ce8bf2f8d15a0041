/*
 * Keeps sign-in details, device identity, cached category data and small UI flags as key/value
 * pairs in the SharedPreferences returned by Preferences.getPreferences(). Every public accessor
 * goes through the private get and put helpers, which return the given default on read and skip
 * the write whenever that call returns null, so callers need no null check of their own. The
 * auto-login password passes through EncryptDecryptUtils on its way in and out, and the category
 * list is stored as Gson JSON. logoutClearData removes the account-bound keys in one edit and
 * leaves the device and display settings in place.
 */
package com.lansanor.agilepro.utils;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.lansanor.agilepro.view.models.response.category.CategoryListResponseModel;

import java.security.GeneralSecurityException;
import java.util.HashSet;
import java.util.UUID;

/**
 * The signed-in user's state and the app's small settings, kept in the app preferences
 * (Preferences.getPreferences()). Reading before the preferences are opened gives the defaults.
 */
public final class LocalStorage {

    /** Most pieces of one product that one add to cart may ask for. */
    public static final int MAX_QUANTITY_IN_CART = 5;

    /**
     * Keys under which the values are stored; renaming one leaves data already saved under the old
     * name unreadable. The keys customerNo, Headers, Cookie and CartCount are written as literals
     * further down instead.
     */
    private static final String AUTO_LOGIN_EMAIL = "autoLoginEmail";
    private static final String AUTO_LOGIN_PASSWORD = "autoLoginPassword";
    private static final String GUEST_AUTO_LOGIN_EMAIL = "guestAutoLoginEmail";
    private static final String AUTH_TOKEN = "authToken";
    private static final String TOKEN_EXPIRED_TIME = "tokenExpiredTime";
    private static final String USER_ID = "userId";
    private static final String PIN_LOGIN = "isPinLogin";
    private static final String CANADA_USER = "isCanadaUser";
    private static final String PHONE_NUMBER = "phoneNumber";
    private static final String DEFAULT_SHIPPING = "defaultShipping";
    private static final String FAST_BUY_BUTTON_HIDDEN = "fastBuyButtonHidden";
    private static final String FAST_BUY_ENABLED = "fastBuyEnabled";
    private static final String BUDGET_LIMIT = "budgetLimitFlag";
    private static final String BUDGET_PAY_CAP_LIMIT = "budgetPayCapLimitFlag";
    private static final String DEVICE_ID = "deviceId";
    private static final String REGISTER_DEVICE_SUCCESS = "registerDeviceSuccess";
    private static final String GRID_HIDDEN = "gridHidden";
    private static final String BACK_TO_HOME = "backToHome";
    private static final String RATE_APP = "rateApp";
    private static final String SIGNUP_CALLBACK = "signupReleaseCallback";
    private static final String CATEGORY_LIST = "categoryList";
    private static final String CATEGORY_LIST_TIME = "categoryListTime";
    private static final String ONE_HOUR_LIMIT_TIME = "oneHourLimitTime";
    private static final String DAY_LIMIT_TIME = "twentyFourHourLimitTime";
    /**
     * Not a preference key: this is the fixed value that getChannelId hands out.
     */
    private static final String CHANNEL_ID = "android";

    private LocalStorage() {
    }

    /**
     * Looked up again on every call rather than cached, so preferences opened after class load are
     * still picked up.
     */
    private static SharedPreferences prefs() {
        return Preferences.getPreferences();
    }

    private static String getString(String key, String def) {
        return prefs() == null ? def : prefs().getString(key, def);
    }

    private static boolean getBoolean(String key, boolean def) {
        return prefs() == null ? def : prefs().getBoolean(key, def);
    }

    /**
     * apply() updates the in-memory map at once and writes to disk in the background, so a read
     * straight after this sees the new value.
     */
    private static void putString(String key, String value) {
        if (prefs() != null) {
            prefs().edit().putString(key, value).apply();
        }
    }

    private static void putBoolean(String key, boolean value) {
        if (prefs() != null) {
            prefs().edit().putBoolean(key, value).apply();
        }
    }

    private static void putLong(String key, long value) {
        if (prefs() != null) {
            prefs().edit().putLong(key, value).apply();
        }
    }

    public static String getAutoLoginEmail() {
        return getString(AUTO_LOGIN_EMAIL, "");
    }

    public static void setAutoLoginEmail(String email) {
        putString(AUTO_LOGIN_EMAIL, email);
    }

    /** The password for the silent re-login, kept encrypted; one kept before as typed reads as it is. */
    public static String getAutoLoginPassword() {
        String password = getString(AUTO_LOGIN_PASSWORD, "");
        // Any failure to decrypt, such as a value that was saved as plain text, falls back to
        // returning the stored string unchanged.
        try {
            return new EncryptDecryptUtils().decrypt(password);
        } catch (Exception e) {
            return password;
        }
    }

    public static void setAutoLoginPassword(String password) {
        try {
            // A null password is stored as null, which SharedPreferences treats as removing the
            // key. Encryption runs before the preferences check, so it can still throw when
            // nothing will be written; the checked GeneralSecurityException is rethrown as an
            // unchecked IllegalStateException.
            putString(AUTO_LOGIN_PASSWORD, password == null ? null : new EncryptDecryptUtils().encrypt(password));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void setGuestAutoLoginEmail(String email) {
        putString(GUEST_AUTO_LOGIN_EMAIL, email);
    }

    public static String getAuthToken() {
        // Unlike the email and customer number, which default to an empty string, a missing token
        // reads as null.
        return getString(AUTH_TOKEN, null);
    }

    public static void setAuthToken(String token) {
        putString(AUTH_TOKEN, token);
    }

    public static void setTokenExpiredTime(long time) {
        putLong(TOKEN_EXPIRED_TIME, time);
    }

    public static void setUserId(String userId) {
        putString(USER_ID, userId);
    }

    /** The signed-in customer's number, which the sign-in keeps as "customerNo" (the shop's "CN…", not the user id). */
    public static String getCustomerNumber() {
        // Stored under the literal key customerNo, the same literal that logoutClearData removes.
        return getString("customerNo", "");
    }

    public static void setIspinLogin(boolean isPinLogin) {
        putBoolean(PIN_LOGIN, isPinLogin);
    }

    public static boolean iscanadauser() {
        return getBoolean(CANADA_USER, false);
    }

    public static void setiscanadauser(boolean canadaUser) {
        putBoolean(CANADA_USER, canadaUser);
    }

    public static boolean hasPhoneNumber() {
        // The stored number, or an empty string when none is stored, is passed to
        // Validation.isEmptyStringValidated, and that answer is returned as is.
        return Validation.isEmptyStringValidated(getString(PHONE_NUMBER, ""));
    }

    public static void setPhoneNumber(String phoneNumber) {
        putString(PHONE_NUMBER, phoneNumber);
    }

    public static void setdefaultshipping(String shippingId) {
        putString(DEFAULT_SHIPPING, shippingId);
    }

    public static boolean isFastButtonHidden() {
        return getBoolean(FAST_BUY_BUTTON_HIDDEN, false);
    }

    public static void setFastBuyButtonHidden(boolean hidden) {
        putBoolean(FAST_BUY_BUTTON_HIDDEN, hidden);
    }

    public static void setFastBuyEnabled(boolean enabled) {
        putBoolean(FAST_BUY_ENABLED, enabled);
    }

    public static void setBudgetLimitFlag(boolean flag) {
        putBoolean(BUDGET_LIMIT, flag);
    }

    public static boolean isBudgetPayCapLimitFlag() {
        return getBoolean(BUDGET_PAY_CAP_LIMIT, false);
    }

    public static void setBudgetPayCapLimitFlag(boolean flag) {
        putBoolean(BUDGET_PAY_CAP_LIMIT, flag);
    }

    /** A random id made on first use and kept, the id the app registers for notifications. */
    public static String getDeviceId() {
        String id = getString(DEVICE_ID, null);
        // The first call saves a new random UUID and later calls read it back. While no
        // preferences are open nothing is saved, so each such call returns a different id.
        if (id == null) {
            id = UUID.randomUUID().toString();
            putString(DEVICE_ID, id);
        }
        return id;
    }

    public static String getChannelId() {
        return CHANNEL_ID;
    }

    public static void setRegisterDeviceSuccess(boolean success) {
        putBoolean(REGISTER_DEVICE_SUCCESS, success);
    }

    public static boolean isGridHidden() {
        return getBoolean(GRID_HIDDEN, false);
    }

    public static void setGridHidden(boolean hidden) {
        putBoolean(GRID_HIDDEN, hidden);
    }

    public static void setBackToHomeFlag(boolean flag) {
        putBoolean(BACK_TO_HOME, flag);
    }

    public static boolean hasRateApp() {
        return getBoolean(RATE_APP, false);
    }

    public static void setRateApp(boolean rated) {
        putBoolean(RATE_APP, rated);
    }

    public static void setsignupreeasereovcallback(String value) {
        putString(SIGNUP_CALLBACK, value);
    }

    public static void setOneHourLimitTime(long time) {
        putLong(ONE_HOUR_LIMIT_TIME, time);
    }

    public static void set24HourLimitTime(long time) {
        putLong(DAY_LIMIT_TIME, time);
    }

    public static void saveCategoryList(CategoryListResponseModel categoryList) {
        putString(CATEGORY_LIST, new Gson().toJson(categoryList));
    }

    public static CategoryListResponseModel getCategoryList() {
        String json = getString(CATEGORY_LIST, null);
        // Pairs with saveCategoryList; if nothing has been saved or no preferences are open, the
        // result is null. Saving a null model stores the JSON text "null", which Gson also reads
        // back as null.
        return json == null ? null : new Gson().fromJson(json, CategoryListResponseModel.class);
    }

    public static void saveCategoryListTimeLimit(long time) {
        putLong(CATEGORY_LIST_TIME, time);
    }

    public static boolean isMaxQuantityInCart(String sku, int quantity) {
        // True only above the limit: with MAX_QUANTITY_IN_CART at 5, a quantity of 5 gives false
        // and a quantity of 6 gives true.
        return quantity > MAX_QUANTITY_IN_CART;
    }

    /** Signs the user out: the sign-in, its token, headers and cookies are forgotten. */
    public static void logoutClearData() {
        if (prefs() == null) {
            return;
        }
        // All removals and resets go into one editor and one apply, so they take effect together.
        // The device id, registration result, Canada flag, grid, rating, fast-buy button
        // visibility, category cache and limit times are kept. Headers and Cookie are set to empty
        // sets and CartCount to 0 rather than removed.
        prefs().edit()
                .remove(AUTO_LOGIN_EMAIL)
                .remove(AUTO_LOGIN_PASSWORD)
                .remove(GUEST_AUTO_LOGIN_EMAIL)
                .remove(AUTH_TOKEN)
                .remove(TOKEN_EXPIRED_TIME)
                .remove(USER_ID)
                .remove("customerNo")
                .remove(PIN_LOGIN)
                .remove(PHONE_NUMBER)
                .remove(DEFAULT_SHIPPING)
                .remove(FAST_BUY_ENABLED)
                .remove(BUDGET_LIMIT)
                .remove(BUDGET_PAY_CAP_LIMIT)
                .putStringSet("Headers", new HashSet<String>())
                .putStringSet("Cookie", new HashSet<String>())
                .putInt("CartCount", 0)
                .apply();
    }
}
