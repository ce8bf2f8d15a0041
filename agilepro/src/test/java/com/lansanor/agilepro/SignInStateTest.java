/*
 * Each test opens both preference stores on a fresh activity, then writes through LocalStorage
 * setters and the Preferences editor. It reads the values back through the LocalStorage getters or
 * the raw preferences, before and after logoutClearData where that applies.
 */
package com.lansanor.agilepro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.lansanor.agilepro.utils.LocalStorage;
import com.lansanor.agilepro.utils.Preferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.HashSet;

/** The signed-in user's state in local storage: kept across reads, forgotten on sign-out. */
@RunWith(RobolectricTestRunner.class)
public class SignInStateTest {

    @Before
    public void openPreferences() {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        Preferences.initPreferences(activity);
        // Both stores are opened before any LocalStorage call.
        Preferences.initPreference_new(activity);
    }

    @Test
    public void signInIsKeptAndSignOutForgetsIt() {
        LocalStorage.setAutoLoginEmail("jane@store.example");
        LocalStorage.setAutoLoginPassword("secret1");
        LocalStorage.setAuthToken("token-1");
        LocalStorage.setUserId("U100");
        // the sign-in keeps the shop's customer number apart from the user id
        Preferences.getPreferenceEditor().putString("customerNo", "CN100").apply();
        // The cookie set is stored so that the logout can be seen to empty it, not remove it: the
        // getStringSet call below would fail with null.
        Preferences.getPreferenceEditor().putStringSet("Cookie", new HashSet<>(Collections.singleton("C_session=1"))).apply();

        assertEquals("jane@store.example", LocalStorage.getAutoLoginEmail());
        assertEquals("secret1", LocalStorage.getAutoLoginPassword());
        assertEquals("token-1", LocalStorage.getAuthToken());
        assertEquals("CN100", LocalStorage.getCustomerNumber());

        // After this, the auto-login e-mail and password read back as "" while the auth token
        // reads null, so the getters differ in what they give once cleared.
        LocalStorage.logoutClearData();

        assertEquals("", LocalStorage.getAutoLoginEmail());
        assertEquals("", LocalStorage.getAutoLoginPassword());
        assertNull(LocalStorage.getAuthToken());
        assertTrue(Preferences.getPreferences().getStringSet("Cookie", null).isEmpty());
    }

    /** The password for the silent re-login is kept encrypted; one kept as typed before still reads back. */
    @Test
    public void theKeptPasswordIsNotStoredAsTyped() {
        LocalStorage.setAutoLoginPassword("secret1");
        // The raw value under "autoLoginPassword" must differ from the typed text, while the
        // getter turns it back into "secret1".
        assertNotEquals("secret1", Preferences.getPreferences().getString("autoLoginPassword", null));
        assertEquals("secret1", LocalStorage.getAutoLoginPassword());

        // Plain text written straight under the same key stands for a password kept before
        // encryption, and the getter returns it unchanged.
        Preferences.getPreferenceEditor().putString("autoLoginPassword", "Demo1234").apply();
        assertEquals("Demo1234", LocalStorage.getAutoLoginPassword());
    }

    @Test
    public void deviceIdIsMadeOnceAndKept() {
        // The first call makes the id and the second must return the same one.
        String id = LocalStorage.getDeviceId();
        assertEquals(id, LocalStorage.getDeviceId());
    }
}
