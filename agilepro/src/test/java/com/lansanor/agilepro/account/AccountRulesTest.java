/*
 * Checks, through Robolectric, the account forms of the app against a test shop server: sign-in,
 * sign-up, forgot password, PIN and password change, account deletion and profile editing, plus
 * the fingerprint credential cipher. Each test launches the app via helpers inherited from
 * AccountTestBase, types into fields, clicks buttons, and then checks one of three outcomes: a
 * field error, a shown dialog, or the server state. Where a request is refused, the test also
 * checks that the server's stored account is unchanged. The shared server state is read through
 * server.state().
 */
package com.lansanor.agilepro.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.utils.LocalStorage;
import com.lansanor.agilepro.view.common.MainActivity;
import com.lansanor.agilepro.view.fingerprint.SecurityAlgorithm;
import com.lansanor.agilepro.view.fingerprint.SqliteHelper;
import com.lansanor.agilepro.view.loginSignUp.LoginActivity;
import com.lansanor.shop.api.ShopState;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.security.GeneralSecurityException;
import java.util.concurrent.TimeUnit;

/**
 * The rules the account jobs rest on: what the forms check before they send, and what the app
 * shows when the shop refuses (a wrong password or PIN, a taken or unknown e-mail address).
 */
public class AccountRulesTest extends AccountTestBase {

    /**
     * Returns the error text set on the EditText with the given id, or null when none is set.
     * String.valueOf on that result turns a missing error into "null", so a failed assertion still
     * prints a comparable value.
     */
    static CharSequence error(View root, int id) {
        return ((EditText) root.findViewById(id)).getError();
    }

    @Test
    public void signInNeedsAPasswordAndTheRightOne() throws Exception {
        LoginActivity login = openSignIn(launchMain());
        type(screen(login), R.id.et_sign_in_user_name, EMAIL);
        login.findViewById(R.id.btn_sign_in).performClick();
        // With no password typed, the form sets the required error on the password field.
        assertEquals(login.getString(R.string.required), String.valueOf(error(screen(login), R.id.et_sign_in_password)));

        type(screen(login), R.id.et_sign_in_password, "Wrong999");
        login.findViewById(R.id.btn_sign_in).performClick();
        // Runs queued main-looper work for three seconds, so the refused sign-in reply has time to
        // arrive before the checks.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertNotNull(dialogShowing("Wrong e-mail address or password."));
        // No activity was started and no auth token was stored, so the wrong password left the
        // user signed out.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertNull(LocalStorage.getAuthToken());
    }

    /**
     * A2's silent re-login: a change the server refuses because the session ended signs the user
     * in again with the kept e-mail and password.
     */
    @Test
    public void anEndedSessionSignsInAgainWithTheKeptPassword() throws Exception {
        MainActivity main = launchSignedIn(EMAIL, PASSWORD);
        // Keeps the current token so the renewed one can be told apart from it.
        String ended = LocalStorage.getAuthToken();
        // Clearing every server session makes the kept token invalid on the server.
        server.state().sessions.clear();
        openProfileTab(main);
        tap(screen(main), main.getString(R.string.menu_change_pin));
        View page = profilePage(main, main.getString(R.string.menu_change_pin)).getView();
        type(page, R.id.current_password_field, "1234");
        type(page, R.id.new_password_field, "1357");
        type(page, R.id.confirm_password_field, "1357");
        page.findViewById(R.id.update_password_button).performClick();
        // The lambda yields null while the stored token still equals the ended one, so the awaited
        // value is the newly stored token.
        String renewed = await(() -> ended.equals(LocalStorage.getAuthToken()) ? null : LocalStorage.getAuthToken());
        assertNotNull(renewed);
        // The renewed session belongs to the same e-mail address, which shows the re-login used
        // the kept credentials.
        assertTrue(server.state().sessions.get(renewed).email.equals(EMAIL));
    }

    @Test
    public void signUpNeedsAStrongPasswordAndANewEmail() throws Exception {
        LoginActivity login = openSignIn(launchMain());
        login.findViewById(R.id.tv_sign_up).performClick();
        // The awaited value is the sign-up button once the sign-up form has appeared, and it is
        // clicked as the form's submit.
        View form = await(() -> login.findViewById(R.id.btn_sign_up));
        type(screen(login), R.id.et_sign_up_first_name, "Dana");
        type(screen(login), R.id.et_sign_up_last_name, "Lee");
        type(screen(login), R.id.et_sign_up_email, EMAIL);
        type(screen(login), R.id.et_sign_up_password, "lowercase1");
        form.performClick();
        // "lowercase1" has no capital letter, so the password field gets the uppercase error
        // before anything is sent.
        assertEquals(login.getString(R.string.err_password_Uppercase), String.valueOf(error(screen(login), R.id.et_sign_up_password)));

        type(screen(login), R.id.et_sign_up_password, "Another12");
        form.performClick();
        assertNotNull(dialogShowing("An account with this e-mail address already exists."));
        // The existing account still has its stored password "Demo1234", so the refused sign-up
        // did not overwrite it.
        assertEquals("Demo1234", server.state().findByEmail(EMAIL).password);
    }

    /** Forgot password: a valid e-mail address of an account, and a network to send it over. */
    @Test
    public void forgotPasswordNeedsAnEmailOfAnAccount() throws Exception {
        LoginActivity login = openSignIn(launchMain());
        login.findViewById(R.id.tv_forgot_password).performClick();
        // Waits until the fragment tagged with R.string.dialog exists and has a view, then uses
        // that view as the form.
        View form = await(() -> {
            Fragment page = login.getSupportFragmentManager().findFragmentByTag(login.getString(R.string.dialog));
            return page == null ? null : page.getView();
        });
        type(form, R.id.et_forgot_user_name, "nobody@");
        form.findViewById(R.id.btn_forgot_password).performClick();
        // "nobody@" has no domain part, so the field gets the invalid e-mail error locally.
        assertEquals(login.getString(R.string.forgot_email_invalid), String.valueOf(error(form, R.id.et_forgot_user_name)));

        type(form, R.id.et_forgot_user_name, "nobody@example.com");
        form.findViewById(R.id.btn_forgot_password).performClick();
        assertNotNull(dialogShowing("No account uses the e-mail address nobody@example.com."));

        ConnectivityManager network = login.getSystemService(ConnectivityManager.class);
        // With no active network, the form shows the no-internet dialog instead of sending, even
        // for the e-mail address of an existing account.
        shadowOf(network).setActiveNetworkInfo(null);
        type(form, R.id.et_forgot_user_name, EMAIL);
        form.findViewById(R.id.btn_forgot_password).performClick();
        assertNotNull(dialogShowing(login.getString(R.string.no_internet_connection_message)));
    }

    @Test
    public void pinChangeNeedsMatchingPinsAndTheCurrentOne() throws Exception {
        ShopState.User u = newAccount("pinrules@example.com");
        MainActivity main = launchSignedIn(u.email, "Start123");
        openProfileTab(main);
        tap(screen(main), main.getString(R.string.menu_change_pin));
        View page = profilePage(main, main.getString(R.string.menu_change_pin)).getView();
        type(page, R.id.current_password_field, "2468");
        type(page, R.id.new_password_field, "1357");
        type(page, R.id.confirm_password_field, "1358");
        page.findViewById(R.id.update_password_button).performClick();
        // The mismatch of "1357" against "1358" is caught before the current PIN is checked and is
        // shown in a separate error TextView, not as a field error.
        assertEquals(main.getString(R.string.change_password_new_pin_not_match_text),
                ((TextView) page.findViewById(R.id.change_password_error)).getText().toString());

        type(page, R.id.current_password_field, "9999");
        type(page, R.id.new_password_field, "1357");
        type(page, R.id.confirm_password_field, "1357");
        page.findViewById(R.id.update_password_button).performClick();
        assertNotNull(dialogShowing("Your current PIN is wrong."));
        // After "9999" is refused as the current PIN, the account keeps its PIN "2468".
        assertEquals("2468", u.pin);
    }

    @Test
    public void passwordChangeNeedsTheNewPasswordTwice() throws Exception {
        ShopState.User u = newAccount("pwrules@example.com");
        MainActivity main = launchSignedIn(u.email, "Start123");
        openProfileTab(main);
        tap(screen(main), main.getString(R.string.menu_change_password));
        View page = profilePage(main, main.getString(R.string.menu_change_password)).getView();
        type(page, R.id.et_current_password, "Start123");
        type(page, R.id.et_new_password, "Better456");
        type(page, R.id.et_confirm_password, "Better457");
        page.findViewById(R.id.update_password_button).performClick();
        // The different confirmation "Better457" puts the error on the confirm field.
        assertEquals(main.getString(R.string.update_password_confirm_pin_same_text), String.valueOf(error(page, R.id.et_confirm_password)));
        // Lets any queued work run before checking that the server password is still "Start123".
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("Start123", u.password);
    }

    @Test
    public void deleteAccountNeedsTheAccountsPassword() throws Exception {
        ShopState.User u = newAccount("staying@example.com");
        MainActivity main = launchSignedIn(u.email, "Start123");
        openProfileTab(main);
        tap(screen(main), main.getString(R.string.menu_delete_account));
        // Continue on the delete page opens a confirmation dialog, which becomes the latest
        // dialog.
        profilePage(main, main.getString(R.string.menu_delete_account)).getView().findViewById(R.id.btn_continue).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        type(confirm.getWindow().getDecorView(), R.id.editText, "Guess999");
        confirm.findViewById(R.id.btn_delete).performClick();
        // Without the checkbox ticked, Delete leaves the dialog open.
        assertTrue(confirm.isShowing());

        confirm.findViewById(R.id.checkbox).performClick();
        confirm.findViewById(R.id.btn_delete).performClick();
        // With the box ticked, the wrong password "Guess999" is sent and refused, and the account
        // remains on the server.
        assertNotNull(dialogShowing("Wrong e-mail address or password."));
        assertNotNull(server.state().findByEmail("staying@example.com"));
    }

    @Test
    public void editProfileNeedsAFirstName() throws Exception {
        ShopState.User u = newAccount("names@example.com");
        MainActivity main = launchSignedIn(u.email, "Start123");
        openProfileTab(main);
        tap(screen(main), main.getString(R.string.menu_my_profile));
        profilePage(main, main.getString(R.string.menu_my_profile)).getView().findViewById(R.id.edit_profile_button).performClick();
        View edit = profilePage(main, "editProfile").getView();
        // Waits until the loaded profile shows "Robin", so the edit starts from the stored name.
        assertTrue(await(() -> "Robin".contentEquals(((EditText) edit.findViewById(R.id.first_name_field)).getText())));
        // A lone space counts as missing, so saving sets the required error.
        type(edit, R.id.first_name_field, " ");
        edit.findViewById(R.id.save_profile_button).performClick();
        assertEquals(main.getString(R.string.required), String.valueOf(error(edit, R.id.first_name_field)));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("Robin", u.firstName);
    }

    /** The fingerprint cipher: the same credentials encrypted twice read differently and each decrypts back; another field's key does not. */
    @Test
    public void theSameCredentialsEncryptDifferentlyAndDecryptBack() throws Exception {
        SecurityAlgorithm cipher = new SecurityAlgorithm();
        SqliteHelper first = cipher.encrypt(EMAIL, PASSWORD, "1234");
        SqliteHelper second = cipher.encrypt(EMAIL, PASSWORD, "1234");
        // Two encryptions of the same input differ, yet each one decrypts back with the same
        // field.
        assertNotEquals(first.getUsername(), second.getUsername());
        assertNotEquals(first.getPassword(), second.getPassword());
        assertEquals(EMAIL, cipher.decrypt(first.getUsername(), "1234"));
        assertEquals(PASSWORD, cipher.decrypt(first.getPassword(), "1234"));
        assertEquals(PASSWORD, cipher.decrypt(second.getPassword(), "1234"));
        // the key comes from the whole field, not from its first 16 bytes
        SqliteHelper keyed = cipher.encrypt(EMAIL, PASSWORD, "demo@example.com/1");
        String other;
        try {
            // A wrong key may either throw or yield other text; either way the result must not
            // equal the password.
            other = cipher.decrypt(keyed.getPassword(), "demo@example.com/2");
        } catch (GeneralSecurityException e) {
            other = null;
        }
        assertNotEquals(PASSWORD, other);
    }
}
