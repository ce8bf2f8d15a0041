package com.quavavel.mobile.liquidationchannel.checkout;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import com.lansanor.shop.api.ShopState;
import com.quavavel.mobile.liquidationchannel.AppTestBase;
import com.quavavel.mobile.liquidationchannel.activity.MainActivity;
import com.quavavel.mobile.liquidationchannel.util.LocalStorage;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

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

    protected MainActivity launchSignedIn() throws Exception {
        main = launchMain();
        signInThroughApi(EMAIL, "Demo1234");
        LocalStorage.setAutoLoginEmail(EMAIL);
        LocalStorage.setAutoLoginPassword("Demo1234");
        return main;
    }

    protected static ShopState.User shopper() {
        return server.state().findByEmail(EMAIL);
    }

    /** Opens a side menu item, as a tap on it does. */
    protected void openDrawerItem(int id) throws InterruptedException {
        main.mTabHost.getTabWidget().getChildTabViewAt(4).performClick();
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
