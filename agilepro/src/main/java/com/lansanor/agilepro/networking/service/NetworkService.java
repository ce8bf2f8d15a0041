package com.lansanor.agilepro.networking.service;

import retrofit2.Retrofit;

/**
 * The Retrofit client of the checkout screens (cart, addresses, cards, place order). It reaches
 * the same shop API as {@link RESTClientAPI#getHTTPClient} and, like it, is built anew when the
 * base URL setting changed.
 */
public final class NetworkService {

    private static final String CHECKOUT_API_HOST = "https://p3api.store.example/api/";

    private static Retrofit instance;

    private NetworkService() {
    }

    public static synchronized Retrofit getInstance() {
        if (instance == null || !instance.baseUrl().toString().equals(RESTClientAPI.resolveBaseUrl(CHECKOUT_API_HOST))) {
            instance = RESTClientAPI.build(CHECKOUT_API_HOST);
        }
        return instance;
    }
}
