/*
 * Builds the Retrofit instances the app's services are created from; each decodes JSON with Gson
 * and delivers callbacks on the main thread. The base URL must be set through setBaseURL before
 * getHTTPClient or setHTTPSClient. Those two share one cached instance: whichever of them first
 * runs with a URL set builds it, and getHTTPSClient only returns that cache. getCustomOkHttpClient
 * adds the header, cookie and logging interceptors and, on API 16 to 21, turns on TLS 1.2 through
 * enableTls12OnPreLollipop and Tls12SocketFactory. getRestClient and getAddressRestClient build a
 * fresh instance against a fixed host on every call and store it in a second field.
 */
package com.quarinix.mobile.ecommercereferenceapp.service;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.quarinix.mobile.ecommercereferenceapp.util.Validation;

import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;
import okhttp3.TlsVersion;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/*
 * API LEVEL < 22
 * TLS version 1.2 has to be explicitly set to the client
 * CA certificate will not be parsed by the client which leads to failure of the client
 * */

public final class RESTClientAPI
{
    /**
     * Null until setBaseURL runs; while it is null, the two cached-client builders return without
     * building anything.
     */
    private static String baseURL;
    /**
     * Shared cache of getHTTPClient, setHTTPSClient and getHTTPSClient. No method in this class
     * resets it, so a later base URL cannot reach a client that is already built.
     */
    private static Retrofit httpClientAPI;
    /**
     * Overwritten by every call of getRestClient or getAddressRestClient, so it holds whichever of
     * them ran last.
     */
    private static Retrofit retrofit;
    /**
     * Answers are handed to the main thread, as Retrofit does on Android; named here so that a JVM
     * Retrofit does not take for Android (Robolectric's) does the same.
     */
    private static final Executor MAIN_THREAD = command -> new Handler(Looper.getMainLooper()).post(command);


    private RESTClientAPI() {}

    private static String getBaseURL() {
        return baseURL;
    }

    /**
     * Only the first non-blank value sticks: once the stored value passes isEmptyStringValidated,
     * later calls return early. A null or blank stored value can still be replaced by the next
     * call.
     */
    public static void setBaseURL(String url) {
        if (Validation.isEmptyStringValidated(baseURL))
            return;
        baseURL = url;
    }

    /**
     * Returns null while no base URL is set and caches nothing, so a call made after setBaseURL
     * can still build. Once built, the same instance comes back even if setHTTPSClient is called
     * later.
     */
    public static Retrofit getHTTPClient() {
        if (httpClientAPI == null) {
            String baseURL = getBaseURL();
            if (baseURL == null) {
                return null;
            }
            // This client has only the host interceptor, with OkHttp's default timeouts and TLS
            // setup.
            httpClientAPI = new Retrofit.Builder()
                    .baseUrl(baseURL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(MAIN_THREAD)
                    .client(new OkHttpClient.Builder().addInterceptor(new ApiHostInterceptor()).build())
                    .build();
        }
        return httpClientAPI;
    }

    /**
     * Does nothing if a client is already cached or no base URL is set. Otherwise it caches a
     * client built on getCustomOkHttpClient, which getHTTPSClient and getHTTPClient then both
     * return.
     */
    public static void setHTTPSClient(Context context, SSLContext sslContext) {
        if (httpClientAPI == null) {
            String baseURL = getBaseURL();
            if (baseURL == null)
                return;
        httpClientAPI = new Retrofit.Builder()
                .baseUrl(baseURL)
                .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(MAIN_THREAD)
                .client(getCustomOkHttpClient(context))
                .build();
        }
    }

    /**
     * Null until getHTTPClient or setHTTPSClient has built the cache.
     */
    public static Retrofit getHTTPSClient() {
        return httpClientAPI;
    }

   /*
   If Request is Secured request
    */
    private static OkHttpClient getSafeOkHttpClient(SSLContext sslContext) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.socketFactory(sslContext.getSocketFactory());

        return builder.build();
    }

    /*
    If Request is Another Company Source
    No need to specify Certificate for Not Secured Request
     */

    public static OkHttpClient getCustomOkHttpClient(Context context) {
        try {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();

            // OkHttp runs application interceptors in the order added on the way out and in
            // reverse on the way back. So the logger sees the request after the host interceptor,
            // and the response after the cookie and header interceptors.
            builder.addInterceptor(new ApiHostInterceptor());
            builder.addInterceptor(APILogger.getAPILogger());
            builder.addInterceptor(new AddHeaderInterceptor());
            builder.addInterceptor(new AddCookiesInterceptor());
            builder.addInterceptor(new ReceivedCookiesInterceptor());

            // Three minutes each for connecting, writing and reading.
            builder.connectTimeout(3, TimeUnit.MINUTES);
            builder.writeTimeout(3, TimeUnit.MINUTES);
            builder.readTimeout(3, TimeUnit.MINUTES);

            // Changes this same builder only on API 16 to 21 and returns it.
            OkHttpClient.Builder okBuilder = enableTls12OnPreLollipop(builder);
            return okBuilder.build();
        } catch (Exception e) {
            // Any failure leaves as an unchecked RuntimeException wrapping the cause.
            throw new RuntimeException(e);
        }
    }

    public static OkHttpClient.Builder enableTls12OnPreLollipop(OkHttpClient.Builder client) {
        // JELLY_BEAN is 16 and LOLLIPOP_MR1 is 22, so the range is API 16 to 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN &&
                Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1) {
            try {
                SSLContext sc = SSLContext.getInstance("TLSv1.2");
                // Null managers and null random select the platform defaults, so the system CAs
                // are still trusted.
                sc.init(null, null, null);
                client.sslSocketFactory(new Tls12SocketFactory(sc.getSocketFactory()));

                ConnectionSpec cs = new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                        .tlsVersions(TlsVersion.TLS_1_2)
                        .build();

                // OkHttp tries the specs in order: TLS 1.2 with modern ciphers first, then the
                // compatible set, with cleartext allowed for http URLs.
                List<ConnectionSpec> specs = new ArrayList<>();
                specs.add(cs);
                specs.add(ConnectionSpec.COMPATIBLE_TLS);
                specs.add(ConnectionSpec.CLEARTEXT);

                client.connectionSpecs(specs);
            } catch (Exception exc) {
                // A failure is only logged. The builder is still returned, keeping whatever was
                // set before the exception.
                Log.e("OkHttpTLSCompat", "Error while setting TLS 1.2", exc);
            }
        }

        return client;
    }

    /**
     * Cancels every call in the map, then empties the map.
     */
    public static void stopRequest(HashMap<String, Call> callMap) {
        for (Object key : callMap.keySet()) {
            Call call = callMap.get(key);
            call.cancel();
        }
        callMap.clear();
    }


    /**
     * Builds a new OkHttp client and a new Retrofit on every call against a fixed host. It logs
     * full bodies and uses 10-minute connect and read timeouts; the write timeout stays at
     * OkHttp's default.
     */
    public static Retrofit getRestClient()
    {
        // change your base URL
        // only path to which you are trying to reach the JSON response

        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        httpClient.addInterceptor(new ApiHostInterceptor());
        httpClient.addInterceptor(loggingInterceptor);

        httpClient.connectTimeout(10, TimeUnit.MINUTES);
        httpClient.readTimeout(10, TimeUnit.MINUTES);

        retrofit = new Retrofit.Builder().
                addConverterFactory(GsonConverterFactory.create()).callbackExecutor(MAIN_THREAD).
                client(httpClient.build())
                .baseUrl("http://203.0.113.10:551/")
                .build();
        return retrofit;
    }

    /**
     * Relies on getRestClient assigning the static field, so each service gets a freshly built
     * client.
     */
    public static <S> S createService(Class<S> serviceClass)
    {
        RESTClientAPI.getRestClient();
        return retrofit.create(serviceClass);
    }

    /**
     * Also rebuilds and overwrites the shared retrofit field on every call, against the fixed
     * address service root. Its network client is the one from getCustomOkHttpClient, with that
     * method's interceptors, 3-minute timeouts and TLS handling.
     */
    public static Retrofit getAddressRestClient(Context context) {
        // change your base URL
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        httpClient.connectionSpecs(Arrays.asList(ConnectionSpec.COMPATIBLE_TLS));
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        httpClient.addInterceptor(interceptor);
        httpClient.connectTimeout(10, TimeUnit.MINUTES);
        httpClient.readTimeout(10, TimeUnit.MINUTES);
        retrofit = new Retrofit.Builder().addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(MAIN_THREAD).
                client(getCustomOkHttpClient(context)).
                        baseUrl("https://api.experianaperture.io/address/").
                        build();
        return retrofit;
    }



}
