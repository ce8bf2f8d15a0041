package com.lansanor.agilepro.networking.service;

import retrofit2.Retrofit;

/**
 * The Retrofit client of the checkout screens (cart, addresses, cards, place order). It reaches
 * the same shop API as {@link RESTClientAPI#getHTTPClient} and is built once.
 */
public final class NetworkService {

    private static final String CHECKOUT_API_HOST = "https://p3api.store.example/api/";

    private static Retrofit instance;

    private NetworkService() {
    }

    public static synchronized Retrofit getInstance() {
        if (instance == null) {
            instance = RESTClientAPI.build(CHECKOUT_API_HOST);
        }
        return instance;
    }
}
