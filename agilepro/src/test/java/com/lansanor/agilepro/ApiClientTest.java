/*
 * The tests run real OkHttp calls through the app's header and cookie interceptors, while a last
 * interceptor records each outgoing request and answers it itself, so no server is reached. Saved
 * state lives in Preferences, which is cleared before each test, and the assertions read both the
 * recorded requests and what was saved. The base URL test only sets and clears a system property.
 */
package com.lansanor.agilepro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.lansanor.agilepro.networking.service.AddCookiesInterceptor;
import com.lansanor.agilepro.networking.service.AddHeaderInterceptor;
import com.lansanor.agilepro.networking.service.RESTClientAPI;
import com.lansanor.agilepro.networking.service.ReceivedCookiesInterceptor;
import com.lansanor.agilepro.utils.LocalStorage;
import com.lansanor.agilepro.utils.Preferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The API client's cookie and header handling: cookies the server sets ("C_" headers) are saved
 * and sent back, an expired one is dropped, saved headers go out with every request, and every
 * host is reached through the one base URL setting.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {

    /**
     * Requests in the order they reached the fake server, so index 1 is the second call of a test.
     */
    private final List<Request> sent = new ArrayList<>();
    /**
     * The value the fake server puts in a "C_session" response header; null sends no such header.
     */
    private String nextCookieHeader;

    @Before
    public void openPreferences() {
        // Robolectric supplies an Activity as the Context Preferences needs, and clearing it keeps
        // cookies and headers from leaking between tests.
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        Preferences.initPreferences(activity);
        Preferences.getPreferenceEditor().clear().commit();
    }

    @After
    public void clearSetting() {
        // The property is process-wide and would otherwise change resolveBaseUrl in later tests.
        System.clearProperty(RESTClientAPI.API_BASE_URL_PROPERTY);
    }

    private OkHttpClient client() {
        // Interceptors run in the order added, so the fake answer comes last and sees the request
        // after headers and cookies are added.
        return new OkHttpClient.Builder()
                .addInterceptor(new AddHeaderInterceptor())
                .addInterceptor(new AddCookiesInterceptor())
                .addInterceptor(new ReceivedCookiesInterceptor())
                .addInterceptor(chain -> {
                    sent.add(chain.request());
                    Response.Builder answer = new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                            .code(200).message("OK").body(ResponseBody.create("{}", MediaType.parse("application/json")));
                    if (nextCookieHeader != null) {
                        answer.header("C_session", nextCookieHeader);
                    }
                    return answer.build();
                })
                .build();
    }

    private void call() throws Exception {
        // The response is closed so its body is released after each call.
        client().newCall(new Request.Builder().url("http://127.0.0.1:8090/api/cart").build()).execute().close();
    }

    @Test
    public void cookieTheServerSetsIsSentBackAndAnExpiredOneIsDropped() throws Exception {
        nextCookieHeader = "C_session=abc; Path=/";
        call();
        assertTrue(Preferences.getPreferences().getStringSet("Cookie", null).contains("C_session=abc"));

        nextCookieHeader = null;
        call();
        // The second request carries the cookie saved from the first answer together with
        // "channel=android".
        String cookie = sent.get(1).header("Cookie");
        assertTrue(cookie, cookie.contains("C_session=abc"));
        assertTrue(cookie, cookie.contains("channel=android"));

        // An expiry date in the past must remove the saved value rather than add another.
        nextCookieHeader = "C_session=gone; Expires=Thu, 01-Jan-1970 00:00:00 GMT";
        call();
        assertFalse(Preferences.getPreferences().getStringSet("Cookie", null).contains("C_session=abc"));
    }

    @Test
    public void aCookieSetWithoutAttributesIsKept() throws Exception {
        nextCookieHeader = "C_session=abc";
        call();
        assertTrue(Preferences.getPreferences().getStringSet("Cookie", null).contains("C_session=abc"));
    }

    @Test
    public void savedHeadersAndTheTokenGoOutWithEveryRequest() throws Exception {
        // A saved header is stored as "name:value" and must go out split into the name and its
        // value.
        Set<String> headers = new HashSet<>(Collections.singletonList("authToken:token-1"));
        Preferences.getPreferenceEditor().putStringSet("Headers", headers).apply();
        // A saved token must go out as "Bearer " followed by the token in the Authorization
        // header.
        LocalStorage.setAuthToken("signed-in");
        call();
        assertEquals("token-1", sent.get(0).header("authToken"));
        assertEquals("Bearer signed-in", sent.get(0).header("Authorization"));
    }

    @Test
    public void everyHostIsReachedThroughTheOneSetting() {
        // With no property set, any host passed in resolves to the default URL.
        assertEquals(RESTClientAPI.DEFAULT_API_BASE_URL, RESTClientAPI.resolveBaseUrl("https://api.store.example/api/"));
        System.setProperty(RESTClientAPI.API_BASE_URL_PROPERTY, "http://127.0.0.1:9999/api/");
        assertEquals("http://127.0.0.1:9999/api/", RESTClientAPI.resolveBaseUrl("https://p3api.retail.example/api/"));
        // An empty setting hands back the URL that was passed in.
        System.setProperty(RESTClientAPI.API_BASE_URL_PROPERTY, "");
        assertEquals("https://p3api.retail.example/api/", RESTClientAPI.resolveBaseUrl("https://p3api.retail.example/api/"));
    }
}
