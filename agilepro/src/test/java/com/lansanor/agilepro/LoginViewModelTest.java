/*
 * A small JDK HttpServer on a free local port answers every sign-in call with the same JSON. Only
 * the e-mail in that JSON changes, taken from answeredEmail, which each test sets before it calls
 * checkUserLogin. Each test runs on a fresh activity with the preferences cleared. It then waits
 * on one of the view model's LiveData values and reads what LocalStorage kept.
 */
package com.lansanor.agilepro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.lansanor.agilepro.networking.service.RESTClientAPI;
import com.lansanor.agilepro.utils.LocalStorage;
import com.lansanor.agilepro.utils.Preferences;
import com.lansanor.agilepro.view.loginSignUp.ChangePassword.NewLoginResponse;
import com.lansanor.agilepro.view.loginSignUp.login.LoginViewModel;
import com.sun.net.httpserver.HttpServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * Signing in through LoginViewModel against a small server on this machine: a good sign-in is
 * answered and its credentials kept for the silent re-login; an answer for another account is
 * reported as an account swap and nothing is kept.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginViewModelTest {

    /** One server for the class: the API client is built once, for the base URL it was first given. */
    private static HttpServer server;
    /**
     * volatile, because the server's handler thread reads it while the test thread writes it.
     */
    private static volatile String answeredEmail;
    private Activity activity;

    @Before
    public void start() throws Exception {
        // The server is made on the first @Before and reused by the second test; stop() nulls it
        // again at the end of the class.
        if (server == null) {
            startServer();
        }
        activity = Robolectric.buildActivity(Activity.class).create().get();
        Preferences.initPreferences(activity);
        // The preferences are cleared so that credentials kept by the first test do not show up in
        // the second test's empty auto-login e-mail.
        Preferences.getPreferenceEditor().clear().commit();
    }

    private static void startServer() throws Exception {
        // Port 0 lets the system pick a free port, and backlog 0 takes the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api/account/newlogin", exchange -> {
            byte[] body = ("{\"loginInformation\":{\"email\":\"" + answeredEmail + "\",\"authToken\":\"t-1\",\"userId\":\"C7\"}}")
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // The body's byte length is sent as a fixed content length before any body bytes are
            // written, and close() ends the exchange.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        // The base URL is set only after start, when the chosen port is known.
        System.setProperty(RESTClientAPI.API_BASE_URL_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort() + "/api/");
    }

    @AfterClass
    public static void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
        System.clearProperty(RESTClientAPI.API_BASE_URL_PROPERTY);
    }

    /**
     * This runs at most 200 rounds of a 25 ms sleep and a main-looper idle, about five seconds in
     * all. The sleep comes first, so the network thread has time to post its result before the
     * looper runs it. It returns null if nothing is posted in time.
     */
    private static <T> T await(LiveData<T> data) throws InterruptedException {
        for (int i = 0; i < 200 && data.getValue() == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return data.getValue();
    }

    @Test
    public void signInIsAnsweredAndItsCredentialsKept() throws Exception {
        answeredEmail = "jane@store.example";
        LoginViewModel viewModel = new LoginViewModel(activity.getApplication());
        viewModel.checkUserLogin(activity, "jane@store.example", "secret1", "", false);

        NewLoginResponse answer = await(viewModel.liveLoginResp());
        assertNotNull(answer);
        assertNull(answer.getError());
        assertEquals("t-1", answer.getLoginInformation().getAuthToken());
        assertEquals("jane@store.example", LocalStorage.getAutoLoginEmail());
        assertEquals("secret1", LocalStorage.getAutoLoginPassword());
    }

    @Test
    public void anAnswerForAnotherAccountIsASwapAndNothingIsKept() throws Exception {
        answeredEmail = "someone.else@store.example";
        LoginViewModel viewModel = new LoginViewModel(activity.getApplication());
        viewModel.checkUserLogin(activity, "jane@store.example", "secret1", "", false);

        assertTrue(await(viewModel.getIsAccountswaphappend()));
        // Here the view model posts the swap flag and no login answer.
        assertNull(viewModel.liveLoginResp().getValue());
        // An empty string, not null, is what the getter gives when no sign-in was kept.
        assertEquals("", LocalStorage.getAutoLoginEmail());
    }
}
