package com.quarinix.mobile.ecommercereferenceapp.service;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Points every API call at the host that serves the shop's APIs on this machine. The base URLs in
 * the code stay as written (the shop API, the image search and the address validation hosts); this
 * interceptor swaps the scheme, host and port of each request for those of the system property
 * {@value #PROPERTY} (default {@value #DEFAULT_URL}) and keeps the path, so
 * "https://api.store.example/PROD/v1/cart" is sent to "http://127.0.0.1:8090/PROD/v1/cart". The
 * outside services whose paths have no prefix of their own get the prefix the stand-in serves them
 * under: YotPo's "/v1/widget/reviews" goes to "/yotpo/v1/widget/reviews", the image search's
 * "/similarity/one/" to "/imagesearch/similarity/one/".
 */
public class ApiHostInterceptor implements Interceptor {

    public static final String PROPERTY = "shop.api.url";
    public static final String DEFAULT_URL = "http://127.0.0.1:8090/";

    public static HttpUrl getApiHost() {
        return HttpUrl.get(System.getProperty(PROPERTY, DEFAULT_URL));
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl host = getApiHost();
        HttpUrl.Builder url = request.url().newBuilder()
                .scheme(host.scheme())
                .host(host.host())
                .port(host.port());
        String servicePrefix = "api.yotpo.com".equals(request.url().host()) ? "/yotpo"
                : "203.0.113.10".equals(request.url().host()) ? "/imagesearch" : "";
        url.encodedPath(servicePrefix + request.url().encodedPath());
        return chain.proceed(request.newBuilder().url(url.build()).build());
    }
}
