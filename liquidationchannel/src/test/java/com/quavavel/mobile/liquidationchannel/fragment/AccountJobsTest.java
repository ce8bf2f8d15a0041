/*
 * Drives the account pages of the app end to end under Robolectric, with a shop server's in-memory
 * state behind them. Tests that change an account register their own user through account, sign in
 * with signedIn, reach a page with fromSideMenu, work its form, then check both what the views
 * show and what the server's user record now holds. openLink and openLinkController follow a link
 * intent through the routing activity, and through the splash screen when it is started, before
 * building MainActivity. Replies arrive asynchronously, so most checks poll through await instead
 * of reading a view once; child, currentTab, dialogShows, openLogin and signIn are borrowed from
 * SignInJobsTest.
 */
package com.quavavel.mobile.liquidationchannel.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lansanor.shop.api.ShopState;
import com.quarinix.mobile.ecommercereferenceapp.fragment.AddressFormFragment;
import com.quarinix.mobile.ecommercereferenceapp.fragment.AddressListFragment;
import com.quarinix.mobile.ecommercereferenceapp.fragment.ChangePasswordFragment;
import com.quarinix.mobile.ecommercereferenceapp.fragment.EditProfileFragment;
import com.quarinix.mobile.ecommercereferenceapp.fragment.LoginFragment;
import com.quarinix.mobile.ecommercereferenceapp.fragment.ManageNotificationBasicFragment;
import com.quarinix.mobile.ecommercereferenceapp.fragment.PaymentCardList;
import com.quarinix.mobile.ecommercereferenceapp.fragment.PaymentDetailsFragment;
import com.quarinix.mobile.ecommercereferenceapp.fragment.StaticPageFragment;
import com.quarinix.mobile.ecommercereferenceapp.util.Preferences;
import com.quavavel.mobile.liquidationchannel.AppTestBase;
import com.quavavel.mobile.liquidationchannel.R;
import com.quavavel.mobile.liquidationchannel.activity.DeepLinkingActivity;
import com.quavavel.mobile.liquidationchannel.activity.GoogleAssistantDeepLinkingActivity;
import com.quavavel.mobile.liquidationchannel.activity.MainActivity;
import com.quavavel.mobile.liquidationchannel.activity.PixleeWebView;
import com.quavavel.mobile.liquidationchannel.activity.SplashScreenActivity;
import com.quavavel.mobile.liquidationchannel.fragment.refer.FragReferBaseFragment;
import com.quavavel.mobile.liquidationchannel.util.LocalStorage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import static com.quavavel.mobile.liquidationchannel.fragment.SignInJobsTest.child;
import static com.quavavel.mobile.liquidationchannel.fragment.SignInJobsTest.currentTab;
import static com.quavavel.mobile.liquidationchannel.fragment.SignInJobsTest.dialogShows;
import static com.quavavel.mobile.liquidationchannel.fragment.SignInJobsTest.openLogin;
import static com.quavavel.mobile.liquidationchannel.fragment.SignInJobsTest.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** B22-B31: the account pages the side menu opens, static pages, refer a friend, deep links, photo upload. */
public class AccountJobsTest extends AppTestBase {

    /** An account of its own for a test that changes it. */
    static ShopState.User account(String email) {
        // Registers the user with the password that every signedIn call in this file passes. Each
        // test uses its own e-mail so that the record it changes is not shared with another test.
        ShopState.User user = server.state().register(email, "Start1234", "Kim", "Park");
        // The PIN and phone are written straight onto the server's record. The PIN test relies on
        // this PIN being the current one, and the profile test expects the edit form to load this
        // phone number.
        user.pin = "4321";
        user.phone = "8135550100";
        return user;
    }

    /** The app from its start, signed in on its sign-in page. */
    static MainActivity signedIn(String email, String password) throws InterruptedException {
        MainActivity main = launchMain();
        signIn(openLogin(main), email, password);
        // Waits for two things: a stored auth token and the sign-in page gone from the current
        // tab. Only then are the side menu taps that callers make next sure to land on the tab
        // rather than on the sign-in page.
        assertTrue(await(() -> LocalStorage.getAuthToken() != null
                && currentTab(main).getChildFragmentManager().findFragmentByTag("AuthenticationPageFragment") == null));
        return main;
    }

    /** Taps the side menu's item; the account page it opens shows the page of the given class. */
    static <T extends Fragment> T fromSideMenu(MainActivity main, int item, Class<T> page) throws InterruptedException {
        // The fifth tab is the one every side menu test opens before tapping a menu item, so the
        // item ids can be found in the activity.
        main.mTabHost.getTabWidget().getChildTabViewAt(4).performClick();
        main.findViewById(item).performClick();
        // The page arrives asynchronously in the current tab's child fragments; await returns it
        // once child finds an instance of the requested class.
        return await(() -> child(currentTab(main).getChildFragmentManager(), page));
    }

    @Test
    public void b25ProfileShowsTheAccountAndEditProfileSavesIt() throws Exception {
        account("profile@example.com");
        MainActivity main = signedIn("profile@example.com", "Start1234");
        ProfilePageFragment profile = fromSideMenu(main, R.id.tv_myprofile, ProfilePageFragment.class);
        // The full name shown is the registered first and last name joined by a space. Only this
        // first check waits, because the e-mail comes from the same load.
        assertTrue(await(() -> showsText(profile.getView(), "Kim Park")));
        assertTrue(showsText(profile.getView(), "profile@example.com"));

        profile.getView().findViewById(R.id.edit_profile_button).performClick();
        // The edit page is a host; the form fields live on the EditProfileFragment nested in its
        // child fragment manager.
        EditProfilePageFragment edit = await(() -> child(currentTab(main).getChildFragmentManager(), EditProfilePageFragment.class));
        EditProfileFragment form = child(edit.getChildFragmentManager(), EditProfileFragment.class);
        // The form fills from the server after it opens. Waiting for the phone number also ensures
        // that the opt-in check boxes read below have been set by that load.
        assertTrue(await(() -> "8135550100".contentEquals(form.phoneNumberEditText.getText())));
        // the account takes offers by e-mail only: the form ticks that channel and leaves mail and text off
        assertTrue(form.emailCheckBox.isChecked());
        assertFalse(form.mailCheckBox.isChecked());
        assertFalse(form.textMessageCheckBox.isChecked());
        form.firstNameEditText.setText("Kimberly");
        // Eight digits, where the stored number has ten. Saving is refused locally and the phone
        // error shows without any wait.
        form.phoneNumberEditText.setText("81355501");
        form.saveButton.performClick();
        assertTrue(form.phoneNumberErrorTextView.isShown());
        form.phoneNumberEditText.setText("8135550199");
        form.saveButton.performClick();
        // The profile page may still be the old instance at first, so the lambda returns null
        // until a profile page shows the new first name.
        ProfilePageFragment shown = await(() -> {
            ProfilePageFragment p = child(currentTab(main).getChildFragmentManager(), ProfilePageFragment.class);
            return p != null && showsText(p.getView(), "Kimberly Park") ? p : null;
        });
        assertNotNull(shown);
        assertTrue(showsText(shown.getView(), "8135550199"));
        // The edit must also reach the server: the name is changed, and the e-mail-only opt-in is
        // kept as loaded.
        ShopState.User saved = server.state().findByEmail("profile@example.com");
        assertEquals("Kimberly", saved.firstName);
        assertTrue(saved.byEmail);
        assertFalse(saved.byMail || saved.bySms);
    }

    @Test
    public void b26ChangePinChecksTheFormAndTheCurrentPin() throws Exception {
        // The user is kept so the PIN on the server can be read after each attempt.
        ShopState.User user = account("pinchange@example.com");
        MainActivity main = signedIn("pinchange@example.com", "Start1234");
        ChangePasswordPageFragment page = fromSideMenu(main, R.id.tv_change_pin, ChangePasswordPageFragment.class);
        ChangePasswordFragment form = child(page.getChildFragmentManager(), ChangePasswordFragment.class);
        // A new PIN and confirmation that differ are rejected on the spot, with no server round
        // trip, so the error is read at once.
        fill(form, "4321", "5678", "5679");
        assertEquals(main.getString(R.string.change_password_new_pin_not_match_text), form.changePinError.getText().toString());
        // A wrong current PIN is caught by the server, hence the wait. The stored PIN must stay
        // 4321 afterwards.
        fill(form, "1111", "5678", "5678");
        assertTrue(await(() -> form.currentPinErrorText.isShown()));
        assertEquals(main.getString(R.string.change_password_invalid_password_message), form.currentPinErrorText.getText().toString());
        assertEquals("4321", user.pin);

        // With the right current PIN and a matching pair, the confirmation view shows and the
        // server's PIN becomes the new one.
        fill(form, "4321", "5678", "5678");
        assertTrue(await(() -> form.changePinNotif.isShown()));
        assertEquals("5678", user.pin);
    }

    /**
     * All three fields are set on every call, so an attempt never inherits text from the one
     * before it.
     */
    static void fill(ChangePasswordFragment form, String current, String newPin, String confirm) {
        form.currentPinEditText.setText(current);
        form.newPinEditText.setText(newPin);
        form.confirmPinEditText.setText(confirm);
        form.changePinButton.performClick();
    }

    @Test
    public void b26UpdatePasswordWithTheCurrentOne() throws Exception {
        ShopState.User user = account("pwchange@example.com");
        MainActivity main = signedIn("pwchange@example.com", "Start1234");
        UpdatePasswordPageFragment page = fromSideMenu(main, R.id.tv_change_password, UpdatePasswordPageFragment.class);
        View view = page.getView();
        ((TextView) view.findViewById(R.id.et_current_password_field)).setText("Wrong1234");
        ((TextView) view.findViewById(R.id.et_new_password_field)).setText("newpass");
        // The first attempt's new password and its blank confirmation are both rejected before any
        // request; both error views show at once.
        view.findViewById(R.id.btn_change_password_button).performClick();
        assertTrue(view.findViewById(R.id.tv_new_password_error).isShown());
        assertTrue(view.findViewById(R.id.tv_confirm_password_error).isShown());
        ((TextView) view.findViewById(R.id.et_new_password_field)).setText("Newpass99");
        ((TextView) view.findViewById(R.id.et_confirm_password_field)).setText("Newpass99");
        // The new pair is now valid but the current password is wrong. The server's message
        // appears and the stored password stays the registered one.
        view.findViewById(R.id.btn_change_password_button).performClick();
        assertTrue(await(() -> showsText(view, "Your current password is wrong.")));
        assertEquals("Start1234", user.password);

        ((TextView) view.findViewById(R.id.et_current_password_field)).setText("Start1234");
        ((TextView) view.findViewById(R.id.et_new_password_field)).setText("Newpass99");
        ((TextView) view.findViewById(R.id.et_confirm_password_field)).setText("Newpass99");
        // With the right current password the success string shows and the server record holds the
        // new password.
        view.findViewById(R.id.btn_change_password_button).performClick();
        assertTrue(await(() -> showsText(view, main.getString(R.string.update_password_success))));
        assertEquals("Newpass99", user.password);
    }

    @Test
    public void b27ManageNotificationsTurnsOneOffAndOn() throws Exception {
        ShopState.User user = account("notify@example.com");
        MainActivity main = signedIn("notify@example.com", "Start1234");
        ManageNotificationPageFragment page = fromSideMenu(main, R.id.tv_notifications, ManageNotificationPageFragment.class);
        ManageNotificationBasicFragment form = child(page.getChildFragmentManager(), ManageNotificationBasicFragment.class);
        // Both toggles start on once the page's load has arrived; the changes below depend on that
        // state.
        assertTrue(await(() -> form.priceDropToogle.isChecked() && form.risingAuctionWinnerToogle.isChecked()));
        form.priceDropToogle.setChecked(false);
        // Switching a toggle off sends a request that clears this key in the server's notification
        // map.
        assertTrue(await(() -> !user.notifications.get("priceDrop")));
        // the page reloads its toggles after each change: the next tap waits for that
        assertTrue(await(() -> !main.getCurrentRunningRequest().containsKey("deleteNotificationType")
                && !main.getCurrentRunningRequest().containsKey("getNotificationType")));
        // Turning it back on is only tapped after the reload from the previous change has
        // finished, as the wait above ensures.
        form.priceDropToogle.setChecked(true);
        assertTrue(await(() -> user.notifications.get("priceDrop")));
        // The other toggle's key is untouched by the off-and-on cycle.
        assertTrue(user.notifications.get("raWinner"));
        // and its reload ends here, not in the next test
        assertTrue(await(() -> !main.getCurrentRunningRequest().containsKey("setNotificationType")
                && !main.getCurrentRunningRequest().containsKey("getNotificationType")));
    }

    @Test
    public void turningAllNotificationsOffAsksFirst() throws Exception {
        account("blast@example.com");
        MainActivity main = signedIn("blast@example.com", "Start1234");
        ManageNotificationPageFragment page = fromSideMenu(main, R.id.tv_notifications, ManageNotificationPageFragment.class);
        ManageNotificationBasicFragment form = child(page.getChildFragmentManager(), ManageNotificationBasicFragment.class);
        String question = main.getString(R.string.manage_notification_single_notification_message);
        // The single toggle is read only after the page has loaded it as on.
        assertTrue(await(() -> form.singleNotificationToggle.isChecked()));
        form.singleNotificationToggle.setChecked(false);
        assertTrue(await(() -> dialogShows(question)));
        // The left button cancels: the toggle springs back on and the stored preference stays on.
        // Its default of true means an unset preference also reads as on.
        ShadowDialog.getLatestDialog().findViewById(R.id.card_popup_dialog_left_button).performClick();
        assertTrue(form.singleNotificationToggle.isChecked());
        assertTrue(Preferences.getPreferences().getBoolean("blast_notification_status", true));

        form.singleNotificationToggle.setChecked(false);
        assertTrue(await(() -> dialogShows(question)));
        // The right button confirms, and the preference key is written false.
        ShadowDialog.getLatestDialog().findViewById(R.id.card_popup_dialog_right_button).performClick();
        assertFalse(Preferences.getPreferences().getBoolean("blast_notification_status", true));
    }

    /** Keys a text in as typing does, one change per character. */
    static void type(EditText field, String text) {
        // append fires one text change per character, whereas setText fires a single change for
        // the whole string.
        for (char c : text.toCharArray()) {
            field.append(String.valueOf(c));
        }
    }

    @Test
    public void b22AddressBookAddsEditsAndRemovesAnAddress() throws Exception {
        ShopState.User user = account("address@example.com");
        // The account starts with one address, which cannot itself be removed, so the address
        // added below is the one that gets removed.
        homeAddress(user);
        MainActivity main = signedIn("address@example.com", "Start1234");
        AddressBookPageFragment page = fromSideMenu(main, R.id.tv_addressbook, AddressBookPageFragment.class);
        MyAddressFragment shipping = await(() -> child(page.getChildFragmentManager(), MyAddressFragment.class));
        // The address form sits two levels down: page, then MyAddressFragment, then
        // AddressFormFragment, each reached through its parent's child fragment manager.
        AddressFormFragment form = await(() -> child(shipping.getChildFragmentManager(), AddressFormFragment.class));
        // Submitting the empty form shows field errors locally, before any request.
        form.addNewAddressButton.performClick();
        assertTrue(form.firstNameErrorMsg.isShown());
        assertTrue(form.streetAddressErrorMsg.isShown());

        form.titleAddressDropdown.performClick();
        // The title is chosen as the popup's first entry; the dropdown must be opened first for
        // its popup to take the click.
        form.titleListPopupWindow.performItemClick(0);
        form.firstNameEditText.setText("Kim");
        form.lastNameEditText.setText("Park");
        type(form.streetAddressEditText, "9 Bay Rd");
        form.cityEditText.setText("Orlando");
        form.zipCodeEditText.setText("32801");
        form.telephoneEditText.setText("4075550100");
        form.addNewAddressButton.performClick();
        // The new address is appended after the home address, so it sits at index 1 of the
        // server's list.
        assertTrue(await(() -> user.addresses.size() == 2));
        assertEquals("9 Bay Rd", user.addresses.get(1).line1);
        View list = child(shipping.getChildFragmentManager(), AddressListFragment.class).getView();
        assertTrue(await(() -> showsText(list, "9 Bay Rd")));

        // Update on a row loads that address back into the same form, which then saves an edit
        // instead of a new entry.
        rowShowing(list, R.id.address_list, "9 Bay Rd").findViewById(R.id.update_button).performClick();
        assertEquals("9 Bay Rd", form.streetAddressEditText.getText().toString());
        form.streetAddressEditText.setText("");
        type(form.streetAddressEditText, "11 Bay Rd");
        form.addNewAddressButton.performClick();
        // The address at index 1 changes in place, and the size stays two until the remove below.
        assertTrue(await(() -> "11 Bay Rd".equals(user.addresses.get(1).line1)));
        assertTrue(await(() -> showsText(list, "11 Bay Rd")));

        // Removing the added address brings the list back to the home address alone, and a success
        // message shows on the page.
        rowShowing(list, R.id.address_list, "11 Bay Rd").findViewById(R.id.remove_button).performClick();
        assertTrue(await(() -> user.addresses.size() == 1));
        assertTrue(await(() -> showsText(page.getView(), main.getString(R.string.address_book_address_success_removed))));
        assertFalse(showsText(list, "11 Bay Rd"));
        assertTrue(showsText(list, "1 Old Rd"));
    }

    /** A billing and shipping address the account starts with. */
    static void homeAddress(ShopState.User user) {
        ShopState.Address home = new ShopState.Address();
        // The id includes the user id, so each account's home address gets its own id.
        home.id = "A-home-" + user.id;
        home.line1 = "1 Old Rd";
        home.city = "Tampa";
        home.zip = "33601";
        home.countryId = "US";
        // Chained assignment marks the address as shipping, billing and default at once. Card
        // pages need a billing address, as cardsNeedABillingAddress shows.
        home.shipping = home.billing = home.isDefault = true;
        user.addresses.add(home);
    }

    @Test
    public void b23PaymentDetailsAddsAndRemovesACard() throws Exception {
        ShopState.User user = account("cards@example.com");
        homeAddress(user);
        // An existing default card, so the list shows one card before the add and must still show
        // it after the remove.
        ShopState.Card first = new ShopState.Card();
        first.id = "C-first";
        first.type = "master";
        first.number = "5500000000000004";
        first.name = "Kim M Park";
        first.expMonth = "01";
        first.expYear = "2030";
        first.isDefault = true;
        user.cards.add(first);
        MainActivity main = signedIn("cards@example.com", "Start1234");
        PaymentDetailsPageFragment page = fromSideMenu(main, R.id.tv_payment_methods, PaymentDetailsPageFragment.class);
        PaymentDetailsFragment form = child(page.getChildFragmentManager(), PaymentDetailsFragment.class);
        // The year popup is created after the view. The taps below need both the month and year
        // popups to exist.
        assertTrue(await(() -> form.listPopupWindowCardYear != null));
        form.cardNumberField.setText("4111111111111111");
        // The type field is filled from the number as it is typed, with no submit needed.
        assertEquals("Visa", form.cardTypeField.getText().toString());
        form.cardNameField.setText("Kim Park");
        form.cardExpireMonth.performClick();
        // Months and years are picked by popup index; these are positions in the lists, not
        // calendar values.
        form.listPopupWindowCardMonth.performItemClick(3);
        form.cardExpireYear.performClick();
        form.listPopupWindowCardYear.performItemClick(2);
        form.cardCVVField.setText("123");
        form.addNewCardButton.performClick();
        // The new card is appended after the existing one, at index 1 on the server.
        assertTrue(await(() -> user.cards.size() == 2));
        assertEquals("4111111111111111", user.cards.get(1).number);
        assertTrue(await(() -> dialogShows(main.getString(R.string.payment_detail_add_card_success_message))));
        // The success dialog has a single button; it is tapped so that the list below is checked
        // with the dialog gone.
        ShadowDialog.getLatestDialog().findViewById(R.id.card_popup_dialog_left_button_only).performClick();
        View list = child(page.getChildFragmentManager(), PaymentCardList.class).getView();
        assertTrue(await(() -> showsText(list, "Kim Park")));

        assertTrue(showsText(list, "Kim M Park"));

        // Only the new card's row is removed; the list then loses that name while keeping the
        // first card.
        rowShowing(list, R.id.list_card_payment, "Kim Park").findViewById(R.id.remove_card).performClick();
        assertTrue(await(() -> user.cards.size() == 1));
        assertTrue(await(() -> !showsText(list, "Kim Park")));
        assertTrue(showsText(list, "Kim M Park"));
    }

    @Test
    public void b28SideMenuOpensTheFaqPage() throws Exception {
        // The FAQ page is reached without signing in.
        MainActivity main = launchMain();
        CustomStaticPageFragment page = fromSideMenu(main, R.id.tv_faq, CustomStaticPageFragment.class);
        assertEquals(main.getString(R.string.faq_title_page), main.getHeaderTitle());
        WebView web = child(page.getChildFragmentManager(), StaticPageFragment.class).mWebview;
        assertEquals("https://www.storefront.example/faqs", shadowOf(web).getLastLoadedUrl());

        // The web view client's callbacks are called directly. The page is hidden while it loads
        // and shown once it finishes.
        shadowOf(web).getWebViewClient().onPageStarted(web, "https://www.storefront.example/faqs", null);
        assertEquals(View.INVISIBLE, web.getVisibility());
        shadowOf(web).getWebViewClient().onPageFinished(web, "https://www.storefront.example/faqs");
        // On finish the client loads a script that hides the site's header section, so the last
        // loaded URL becomes that script.
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("javascript:$('.fix-header-section').hide();"));
        assertEquals(View.VISIBLE, web.getVisibility());
    }

    /** A device with a browser but no app-store app: rating the app opens the store's web page. */
    @Test
    public void rateTheAppOpensTheWebStoreWithoutAStoreApp() throws Exception {
        MainActivity main = launchMain();
        // The intent the app is expected to fall back to: a view intent for the store's web page
        // for this package.
        Intent webStore = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + main.getPackageName()));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "com.example.browser.Browser";
        // Only a browser resolves the web store intent; nothing is registered for any other
        // intent.
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(webStore, browser);
        // With activity checks on, starting an intent that nothing resolves throws
        // ActivityNotFoundException, which is what drives the app onto its web fallback.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        try {
            main.mTabHost.getTabWidget().getChildTabViewAt(4).performClick();
            main.findViewById(R.id.tv_rate_the_app).performClick();
            // Only the data URIs are compared, so any flags or extras the app adds do not matter.
            assertEquals(webStore.getData(), shadowOf(main).getNextStartedActivity().getData());
        } finally {
            // The check is application-wide shadow state, so it is switched off again even when an
            // assertion fails.
            shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
        }
    }

    /** Taps the side menu's refer item; the refer dialog opens over the screen. */
    static FragReferBaseFragment openRefer(MainActivity main, int item) throws InterruptedException {
        main.mTabHost.getTabWidget().getChildTabViewAt(4).performClick();
        main.findViewById(item).performClick();
        // The refer dialog is added to the activity's own fragment manager under the tag held in
        // R.string.dialog, not inside the current tab.
        return await(() -> (FragReferBaseFragment) main.getSupportFragmentManager().findFragmentByTag(main.getString(R.string.dialog)));
    }

    @Test
    public void b29ReferAFriendSharesTheShoppersLink() throws Exception {
        ShopState.User user = account("refer@example.com");
        MainActivity main = signedIn("refer@example.com", "Start1234");
        FragReferBaseFragment refer = openRefer(main, R.id.ll_login_menu_refer_logged_in);
        View view = refer.getView();
        // The share link ends with the account's refer code as stored on the server.
        String link = "https://www.store.example/refer/" + user.referCode;
        // the heading and the link are two answers, which come in either order
        assertTrue(await(() -> showsText(view, link) && showsText(view, "Give $10, get $10")));
        // A signed-in user is not asked for a guest name and e-mail.
        assertFalse(view.findViewById(R.id.ll_guest_email_holder).isShown());

        view.findViewById(R.id.btn_refer_share).performClick();
        // Sharing starts a chooser; the real share intent travels inside it as EXTRA_INTENT.
        Intent chooser = shadowOf(main).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(link, share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void referAGuestGivesNameAndEmailFirst() throws Exception {
        MainActivity main = launchMain();
        FragReferBaseFragment refer = openRefer(main, R.id.ll_login_menu_refer);
        View view = refer.getView();
        EditText email = view.findViewById(R.id.et_email);
        // An e-mail without a domain, with the first name left empty. One tap must set errors on
        // both fields at once.
        email.setText("friend@");
        view.findViewById(R.id.btn_refer_share).performClick();
        assertEquals(main.getString(R.string.refer_email_error), email.getError());
        assertEquals(main.getString(R.string.refer_first_name_error), ((EditText) view.findViewById(R.id.et_first_name)).getError());

        ((EditText) view.findViewById(R.id.et_first_name)).setText("Lee");
        ((EditText) view.findViewById(R.id.et_last_name)).setText("Cho");
        email.setText("friend@example.com");
        view.findViewById(R.id.btn_refer_share).performClick();
        // Once the guest's details pass, the dialog shows a refer link and hides the guest fields.
        // Only the link's prefix is checked.
        assertTrue(await(() -> showsText(view, "https://www.store.example/refer")));
        assertFalse(view.findViewById(R.id.ll_guest_email_holder).isShown());
    }

    /** The app opened by a link: the link's activity, the splash screen it starts when no screen of the app is shown, then MainActivity. */
    static MainActivity openLink(Class<? extends android.app.Activity> linkActivity, Intent link) throws InterruptedException {
        return openLinkController(linkActivity, link).get();
    }

    static ActivityController<MainActivity> openLinkController(Class<? extends android.app.Activity> linkActivity, Intent link) throws InterruptedException {
        // setup runs the link activity through its lifecycle; whatever it starts is read back from
        // its shadow as the next intent.
        android.app.Activity router = Robolectric.buildActivity(linkActivity, link).setup().get();
        Intent next = shadowOf(router).getNextStartedActivity();
        // The splash screen is run only when the router started it. Its own start of MainActivity
        // comes later, hence the wait.
        if (SplashScreenActivity.class.getName().equals(next.getComponent().getClassName())) {
            SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class, next).setup().get();
            next = await(() -> shadowOf(splash).getNextStartedActivity());
        }
        // The controller is returned after setup, so a caller can still drive MainActivity through
        // pause, stop and resume.
        return Robolectric.buildActivity(MainActivity.class, next).setup();
    }

    /** B30: the linked page opens once; the page the user went on to stays when the app comes back to the front. */
    @Test
    public void aLinkedPageIsNotOpenedAgainWhenTheAppComesBack() throws Exception {
        ActivityController<MainActivity> app = openLinkController(GoogleAssistantDeepLinkingActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.store.example/login")));
        MainActivity main = app.get();
        AuthenticationPageFragment auth = await(() -> child(currentTab(main).getChildFragmentManager(), AuthenticationPageFragment.class));
        // The login form is nested inside CustomLoginFragment, and both arrive asynchronously, so
        // the lambda returns null until the inner one exists.
        LoginFragment login = await(() -> {
            CustomLoginFragment form = child(auth.getChildFragmentManager(), CustomLoginFragment.class);
            return form == null ? null : form.getLoginFragment();
        });
        login.titleForgotPasswordLinkTextView.performClick();
        assertNotNull(await(() -> child(currentTab(main).getChildFragmentManager(), ForgotPasswordPageFragment.class)));

        // A full trip to the background and back on the same activity instance, as when the app
        // returns to the front.
        app.pause().stop().restart().start().resume();
        ShadowLooper.idleMainLooper();
        // The main looper is idled twice, so work posted while the first round runs has also
        // finished before the page is checked.
        ShadowLooper.idleMainLooper();
        // If the link were handled again on return, the sign-in page would replace the
        // forgotten-password page found here.
        assertNotNull(child(currentTab(main).getChildFragmentManager(), ForgotPasswordPageFragment.class));
    }

    @Test
    public void b30AppLinkOpensTheProductPage() throws Exception {
        MainActivity main = openLink(DeepLinkingActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("shoplcapp://details?product=R100")));
        // An app link to a product switches to the second tab.
        assertEquals(1, main.mTabHost.getCurrentTab());
        ProductDetailsPageFragment pdp = await(() -> child(currentTab(main).getChildFragmentManager(), ProductDetailsPageFragment.class));
        // The product id from the link is handed to the details page as this argument.
        assertEquals("R100", pdp.getArguments().getString("ProductDetailPageData"));
        assertTrue(await(() -> showsText(pdp.getView(), "Sapphire Halo Ring")));
    }

    /**
     * A web link to a category (the shop's /c/ pages, an auction page with a category) lists that category. On a
     * phone's screen: the default 470dp one shows one auction row of the list at a time.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void b30WebCategoryLinksListTheirCategory() throws Exception {
        // The screen size set on this test is taller than the default, so both expected rows of
        // each list can be shown at once.
        MainActivity shop = openLink(GoogleAssistantDeepLinkingActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.store.example/jewelry/c/necklaces")));
        // The whole window is searched, so the check does not depend on which fragment holds the
        // list.
        View list = shop.getWindow().getDecorView();
        assertTrue(await(() -> showsText(list, "Pearl Strand Necklace") && showsText(list, "Gold Heart Pendant")));
        // A ring is outside the necklaces category, so the list must not show it.
        assertFalse(showsText(list, "Sapphire Halo Ring"));

        // Each openLink builds a separate MainActivity, so this second link starts from a fresh
        // screen.
        MainActivity bidTab = openLink(GoogleAssistantDeepLinkingActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.store.example/auction.action?category=auction-rings")));
        View auctions = bidTab.getWindow().getDecorView();
        assertTrue(await(() -> showsText(auctions, "Ruby Cocktail Ring") && showsText(auctions, "Diamond Stud Earrings")));
        // A vase is not in the rings auction category.
        assertFalse(showsText(auctions, "Crystal Vase"));
    }

    @Test
    public void webLinksOpenHelpPagesAndAskGuestsToSignInForAccountPages() throws Exception {
        MainActivity help = openLink(GoogleAssistantDeepLinkingActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.store.example/customer-service")));
        CustomStaticPageFragment page = await(() -> child(currentTab(help).getChildFragmentManager(), CustomStaticPageFragment.class));
        WebView web = child(page.getChildFragmentManager(), StaticPageFragment.class).mWebview;
        // A help page link loads that same URL into the static page's web view.
        assertEquals("https://www.store.example/customer-service", shadowOf(web).getLastLoadedUrl());

        MainActivity account = openLink(GoogleAssistantDeepLinkingActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.store.example/my-account/address-book")));
        // An account page link opened by a guest puts the sign-in page in the current tab instead
        // of the account page.
        assertNotNull(await(() -> currentTab(account).getChildFragmentManager().findFragmentByTag("AuthenticationPageFragment")));
    }

    /** The page's photo input asks for one image. */
    static WebChromeClient.FileChooserParams imageInput() {
        // An image chooser request in single-file mode without capture. createIntent returns null,
        // so the intent checked in the photo test is not one this object produced.
        return new WebChromeClient.FileChooserParams() {
            @Override public int getMode() { return MODE_OPEN; }
            @Override public String[] getAcceptTypes() { return new String[]{"image/*"}; }
            @Override public boolean isCaptureEnabled() { return false; }
            @Override public CharSequence getTitle() { return null; }
            @Override public String getFilenameHint() { return null; }
            @Override public Intent createIntent() { return null; }
        };
    }

    /** B31 has no caller in the app: the photo uploader is started as its own screen. */
    @Test
    public void b31PhotoUploadHandsThePickedPhotoToThePage() throws Exception {
        // Storage read permission is granted first; photoUploadAsksForStorageFirst covers the
        // ungranted path.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        PixleeWebView uploader = Robolectric.buildActivity(PixleeWebView.class).setup().get();
        WebView web = uploader.findViewById(R.id.webview);
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("https://photos.pixlee.com/uploader?"));

        // A one-slot array lets the lambda store the URIs, since a lambda may only capture
        // effectively final locals.
        Uri[][] handed = new Uri[1][];
        // true means the chrome client kept the callback and will answer it later.
        assertTrue(shadowOf(web).getWebChromeClient().onShowFileChooser(web, uris -> handed[0] = uris, imageInput()));
        ShadowActivity.IntentForResult chooser = shadowOf(uploader).getNextStartedActivityForResult();
        // The started intent is a chooser wrapping a get-content intent limited to images.
        Intent pick = chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getStringArrayExtra(Intent.EXTRA_MIME_TYPES)[0]);

        Uri photo = Uri.parse("content://media/external/images/media/7");
        // Feeding a result for the started intent reaches the activity's result handling, which
        // passes the picked URI to the kept callback.
        shadowOf(uploader).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(photo));
        assertEquals(photo, handed[0][0]);
    }

    @Test
    public void photoUploadAsksForStorageFirst() {
        PixleeWebView uploader = Robolectric.buildActivity(PixleeWebView.class).setup().get();
        WebView web = uploader.findViewById(R.id.webview);
        // Without the permission the chooser is refused and a permission request is made instead.
        assertFalse(shadowOf(web).getWebChromeClient().onShowFileChooser(web, uris -> { }, imageInput()));
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE,
                shadowOf(uploader).getLastRequestedPermission().requestedPermissions[1]);
    }

    // ---- rules and error paths of the address book and the payment cards ----

    @Test
    public void addressBookKeepsTheOnlyAddressAndChecksTheZipCode() throws Exception {
        ShopState.User user = account("oneaddress@example.com");
        homeAddress(user);
        MainActivity main = signedIn("oneaddress@example.com", "Start1234");
        AddressBookPageFragment page = fromSideMenu(main, R.id.tv_addressbook, AddressBookPageFragment.class);
        MyAddressFragment shipping = await(() -> child(page.getChildFragmentManager(), MyAddressFragment.class));
        // The list is taken only once it shows the home address, so the row lookup below cannot
        // miss it.
        View list = await(() -> {
            AddressListFragment l = child(shipping.getChildFragmentManager(), AddressListFragment.class);
            return l != null && showsText(l.getView(), "1 Old Rd") ? l.getView() : null;
        });
        // Removing the account's only address is refused with a dialog, and the server keeps it.
        rowShowing(list, R.id.address_list, "1 Old Rd").findViewById(R.id.remove_button).performClick();
        assertTrue(await(() -> dialogShows(main.getString(R.string.address_book_billing_error_remove_message_popup))));
        assertEquals(1, user.addresses.size());

        AddressFormFragment form = child(shipping.getChildFragmentManager(), AddressFormFragment.class);
        // Four digits, one short of the five-digit zip accepted in the add test, gives the US zip
        // error.
        form.zipCodeEditText.setText("3280");
        form.addNewAddressButton.performClick();
        assertEquals(main.getString(R.string.address_book_zip_code_usa_invalid_error_msg), form.zipCodeErrorMsg.getText().toString());
        assertTrue(form.zipCodeErrorMsg.isShown());
    }

    @Test
    public void cardsNeedABillingAddress() throws Exception {
        account("nobilling@example.com");
        MainActivity main = signedIn("nobilling@example.com", "Start1234");
        // The page is opened by hand rather than with fromSideMenu, because it never appears and
        // that helper waits for it.
        main.mTabHost.getTabWidget().getChildTabViewAt(4).performClick();
        main.findViewById(R.id.tv_payment_methods).performClick();
        // With no billing address the account gets a dialog, and the payment page is not opened.
        assertTrue(await(() -> dialogShows(main.getString(R.string.no_billing_address_error))));
        assertNull(child(currentTab(main).getChildFragmentManager(), PaymentDetailsPageFragment.class));
    }

    @Test
    public void cardFormChecksEveryFieldTheCvvLengthAndTheNetwork() throws Exception {
        ShopState.User user = account("cardrules@example.com");
        homeAddress(user);
        MainActivity main = signedIn("cardrules@example.com", "Start1234");
        PaymentDetailsPageFragment page = fromSideMenu(main, R.id.tv_payment_methods, PaymentDetailsPageFragment.class);
        PaymentDetailsFragment form = child(page.getChildFragmentManager(), PaymentDetailsFragment.class);
        assertTrue(await(() -> form.listPopupWindowCardYear != null));
        // An empty submit shows all six card field errors at once.
        form.addNewCardButton.performClick();
        for (TextView error : new TextView[]{form.cardTypeErrorText, form.cardNameErrorText, form.cardNumberErrorText,
                form.cardExpireMonthErrorText, form.cardExpireYearErrorText, form.cardCVVErrorText}) {
            assertTrue(error.isShown());
        }

        form.cardNumberField.setText("378282246310005");
        // A fifteen-digit number sets a different type than the sixteen-digit one in the add test.
        assertEquals("American Express", form.cardTypeField.getText().toString());
        form.cardNameField.setText("Kim Park");
        form.cardExpireMonth.performClick();
        form.listPopupWindowCardMonth.performItemClick(3);
        form.cardExpireYear.performClick();
        form.listPopupWindowCardYear.performItemClick(2);
        form.cardCVVField.setText("123");
        form.addNewCardButton.performClick();
        // A three-digit CVV is rejected for this card.
        assertEquals(main.getString(R.string.payment_details_cvv_error_text), form.cardCVVErrorText.getText().toString());

        // Four digits pass the CVV check, so the next failure can only come from the network
        // check.
        form.cardCVVField.setText("1234");
        // With no active network the add stops at a no-internet dialog, and no card reaches the
        // server.
        shadowOf((ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        form.addNewCardButton.performClick();
        assertTrue(await(() -> dialogShows(main.getString(R.string.no_internet_message))));
        assertTrue(user.cards.isEmpty());
    }

    /** The list's row that shows the text. */
    static View rowShowing(View list, int listId, String text) {
        // Only direct children of the view with listId are searched, first match first.
        ViewGroup rows = list.findViewById(listId);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (showsText(rows.getChildAt(i), text)) {
                return rows.getChildAt(i);
            }
        }
        // Failing as an assertion reports the missing text in the test result.
        throw new AssertionError("no row shows " + text);
    }
}
