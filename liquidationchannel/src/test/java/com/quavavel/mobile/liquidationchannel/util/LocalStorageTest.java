/*
 * Tests, under Robolectric, how LocalStorage keeps the signed-in session and the local cart in the
 * app's shared preferences. Each test starts from preferences emptied in setUp, then writes
 * through LocalStorage or straight through the Preferences editor and reads back both ways. One
 * test checks what logoutClearData removes and what it keeps; the other checks the per-product
 * cart limit.
 */
package com.quavavel.mobile.liquidationchannel.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.quarinix.mobile.ecommercereferenceapp.util.Preferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/**
 * The signed-in state the screens read (token and "userId") and what signing out leaves behind.
 */
@RunWith(RobolectricTestRunner.class)
public class LocalStorageTest {

    @Before
    public void setUp() {
        Preferences.initPreferences(RuntimeEnvironment.getApplication());
        // commit writes the clearing synchronously, so no earlier test's values are left when the
        // test body starts reading.
        Preferences.getPreferenceEditor().clear().commit();
    }

    @Test
    public void signOutDropsTheSessionButKeepsTheDevice() {
        LocalStorage.setAuthToken("token-1");
        LocalStorage.setUserId("user-7");
        LocalStorage.setAutoLoginEmail("jane@store.example");
        Preferences.getPreferenceEditor()
                .putStringSet("Headers", Collections.singleton("authToken:token-1"))
                .putStringSet("Cookie", Collections.singleton("JSESSIONID=abc"))
                .putString("LoggedInUserNameData", "Jane")
                .apply();
        // The device id is read before signing out so it can be compared afterwards; it must be
        // non-null and unchanged by logout.
        String deviceId = LocalStorage.getDeviceId();

        assertEquals("token-1", LocalStorage.getAuthToken());
        // Reading the raw "userId" key checks the key the screens read, not only the getter.
        assertEquals("user-7", Preferences.getPreferences().getString("userId", null));

        LocalStorage.logoutClearData();

        assertNull(LocalStorage.getAuthToken());
        assertNull(LocalStorage.getUserId());
        assertNull(LocalStorage.getAutoLoginEmail());
        assertFalse(Preferences.getPreferences().contains("Headers"));
        assertFalse(Preferences.getPreferences().contains("Cookie"));
        assertNull(Preferences.getPreferences().getString("LoggedInUserNameData", null));
        assertNotNull(deviceId);
        assertEquals(deviceId, LocalStorage.getDeviceId());
    }

    @Test
    public void theLocalCartLimitsEachProductToTenPieces() {
        LocalStorage.addProductToCart("SKU1", 7);
        // With 7 already in the cart, adding 3 makes 10 and is allowed; adding 4 makes 11 and is
        // over the limit.
        assertFalse(LocalStorage.isMaxQuantityInCart("SKU1", 3));
        assertTrue(LocalStorage.isMaxQuantityInCart("SKU1", 4));
        // A product not yet in the cart may take all 10 at once.
        assertFalse(LocalStorage.isMaxQuantityInCart("SKU2", 10));

        // With the cart set to null, the 7 pieces no longer count, so adding 4 is allowed again.
        LocalStorage.setProductsCart(null);
        assertFalse(LocalStorage.isMaxQuantityInCart("SKU1", 4));
    }
}
