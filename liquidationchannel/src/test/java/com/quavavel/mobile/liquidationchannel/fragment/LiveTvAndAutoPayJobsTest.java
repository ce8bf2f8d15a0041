package com.quavavel.mobile.liquidationchannel.fragment;

import android.app.Dialog;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.quavavel.mobile.liquidationchannel.R;
import com.quavavel.mobile.liquidationchannel.activity.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * B15 auto pay, from the bid tab, and B19 watch live TV, from its tab: signed in as the demo
 * shopper.
 */
public class LiveTvAndAutoPayJobsTest extends SignedInJobsTestBase {

    /** The auto pay page, from the bid tab, once the addresses and cards are in (with both the switch is enabled). */
    private static CompoundButton autoPaySwitch(MainActivity main) throws Exception {
        main.processTabClicked(2);
        assertNotNull(await(() -> text(main, "Jewelry Auctions")));
        main.findViewById(R.id.auto_pay_button).performClick();
        CompoundButton toggle = await(() -> main.findViewById(com.quarinix.mobile.ecommercereferenceapp.R.id.fast_buy_settings_enable_toggle));
        assertNotNull(toggle);
        // settings, profile, addresses and cards come in one after the other
        assertTrue(await(() -> main.getCurrentRunningRequest().isEmpty()));
        assertNull(popupMessage());
        assertTrue(toggle.isEnabled());
        return toggle;
    }

    private static String popupMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView message = dialog == null || !dialog.isShowing() ? null : dialog.findViewById(R.id.popup_dialog_message);
        return message == null ? null : message.getText().toString();
    }

    @Test
    public void b15_theAutoPaySwitchTurnsAutoPayOnAtTheShop() throws Exception {
        MainActivity main = launchMain();
        signIn();
        CompoundButton toggle = autoPaySwitch(main);
        assertFalse(toggle.isChecked());

        toggle.performClick();
        assertEquals("Auto pay enabled", await(LiveTvAndAutoPayJobsTest::popupMessage));
        assertTrue(demo().autoPay);
        assertTrue(toggle.isChecked());
    }

    @Test
    public void turningAutoPayOffAsksFirst_keepingItSendsNothing_confirmingTurnsItOff() throws Exception {
        demo().autoPay = true;
        MainActivity main = launchMain();
        signIn();
        CompoundButton toggle = autoPaySwitch(main);
        assertTrue(await(toggle::isChecked));

        toggle.performClick();
        assertEquals("Auto pay disable message", await(LiveTvAndAutoPayJobsTest::popupMessage));
        ShadowDialog.getLatestDialog().findViewById(R.id.card_popup_dialog_right_button).performClick();
        assertTrue(toggle.isChecked());
        assertTrue(demo().autoPay);

        toggle.performClick();
        await(LiveTvAndAutoPayJobsTest::popupMessage).length();
        ShadowDialog.getLatestDialog().findViewById(R.id.card_popup_dialog_left_button).performClick();
        assertTrue(await(() -> !demo().autoPay));
        assertFalse(toggle.isChecked());
    }
}
