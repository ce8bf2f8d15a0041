/*
 * Robolectric test that takes PayPalOneTouchActivity to resumed, presses back, checks that it is
 * finishing, then runs its remaining lifecycle.
 */
package com.paypal.android.sdk.onetouch.core;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertTrue;

/** S5: PayPalOneTouchActivity starts, and finishes when the user goes back. */
@RunWith(RobolectricTestRunner.class)
public class PayPalOneTouchActivityTest {

    @Test
    public void startsAndFinishesOnBack() {
        ActivityController<PayPalOneTouchActivity> controller = Robolectric.buildActivity(PayPalOneTouchActivity.class).setup();
        PayPalOneTouchActivity activity = controller.get();

        activity.onBackPressed();

        assertTrue(activity.isFinishing());
        // Finishing alone doesn't destroy the activity here; the controller must step it through
        // pause, stop and destroy before isDestroyed holds.
        controller.pause().stop().destroy();
        assertTrue(activity.isDestroyed());
    }
}
