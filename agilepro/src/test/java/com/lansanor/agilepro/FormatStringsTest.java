package com.lansanor.agilepro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.google.firebase.FirebaseApp;
import com.lansanor.agilepro.utils.LocalStorage;
import com.lansanor.agilepro.utils.Preferences;
import com.lansanor.agilepro.utils.SharedPrefUtils;
import com.lansanor.agilepro.view.common.MainActivity;
import com.lansanor.agilepro.view.loginSignUp.ChangePassword.NewLoginResponse;
import com.lansanor.agilepro.view.loginSignUp.login.LoginViewModel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Texts filled from format strings: fast buy of a product sold by instalments asks how to pay, with
 * the single payment's price and the number of instalments filled in.
 */
public class FormatStringsTest extends AppTestBase {

    @Test
    public void fastBuyPaymentChoiceShowsThePriceAndInstalments() throws Exception {
        // The default FirebaseApp is set up on the test application before any activity or view
        // model is built.
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        Preferences.initPreferences(activity);
        LoginViewModel login = new LoginViewModel(activity.getApplication());
        // await returns the login answer once liveLoginResp holds one, or null after a minute; in
        // that case the next line fails on the null answer.
        login.checkUserLogin(activity, "demo@example.com", "Demo1234", "", false);
        NewLoginResponse answer = await(() -> login.liveLoginResp().getValue());
        // The test signs in without the sign-in screen, so it writes the answer's token, user id
        // and e-mail into SharedPrefUtils, LocalStorage and Preferences itself, all before
        // launchMain starts the tab host.
        SharedPrefUtils.setAuthToken(activity, answer.getLoginInformation().getAuthToken());
        SharedPrefUtils.setIsguestlogin(activity, true);
        LocalStorage.setUserId(answer.getLoginInformation().getUserId());
        LocalStorage.setAuthToken(answer.getLoginInformation().getAuthToken());
        Preferences.getPreferenceEditor().putString("userid", answer.getLoginInformation().getUserId())
                .putString("Email", answer.getLoginInformation().getEmail()).apply();

        MainActivity main = launchMain();
        // showsText matches a TextView's whole text, so this waits until a view reading exactly
        // "Jewelry" is visible; the await result is not checked, and after a minute the test goes
        // on anyway.
        main.mTabHost.setCurrentTab(1);
        await(() -> showsText(main.getWindow().getDecorView(), "Jewelry"));
        main.handleSearchFunctionality();
        main.inputSearchTextField.setText("heart");
        // The search is submitted as the keyboard's search key would submit it.
        main.inputSearchTextField.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        View fastBuy = await(() -> {
            View button = main.findViewById(R.id.product_list_right_button);
            // isShown also needs every parent to be visible, so a button in a hidden list row is
            // not taken.
            return button != null && button.isShown() ? button : null;
        });
        fastBuy.performClick();
        Dialog choice = await(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            // Requiring bp_info_text skips any other dialog that is latest, such as a progress
            // pop-up, until the payment choice itself shows.
            return dialog != null && dialog.isShowing() && dialog.findViewById(R.id.bp_info_text) != null ? dialog : null;
        });
        assertNotNull(choice);
        assertEquals("1 Payment of $149.00",
                ((TextView) choice.findViewById(R.id.select_budget_pay_normal_payment)).getText().toString());
        assertEquals("Pay in 4 easy payments with Budget Pay.", ((TextView) choice.findViewById(R.id.bp_info_text)).getText().toString());
    }
}
