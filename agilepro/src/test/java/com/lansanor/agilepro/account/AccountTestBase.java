package com.lansanor.agilepro.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.facebook.internal.FacebookInitProvider;
import com.lansanor.agilepro.AppTestBase;
import com.lansanor.agilepro.R;
import com.lansanor.agilepro.utils.Preferences;
import com.lansanor.agilepro.view.baseclass.ExApplication;
import com.lansanor.agilepro.view.common.MainActivity;
import com.lansanor.agilepro.view.common.NavigationFragment;
import com.lansanor.agilepro.view.loginSignUp.LoginActivity;
import com.lansanor.shop.api.ShopState;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

/**
 * The account tests' way through app A: the profile tab, its pages and menu rows, the sign-in
 * screen and dialogs; each test starts from the launcher with the shop API stand-in in-process.
 */
public abstract class AccountTestBase extends AppTestBase {

    static final String EMAIL = "demo@example.com";
    static final String PASSWORD = "Demo1234";

    /**
     * On a device the Facebook SDK starts from its provider in the manifest when the process
     * starts; Robolectric starts no providers by itself.
     */
    @Before
    public void startProviders() throws Exception {
        Robolectric.setupContentProvider(FacebookInitProvider.class, "com.lansanor.agilepro.FacebookInitProvider");
        freshInstall();
    }

    /**
     * Each test is a fresh install: the app keeps its preferences and the refer-a-friend program in
     * static fields, which would carry one test's session into the next one in this JVM.
     */
    static void freshInstall() throws Exception {
        for (String name : new String[]{"sharedPreferences", "sharedPreferencesnew"}) {
            Field field = Preferences.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
        ExApplication.extole = null;
    }

    /**
     * The profile tab's first page, opened as a tap on the tab opens it (Robolectric's TabHost
     * shows no tab views to tap).
     */
    static Fragment openProfileTab(MainActivity main) throws InterruptedException {
        main.processTabClicked(4);
        return await(() -> {
            NavigationFragment tab = (NavigationFragment) main.getSupportFragmentManager().findFragmentByTag("Profile");
            return tab == null ? null : tab.getChildFragmentManager().findFragmentByTag("Clearance");
        });
    }

    /** The page the profile tab shows on top, once it is there. */
    static Fragment profilePage(MainActivity main, String tag) throws InterruptedException {
        return await(() -> {
            NavigationFragment tab = (NavigationFragment) main.getSupportFragmentManager().findFragmentByTag("Profile");
            Fragment page = tab == null ? null : tab.getChildFragmentManager().findFragmentByTag(tag);
            return page != null && page.isResumed() ? page : null;
        });
    }

    static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /** Taps the visible text, as a user taps a menu row or a link. */
    static void tap(View root, String text) throws InterruptedException {
        View view = await(() -> find(root, text));
        assertNotNull("no " + text + " on screen", view);
        view.performClick();
    }

    static View find(View view, String text) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static View screen(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** The dialog on top, once it shows the text. */
    static Dialog dialogShowing(String text) throws InterruptedException {
        return await(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing() && find(dialog.getWindow().getDecorView(), text) != null ? dialog : null;
        });
    }

    /** The sign-in screen, reached from the profile tab's "Sign in" card. */
    static LoginActivity openSignIn(MainActivity main) throws InterruptedException {
        openProfileTab(main);
        main.findViewById(R.id.cardview_joinus).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(LoginActivity.class, next).setup().get();
    }

    /** Signs in on the sign-in screen and returns the screen it hands over to. */
    static Intent signIn(LoginActivity login, String user, String password) throws InterruptedException {
        type(screen(login), R.id.et_sign_in_user_name, user);
        type(screen(login), R.id.et_sign_in_password, password);
        login.findViewById(R.id.btn_sign_in).performClick();
        // The sign-in request leaves after the screen's 3 s pause.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        return await(() -> shadowOf(login).getNextStartedActivity());
    }

    /** The app from its launcher, signed in through its own sign-in screen. */
    static MainActivity launchSignedIn(String email, String password) throws InterruptedException {
        LoginActivity login = openSignIn(launchMain());
        Intent next = signIn(login, email, password);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    /** An account of its own for a test that changes it. */
    ShopState.User newAccount(String email) {
        ShopState.User u = server.state().register(email, "Start123", "Robin", "Gray");
        u.pin = "2468";
        return u;
    }
}
