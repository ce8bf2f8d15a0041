/*
 * Holds the string keys under which cached data is stored, reached through getters on the static
 * Companion instance. The fields are private and assigned once in the static initializer, so every
 * getter returns a fixed value. CacheManager.clearCache uses the home, common-API and social-login
 * keys.
 */
package com.lansanor.agilepro.utils;

import kotlin.jvm.internal.DefaultConstructorMarker;
public final class CacheConstant {

    /**
     * Single shared accessor instance, built with a null marker through the public constructor.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Left unassigned here and set in the static block, which runs before any getter can be
     * called.
     */
    private static final String CACHE_LAST_24_HOUR_API;
    private static final String CACHE_LAST_25_API;
    private static final String CACHE_WISH_LIST_API;
    private static final String COMMON_API_DATA;
    private static final String GUEST_BILLING_ADDRESS;
    private static final String GUEST_SHIPPING_ADDRESS;
    private static final String HOME_DATA;
    private static final String REQUEST_SOCIAL_LOGIN;

    public static final class Companion {

        private Companion() {
        }

        public final String getCACHE_LAST_24_HOUR_API() {
            return CacheConstant.CACHE_LAST_24_HOUR_API;
        }

        public final String getCACHE_LAST_25_API() {
            return CacheConstant.CACHE_LAST_25_API;
        }

        public final String getCACHE_WISH_LIST_API() {
            return CacheConstant.CACHE_WISH_LIST_API;
        }

        public final String getCOMMON_API_DATA() {
            return CacheConstant.COMMON_API_DATA;
        }

        public final String getGUEST_BILLING_ADDRESS() {
            return CacheConstant.GUEST_BILLING_ADDRESS;
        }

        public final String getGUEST_SHIPPING_ADDRESS() {
            return CacheConstant.GUEST_SHIPPING_ADDRESS;
        }

        public final String getHOME_DATA() {
            return CacheConstant.HOME_DATA;
        }

        public final String getREQUEST_SOCIAL_LOGIN() {
            return CacheConstant.REQUEST_SOCIAL_LOGIN;
        }

        /**
         * The marker argument is ignored; this overload only delegates to the private constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    static {
        // Most stored values equal their field names; the wish-list, last-25 and last-24-hour keys
        // differ.
        GUEST_SHIPPING_ADDRESS = "GUEST_SHIPPING_ADDRESS";
        GUEST_BILLING_ADDRESS = "GUEST_BILLING_ADDRESS";
        HOME_DATA = "HOME_DATA";
        COMMON_API_DATA = "COMMON_API_DATA";
        CACHE_WISH_LIST_API = "WISH_LIST_DATA";
        CACHE_LAST_25_API = "LAST_25_DATA";
        CACHE_LAST_24_HOUR_API = "LAST_24_HOUR_DATA";
        // This key is lowercase, unlike the others, so lookups must use the getter rather than
        // retyping the name.
        REQUEST_SOCIAL_LOGIN = "request_social_login";
    }
}
