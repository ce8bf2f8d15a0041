package com.quarinix.mobile.ecommercereferenceapp.service;

import okhttp3.logging.HttpLoggingInterceptor;

/*
 * Class is responsible for maintaining the logs of the api
 * Prints out the API Response as overview of call interaction and the exchange of data in either direction
 */
public final class APILogger {

    private static void APILogger() {

    }

    private static HttpLoggingInterceptor logger;

    public static HttpLoggingInterceptor getAPILogger() {
        if (logger == null) {
            logger = new HttpLoggingInterceptor();
            logger.setLevel(HttpLoggingInterceptor.Level.BODY);
            return logger;
        }
        return logger;
    }

}
