package com.lansanor.agilepro.networking.service;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the Retrofit clients of the app: the shop API client (getHTTPClient), the one built for
 * the host a screen names (setHTTPSClientnew / getHTTPSClient) and the Dynamic Yield client.
 * Every client sends the saved cookies and headers and saves the cookies the server sets.
 *
 * The hosts named in the code stay as written; the one setting {@link #API_BASE_URL_PROPERTY}
 * (a system property, by default the shop API stand-in on this machine) is where every one of
 * them is reached. An empty value uses the host the code names.
 */
public final class RESTClientAPI {

    public static final String API_BASE_URL_PROPERTY = "agilepro.api.base_url";
    public static final String DEFAULT_API_BASE_URL = "http://127.0.0.1:8090/api/";

    private static final String SHOP_API_HOST = "https://p3api.store.example/api/";
    private static final String DY_API_HOST = "https://direct.dy-api.com/v2/";

    /**
     * Answers are handed to the callbacks on the main thread, as Retrofit does on a device (its
     * platform check does not see Android when the app runs on a plain JVM, under Robolectric).
     */
    private static final Executor MAIN_THREAD = command -> new Handler(Looper.getMainLooper()).post(command);

    private static Retrofit httpClientAPI;
    private static Retrofit httpsClientAPI;
    private static Retrofit dyClientAPI;
    private static Retrofit addressClientAPI;

    private RESTClientAPI() {
    }

    /** The base URL a request for hostInCode goes to. */
    public static String resolveBaseUrl(String hostInCode) {
        String url = System.getProperty(API_BASE_URL_PROPERTY, DEFAULT_API_BASE_URL);
        return url == null || url.isEmpty() ? hostInCode : url;
    }

    /**
     * The address a web page the code names is loaded from: with the setting, the stand-in serves
     * the outside sites' pages beside the shop API under web/&lt;host&gt;/ (https://giftcards.example/gift
     * is web/giftcards.example/gift); an empty setting loads the page itself.
     */
    public static String resolveWebUrl(String pageInCode) {
        String base = resolveBaseUrl(SHOP_API_HOST);
        okhttp3.HttpUrl page = pageInCode == null ? null : okhttp3.HttpUrl.parse(pageInCode);
        if (page == null || base.equals(SHOP_API_HOST)) {
            return pageInCode;
        }
        String query = page.encodedQuery() == null ? "" : "?" + page.encodedQuery();
        return okhttp3.HttpUrl.get(base).resolve("../web/" + page.host() + page.encodedPath() + query).toString();
    }

    public static synchronized Retrofit getHTTPClient(Context context) {
        // Built anew when the setting changed, so a changed base URL is where the next call goes.
        if (httpClientAPI == null || !httpClientAPI.baseUrl().toString().equals(resolveBaseUrl(SHOP_API_HOST))) {
            httpClientAPI = build(SHOP_API_HOST);
        }
        return httpClientAPI;
    }

    /** Builds the client for baseUrl, used by getHTTPSClient from then on. */
    public static synchronized void setHTTPSClientnew(String baseUrl) {
        httpsClientAPI = build(baseUrl);
    }

    public static synchronized Retrofit getHTTPSClient() {
        if (httpsClientAPI == null) {
            httpsClientAPI = build(SHOP_API_HOST);
        }
        return httpsClientAPI;
    }

    /** Dynamic Yield's service: with the setting, beside the shop API under dy/v2/ (the stand-in serves it there). */
    public static synchronized Retrofit getHTTPClientDY(Context context) {
        String base = resolveBaseUrl(DY_API_HOST);
        String url = base.equals(DY_API_HOST) ? base : okhttp3.HttpUrl.get(base).resolve("../dy/v2/").toString();
        if (dyClientAPI == null || !dyClientAPI.baseUrl().toString().equals(url)) {
            dyClientAPI = new Retrofit.Builder().baseUrl(url)
                    .addConverterFactory(GsonConverterFactory.create()).callbackExecutor(MAIN_THREAD).client(getOkHttpClient()).build();
        }
        return dyClientAPI;
    }

    /**
     * The address validation service. No host for it is named in the code: it is reached beside
     * the shop API, under address/ (the stand-in serves it there).
     */
    public static synchronized Retrofit getAddressClient() {
        String url = okhttp3.HttpUrl.get(resolveBaseUrl(SHOP_API_HOST)).resolve("../address/").toString();
        if (addressClientAPI == null || !addressClientAPI.baseUrl().toString().equals(url)) {
            addressClientAPI = new Retrofit.Builder().baseUrl(url)
                    .addConverterFactory(GsonConverterFactory.create()).callbackExecutor(MAIN_THREAD).client(getOkHttpClient()).build();
        }
        return addressClientAPI;
    }

    /** Cancels every running request of the map and empties it. */
    public static void stopRequest(Map<String, ? extends Call<?>> callMap) {
        if (callMap == null) {
            return;
        }
        for (Call<?> call : callMap.values()) {
            if (call != null) {
                call.cancel();
            }
        }
        callMap.clear();
    }

    static Retrofit build(String hostInCode) {
        return new Retrofit.Builder()
                .baseUrl(resolveBaseUrl(hostInCode))
                .addConverterFactory(GsonConverterFactory.create()).callbackExecutor(MAIN_THREAD)
                .client(getOkHttpClient())
                .build();
    }

    public static OkHttpClient getOkHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(new AddHeaderInterceptor());
        builder.addInterceptor(new AddCookiesInterceptor());
        builder.addInterceptor(new ReceivedCookiesInterceptor());
        builder.connectTimeout(3, TimeUnit.MINUTES);
        builder.writeTimeout(3, TimeUnit.MINUTES);
        builder.readTimeout(3, TimeUnit.MINUTES);
        return builder.build();
    }
}
