package com.lansanor.agilepro.checkout;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.networking.service.RESTClientAPI;
import com.lansanor.agilepro.utils.LocalStorage;
import com.lansanor.agilepro.utils.SharedPrefUtils;
import com.lansanor.agilepro.view.common.MainActivity;
import com.lansanor.agilepro.utils.Preferences;
import com.lansanor.agilepro.view.loginSignUp.ChangePassword.NewLoginResponse;
import com.lansanor.agilepro.view.loginSignUp.login.LoginViewModel;
import com.lansanor.shop.api.ShopApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.Supplier;

/**
 * App A's order and account-money jobs against the shop API stand-in (seed: shop-data.json, the demo
 * account with its address, card, store credit and two orders). Each test signs in through the
 * app's sign-in screen, opens the tab host and goes where a user goes.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckoutJobsTest {

    private ShopApiServer server;

    @Before
    public void startServer() throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        server = ShopApiServer.start(0, "A");
        System.setProperty(RESTClientAPI.API_BASE_URL_PROPERTY, "http://127.0.0.1:" + server.port() + "/api/");
        SharedPrefUtils.getSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putBoolean(SharedPrefUtils.FIRST_INIT, true).commit();
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty(RESTClientAPI.API_BASE_URL_PROPERTY);
    }

    static <T> T await(Supplier<T> answer) throws InterruptedException {
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T value = answer.get();
            if (value != null) {
                return value;
            }
            Thread.sleep(25);
        }
        return null;
    }

    static View findText(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text) && root.isShown()) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static View showsText(Activity activity, String text) throws InterruptedException {
        View view = await(() -> findText(activity.getWindow().getDecorView(), text));
        if (view == null) {
            dump(activity.getWindow().getDecorView());
        }
        return view;
    }

    static void dump(View root) {
        if (root instanceof TextView && root.isShown()) {
            System.out.println("TEXT: " + ((TextView) root).getText());
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                dump(((ViewGroup) root).getChildAt(i));
            }
        }
    }

    /** Clicks the view that shows the text, or the nearest clickable view around it. */
    static void clickText(Activity activity, String text) throws InterruptedException {
        View view = showsText(activity, text);
        assertNotNull("no '" + text + "' shown", view);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Signs in as the demo account through the app's LoginViewModel and keeps what the sign-in
     * screen keeps after a sign-in (token, user id, name), then opens the tab host.
     */
    MainActivity signInAndLaunch() throws InterruptedException {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        Preferences.initPreferences(activity);
        LoginViewModel login = new LoginViewModel(activity.getApplication());
        login.checkUserLogin(activity, "demo@example.com", "Demo1234", "", false);
        NewLoginResponse answer = await(() -> login.liveLoginResp().getValue());
        assertNotNull(answer);
        LocalStorage.setUserId(answer.getLoginInformation().getUserId());
        LocalStorage.setAuthToken(answer.getLoginInformation().getAuthToken());
        Preferences.getPreferenceEditor().putString("userid", answer.getLoginInformation().getUserId())
                .putString("Email", answer.getLoginInformation().getEmail())
                .putString("LoggedInUserNameData", answer.getLoginInformation().getFirstName()).apply();
        return Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
    }

    /** Opens the profile tab and the account menu row. */
    void openAccountPage(MainActivity main, String row) throws InterruptedException {
        main.mTabHost.setCurrentTabByTag("Profile");
        clickText(main, row);
    }

    /** A15: the order history lists the demo account's orders from the stand-in. */
    @Test
    public void a15OrderHistoryListsTheOrders() throws Exception {
        MainActivity main = signInAndLaunch();
        openAccountPage(main, "Order history");
        assertNotNull(showsText(main, "$182.96"));
        clickText(main, "TRK1012");
        assertNotNull(showsText(main, "Copper Skillet Set"));
    }
}
