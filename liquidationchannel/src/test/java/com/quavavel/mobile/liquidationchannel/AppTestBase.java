package com.quavavel.mobile.liquidationchannel;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evnolia.mobile.ConfigManager;
import com.lansanor.shop.api.ShopApiServer;
import com.quarinix.mobile.ecommercereferenceapp.service.ApiHostInterceptor;
import com.quarinix.mobile.ecommercereferenceapp.service.RESTClientAPI;
import com.quarinix.mobile.ecommercereferenceapp.util.Preferences;
import com.quavavel.mobile.liquidationchannel.activity.MainActivity;
import com.quavavel.mobile.liquidationchannel.activity.SplashScreenActivity;
import com.quavavel.mobile.liquidationchannel.api.AuthenticationAPI;
import com.quavavel.mobile.liquidationchannel.common.BaseActivity;
import com.quavavel.mobile.liquidationchannel.model.request.LoginRequestModel;
import com.quavavel.mobile.liquidationchannel.model.response.LoginInformationModel;
import com.quavavel.mobile.liquidationchannel.model.response.LoginResponseModel;
import com.quavavel.mobile.liquidationchannel.util.LocalStorage;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import retrofit2.Response;

import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * App B's job tests: the shop API stand-in runs in-process, and a test reaches its screen from the launcher, the
 * way a user does. Each test starts from the seed and signed out.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected static ShopApiServer server;

    /**
     * A fresh stand-in in place of the last test's one, and signed out: the app keeps its preference store
     * (sign-in, headers) in a static field that outlives a test.
     */
    @Before
    public void freshShop() throws Exception {
        if (server != null) {
            server.stop();
        }
        server = ShopApiServer.start(0, "B");
        System.setProperty(ApiHostInterceptor.PROPERTY, "http://127.0.0.1:" + server.port() + "/");
        System.setProperty(ConfigManager.SERVER_URL_PROPERTY, "http://127.0.0.1:" + server.port() + "/evnolia/analyze");
        if (Preferences.getPreferences() != null) {
            Preferences.getPreferenceEditor().clear().commit();
        }
    }

    /**
     * Stops the calls that the test's screens still wait for, as a screen does when it goes (each callback then
     * sees a cancelled call), so that no answer lands in the next test.
     */
    @After
    public void stopOpenCalls() {
        if (BaseActivity.getInstance() != null) {
            RESTClientAPI.stopRequest(BaseActivity.getInstance().getCurrentRunningRequest());
        }
    }

    @AfterClass
    public static void stopServer() {
        if (server != null) {
            server.stop();
            server = null;
        }
        System.clearProperty(ApiHostInterceptor.PROPERTY);
        System.clearProperty(ConfigManager.SERVER_URL_PROPERTY);
    }

    /**
     * Signs in through the app's sign-in call and keeps what its sign-in page keeps
     * (AuthenticationPageFragment.processLogin): the session cookie its interceptor stores, the token, the user
     * id, the names and the headers every request carries.
     */
    public static void signInThroughApi(String email, String password) throws Exception {
        LoginRequestModel request = new LoginRequestModel();
        request.setEmail(email);
        request.setPassword(password);
        Response<LoginResponseModel> response = RESTClientAPI.getHTTPSClient().create(AuthenticationAPI.class).login(request, null, true).execute();
        LoginInformationModel info = response.body().getLoginInformation();
        String userId = response.headers().get("userId");
        LocalStorage.setAuthToken(info.getAuthToken());
        LocalStorage.setUserId(userId);
        Preferences.getPreferenceEditor().putString("LastName", info.getLastName()).putString("LoggedInUserNameData", info.getFirstName())
                .putStringSet("Headers", new HashSet<>(List.of("Content-Type:application/json", "userId:" + userId, "authToken:" + info.getAuthToken())))
                .apply();
    }

    /** Runs the main looper until the condition holds (a minute at most), while the answers of the stand-in come in. */
    public static <T> T await(Supplier<T> condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 60_000;
        while (System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(25, TimeUnit.MILLISECONDS);
            T value = condition.get();
            if (value != null && !Boolean.FALSE.equals(value)) {
                return value;
            }
            Thread.sleep(25);
        }
        return null;
    }

    public static boolean showsText(View view, String text) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The launcher's next screen. */
    public static Intent splashNext() throws InterruptedException {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        Intent next = await(() -> shadowOf(splash).getNextStartedActivity());
        assertNotNull(next);
        return next;
    }

    /** The app from its launcher to MainActivity. */
    public static MainActivity launchMain() throws InterruptedException {
        return Robolectric.buildActivity(MainActivity.class, splashNext()).setup().get();
    }
}
