package com.lansanor.agilepro.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.KeyguardManager;
import android.hardware.fingerprint.FingerprintManager;
import android.webkit.WebView;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.facebook.internal.FacebookInitProvider;
import com.lansanor.agilepro.AppTestBase;
import com.lansanor.agilepro.R;
import com.lansanor.agilepro.utils.GoogleAssistantDeepLinkingActivity;
import com.lansanor.agilepro.utils.GoogleAssistantRedirection;
import com.lansanor.agilepro.utils.LocalStorage;
import com.lansanor.agilepro.view.ExtoleWebView;
import com.lansanor.agilepro.view.baseclass.ExApplication;
import com.lansanor.agilepro.view.common.MainActivity;
import com.lansanor.agilepro.view.fingerprint.DatabaseHelper;
import com.lansanor.agilepro.view.fingerprint.SqliteHelper;
import com.lansanor.agilepro.view.common.NavigationFragment;
import com.lansanor.agilepro.view.loginSignUp.LoginActivity;
import com.lansanor.agilepro.view.splash.ActSplash;
import com.lansanor.shop.api.ShopState;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadow.api.Shadow;

import java.util.concurrent.TimeUnit;

/**
 * App A's account jobs, each from the launcher: A2 sign in and sign out, A3 sign up, A4 forgot
 * password, A5 PIN and fingerprint sign-in, A25-A30 the profile tab's account pages, A31 web
 * links to an account page or an order.
 */
public class AccountJobsTest extends AccountTestBase {

    /** A2: profile tab -> Sign in -> e-mail and password -> the tab host, signed in; Sign out ends it. */
    @Test
    public void a2SignInAndSignOut() throws Exception {
        MainActivity main = launchSignedIn(EMAIL, PASSWORD);
        assertNotNull(LocalStorage.getAuthToken());
        openProfileTab(main);
        assertTrue(await(() -> showsText(main.findViewById(R.id.tv_username), "Dana")));

        tap(screen(main), main.getString(R.string.menu_sign_out));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertNull(LocalStorage.getAuthToken());
        MainActivity signedOut = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        openProfileTab(signedOut);
        assertTrue(await(() -> signedOut.findViewById(R.id.cardview_joinus).isShown()));

        // the account's 10-digit phone number in place of its e-mail address signs it in too
        ShopState.User phone = newAccount("phone@example.com");
        phone.phone = "8135550142";
        assertNotNull(signIn(openSignIn(signedOut), phone.phone, "Start123"));
    }

    /** A3: Sign in -> Sign up -> the form -> the account is made and signed in; the profile tab shows it and its menu. */
    @Test
    public void a3SignUp() throws Exception {
        LoginActivity login = openSignIn(launchMain());
        login.findViewById(R.id.tv_sign_up).performClick();
        View form = await(() -> login.findViewById(R.id.btn_sign_up));
        assertNotNull(form);
        type(screen(login), R.id.et_sign_up_first_name, "Ada");
        type(screen(login), R.id.et_sign_up_last_name, "Byron");
        type(screen(login), R.id.et_sign_up_email, "ada@example.com");
        type(screen(login), R.id.et_sign_up_password, "Engine12");
        form.performClick();
        await(() -> server.state().findByEmail("ada@example.com"));
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        Intent next = await(() -> shadowOf(login).getNextStartedActivity());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Ada", server.state().findByEmail("ada@example.com").firstName);
        assertNotNull(LocalStorage.getAuthToken());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        openProfileTab(main);
        assertTrue(await(() -> showsText(main.findViewById(R.id.tv_username), "Ada")));
        assertNotNull(await(() -> find(screen(main), main.getString(R.string.menu_sign_out))));
    }

    /** A4: Sign in -> Forgot password -> the e-mail -> the link is sent. */
    @Test
    public void a4ForgotPassword() throws Exception {
        LoginActivity login = openSignIn(launchMain());
        login.findViewById(R.id.tv_forgot_password).performClick();
        View form = await(() -> {
            Fragment page = login.getSupportFragmentManager().findFragmentByTag(login.getString(R.string.dialog));
            return page == null || page.getView() == null ? null : page.getView();
        });
        type(form, R.id.et_forgot_user_name, EMAIL);
        form.findViewById(R.id.btn_forgot_password).performClick();
        assertNotNull(dialogShowing("We sent a link to reset your password to " + EMAIL + "."));
    }

    /** A5: the sign-in screen takes the PIN in place of the password. */
    @Test
    public void a5SignInWithPin() throws Exception {
        MainActivity main = launchSignedIn(EMAIL, "1234");
        assertNotNull(LocalStorage.getAuthToken());
        openProfileTab(main);
        assertTrue(await(() -> showsText(main.findViewById(R.id.tv_username), "Dana")));
    }

    /** A25: profile tab -> Notifications -> the settings from the server; a switch changes one. */
    @Test
    public void a25ManageNotifications() throws Exception {
        ShopState.User u = newAccount("notify@example.com");
        MainActivity main = launchSignedIn(u.email, "Start123");
        openProfileTab(main);
        tap(screen(main), main.getString(R.string.menu_notifications));
        Fragment page = profilePage(main, main.getString(R.string.menu_notifications));
        assertNotNull(page);
        View toggle = page.getView().findViewById(R.id.order_shipped_toggle);
        // the page shows the account's settings (all on) before the tap
        assertTrue(await(() -> ((android.widget.CompoundButton) toggle).isChecked()));
        java.util.Map<String, Boolean> before = new java.util.HashMap<>(u.notifications);
        toggle.performClick();
        assertTrue(await(() -> !u.notifications.equals(before)));
    }

    /** A25: the switch for all notifications stays off once the popup's "Turn off" is tapped, and turns back on. */
    @Test
    public void a25AllNotificationsSwitchTurnsOffAndOnAgain() throws Exception {
        ShopState.User u = newAccount("quiet@example.com");
        MainActivity main = launchSignedIn(u.email, "Start123");
        openProfileTab(main);
        tap(screen(main), main.getString(R.string.menu_notifications));
        Fragment page = profilePage(main, main.getString(R.string.menu_notifications));
        android.widget.CompoundButton single = page.getView().findViewById(R.id.single_notification_toggle);
        assertTrue(await(single::isChecked));
        single.performClick();
        dialogShowing(main.getString(R.string.manage_notification_single_notification_ok))
                .findViewById(R.id.card_popup_dialog_right_button).performClick();
        assertFalse(single.isChecked());
        assertFalse(com.lansanor.agilepro.utils.Preferences.getPreferences().getBoolean("blast_notification_status", true));

        single.performClick();
        assertTrue(single.isChecked());
        assertTrue(com.lansanor.agilepro.utils.Preferences.getPreferences().getBoolean("blast_notification_status", false));
    }

    /** A26: profile tab -> Change PIN -> current and new PIN -> saved, and the app asks to sign in again. */
    @Test
    public void a26ChangePin() throws Exception {
        ShopState.User u = newAccount("pin@example.com");
        MainActivity main = launchSignedIn(u.email, "Start123");
        openProfileTab(main);
        tap(screen(main), main.getString(R.string.menu_change_pin));
        Fragment page = profilePage(main, main.getString(R.string.menu_change_pin));
        type(page.getView(), R.id.current_password_field, "2468");
        type(page.getView(), R.id.new_password_field, "1357");
        type(page.getView(), R.id.confirm_password_field, "1357");
        page.getView().findViewById(R.id.update_password_button).performClick();
        Intent next = await(() -> shadowOf(main).getNextStartedActivity());
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1357", u.pin);
    }

    /** A27: profile tab -> Change password -> the new password -> saved, and the app asks to sign in again. */
    @Test
    public void a27ChangePassword() throws Exception {
        ShopState.User u = newAccount("password@example.com");
        MainActivity main = launchSignedIn(u.email, "Start123");
        openProfileTab(main);
        tap(screen(main), main.getString(R.string.menu_change_password));
        Fragment page = profilePage(main, main.getString(R.string.menu_change_password));
        type(page.getView(), R.id.et_current_password, "Wrong999");
        type(page.getView(), R.id.et_new_password, "Better456");
        type(page.getView(), R.id.et_confirm_password, "Better456");
        page.getView().findViewById(R.id.update_password_button).performClick();
        // a wrong current password is refused on the page (it was sent, and the shop's password changed)
        assertEquals(main.getString(R.string.update_password_current_invalid), String.valueOf(((EditText) page.getView().findViewById(R.id.et_current_password)).getError()));
        type(page.getView(), R.id.et_current_password, "Start123");
        page.getView().findViewById(R.id.update_password_button).performClick();
        Intent next = await(() -> shadowOf(main).getNextStartedActivity());
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Better456", u.password);
    }

    /** A28: profile tab -> My profile (from the server) -> Edit -> a new name -> saved and shown. */
    @Test
    public void a28ProfileAndEditProfile() throws Exception {
        ShopState.User u = newAccount("profile@example.com");
        MainActivity main = launchSignedIn(u.email, "Start123");
        openProfileTab(main);
        tap(screen(main), main.getString(R.string.menu_my_profile));
        Fragment page = profilePage(main, main.getString(R.string.menu_my_profile));
        assertTrue(await(() -> showsText(page.getView(), "profile@example.com")));
        assertTrue(showsText(page.getView(), "Robin"));

        page.getView().findViewById(R.id.edit_profile_button).performClick();
        Fragment edit = profilePage(main, "editProfile");
        assertTrue(await(() -> "Gray".contentEquals(((EditText) edit.getView().findViewById(R.id.last_name_field)).getText())));
        type(edit.getView(), R.id.first_name_field, "Robyn");
        edit.getView().findViewById(R.id.save_profile_button).performClick();
        assertTrue(await(() -> "Robyn".equals(u.firstName)));
        Fragment back = profilePage(main, main.getString(R.string.menu_my_profile));
        assertTrue(await(() -> showsText(back.getView(), "Robyn")));
    }

    /** A28: profile tab -> Delete account -> Continue -> password and consent -> the account is gone. */
    @Test
    public void a28DeleteAccount() throws Exception {
        ShopState.User u = newAccount("leaving@example.com");
        MainActivity main = launchSignedIn(u.email, "Start123");
        openProfileTab(main);
        tap(screen(main), main.getString(R.string.menu_delete_account));
        Fragment page = profilePage(main, main.getString(R.string.menu_delete_account));
        page.getView().findViewById(R.id.btn_continue).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        type(confirm.getWindow().getDecorView(), R.id.editText, "Start123");
        confirm.findViewById(R.id.checkbox).performClick();
        confirm.findViewById(R.id.btn_delete).performClick();
        assertNotNull(dialogShowing("Your account has been deleted."));
        assertNull(server.state().findByEmail("leaving@example.com"));
    }

    /**
     * A29: profile tab -> Refer a friend -> the program's microsite for this customer (known to it by
     * the shop's customer number), from the stand-in, titled from the program's zone; the page
     * holds the customer's refer link.
     */
    @Test
    public void a29ReferAFriend() throws Exception {
        MainActivity main = launchSignedIn(EMAIL, PASSWORD);
        openProfileTab(main);
        tap(screen(main), main.getString(R.string.menu_refer));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ExtoleWebView.class.getName(), next.getComponent().getClassName());
        ExtoleWebView refer = Robolectric.buildActivity(ExtoleWebView.class, next).setup().get();
        WebView web = refer.findViewById(R.id.webview);
        String page = await(() -> shadowOf(web).getLastLoadedUrl());
        ShopState.User demo = server.state().findByEmail(EMAIL);
        assertTrue(page, page.startsWith("http://127.0.0.1:" + server.port() + "/web/refer.storefront.example/zone/microsite?"));
        assertTrue(page, page.contains("partner_user_id=" + demo.customerNo));
        assertTrue(showsText(refer.findViewById(R.id.tvToolbarTitle), "Give $10, get $10"));
        assertEquals(EMAIL, ExApplication.extole.getIdentifiedEmail());
        try (okhttp3.Response shown = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(page).build()).execute()) {
            String html = shown.body().string();
            assertTrue(html, html.contains("https://www.store.example/refer/" + demo.referCode));
        }
    }

    /** A30: profile tab -> Contact support -> the chat service answers that no agent is free. */
    @Test
    public void a30ContactSupport() throws Exception {
        MainActivity main = launchMain();
        openProfileTab(main);
        tap(screen(main), main.getString(R.string.menu_contact_support));
        assertNotNull(dialogShowing("No Agents are available at the moment. Please try again later."));
    }

    /**
     * A5: on a device with a fingerprint reader, the sign-in offers the fingerprint for next time;
     * enabled, the account is kept for it; after signing out, the sign-in screen asks for the
     * fingerprint, which signs the kept account in.
     */
    @Test
    public void a5FingerprintSignIn() throws Exception {
        ShadowFingerprintManager reader = fingerprintReader();
        Application app = RuntimeEnvironment.getApplication();

        Intent next = signInTakingTheFingerprintOffer();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        SqliteHelper kept = new DatabaseHelper(app).getAllAuth();
        assertEquals(EMAIL, kept.getUsername());
        assertEquals("true", kept.getFingerprint());

        MainActivity signedOut = signOutFrom(next);
        assertNull(LocalStorage.getAuthToken());
        LoginActivity again = openSignIn(signedOut);
        assertTrue(again.findViewById(R.id.tvLoginWithFingerprint).isShown());
        // The screen asks for the fingerprint by itself; a matching one signs the kept account in.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(again).peekNextStartedActivity());
        reader.authenticationSucceeds();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        Intent signedIn = await(() -> shadowOf(again).getNextStartedActivity());
        assertEquals(MainActivity.class.getName(), signedIn.getComponent().getClassName());
        assertNotNull(LocalStorage.getAuthToken());
        MainActivity back = Robolectric.buildActivity(MainActivity.class, signedIn).setup().get();
        openProfileTab(back);
        assertTrue(await(() -> showsText(back.findViewById(R.id.tv_username), "Dana")));
    }

    /** Back on the fingerprint prompt stops the reader: a later touch signs no one in. */
    @Test
    public void a5BackOnTheFingerprintPromptStopsListening() throws Exception {
        ShadowFingerprintManager reader = fingerprintReader();
        LoginActivity again = openSignIn(signOutFrom(signInTakingTheFingerprintOffer()));
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        Dialog prompt = await(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && d.findViewById(R.id.tv_login_with_password_pin) != null ? d : null;
        });
        prompt.onBackPressed();
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertFalse(prompt.isShowing());
        assertThrows(IllegalStateException.class, reader::authenticationSucceeds);
        assertNull(shadowOf(again).peekNextStartedActivity());
        assertNull(LocalStorage.getAuthToken());
    }

    /** The fingerprint offer after the sign-in: a turn of the phone while it shows closes it. */
    @Test
    public void a5FingerprintOfferClosesWhenThePhoneTurns() throws Exception {
        fingerprintReader();
        MainActivity main = launchMain();
        openProfileTab(main);
        main.findViewById(R.id.cardview_joinus).performClick();
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        LoginActivity login = controller.get();
        type(screen(login), R.id.et_sign_in_user_name, EMAIL);
        type(screen(login), R.id.et_sign_in_password, PASSWORD);
        login.findViewById(R.id.btn_sign_in).performClick();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        String tag = login.getString(R.string.dialog);
        assertNotNull(await(() -> login.getSupportFragmentManager().findFragmentByTag(tag)));

        LoginActivity turned = controller.recreate().get();
        assertNotNull(await(() -> turned.getSupportFragmentManager().findFragmentByTag(tag) == null ? true : null));
    }

    /** Signs in from the launcher and takes the fingerprint offer: the screen the sign-in starts next. */
    private static Intent signInTakingTheFingerprintOffer() throws Exception {
        LoginActivity login = openSignIn(launchMain());
        type(screen(login), R.id.et_sign_in_user_name, EMAIL);
        type(screen(login), R.id.et_sign_in_password, PASSWORD);
        login.findViewById(R.id.btn_sign_in).performClick();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        View offer = await(() -> {
            Fragment dialog = login.getSupportFragmentManager().findFragmentByTag(login.getString(R.string.dialog));
            return dialog == null || dialog.getView() == null ? null : dialog.getView().findViewById(R.id.btn_enable);
        });
        offer.performClick();
        Intent next = await(() -> shadowOf(login).getNextStartedActivity());
        return next;
    }

    /** The main screen started by {@code next}, signed out from its profile tab: the main screen that follows. */
    private static MainActivity signOutFrom(Intent next) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        openProfileTab(main);
        tap(screen(main), main.getString(R.string.menu_sign_out));
        return Robolectric.buildActivity(MainActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /** A device with a fingerprint reader, a finger enrolled and a screen lock. */
    static ShadowFingerprintManager fingerprintReader() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowFingerprintManager reader = Shadow.extract(app.getSystemService(FingerprintManager.class));
        reader.setIsHardwareDetected(true);
        reader.setDefaultFingerprints(1);
        shadowOf(app.getSystemService(KeyguardManager.class)).setIsKeyguardSecure(true);
        shadowOf(app).grantPermissions(Manifest.permission.USE_FINGERPRINT);
        DeviceKeyStore.install();
        return reader;
    }

    /** A5's setting: declined at sign-in, the fingerprint is turned on from the profile tab. */
    @Test
    public void a5FingerprintSetting() throws Exception {
        fingerprintReader();
        LoginActivity login = openSignIn(launchMain());
        type(screen(login), R.id.et_sign_in_user_name, EMAIL);
        type(screen(login), R.id.et_sign_in_password, PASSWORD);
        login.findViewById(R.id.btn_sign_in).performClick();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        View decline = await(() -> {
            Fragment dialog = login.getSupportFragmentManager().findFragmentByTag(login.getString(R.string.dialog));
            return dialog == null || dialog.getView() == null ? null : dialog.getView().findViewById(R.id.btn_cancel);
        });
        decline.performClick();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, await(() -> shadowOf(login).getNextStartedActivity())).setup().get();
        DatabaseHelper kept = new DatabaseHelper(main);
        assertEquals("false", kept.getAllAuth().getFingerprint());

        openProfileTab(main);
        tap(screen(main), main.getString(R.string.menu_fingerprint));
        Dialog offer = await(() -> ShadowDialog.getLatestDialog());
        offer.findViewById(R.id.btn_enable).performClick();
        assertTrue(await(() -> "true".equals(kept.getAllAuth().getFingerprint())));
        assertEquals(EMAIL, kept.getAllAuth().getUsername());
    }

    /** A link from the web (https://www.store.example/...) through the app's link handler to the tab host it starts. */
    static ActivityController<MainActivity> openWebLink(String link) throws InterruptedException {
        GoogleAssistantDeepLinkingActivity handler = Robolectric.buildActivity(GoogleAssistantDeepLinkingActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get();
        Intent next = shadowOf(handler).getNextStartedActivity();
        if (ActSplash.class.getName().equals(next.getComponent().getClassName())) {
            ActSplash splash = Robolectric.buildActivity(ActSplash.class, next).setup().get();
            next = await(() -> shadowOf(splash).getNextStartedActivity());
        }
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, next).setup();
    }

    /** A31: a web link to an account page (store credits) opens that page on the Profile tab of a signed-in user. */
    @Test
    public void a31AccountPageLinkOpensThePage() throws Exception {
        launchSignedIn(EMAIL, PASSWORD);
        MainActivity main = openWebLink("https://www.store.example/account/store-credits").get();
        assertNotNull(profilePage(main, main.getString(R.string.menu_store_credits)));
        assertEquals("Profile", main.mTabHost.getCurrentTabTag());
        assertNotNull(await(() -> find(screen(main), "$10.00")));
    }

    /** A31: a web link to an order asks a guest to sign in first; signed in, the order's page opens. */
    @Test
    public void a31OrderLinkSignsAGuestInThenOpensTheOrder() throws Exception {
        ShopState.Order order = server.state().ordersOf(server.state().findByEmail(EMAIL)).get(0);
        launchMain();
        ActivityController<MainActivity> tabs = openWebLink("https://www.store.example/order-details?orderID=" + order.number);
        MainActivity main = tabs.get();
        Intent toLogin = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());
        tabs.pause().stop();

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
        type(screen(login), R.id.et_sign_in_user_name, EMAIL);
        type(screen(login), R.id.et_sign_in_password, PASSWORD);
        login.findViewById(R.id.btn_sign_in).performClick();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertNotNull(await(() -> login.isFinishing()));
        // the sign-in page closes and the tab host shows again
        tabs.restart().start().resume();
        assertNotNull(profilePage(main, "orderDetailPage"));
        assertNotNull(await(() -> findContaining(screen(main), order.trackNumber)));
    }

    /** A31: a store link to the cart without a cart type (as home banners hand on) opens the app instead of crashing. */
    @Test
    public void a31CartLinkWithoutCartTypeOpensTheApp() throws Exception {
        launchMain();
        GoogleAssistantRedirection handler = Robolectric.buildActivity(GoogleAssistantRedirection.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.store.example/cart"))).setup().get();
        Intent next = shadowOf(handler).getNextStartedActivity();
        assertNotNull(next);
        assertTrue(MainActivity.class.getName().equals(next.getComponent().getClassName())
                || ActSplash.class.getName().equals(next.getComponent().getClassName()));
        assertEquals(8, next.getIntExtra("extraDeepLinkingPageType", 0));
    }

    static View findContaining(View view, String text) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = findContaining(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** A30: profile tab -> FAQs -> the help page opens in the app's web page. */
    @Test
    public void a30HelpPage() throws Exception {
        MainActivity main = launchMain();
        openProfileTab(main);
        tap(screen(main), main.getString(R.string.menu_faqs));
        Fragment page = profilePage(main, main.getString(R.string.menu_faqs));
        assertNotNull(page);
        WebView web = page.getView().findViewById(R.id.static_page_webview);
        assertEquals("https://www.storefront.example/faqs.html?web=sf", shadowOf(web).getLastLoadedUrl());
    }
}
