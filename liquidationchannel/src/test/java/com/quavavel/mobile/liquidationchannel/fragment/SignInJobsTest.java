/*
 * Robolectric tests that drive the sign-in flows of MainActivity: drawer login and sign-out,
 * registration, password and PIN recovery, setting or creating a password, fingerprint sign-in and
 * social sign-in with account connect or merge. The static helpers do the navigation: openLogin
 * clicks the fifth tab and the login card, page waits for the tab's AuthenticationPageFragment to
 * have a view, and child searches nested fragment managers for the form inside its pager. Tests
 * then type into the form's public fields, click, and await effects they can observe: the
 * LocalStorage auth token, the drawer greeting, the latest dialog, and users and sessions in
 * server.state(). That server state is shared through the base class, so tests that change a
 * password first add their own user with account() before launching.
 */
package com.quavavel.mobile.liquidationchannel.fragment;

import android.app.Dialog;
import android.Manifest;
import android.content.Context;
import android.net.ConnectivityManager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.quarinix.mobile.ecommercereferenceapp.common.NavigationFragment;
import com.lansanor.shop.api.ShopState;
import com.quarinix.mobile.ecommercereferenceapp.fragment.ConnectYourAccountFragment;
import com.quarinix.mobile.ecommercereferenceapp.fragment.ForgotPasswordFragment;
import com.quarinix.mobile.ecommercereferenceapp.fragment.MergeAccountFragment;
import com.quarinix.mobile.ecommercereferenceapp.fragment.SocialLoginFragment;
import com.quarinix.mobile.ecommercereferenceapp.fragment.LoginFragment;
import com.quarinix.mobile.ecommercereferenceapp.fragment.RegistrationFragment;
import com.quavavel.mobile.liquidationchannel.AppTestBase;
import com.quavavel.mobile.liquidationchannel.R;
import com.quavavel.mobile.liquidationchannel.activity.MainActivity;
import com.quavavel.mobile.liquidationchannel.fingerprint.DatabaseHelper;
import com.quavavel.mobile.liquidationchannel.fingerprint.SecurityAlgorithm;
import com.quavavel.mobile.liquidationchannel.fingerprint.SqliteHelper;
import com.quavavel.mobile.liquidationchannel.supertooltips.ToolTipRelativeLayout;
import com.quavavel.mobile.liquidationchannel.util.LocalStorage;

import org.junit.Test;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadow.api.Shadow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** B2-B6: sign in and out, sign up, social sign-in, forgot password or PIN, fingerprint sign-in. */
public class SignInJobsTest extends AppTestBase {

    /**
     * Looks up the fragment whose tag equals the tab host's current tab tag; the cast throws
     * ClassCastException if that fragment is not a NavigationFragment, and the result is null when
     * no fragment carries the tag.
     */
    static NavigationFragment currentTab(MainActivity main) {
        return (NavigationFragment) main.getSupportFragmentManager().findFragmentByTag(main.mTabHost.getCurrentTabTag());
    }

    /** The page of the current tab with this tag, once its view is made. */
    static <T extends Fragment> T page(MainActivity main, String tag) throws InterruptedException {
        // The lambda yields null while the fragment is missing or has no view yet, so a returned
        // fragment always has a view.
        return await(() -> {
            // The cast is erased at runtime, so a tag naming a fragment of another class fails
            // only where the caller assigns the result, with ClassCastException.
            @SuppressWarnings("unchecked")
            T f = (T) currentTab(main).getChildFragmentManager().findFragmentByTag(tag);
            return f != null && f.getView() != null ? f : null;
        });
    }

    /** A fragment of this class among the children of the fragment manager (searched in depth). */
    static <T extends Fragment> T child(FragmentManager fm, Class<T> type) {
        // Pre-order walk: a matching fragment that has a view wins before its own children are
        // searched, and a matching fragment without a view is passed over but its children are
        // still searched.
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f) && f.getView() != null) {
                return type.cast(f);
            }
            // Only added fragments are descended into, since a fragment that is not attached has
            // no usable child manager.
            T inner = f.isAdded() ? child(f.getChildFragmentManager(), type) : null;
            if (inner != null) {
                return inner;
            }
        }
        // Null when no fragment of the type with a view exists anywhere below this manager.
        return null;
    }

    /** The dialog shown last, when it shows the text. */
    static boolean dialogShows(String text) {
        // The latest dialog may already be dismissed, which is why isShowing is checked before its
        // view tree is searched for the text.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && showsText(dialog.getWindow().getDecorView(), text);
    }

    /** The side menu's greeting (the signed-in part shows for a signed-in user only). */
    static boolean drawerGreets(MainActivity main, String name) {
        // The signed-in part of the side menu is the loginview; its visibility tells a signed-in
        // user from a guest.
        boolean signedIn = main.findViewById(R.id.loginview).getVisibility() == View.VISIBLE;
        // The name must match and the visibility must agree with it: drawerGreets(main, "Dana")
        // holds only when tv_username reads Dana and loginview is visible, drawerGreets(main,
        // "Guest") only when it reads Guest and loginview is hidden.
        return name.contentEquals(((TextView) main.findViewById(R.id.tv_username)).getText()) && signedIn != "Guest".equals(name);
    }

    /** The drawer's login button opens the sign-in page on its login tab. */
    static LoginFragment openLogin(MainActivity main) throws InterruptedException {
        // Tab index 4 is the fifth tab; its cardViewLogin opens the login page for a guest and, as
        // the sign-out steps in the tests show, signs out a signed-in user.
        main.mTabHost.getTabWidget().getChildTabViewAt(4).performClick();
        main.findViewById(R.id.cardViewLogin).performClick();
        AuthenticationPageFragment auth = page(main, "AuthenticationPageFragment");
        assertNotNull(auth);
        // The login form sits inside CustomLoginFragment in the page's pager, which may be created
        // after the page's own view, so it is awaited rather than read once.
        return await(() -> {
            CustomLoginFragment login = child(auth.getChildFragmentManager(), CustomLoginFragment.class);
            return login == null ? null : login.getLoginFragment();
        });
    }

    /**
     * Only fills the form and taps the button; it waits for nothing, so each caller awaits the
     * outcome it expects.
     */
    static void signIn(LoginFragment login, String email, String password) {
        login.usernameField.setText(email);
        login.passwordField.setText(password);
        login.loginButton.performClick();
    }

    @Test
    public void b2SignInFromTheDrawerThenSignOut() throws Exception {
        MainActivity main = launchMain();
        // The seeded demo shopper; the greeting below shows the account's first name.
        signIn(openLogin(main), "demo@example.com", "Demo1234");
        assertTrue(await(() -> LocalStorage.getAuthToken() != null));
        // back where the user came from, and the drawer greets the user
        assertTrue(await(() -> currentTab(main).getChildFragmentManager().findFragmentByTag("AuthenticationPageFragment") == null));
        assertTrue(await(() -> drawerGreets(main, "Dana")));

        // The same two clicks that opened the login page now sign out, because the user is signed
        // in.
        main.mTabHost.getTabWidget().getChildTabViewAt(4).performClick();
        main.findViewById(R.id.cardViewLogin).performClick();
        assertTrue(await(() -> LocalStorage.getAuthToken() == null));
        assertTrue(await(() -> drawerGreets(main, "Guest")));
        // Sign-out must also end the session on the server, so no session may still belong to the
        // demo e-mail.
        assertTrue(server.state().sessions.values().stream().noneMatch(u -> "demo@example.com".equals(u.email)));
    }

    /** What the login form checks before it asks, what a wrong PIN answers, and the fourth attempt's reset link. */
    @Test
    public void signInRefusesEmptyFieldsWrongPinAndOffersThePinResetOnTheFourthAttempt() throws Exception {
        // The user has PIN 4321 from account(), so 9999 is always wrong.
        account("wrong@example.com");
        MainActivity main = launchMain();
        LoginFragment login = openLogin(main);
        // Empty fields are refused on the device, with both field errors shown.
        signIn(login, "", "");
        assertTrue(login.usernameErrorText.isShown());
        assertTrue(login.passwordErrorText.isShown());

        // Attempts one to three each answer with a "Wrong" message.
        for (int attempt = 1; attempt <= 3; attempt++) {
            signIn(login, "wrong@example.com", "9999");
            assertTrue(await(() -> login.loginErrorText.isShown() && login.loginErrorText.getText().toString().contains("Wrong")));
            // Clearing the message makes the next await wait for a fresh answer rather than pass
            // on the previous one.
            login.loginErrorText.setText("");
        }
        // The fourth wrong attempt changes the message to offer the PIN reset.
        signIn(login, "wrong@example.com", "9999");
        assertTrue(await(() -> login.loginErrorText.getText().toString().contains("reset your PIN")));
        assertNull(LocalStorage.getAuthToken());
    }

    @Test
    public void signInWithoutNetworkSaysSo() throws Exception {
        MainActivity main = launchMain();
        LoginFragment login = openLogin(main);
        ConnectivityManager cm = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device report no connection before the request is sent.
        shadowOf(cm).setActiveNetworkInfo(null);
        int sessions = server.state().sessions.size();
        signIn(login, "demo@example.com", "Demo1234");
        assertTrue(dialogShows(main.getString(R.string.no_internet_message)));
        assertNull(LocalStorage.getAuthToken());
        // An unchanged session count proves the sign-in never reached the server.
        assertEquals(sessions, server.state().sessions.size());
    }

    /** The sign-in page's registration tab. */
    static RegistrationFragment openRegistration(MainActivity main) throws InterruptedException {
        openLogin(main);
        AuthenticationPageFragment auth = page(main, "AuthenticationPageFragment");
        ((ViewPager) auth.getView().findViewById(R.id.pager)).setCurrentItem(1);
        return await(() -> {
            // As with the login tab, the registration form is nested in a wrapper fragment that
            // may appear only after the pager moves.
            CustomRegistrationFragment registration = child(auth.getChildFragmentManager(), CustomRegistrationFragment.class);
            return registration == null ? null : registration.getRegistrationFragment();
        });
    }

    /**
     * Fills every field and submits without waiting; callers await the result.
     */
    static void register(RegistrationFragment form, String first, String last, String email, String pin) {
        form.firstNameField.setText(first);
        form.lastNameField.setText(last);
        form.emailField.setText(email);
        form.passwordField.setText(pin);
        form.submitRegistrationButton.performClick();
    }

    @Test
    public void b3SignUpOnTheRegistrationTabSignsTheNewAccountIn() throws Exception {
        MainActivity main = launchMain();
        // A successful registration also signs the new account in.
        register(openRegistration(main), "Ann", "Moss", "ann@example.com", "5678");
        assertTrue(await(() -> LocalStorage.getAuthToken() != null));
        // The server stored the submitted last name for the new e-mail.
        assertEquals("Moss", server.state().findByEmail("ann@example.com").lastName);
        assertTrue(await(() -> drawerGreets(main, "Ann")));
    }

    @Test
    public void signUpChecksEveryFieldAndRefusesAnEmailInUse() throws Exception {
        MainActivity main = launchMain();
        RegistrationFragment form = openRegistration(main);
        // Empty names and PIN plus an e-mail without an @ make every one of the four fields fail
        // on the device.
        register(form, "", "", "ann.example.com", "");
        for (TextView error : new TextView[]{form.firstNameError, form.lastNameError, form.emailError, form.passwordError}) {
            assertTrue(error.isShown());
        }
        // User count before the refused registration, to show no account was added.
        int users = server.state().users.size();
        register(form, "Dana", "Lee", "demo@example.com", "1234");
        assertTrue(await(() -> dialogShows("An account with this e-mail address already exists.")));
        assertEquals(users, server.state().users.size());
        assertNull(LocalStorage.getAuthToken());
    }

    /** The registration tab's password title shows its tip just below it, in the page's tip layer. */
    @Test
    public void theRegistrationsPasswordTitleShowsItsTipBelowIt() throws Exception {
        MainActivity main = launchMain();
        RegistrationFragment form = openRegistration(main);
        form.titlePasswordTextView.performClick();
        ToolTipRelativeLayout layer = form.getParentFragment().getView().findViewById(R.id.activity_main_tooltipframelayout);
        // The tip layer is the parent page's tooltip frame; the tip is awaited until it shows the
        // PIN information text.
        assertTrue(await(() -> showsText(layer, main.getString(R.string.PinInfo))));
        int[] title = new int[2];
        int[] tip = new int[2];
        form.titlePasswordTextView.getLocationOnScreen(title);
        // The tip is taken as the layer's first child.
        layer.getChildAt(0).getLocationOnScreen(tip);
        // Same left edge as the title.
        assertEquals(title[0], tip[0]);
        // The tip's top sits on the title's bottom edge: a title whose top is at y and whose
        // height is h puts the tip at y + h.
        assertEquals(title[1] + form.titlePasswordTextView.getHeight(), tip[1]);
    }

    /** An account of the stand-in for a test that changes its password (the demo account stays as seeded). */
    static ShopState.User account(String email) {
        // The account gets password Start1234 and PIN 4321; tests check Start1234 is still stored
        // to prove a refused change did nothing.
        ShopState.User user = server.state().register(email, "Start1234", "Kim", "Park");
        user.pin = "4321";
        return user;
    }

    static void clickLink(TextView text) {
        // Assumes the text is Spanned with at least one ClickableSpan: a plain string throws
        // ClassCastException and no link throws ArrayIndexOutOfBoundsException.
        ClickableSpan[] links = ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class);
        // Calls the first link's handler directly, as a tap on it would.
        links[0].onClick(text);
    }

    @Test
    public void b5ForgotPasswordSendsTheResetLink() throws Exception {
        MainActivity main = launchMain();
        // The forgot-password link replaces the login page in the current tab under the tag
        // ForgotPasswordFragment.
        openLogin(main).titleForgotPasswordLinkTextView.performClick();
        ForgotPasswordPageFragment page = page(main, "ForgotPasswordFragment");
        ForgotPasswordFragment form = child(page.getChildFragmentManager(), ForgotPasswordFragment.class);
        // Submitting with an empty address is refused on the device with the empty-address
        // message.
        form.submitEmailButton.performClick();
        assertEquals(main.getString(R.string.txt_forgot_password_page__email_empty), form.emailErrorText.getText().toString());
        form.emailField.setText("nobody@example.com");
        // An unregistered address is refused after the server answers.
        form.submitEmailButton.performClick();
        assertTrue(await(() -> form.emailErrorText.isShown()
                && main.getString(R.string.forgot_pin_unregistered_email_error).contentEquals(form.emailErrorText.getText())));
        form.emailField.setText("demo@example.com");
        // A registered address shows the notice naming the address the link was sent to.
        form.submitEmailButton.performClick();
        assertTrue(await(() -> form.notification.isShown()
                && form.notification.getText().toString().contains("reset your password to demo@example.com")));
    }

    @Test
    public void b5TheFourthWrongPinOffersTheForgotPinDialog() throws Exception {
        account("pin@example.com");
        MainActivity main = launchMain();
        LoginFragment login = openLogin(main);
        // Four attempts with PIN 1111 against the account's 4321; each clears the message first
        // and waits for a new one, so every attempt is answered before the next.
        for (int attempt = 1; attempt <= 4; attempt++) {
            login.loginErrorText.setText("");
            signIn(login, "pin@example.com", "1111");
            assertTrue(await(() -> login.loginErrorText.length() > 0));
        }
        assertTrue(await(() -> login.loginErrorText.getText().toString().contains("reset your PIN")));
        // The fourth answer's link opens the forgot-PIN dialog in the authentication page's child
        // manager.
        clickLink(login.loginErrorText);
        AuthenticationPageFragment auth = page(main, "AuthenticationPageFragment");
        DFForgotPin dialog = await(() -> (DFForgotPin) auth.getChildFragmentManager().findFragmentByTag("DFForgotPin"));
        // The dialog's fields exist only once its view is made.
        await(() -> dialog.etEmailId != null);
        dialog.etEmailId.setText("pin@example.com");
        dialog.getView().findViewById(R.id.btn_popupLoginForgot_resetPin).performClick();
        // Either the dialog is gone or it stopped showing once the reset is sent.
        assertTrue(await(() -> dialog.getDialog() == null || !dialog.getDialog().isShowing()));
        // The confirmation then shows in a separate dialog.
        assertTrue(dialogShows("We sent a link to reset your password to pin@example.com."));
    }

    /** Who signs in with the PIN is asked to set a password, and signs in with it from then on. */
    @Test
    public void b5SetAPasswordAfterSigningInWithThePin() throws Exception {
        ShopState.User user = account("setpw@example.com");
        MainActivity main = launchMain();
        // Signing in with the PIN instead of the password leads to the set-password dialog.
        signIn(openLogin(main), "setpw@example.com", "4321");
        AuthenticationPageFragment auth = page(main, "AuthenticationPageFragment");
        // That dialog is added to the current tab's child manager, not to the authentication
        // page's.
        CustomSetPasswordFragment dialog = await(() -> (CustomSetPasswordFragment) currentTab(main).getChildFragmentManager()
                .findFragmentByTag("CustomSetPasswordFragment"));
        await(() -> dialog.set_password_field != null);
        // Seven characters: refused with the length message and the stored password unchanged.
        dialog.set_password_field.setText("short1A");
        dialog.confirmed_password_field.setText("short1A");
        dialog.btn_set_password.performClick();
        assertEquals(main.getString(R.string.password_length), dialog.set_password_error.getText().toString());
        assertEquals("Start1234", user.password);
        // a password of the right length without an upper-case letter
        dialog.set_password_field.setText("newpass12");
        dialog.confirmed_password_field.setText("newpass12");
        dialog.btn_set_password.performClick();
        assertEquals(View.VISIBLE, dialog.set_password_error.getVisibility());
        assertEquals(main.getString(R.string.set_pass_login), dialog.set_password_error.getText().toString());
        assertEquals("Start1234", user.password);

        // Eight or more characters with an upper-case letter and a digit are accepted.
        dialog.set_password_field.setText("Newpass12");
        dialog.confirmed_password_field.setText("Newpass12");
        dialog.btn_set_password.performClick();
        assertTrue(await(() -> "Newpass12".equals(user.password)));
        // Once the password is set, the authentication page is removed.
        assertTrue(await(() -> !auth.isAdded()));
        // The new password is kept for automatic sign-in.
        assertEquals("Newpass12", LocalStorage.getAutoLoginPassword());
    }

    @Test
    public void setPasswordRefusesAConfirmationThatDiffers() throws Exception {
        ShopState.User user = account("setpwmatch@example.com");
        MainActivity main = launchMain();
        signIn(openLogin(main), "setpwmatch@example.com", "4321");
        AuthenticationPageFragment auth = page(main, "AuthenticationPageFragment");
        CustomSetPasswordFragment dialog = await(() -> (CustomSetPasswordFragment) currentTab(main).getChildFragmentManager()
                .findFragmentByTag("CustomSetPasswordFragment"));
        await(() -> dialog.set_password_field != null);
        dialog.set_password_field.setText("Newpass12");
        dialog.confirmed_password_field.setText("Newpass13");
        // A confirmation that differs is refused on the device: no request under the key
        // setpassword is running afterwards.
        dialog.btn_set_password.performClick();
        assertFalse(main.getCurrentRunningRequest().containsKey("setpassword"));

        // With matching confirmation the same dialog sends the change and closes the
        // authentication page.
        dialog.confirmed_password_field.setText("Newpass12");
        dialog.btn_set_password.performClick();
        assertTrue(await(() -> "Newpass12".equals(user.password)));
        assertTrue(await(() -> !auth.isAdded()));
    }

    @Test
    public void b5CreateAPasswordFromTheLoginMessage() throws Exception {
        ShopState.User user = account("create@example.com");
        MainActivity main = launchMain();
        LoginFragment login = openLogin(main);
        // The login message's link opens the create-password dialog in the login tab's child
        // manager.
        clickLink(login.login_messgae);
        CustomLoginFragment loginTab = child(page(main, "AuthenticationPageFragment").getChildFragmentManager(), CustomLoginFragment.class);
        CustomCreatePasswordFragment dialog = await(() -> (CustomCreatePasswordFragment) loginTab.getChildFragmentManager()
                .findFragmentByTag("CustomCreatePasswordFragment"));
        await(() -> dialog.pin_field != null);
        dialog.username_field.setText("create@example.com");
        // The account's PIN is 4321, so 1111 is refused by the server with the "PIN is wrong"
        // error.
        dialog.pin_field.setText("1111");
        dialog.set_password_field.setText("Created12");
        dialog.confirmed_password_field.setText("Created12");
        dialog.btn_set_password.performClick();
        assertTrue(await(() -> dialog.login_error.isShown() && dialog.login_error.getText().toString().contains("PIN is wrong")));

        dialog.pin_field.setText("4321");
        // The password fields are filled again before the retry, not left as they were.
        dialog.set_password_field.setText("Created12");
        dialog.confirmed_password_field.setText("Created12");
        dialog.btn_set_password.performClick();
        assertTrue(await(() -> "Created12".equals(user.password)));
        assertTrue(await(() -> !dialog.isAdded()));
        // The login form is still on screen, so the new password signs in through it.
        signIn(login, "create@example.com", "Created12");
        assertTrue(await(() -> LocalStorage.getAuthToken() != null));
    }

    @Test
    public void createPasswordRefusesADifferingConfirmationAndNamesTheRules() throws Exception {
        ShopState.User user = account("createmis@example.com");
        MainActivity main = launchMain();
        LoginFragment login = openLogin(main);
        clickLink(login.login_messgae);
        CustomLoginFragment loginTab = child(page(main, "AuthenticationPageFragment").getChildFragmentManager(), CustomLoginFragment.class);
        CustomCreatePasswordFragment dialog = await(() -> (CustomCreatePasswordFragment) loginTab.getChildFragmentManager()
                .findFragmentByTag("CustomCreatePasswordFragment"));
        await(() -> dialog.pin_field != null);
        dialog.username_field.setText("createmis@example.com");
        dialog.pin_field.setText("4321");
        dialog.set_password_field.setText("Created12");
        // Created12 and Created21 differ, so nothing is sent.
        dialog.confirmed_password_field.setText("Created21");
        dialog.btn_set_password.performClick();
        assertFalse(main.getCurrentRunningRequest().containsKey("setpassword"));

        // Long enough and with an upper-case letter but no digit: refused with the rules message
        // and again no request.
        dialog.set_password_field.setText("Createdabc");
        dialog.confirmed_password_field.setText("Createdabc");
        dialog.btn_set_password.performClick();
        assertTrue(dialog.set_password_error.isShown());
        assertEquals(main.getString(R.string.setpassword), dialog.set_password_error.getText().toString());
        assertFalse(main.getCurrentRunningRequest().containsKey("setpassword"));

        // A valid, matching password is stored and the dialog is removed.
        dialog.set_password_field.setText("Created12");
        dialog.confirmed_password_field.setText("Created12");
        dialog.btn_set_password.performClick();
        assertTrue(await(() -> "Created12".equals(user.password)));
        assertTrue(await(() -> !dialog.isAdded()));
    }

    /** A device with a fingerprint sensor and one finger enrolled; the app may use it. */
    static ShadowFingerprintManager fingerprintSensor(MainActivity main) {
        // Without this permission the app could not use the sensor.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.USE_FINGERPRINT);
        // The shadow is extracted from the system service so the test can set up the sensor and
        // later decide each authentication.
        ShadowFingerprintManager sensor = Shadow.extract(main.getSystemService(Context.FINGERPRINT_SERVICE));
        sensor.setIsHardwareDetected(true);
        // One enrolled finger, so the device counts as having fingerprints set up.
        sensor.setDefaultFingerprints(1);
        return sensor;
    }

    /** Signs the demo shopper in, takes the fingerprint offer, then signs out from the side menu. */
    static void signInTakingTheFingerprintOfferThenSignOut(MainActivity main) throws InterruptedException {
        signIn(openLogin(main), "demo@example.com", "Demo1234");
        // With a sensor present, the first sign-in offers to enable the fingerprint.
        assertTrue(await(() -> dialogShows(main.getString(R.string.fp_enable_text))));
        // Enabling stores the fingerprint sign-in before the shopper signs out below.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_enable).performClick();
        assertTrue(await(() -> drawerGreets(main, "Dana")));
        main.mTabHost.getTabWidget().getChildTabViewAt(4).performClick();
        main.findViewById(R.id.cardViewLogin).performClick();
        assertTrue(await(() -> LocalStorage.getAuthToken() == null));
    }

    /** B6: the first sign-in offers the fingerprint; after signing out, the finger signs the user in again. */
    @Test
    public void b6FingerprintSignInOnceEnabled() throws Exception {
        MainActivity main = launchMain();
        ShadowFingerprintManager sensor = fingerprintSensor(main);
        signInTakingTheFingerprintOfferThenSignOut(main);

        LoginFragment login = openLogin(main);
        // With the fingerprint stored, the login page shows the fingerprint link.
        assertTrue(login.tvLoginWithFingerprint.isShown());
        // the page asks for the finger by itself
        assertTrue(await(() -> dialogShows(main.getString(R.string.fp_login_message))));
        // A failed scan shows the not-recognised message at once, without ending the prompt.
        sensor.authenticationFails();
        assertTrue(dialogShows(main.getString(R.string.fingerprint_not_recognised)));
        // The next successful scan signs the stored account in.
        sensor.authenticationSucceeds();
        assertTrue(await(() -> LocalStorage.getAuthToken() != null));
        assertTrue(await(() -> drawerGreets(main, "Dana")));

        // the side menu turns it off again
        main.mTabHost.getTabWidget().getChildTabViewAt(4).performClick();
        // The side menu's manage entry turns the fingerprint off through the same enable button.
        main.findViewById(R.id.tv_manage_fingerprint).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_enable).performClick();
        DatabaseHelper db = new DatabaseHelper(main);
        // The stored flag is the string "false", not a boolean.
        assertEquals("false", db.getAllAuth().getFingerprint());
        db.close();
    }

    @Test
    public void backOnTheFingerprintDialogStopsListening() throws Exception {
        MainActivity main = launchMain();
        ShadowFingerprintManager sensor = fingerprintSensor(main);
        signInTakingTheFingerprintOfferThenSignOut(main);

        openLogin(main);
        assertTrue(await(() -> dialogShows(main.getString(R.string.fp_login_message))));
        // Back on the fingerprint prompt closes it.
        ShadowDialog.getLatestDialog().onBackPressed();
        assertTrue(await(() -> !dialogShows(main.getString(R.string.fp_login_message))));
        // The shadow throws IllegalStateException because no authentication is pending, which
        // shows the app stopped listening.
        assertThrows(IllegalStateException.class, sensor::authenticationSucceeds);
        assertNull(LocalStorage.getAuthToken());
    }

    @Test
    public void withoutFingerprintHardwareTheLinkIsHiddenAndNothingIsOffered() throws Exception {
        MainActivity main = launchMain();
        LoginFragment login = openLogin(main);
        // Without fingerprintSensor the device has no sensor, so the link is hidden.
        assertFalse(login.tvLoginWithFingerprint.isShown());
        signIn(login, "demo@example.com", "Demo1234");
        assertTrue(await(() -> drawerGreets(main, "Dana")));
        // No sensor, no offer after sign-in.
        assertFalse(dialogShows(main.getString(R.string.fp_enable_text)));
        DatabaseHelper db = new DatabaseHelper(main);
        // No fingerprint row is stored at all.
        assertEquals(0, db.getCount());
        db.close();
    }

    /** Signed in before the finger was set up: the side menu turns the fingerprint on. */
    @Test
    public void theSideMenuEnablesTheFingerprintWhenNoneWasOffered() throws Exception {
        MainActivity main = launchMain();
        signIn(openLogin(main), "demo@example.com", "Demo1234");
        assertTrue(await(() -> drawerGreets(main, "Dana")));
        // The sensor is set up only after sign-in, so the sign-in made no offer.
        fingerprintSensor(main);

        main.mTabHost.getTabWidget().getChildTabViewAt(4).performClick();
        main.findViewById(R.id.tv_manage_fingerprint).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_enable).performClick();
        DatabaseHelper db = new DatabaseHelper(main);
        // Enabling from the side menu stores the flag as "true".
        assertEquals("true", db.getAllAuth().getFingerprint());
        db.close();
    }

    /** The fingerprint cipher: the same credentials encrypted twice read differently and each decrypts back; another field's key does not. */
    @Test
    public void theSameCredentialsEncryptDifferentlyAndDecryptBack() throws Exception {
        SecurityAlgorithm cipher = new SecurityAlgorithm();
        SqliteHelper first = cipher.encrypt("demo@example.com", "Demo1234", "1234");
        SqliteHelper second = cipher.encrypt("demo@example.com", "Demo1234", "1234");
        // Encrypting the same values twice gives different ciphertexts, so the output cannot be
        // compared for equality.
        assertNotEquals(first.getUsername(), second.getUsername());
        assertNotEquals(first.getPassword(), second.getPassword());
        // Decryption with the same key field returns the original values, whichever of the two
        // ciphertexts is used.
        assertEquals("demo@example.com", cipher.decrypt(first.getUsername(), "1234"));
        assertEquals("Demo1234", cipher.decrypt(first.getPassword(), "1234"));
        assertEquals("Demo1234", cipher.decrypt(second.getPassword(), "1234"));
        // the key comes from the whole field, not from its first 16 bytes
        SqliteHelper keyed = cipher.encrypt("demo@example.com", "Demo1234", "demo@example.com/1");
        String other;
        try {
            // Decryption with the other key either throws or returns something else; either
            // outcome passes.
            other = cipher.decrypt(keyed.getPassword(), "demo@example.com/2");
        } catch (GeneralSecurityException e) {
            other = null;
        }
        assertNotEquals("Demo1234", other);
    }

    /**
     * Taps a social button of the sign-in page, then, on the network's page that opens in a dialog, its link that
     * continues as the network's member: the web view hands the link's address to the page's client, as a tap in
     * the page does (Robolectric's web view loads no page, so the page is read from the stand-in here).
     */
    static void signInWithTheNetwork(MainActivity main, String button) throws Exception {
        // The social buttons sit in the SocialLoginFragment nested in the authentication page.
        SocialLoginFragment social = child(page(main, "AuthenticationPageFragment").getChildFragmentManager(), SocialLoginFragment.class);
        (button.equals("facebook") ? social.fb : social.google).performClick();
        // Waits for the dialog that holds the web view, since other dialogs may be the latest one
        // meanwhile.
        Dialog page = await(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing() && dialog.findViewById(com.quarinix.mobile.ecommercereferenceapp.R.id.webview_dialog_webview) != null ? dialog : null;
        });
        assertNotNull(page);
        WebView web = page.findViewById(com.quarinix.mobile.ecommercereferenceapp.R.id.webview_dialog_webview);
        // The address the web view was asked to load is the network's page to fetch.
        String address = shadowOf(web).getLastLoadedUrl();
        String html;
        try (InputStream in = new URL(address).openStream()) {
            html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        // Captures the href of the anchor whose text starts with "Continue as ".
        Matcher link = Pattern.compile("<a href=\"([^\"]+)\">Continue as ").matcher(html);
        assertTrue(html, link.find());
        // The href is HTML-escaped, so "a=1&amp;b=2" becomes "a=1&b=2"; the client must claim the
        // link by returning true.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link.group(1).replace("&amp;", "&")));
        // Handling the link closes the network's dialog.
        assertFalse(page.isShowing());
    }

    /** The connect page the sign-in page opened. */
    static ConnectYourAccountFragment connectPage(MainActivity main) throws InterruptedException {
        // Waits for the connect page in the current tab, then finds its form.
        return child(page(main, "ConnectToYourAccountPageFragment").getChildFragmentManager(), ConnectYourAccountFragment.class);
    }

    static boolean showsWelcomePage(MainActivity main) {
        // True once the fragment the current tab holds under the tag ForgotPasswordFragment is a
        // WelcomePageFragment.
        return currentTab(main).getChildFragmentManager().findFragmentByTag("ForgotPasswordFragment") instanceof WelcomePageFragment;
    }

    /**
     * B4: the network's member (seed: Facebook's Sam Hill) has no shop account: the connect page opens with the
     * network's e-mail and names, connecting makes the account and signs it in; the next Facebook sign-in signs
     * that account in at once.
     */
    @Test
    public void b4SignInWithFacebookConnectsANewAccountThenSignsItIn() throws Exception {
        MainActivity main = launchMain();
        openLogin(main);
        signInWithTheNetwork(main, "facebook");
        ConnectYourAccountFragment form = connectPage(main);
        // The connect page is filled from the network's profile.
        assertEquals("Welcome, Sam Hill", form.welcomeText.getText().toString());
        assertEquals("sam.hill@example.com", form.emailAddressField.getText().toString());
        // Connecting without accepting the terms shows the terms error and creates no account.
        form.connectButton.performClick();
        assertTrue(form.acceptErrorText.isShown());
        assertNull(server.state().findByEmail("sam.hill@example.com"));
        form.applyTnC.setChecked(true);
        form.connectButton.performClick();
        // After connecting, the welcome page shows in the current tab.
        assertTrue(await(() -> showsWelcomePage(main)));
        ShopState.User sam = server.state().findByEmail("sam.hill@example.com");
        // The new account keeps the network's member id.
        assertEquals("fb-31415926", sam.socialId);
        assertTrue(await(() -> drawerGreets(main, "Sam")));
        // Social sign-in is remembered for automatic sign-in as facebook.
        assertEquals("facebook", LocalStorage.getAutoLoginSocial());

        // Goes to the fifth tab directly, then the login card signs out.
        main.processTabClicked(4);
        main.findViewById(R.id.cardViewLogin).performClick();
        assertTrue(await(() -> drawerGreets(main, "Guest")));
        openLogin(main);
        signInWithTheNetwork(main, "facebook");
        // The second Facebook sign-in needs no connect page and signs Sam in at once.
        assertTrue(await(() -> drawerGreets(main, "Sam")));
        assertTrue(await(() -> currentTab(main).getChildFragmentManager().findFragmentByTag("AuthenticationPageFragment") == null));
        assertNull(currentTab(main).getChildFragmentManager().findFragmentByTag("ConnectToYourAccountPageFragment"));
        // The server holds a session for the connected account.
        assertTrue(server.state().sessions.containsValue(sam));
    }

    /**
     * B4: the network's e-mail is a shop account's (seed: Google's member is the demo shopper): connecting it opens
     * the merge page, where that account's PIN connects the two.
     */
    @Test
    public void b4AGoogleAccountWithTheEmailOfAShopAccountIsMergedWithThatAccountsPin() throws Exception {
        ShopState.User user = server.state().findByEmail("demo@example.com");
        MainActivity main = launchMain();
        openLogin(main);
        signInWithTheNetwork(main, "google");
        ConnectYourAccountFragment form = connectPage(main);
        // Terms are accepted, so connecting reaches the merge page instead of failing.
        form.applyTnC.setChecked(true);
        form.connectButton.performClick();
        MergeAccountPageFragment merge = page(main, "MergeAccountPageFragment");
        MergeAccountFragment pin = child(merge.getChildFragmentManager(), MergeAccountFragment.class);
        assertTrue(pin.userNameInfoText.getText().toString().contains("demo@example.com"));
        assertTrue(pin.socialInfoText.getText().toString().contains("google"));
        // Two digits is refused on the device with the invalid-PIN message, before any request.
        pin.pinNumberField.setText("12");
        pin.mergeButton.performClick();
        assertEquals(main.getString(R.string.invalid_pin), pin.errorPinText.getText().toString());
        // A PIN of the right form but wrong for the account is refused by the server, and the
        // account stays without a social id.
        pin.pinNumberField.setText("9999");
        pin.mergeButton.performClick();
        assertTrue(await(() -> dialogShows("Wrong e-mail address or password.")));
        assertNull(user.socialId);

        // The account's own PIN merges the accounts, stores the Google member id and signs the
        // existing account in under its own name.
        pin.pinNumberField.setText(user.pin);
        pin.mergeButton.performClick();
        assertTrue(await(() -> showsWelcomePage(main)));
        assertEquals("g-27182818", user.socialId);
        assertTrue(server.state().sessions.containsValue(user));
        assertTrue(await(() -> drawerGreets(main, "Dana")));
    }
}
