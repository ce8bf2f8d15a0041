/*
 * Stores values as Gson JSON strings in a private SharedPreferences file and reads them back by
 * key. with() must run before any other call, because every accessor goes through getPreferences,
 * which throws while the static preferences field is unset. Writes use apply(), which updates
 * memory at once and writes to disk in the background. Two helpers compose cache keys for product
 * lists and last-25 data.
 */
package com.lansanor.agilepro.utils;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class CacheManager {

    private static final String PREFERENCES_FILE_NAME = "Cache_ShopLc";

    /**
     * Shared by every caller; setPreferences replaces it for all of them.
     */
    public static SharedPreferences preferences;

    public static final CacheManager INSTANCE = new CacheManager();

    private CacheManager() {

    }

    /**
     * Parses into Object.class, so a JSON object comes back as a map and a number as a Double. The
     * cast to T is unchecked, and a mismatch surfaces where the caller uses the result. A missing
     * key gives null json, and Gson returns null for it.
     */
    public static final <T> T get(final String key) {
        String json = INSTANCE.getPreferences().getString(key, null);
        return (T) new GsonBuilder().create().fromJson(json, Object.class);
    }

    public static final void with(Application application) {
        INSTANCE.setPreferences(
                application.getSharedPreferences(
                        PREFERENCES_FILE_NAME,
                        Context.MODE_PRIVATE
                )
        );
    }

    /**
     * Putting null for a key removes that entry, so only these three keys are cleared; every other
     * cached key stays.
     */
    public final void clearCache() {
        getPreferences().edit().putString(CacheConstant.Companion.getHOME_DATA(), null).apply();
        getPreferences().edit().putString(CacheConstant.Companion.getCOMMON_API_DATA(), null).apply();
        getPreferences().edit().putString(CacheConstant.Companion.getREQUEST_SOCIAL_LOGIN(), null).apply();
    }
    /**
     * Returns null, not an empty list, when the key is absent. The parameterized type makes Gson
     * build elements of cls instead of maps.
     */
    public final <T> List<T> getList(final Class<T> cls, final String key) {
    String stringData = getPreferences().getString(key, null);
    if (stringData == null) {
        return null;
    }
    List<T> list = new GsonBuilder().create().fromJson(
            stringData,
            TypeToken.getParameterized(List.class, cls).getType()
    );

    return list;
}

    public final SharedPreferences getPreferences() {
        SharedPreferences sharedPreferences = preferences;
        if (sharedPreferences != null) {
            return sharedPreferences;
        }
        // Throws because the preferences were never set through with()
        Intrinsics.throwUninitializedPropertyAccessException("preferences");
        return null;
    }

    /**
     * For ("shoes", "price", "red", 2) this gives "shoes '_' price '_' red '_' 2", with spaces and
     * quotes kept literally; null parts become "null".
     */
    public final String productListCacheKey(final String categoryLink, final String sortBy, final String filterValue, final int page) {
        return categoryLink + " '_' " + sortBy + " '_' " + filterValue + " '_' " + page;
    }

    /**
     * A null object is serialized as the text "null", which reads back as null.
     */
    public final <T> void put(T object, String key) {
        String json = new GsonBuilder().create().toJson(object);
        getPreferences().edit().putString(key, json).apply();
    }

    public final <T> void putList(final List<? extends T> object, final String key) {
        final String cacheString = new GsonBuilder().create().toJson(object);
        getPreferences().edit().putString(key, cacheString).apply();
    }

    public final void setPreferences(SharedPreferences sharedPreferences) {
        preferences = sharedPreferences;
    }

    /**
     * For ("LAST_25_DATA", 25) this gives "LAST_25_DATA'_'25", without the spaces used in
     * productListCacheKey.
     */
    public final String shopLast25CacheKey(String key, int size) {
        return key + "'_'" + size;
    }
    /**
     * Typed read: Gson builds an instance of cls, and an absent key yields null.
     */
    public final <T> T get(final Class<T> cls, final String key) {
    String json = getPreferences().getString(key, null);
    return new GsonBuilder().create().fromJson(json, cls);
}
}
