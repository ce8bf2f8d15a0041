package com.lansanor.agilepro.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.FirebaseApp;
import com.lansanor.agilepro.R;
import com.lansanor.agilepro.networking.service.RESTClientAPI;
import com.lansanor.agilepro.view.checkout.address.ShippingAddress;
import com.lansanor.agilepro.view.checkout.card.Cardpage;
import com.lansanor.agilepro.view.common.MainActivity;
import com.lansanor.agilepro.view.fragments.addressbook.AddressbookShippingFragment;
import com.lansanor.shop.api.ShopApiServer;
import com.lansanor.shop.api.ShopState;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * App A's address book (A21) and payment cards (A22) from the account menu: add, edit and default,
 * each through the forms the account pages open (ShippingAddress, Cardpage); then the checks those
 * forms make before anything is sent. Each test signs in as the demo account on a fresh stand-in.
 */
public class AddressCardJobsTest extends AccountTestBase {

    @Before
    public void freshServer() throws Exception {
        if (FirebaseApp.getApps(RuntimeEnvironment.getApplication()).isEmpty()) {
            FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        }
        server.stop();
        server = ShopApiServer.start(0, "A");
        System.setProperty(RESTClientAPI.API_BASE_URL_PROPERTY, "http://127.0.0.1:" + server.port() + "/api/");
    }

    /** The tab host, signed in through the sign-in screen, kept as a controller to come back to it. */
    static ActivityController<MainActivity> signedIn() throws InterruptedException {
        Intent next = signIn(openSignIn(launchMain()), EMAIL, PASSWORD);
        return Robolectric.buildActivity(MainActivity.class, next).setup();
    }

    /** The account page behind the menu row, opened from the profile tab. */
    static View accountPage(MainActivity main, int row) throws InterruptedException {
        openProfileTab(main);
        tap(screen(main), main.getString(row));
        return profilePage(main, main.getString(row)).getView();
    }

    /** The screen the activity started last. */
    static <T extends Activity> T started(Activity from, Class<T> type) throws InterruptedException {
        Intent intent = await(() -> shadowOf(from).getNextStartedActivity());
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** A form saved and closed, and the tab host shown again (its page fetches the list anew). */
    static void backTo(ActivityController<MainActivity> app, Activity form) throws InterruptedException {
        assertTrue(await(form::isFinishing));
        app.pause().resume();
    }

    /** The row of a list that shows the text. */
    static View row(View root, String text) throws InterruptedException {
        return await(() -> {
            View found = containing(root, text);
            while (found != null && !(found.getParent() instanceof RecyclerView)) {
                found = found.getParent() instanceof View ? (View) found.getParent() : null;
            }
            return found;
        });
    }

    static View containing(View view, String text) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = containing(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The shipping tab of the address book. */
    static View shippingList(MainActivity main) throws InterruptedException {
        return await(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                Fragment page = find(f, AddressbookShippingFragment.class);
                if (page != null && page.getView() != null) return page.getView();
            }
            return null;
        });
    }

    static Fragment find(Fragment f, Class<?> type) {
        if (type.isInstance(f)) return f;
        for (Fragment child : f.getChildFragmentManager().getFragments()) {
            Fragment found = find(child, type);
            if (found != null) return found;
        }
        return null;
    }

    /** Fills the address form with a Texas address. */
    static void fillAddress(ShippingAddress form, String street, String city) throws InterruptedException {
        View s = screen(form);
        type(s, R.id.et_name, "Robin");
        type(s, R.id.et_lastname, "Gray");
        type(s, R.id.et_street, street);
        type(s, R.id.et_city, city);
        type(s, R.id.et_zipcode, "78701");
        pickAddressPlace(form, "us", "TX");
    }

    static void pickAddressPlace(ShippingAddress form, String country, String state) throws InterruptedException {
        Spinner countries = form.findViewById(R.id.et_country);
        countries.setSelection(1);
        assertTrue(await(() -> country.equals(form.getSelectedcountry())));
        Spinner states = form.findViewById(R.id.et_state);
        states.setSelection(3);
        assertTrue(await(() -> state.equals(form.getSelectedstate())));
    }

    /** A21: Address book -> add an address -> edit it -> make it the default; each change is sent and the list shows it back. */
    @Test
    public void a21AddEditAndDefaultAddress() throws Exception {
        ActivityController<MainActivity> app = signedIn();
        MainActivity main = app.get();
        accountPage(main, R.string.menu_address_book);
        View list = shippingList(main);
        assertNotNull(row(list, "1 Main St"));

        list.findViewById(R.id.card_add_shippingaddr).performClick();
        ShippingAddress add = started(main, ShippingAddress.class);
        fillAddress(add, "22 Oak Ave", "Austin");
        add.findViewById(R.id.tv_save).performClick();
        backTo(app, add);
        View added = row(list, "22 Oak Ave");
        assertNotNull(added);

        added.findViewById(R.id.card_edit_card).performClick();
        ShippingAddress edit = started(main, ShippingAddress.class);
        assertEquals("22 Oak Ave", ((TextView) edit.findViewById(R.id.et_street)).getText().toString());
        type(screen(edit), R.id.et_city, "Dallas");
        edit.findViewById(R.id.tv_save).performClick();
        backTo(app, edit);
        View edited = row(list, "Dallas");
        assertNotNull(edited);
        assertNull(containing(list, "Austin"));

        edited.findViewById(R.id.defaultaddressview).performClick();
        assertTrue(await(() -> {
            View now = containing(list, "Dallas");
            View old = containing(list, "1 Main St");
            return now != null && old != null
                    && rowOf(now).findViewById(R.id.deleteaddress).getVisibility() == View.INVISIBLE
                    && rowOf(old).findViewById(R.id.deleteaddress).getVisibility() == View.VISIBLE;
        }));
    }

    /** Picks the entry of a month or year drop-down, as a tap on the field and on the entry does. */
    static void pick(Cardpage form, int field, int position) throws InterruptedException {
        form.findViewById(field).performClick();
        androidx.appcompat.widget.ListPopupWindow popup = field == R.id.card_month ? form.getListPopupWindowCardmonth() : form.getListPopupWindowCardyear();
        assertTrue(popup.performItemClick(position));
    }

    /** A22: Payment methods -> add a card -> edit its expiry (it stays a non-default card) -> make it the default; each change is sent and shown back. */
    @Test
    public void a22AddEditAndDefaultCard() throws Exception {
        ActivityController<MainActivity> app = signedIn();
        MainActivity main = app.get();
        View cards = accountPage(main, R.string.menu_payment_methods);
        View visa = row(cards, "1111");
        // the row puts its mask before the card's last four digits, with the picture of its type
        assertEquals("XXXX XXXX XXXX1111", ((TextView) visa.findViewById(R.id.cardnumber)).getText().toString());
        assertEquals(R.drawable.ic_visa_new, shadowOf(visa.findViewById(R.id.iv_cardimage).getBackground()).getCreatedFromResId());

        cards.findViewById(R.id.card_add_cart).performClick();
        Cardpage add = started(main, Cardpage.class);
        assertNotNull(await(add::getListPopupWindowCardyear));
        type(screen(add), R.id.et_cardholdername, "Robin Gray");
        type(screen(add), R.id.et_cardnumber, "5555 5555 5555 4444");
        pick(add, R.id.card_month, 10);
        pick(add, R.id.card_year, 3);
        type(screen(add), R.id.et_cardholdercvv, "123");
        add.findViewById(R.id.tv_save).performClick();
        backTo(app, add);
        View added = row(cards, "4444");
        assertNotNull(added);
        assertFalse(((CheckBox) added.findViewById(R.id.cb_card_default)).isChecked());
        assertEquals(R.drawable.ic_master_new, shadowOf(added.findViewById(R.id.iv_cardimage).getBackground()).getCreatedFromResId());

        added.findViewById(R.id.card_edit_card).performClick();
        Cardpage edit = started(main, Cardpage.class);
        assertEquals("XXXX XXXX XXXX 4444", ((TextView) edit.findViewById(R.id.et_cardnumber)).getText().toString());
        TextView month = edit.findViewById(R.id.card_month);
        assertNotNull(await(() -> "11".contentEquals(month.getText())));
        pick(edit, R.id.card_year, 5);
        String year = ((TextView) edit.findViewById(R.id.card_year)).getText().toString();
        type(screen(edit), R.id.et_cardholdercvv, "123");
        edit.findViewById(R.id.tv_save).performClick();
        backTo(app, edit);
        // the edit form sends the card's own default flag, so the edited card stays a non-default one
        ShopState.Card saved = await(() -> server.state().findByEmail(EMAIL).cards.stream()
                .filter(c -> c.number.endsWith("4444") && year.equals(c.expYear)).findFirst().orElse(null));
        assertNotNull(saved);
        assertFalse(saved.isDefault);
        View edited = row(cards, "4444");
        assertFalse(((CheckBox) edited.findViewById(R.id.cb_card_default)).isChecked());
        edited.findViewById(R.id.card_edit_card).performClick();
        Cardpage again = started(main, Cardpage.class);
        assertNotNull(await(() -> year.contentEquals(((TextView) again.findViewById(R.id.card_year)).getText())));
        again.onBackPressed();

        rowOf(containing(cards, "4444")).findViewById(R.id.cb_card_default).performClick();
        assertTrue(await(() -> {
            View first = containing(cards, "1111");
            View other = containing(cards, "4444");
            return first != null && other != null
                    && !((CheckBox) rowOf(first).findViewById(R.id.cb_card_default)).isChecked()
                    && ((CheckBox) rowOf(other).findViewById(R.id.cb_card_default)).isChecked();
        }));
    }

    /** The address form's checks, made before anything is sent: a first name, a street of 30 characters at most, a state. */
    @Test
    public void addressFormRefusesMissingOrTooLongFields() throws Exception {
        MainActivity main = signedIn().get();
        accountPage(main, R.string.menu_address_book);
        View list = shippingList(main);
        list.findViewById(R.id.card_add_shippingaddr).performClick();
        ShippingAddress form = started(main, ShippingAddress.class);
        View save = form.findViewById(R.id.tv_save);
        save.performClick();
        assertNotNull(dialogShowing(form.getString(R.string.shippingaddress_name_et)));

        fillAddress(form, "1200 Riverside Commons Boulevard", "Austin");
        save.performClick();
        assertNotNull(dialogShowing(form.getString(R.string.address_validation) + " in Street address"));

        type(screen(form), R.id.et_street, "22 Oak Ave");
        ((Spinner) form.findViewById(R.id.et_state)).setSelection(0);
        assertTrue(await(() -> "Select State".equals(form.getSelectedstate())));
        save.performClick();
        assertNotNull(dialogShowing(form.getString(R.string.shippingaddress_state_et)));
        assertFalse(form.isFinishing());
    }

    /**
     * The card form's checks: a name, a number, an expiry month and a CVV are asked for before
     * anything is sent; a number too short for a card is refused by the shop, and the form says so.
     */
    @Test
    public void cardFormRefusesMissingFieldsAndAnInvalidNumber() throws Exception {
        MainActivity main = signedIn().get();
        View cards = accountPage(main, R.string.menu_payment_methods);
        assertNotNull(row(cards, "1111"));
        cards.findViewById(R.id.card_add_cart).performClick();
        Cardpage form = started(main, Cardpage.class);
        assertNotNull(await(form::getListPopupWindowCardyear));
        View save = form.findViewById(R.id.tv_save);
        save.performClick();
        assertNotNull(dialogShowing(form.getString(R.string.pleaseaddcard_cardname)));

        type(screen(form), R.id.et_cardholdername, "Robin Gray");
        save.performClick();
        assertNotNull(dialogShowing(form.getString(R.string.pleaseaddcard_cardnumber)));

        type(screen(form), R.id.et_cardnumber, "4111 1111");
        save.performClick();
        assertNotNull(dialogShowing(form.getString(R.string.pleaseaddcard_cardmonthvalid)));

        pick(form, R.id.card_month, 11);
        pick(form, R.id.card_year, 1);
        save.performClick();
        assertNotNull(dialogShowing(form.getString(R.string.pleaseaddcard_cardcvv)));

        type(screen(form), R.id.et_cardholdercvv, "123");
        save.performClick();
        assertNotNull(anyDialogShowing("Please enter a valid card number."));
        assertFalse(form.isFinishing());
    }

    /** A dialog on screen that shows the text (the one shown last may be a closed progress dialog). */
    static Dialog anyDialogShowing(String text) throws InterruptedException {
        return await(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && find(d.getWindow().getDecorView(), text) != null) return d;
            }
            return null;
        });
    }

    static View rowOf(View v) {
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }
}
