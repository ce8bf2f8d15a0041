package com.quavavel.mobile.liquidationchannel.checkout;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import com.lansanor.shop.api.ShopApiServer;
import com.lansanor.shop.api.ShopState;
import com.quarinix.mobile.ecommercereferenceapp.service.ApiHostInterceptor;
import com.quarinix.mobile.ecommercereferenceapp.service.RESTClientAPI;
import com.quarinix.mobile.ecommercereferenceapp.util.Preferences;
import com.quavavel.mobile.liquidationchannel.AppTestBase;
import com.quavavel.mobile.liquidationchannel.activity.MainActivity;
import com.quavavel.mobile.liquidationchannel.api.AuthenticationAPI;
import com.quavavel.mobile.liquidationchannel.model.request.LoginRequestModel;
import com.quavavel.mobile.liquidationchannel.model.response.LoginInformationModel;
import com.quavavel.mobile.liquidationchannel.util.LocalStorage;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashSet;

import retrofit2.Response;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The checkout and order tests start signed in as the seed's demo shopper: the app's sign-in
 * request is sent and its answer kept the way the sign-in page keeps it (token, user id and the
 * headers every request carries; the session cookie is kept by the app's cookie interceptor).
 */
public abstract class CheckoutTestBase extends AppTestBase {

    protected static final String EMAIL = "demo@example.com";

    protected MainActivity main;

    /**
     * Each test starts from the seed: a fresh stand-in in place of the class's one, and signed out
     * (Preferences keeps the first test's SharedPreferences in a static field across tests).
     */
    @Before
    public void freshShop() throws Exception {
        if (Preferences.getPreferences() != null) {
            Preferences.getPreferenceEditor().clear().commit();
        }
        server.stop();
        server = ShopApiServer.start(0, "B");
        System.setProperty(ApiHostInterceptor.PROPERTY, "http://127.0.0.1:" + server.port() + "/");
    }

    protected MainActivity launchSignedIn() throws Exception {
        main = launchMain();
        LoginRequestModel request = new LoginRequestModel();
        request.setEmail(EMAIL);
        request.setPassword("Demo1234");
        Response<com.quavavel.mobile.liquidationchannel.model.response.LoginResponseModel> response =
                RESTClientAPI.getHTTPSClient().create(AuthenticationAPI.class).login(request, null, true).execute();
        LoginInformationModel info = response.body().getLoginInformation();
        String userId = response.headers().get("userId");
        LocalStorage.setAuthToken(info.getAuthToken());
        LocalStorage.setUserId(userId);
        LocalStorage.setAutoLoginEmail(EMAIL);
        LocalStorage.setAutoLoginPassword("Demo1234");
        Preferences.getPreferenceEditor().putString("LoggedInUserNameData", info.getFirstName()).apply();
        HashSet<String> headers = new HashSet<>();
        headers.add("Content-Type:application/json");
        headers.add("userId:" + userId);
        headers.add("authToken:" + info.getAuthToken());
        Preferences.getPreferenceEditor().putStringSet("Headers", headers).apply();
        return main;
    }

    protected static ShopState.User shopper() {
        return server.state().findByEmail(EMAIL);
    }

    /** Opens a side menu item, as a tap on it does. */
    protected void openDrawerItem(int id) throws InterruptedException {
        main.processTabClicked(4);
        await(() -> {
            main.mDrawerLayout.computeScroll();
            return main.mDrawerLayout.isDrawerOpen(Gravity.LEFT);
        });
        main.findViewById(id).performClick();
    }

    /** The activity the given one starts next, created and shown. */
    protected static <T extends Activity> T next(Activity from, Class<T> type) throws InterruptedException {
        Intent intent = await(() -> shadowOf(from).getNextStartedActivity());
        assertNotNull(intent);
        assertTrue(intent.getComponent().getClassName(), intent.getComponent().getClassName().equals(type.getName()));
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    protected static View screen(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** Whether the dialog shown last shows the text. */
    protected static boolean dialogShows(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && showsText(dialog.getWindow().getDecorView(), text);
    }
}
