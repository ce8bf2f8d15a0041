/*
 * Drives each API-client interceptor through an OkHttp client whose final interceptor records the
 * outgoing request and builds a reply locally, so no network is used. Tests seed the shared
 * preference store with headers or cookies, make one call, and then check either the recorded
 * request or what the store holds afterwards. Every call overwrites the recorded request, so each
 * assertion reads the most recent one.
 */
package com.quarinix.mobile.ecommercereferenceapp.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quarinix.mobile.ecommercereferenceapp.util.Preferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The session the API client carries: stored headers and cookies go out with every request,
 * cookies the shop sends back are kept, and every call goes to the API host of this machine.
 */
@RunWith(RobolectricTestRunner.class)
public class InterceptorsTest {

    private Request sent;

    @Before
    public void setUp() {
        // Preferences is static and outlives a test, so it is initialised against Robolectric's
        // application and then emptied, leaving no headers or cookies from an earlier test.
        Preferences.initPreferences(RuntimeEnvironment.getApplication());
        Preferences.getPreferenceEditor().clear().commit();
    }

    /**
     * A client whose last interceptor answers in place of the server with the given headers.
     */
    private OkHttpClient client(Interceptor interceptor, String... answerHeaders) {
        return new OkHttpClient.Builder()
                .addInterceptor(interceptor)
                .addInterceptor(chain -> {
                    sent = chain.request();
                    Response.Builder answer = new Response.Builder()
                            .request(sent).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                            .body(ResponseBody.create("{}", null));
                    // The reply headers come as name/value pairs, so an odd count would index past
                    // the end of the array on the last name.
                    for (int i = 0; i < answerHeaders.length; i += 2) {
                        answer.addHeader(answerHeaders[i], answerHeaders[i + 1]);
                    }
                    return answer.build();
                })
                .build();
    }

    private void call(OkHttpClient client) throws IOException {
        client.newCall(new Request.Builder().url("https://api.store.example/PROD/v1/cart").build()).execute().close();
    }

    @Test
    public void storedHeadersAndCookiesGoOutWithEachRequest() throws IOException {
        Preferences.getPreferenceEditor()
                .putStringSet("Headers", new HashSet<>(Arrays.asList("authToken:token-1", "userId:user-7")))
                .putStringSet("Cookie", new HashSet<>(Collections.singleton("JSESSIONID=abc")))
                .commit();

        // Each stored header is a "name:value" string, and the test expects each one to arrive as
        // its own request header.
        call(client(new AddHeaderInterceptor()));
        assertEquals("token-1", sent.header("authToken"));
        assertEquals("user-7", sent.header("userId"));

        call(client(new AddCookiesInterceptor()));
        String cookie = sent.header("Cookie");
        assertTrue(cookie, cookie.contains("JSESSIONID=abc"));
        // channel=android is never stored, so the interceptor itself must add it next to the
        // stored cookies.
        assertTrue(cookie, cookie.contains("channel=android"));
        assertEquals("JSESSIONID=abc", sent.header("C_JSESSIONID"));
    }

    @Test
    public void cookiesTheShopSendsAreKeptAndExpiredOnesDropped() throws IOException {
        Preferences.getPreferenceEditor()
                .putStringSet("Cookie", new HashSet<>(Arrays.asList("cart=old", "promo=summer")))
                .commit();

        // Reply headers prefixed C_ carry cookies. The new cart value replaces cart=old by name,
        // with its Path and secure attributes cut off. Promo, whose value is empty and whose
        // expiry is long past, is removed, which leaves only cart=new.
        call(client(new ReceivedCookiesInterceptor(),
                "C_cart", "cart=new; Path=/; secure",
                "C_promo", "promo=; path=/; expires=Thu, 01-Jan-1970 00:00:10 GMT; secure"));

        // A null default makes a missing set fail the equality below instead of matching an empty
        // one.
        Set<String> kept = Preferences.getPreferences().getStringSet("Cookie", null);
        assertEquals(Collections.singleton("cart=new"), kept);
    }

    @Test
    public void aCookieSentWithoutAttributesIsKept() throws IOException {
        call(client(new ReceivedCookiesInterceptor(), "C_session", "session=abc"));

        assertEquals(Collections.singleton("session=abc"), Preferences.getPreferences().getStringSet("Cookie", null));
    }

    @Test
    public void everyCallGoesToTheApiHostOfThisMachine() throws IOException {
        call(client(new ApiHostInterceptor()));
        // Only scheme, host and port change; the path after the host is kept as sent.
        assertEquals("http://127.0.0.1:8090/PROD/v1/cart", sent.url().toString());
        // the outside services go under the prefix the stand-in serves each under
        client(new ApiHostInterceptor()).newCall(new Request.Builder().url("https://api.yotpo.com/v1/widget/reviews").build()).execute().close();
        assertEquals("http://127.0.0.1:8090/yotpo/v1/widget/reviews", sent.url().toString());
        client(new ApiHostInterceptor()).newCall(new Request.Builder().url("http://203.0.113.10:551/similarity/one/").build()).execute().close();
        // The image-search host's port is dropped, and its path is kept under the imagesearch
        // prefix.
        assertEquals("http://127.0.0.1:8090/imagesearch/similarity/one/", sent.url().toString());
    }
}
