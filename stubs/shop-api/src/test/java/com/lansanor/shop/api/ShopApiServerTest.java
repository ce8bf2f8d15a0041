package com.lansanor.shop.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

/** Sign-in and its session as the apps' cookie interceptors keep it, and the error form they read. */
public class ShopApiServerTest {

    private final ShopApiServer server;
    private final HttpClient http = HttpClient.newHttpClient();

    public ShopApiServerTest() throws Exception {
        server = ShopApiServer.start(0, "B");
    }

    @After
    public void stop() {
        server.stop();
    }

    private HttpResponse<String> call(String method, String path, String body, String cookie) throws Exception {
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + server.port() + "/PROD/v1/" + path))
                .header("Content-Type", "application/json").method(method, HttpRequest.BodyPublishers.ofString(body));
        if (cookie != null) b.header("Cookie", cookie + "; channel=android");
        return http.send(b.build(), HttpResponse.BodyHandlers.ofString());
    }

    @Test
    public void signInGivesSessionHeaderAndErrorsCarryCodeAndMessage() throws Exception {
        JsonObject wrong = JsonParser.parseString(call("POST", "account/login", "{\"username\":\"demo@example.com\",\"password\":\"x\"}", null).body()).getAsJsonObject();
        assertEquals("M1003", wrong.getAsJsonObject("error").get("code").getAsString());
        assertNotNull(wrong.getAsJsonObject("error").get("message"));

        HttpResponse<String> ok = call("POST", "account/login", "{\"username\":\"demo@example.com\",\"password\":\"Demo1234\"}", null);
        String cookie = ok.headers().firstValue("C_session").orElseThrow().split(";")[0];
        JsonObject profile = JsonParser.parseString(call("GET", "account/profile", "", cookie).body()).getAsJsonObject();
        assertEquals("Dana", profile.getAsJsonObject("getProfileInformation").get("firstName").getAsString());

        JsonObject anonymous = JsonParser.parseString(call("GET", "account/profile", "", null).body()).getAsJsonObject();
        assertEquals("M1013", anonymous.getAsJsonObject("error").get("code").getAsString());
    }
}
