/*
 * Keeps the signed-in user's session, credentials, profile and checkout flags, the device's ids
 * and a local cart in one preference store, each value under its own string key. Every getter
 * reads straight from the store with a fixed default (null for strings, false for booleans, 0 for
 * the auction count). Every setter writes one key and calls apply(). The cart is held as a JSON
 * map from sku to quantity, which Gson decodes and re-encodes on each change. Sign-out removes the
 * user's keys in one batch, while the device ids, the rate-app and back-to-home flags and the
 * category cache stay.
 */
package com.quavavel.mobile.liquidationchannel.util;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quarinix.mobile.ecommercereferenceapp.util.ClearLocalStorage;
import com.quarinix.mobile.ecommercereferenceapp.util.Preferences;
import com.quavavel.mobile.liquidationchannel.model.response.CategoryListResponseModel;

import java.util.HashMap;
import java.util.UUID;

/**
 * The signed-in user's data and the app's local flags, kept in the preference store of
 * {@link Preferences}. A user counts as signed in while an auth token and a "userId" are stored;
 * {@link #logoutClearData()} drops both with the rest of the user's data.
 */
public final class LocalStorage {

    /**
     * How many pieces of one product the cart may hold.
     */
    public static final int MAX_QUANTITY_IN_CART = 10;

    /**
     * The default address picked last on the checkout address page (held while the app runs).
     */
    public static String defaultaddressid = "";

    /**
     * These strings are the names stored on the device: renaming one leaves any value saved under
     * the old name unread, and any key left out of the removal list in logoutClearData survives
     * sign-out.
     */
    private static final String AUTH_TOKEN = "authToken";
    private static final String USER_ID = "userId";
    private static final String AUTO_LOGIN_EMAIL = "autoLoginEmail";
    private static final String AUTO_LOGIN_PASSWORD = "autoLoginPassword";
    private static final String AUTO_LOGIN_SOCIAL = "autoLoginSocial";
    private static final String DEVICE_ID = "deviceId";
    private static final String CHANNEL_ID = "channelId";
    private static final String GOOGLE_AD_ID = "googleAdId";
    private static final String PHONE_NUMBER = "phoneNumber";
    private static final String FAST_BUY_ENABLED = "fastBuyEnabled";
    private static final String FAST_BUY_BUTTON_HIDDEN = "fastBuyButtonHidden";
    private static final String BUDGET_LIMIT_FLAG = "budgetLimitFlag";
    private static final String BUDGET_PAY_CAP_LIMIT_FLAG = "budgetPayCapLimitFlag";
    private static final String DEFAULT_SHIPPING = "defaultShipping";
    private static final String BILLING_ADDRESS = "billingAddress";
    private static final String RATE_APP = "rateApp";
    private static final String REGISTER_DEVICE_SUCCESS = "registerDeviceSuccess";
    private static final String PAY_NOW_CLICKED = "payNowClicked";
    private static final String TOTAL_AUCTIONS_WIN = "totalAuctionsWin";
    private static final String BACK_TO_HOME_FLAG = "backToHomeFlag";
    private static final String PRODUCTS_CART = "productsCart";
    private static final String CATEGORY_LIST = "categoryList";
    private static final String CATEGORY_LIST_TIME_LIMIT = "categoryListTimeLimit";

    /**
     * The class holds only static members; the private constructor keeps it from being
     * instantiated.
     */
    private LocalStorage() {
    }

    /**
     * Every read and write goes through the store that Preferences holds; the Application's
     * onCreate sets it up with initPreferences before any activity starts.
     */
    private static SharedPreferences preferences() {
        return Preferences.getPreferences();
    }

    private static SharedPreferences.Editor editor() {
        return Preferences.getPreferenceEditor();
    }

    /* sign-in */

    public static String getAuthToken() {
        return preferences().getString(AUTH_TOKEN, null);
    }

    /**
     * apply() changes the in-memory values at once and writes to disk in the background, so a
     * getter called right after this sees the new value.
     */
    public static void setAuthToken(String authToken) {
        editor().putString(AUTH_TOKEN, authToken).apply();
    }

    public static String getUserId() {
        return preferences().getString(USER_ID, null);
    }

    public static void setUserId(String userId) {
        editor().putString(USER_ID, userId).apply();
    }

    public static String getAutoLoginEmail() {
        return preferences().getString(AUTO_LOGIN_EMAIL, null);
    }

    public static void setAutoLoginEmail(String email) {
        editor().putString(AUTO_LOGIN_EMAIL, email).apply();
    }

    public static String getAutoLoginPassword() {
        return preferences().getString(AUTO_LOGIN_PASSWORD, null);
    }

    public static void setAutoLoginPassword(String password) {
        editor().putString(AUTO_LOGIN_PASSWORD, password).apply();
    }

    /**
     * The social network the user signed in with ("facebook" ...), or null for e-mail sign-in.
     */
    public static String getAutoLoginSocial() {
        // This stays null until a social sign-in stores a name, and it goes back to null after
        // sign-out removes the key.
        return preferences().getString(AUTO_LOGIN_SOCIAL, null);
    }

    public static void setAutoLoginSocial(String social) {
        editor().putString(AUTO_LOGIN_SOCIAL, social).apply();
    }

    /**
     * Signs the user out on this device: the session, the credentials and every flag that belongs
     * to the user go; the device's own ids and the cached categories stay.
     */
    public static void logoutClearData() {
        // The shared library's own sign-out cleanup runs first; the keys this class owns are then
        // cleared below.
        ClearLocalStorage.logoutClearData();
        // defaultaddressid lives only in process memory, not in the store, so it is reset here
        // separately from the removals.
        defaultaddressid = "";
        // All the removals sit on one editor and take effect together with the single apply() at
        // the end.
        editor().remove(AUTH_TOKEN)
                .remove(USER_ID)
                .remove(AUTO_LOGIN_EMAIL)
                .remove(AUTO_LOGIN_PASSWORD)
                .remove(AUTO_LOGIN_SOCIAL)
                .remove(PHONE_NUMBER)
                .remove(FAST_BUY_ENABLED)
                .remove(FAST_BUY_BUTTON_HIDDEN)
                .remove(BUDGET_LIMIT_FLAG)
                .remove(BUDGET_PAY_CAP_LIMIT_FLAG)
                .remove(DEFAULT_SHIPPING)
                .remove(BILLING_ADDRESS)
                .remove(REGISTER_DEVICE_SUCCESS)
                .remove(PAY_NOW_CLICKED)
                .remove(TOTAL_AUCTIONS_WIN)
                .remove(PRODUCTS_CART)
                .apply();
    }

    /* device */

    /**
     * An id made for this installation on first use and kept from then on.
     */
    public static String getDeviceId() {
        // On the first call nothing is stored, so a random UUID is made and saved; later calls
        // return that same string, even after sign-out, because logoutClearData does not remove
        // DEVICE_ID.
        String deviceId = preferences().getString(DEVICE_ID, null);
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString();
            editor().putString(DEVICE_ID, deviceId).apply();
        }
        return deviceId;
    }

    public static String getChannelId() {
        return preferences().getString(CHANNEL_ID, null);
    }

    public static void setChannelId(String channelId) {
        editor().putString(CHANNEL_ID, channelId).apply();
    }

    public static String getGoogleAdId() {
        return preferences().getString(GOOGLE_AD_ID, null);
    }

    public static void setGoogleAdId(String googleAdId) {
        editor().putString(GOOGLE_AD_ID, googleAdId).apply();
    }

    public static boolean isRegisterDeviceSuccess() {
        // This is false until registration is recorded and false again after sign-out, because its
        // key is in the removal list.
        return preferences().getBoolean(REGISTER_DEVICE_SUCCESS, false);
    }

    public static void setRegisterDeviceSuccess(boolean success) {
        editor().putBoolean(REGISTER_DEVICE_SUCCESS, success).apply();
    }

    /* profile */

    public static String getPhoneNumber() {
        return preferences().getString(PHONE_NUMBER, null);
    }

    public static void setPhoneNumber(String phoneNumber) {
        editor().putString(PHONE_NUMBER, phoneNumber).apply();
    }

    public static boolean hasPhoneNumber() {
        // Both a null and an empty stored number count as no phone number.
        return !TextUtils.isEmpty(getPhoneNumber());
    }

    public static boolean hasBillingAddress() {
        // This is only a stored flag saying an address exists; no address data is kept under this
        // key.
        return preferences().getBoolean(BILLING_ADDRESS, false);
    }

    public static void setBillingAddress(boolean hasBillingAddress) {
        editor().putBoolean(BILLING_ADDRESS, hasBillingAddress).apply();
    }

    public static String getdefaultshipping() {
        return preferences().getString(DEFAULT_SHIPPING, null);
    }

    public static void setdefaultshipping(String shippingMethod) {
        editor().putString(DEFAULT_SHIPPING, shippingMethod).apply();
    }

    /* fast buy and budget pay */

    public static boolean isFastBuyEnabled() {
        return preferences().getBoolean(FAST_BUY_ENABLED, false);
    }

    public static void setFastBuyEnabled(boolean enabled) {
        editor().putBoolean(FAST_BUY_ENABLED, enabled).apply();
    }

    public static boolean isFastButtonHidden() {
        return preferences().getBoolean(FAST_BUY_BUTTON_HIDDEN, false);
    }

    public static void setFastBuyButtonHidden(boolean hidden) {
        editor().putBoolean(FAST_BUY_BUTTON_HIDDEN, hidden).apply();
    }

    /**
     * True once the budget pay cap was fetched for the signed-in user.
     */
    public static boolean isBudgetLimitSet() {
        return preferences().getBoolean(BUDGET_LIMIT_FLAG, false);
    }

    public static void setBudgetLimitFlag(boolean set) {
        editor().putBoolean(BUDGET_LIMIT_FLAG, set).apply();
    }

    public static boolean isBudgetPayCapLimitFlag() {
        return preferences().getBoolean(BUDGET_PAY_CAP_LIMIT_FLAG, false);
    }

    public static void setBudgetPayCapLimitFlag(boolean capReached) {
        editor().putBoolean(BUDGET_PAY_CAP_LIMIT_FLAG, capReached).apply();
    }

    /* auctions */

    public static boolean isPayNowClicked() {
        return preferences().getBoolean(PAY_NOW_CLICKED, false);
    }

    public static void setPayNowClicked(boolean clicked) {
        editor().putBoolean(PAY_NOW_CLICKED, clicked).apply();
    }

    public static int getTotalAuctionsWin() {
        // Returns 0 when nothing is stored, which includes the time after sign-out removes the
        // key.
        return preferences().getInt(TOTAL_AUCTIONS_WIN, 0);
    }

    public static void setTotalAuctionsWin(int total) {
        editor().putInt(TOTAL_AUCTIONS_WIN, total).apply();
    }

    /* app */

    public static boolean hasRateApp() {
        // The rate-app flag is not cleared on sign-out, so once set it holds for every later user
        // on this device.
        return preferences().getBoolean(RATE_APP, false);
    }

    public static void setRateApp(boolean rated) {
        editor().putBoolean(RATE_APP, rated).apply();
    }

    public static void setBackToHomeFlag(boolean backToHome) {
        editor().putBoolean(BACK_TO_HOME_FLAG, backToHome).apply();
    }

    public static void saveCategoryList(CategoryListResponseModel categoryList) {
        // The whole response is stored as one JSON string; the time that goes with it is saved
        // separately through saveCategoryListTimeLimit.
        editor().putString(CATEGORY_LIST, new Gson().toJson(categoryList)).apply();
    }

    public static void saveCategoryListTimeLimit(long savedAt) {
        editor().putLong(CATEGORY_LIST_TIME_LIMIT, savedAt).apply();
    }

    /* the local copy of the cart: quantity per sku */

    private static HashMap<String, Integer> getProductsCart() {
        // json is null when no cart is stored, including after setProductsCart(null) or sign-out.
        String json = preferences().getString(PRODUCTS_CART, null);
        HashMap<String, Integer> cart = json == null ? null
                : new Gson().<HashMap<String, Integer>>fromJson(json, new TypeToken<HashMap<String, Integer>>() { }.getType());
        // Gson can also yield null, and either way callers get an empty map they can modify, never
        // null.
        return cart == null ? new HashMap<>() : cart;
    }

    /**
     * Replaces the local cart; null empties it.
     */
    public static void setProductsCart(HashMap<String, Integer> productsCart) {
        if (productsCart == null) {
            // The key is removed rather than an empty map stored; getProductsCart then supplies an
            // empty map.
            editor().remove(PRODUCTS_CART).apply();
        } else {
            editor().putString(PRODUCTS_CART, new Gson().toJson(productsCart)).apply();
        }
    }

    /**
     * Adds the quantity to what the local cart holds of the sku.
     */
    public static void addProductToCart(String sku, int quantity) {
        // The whole map is read, changed and written back. For example, an sku holding 3 with
        // quantity 2 stores 5. The sum is not capped here; isMaxQuantityInCart is the separate
        // check.
        HashMap<String, Integer> cart = getProductsCart();
        Integer inCart = cart.get(sku);
        cart.put(sku, (inCart == null ? 0 : inCart) + quantity);
        setProductsCart(cart);
    }

    /**
     * True when adding the quantity would take the sku past {@link #MAX_QUANTITY_IN_CART}.
     */
    public static boolean isMaxQuantityInCart(String sku, int quantity) {
        Integer inCart = getProductsCart().get(sku);
        // An sku not yet in the cart counts as 0. With 8 in the cart, quantity 2 gives 10, which
        // is not over the limit, so the result is false; quantity 3 gives 11, so the result is
        // true.
        return (inCart == null ? 0 : inCart) + quantity > MAX_QUANTITY_IN_CART;
    }
}
