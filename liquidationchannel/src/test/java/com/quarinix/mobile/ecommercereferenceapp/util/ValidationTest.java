/*
 * Pins the outcomes of the form checks in Validation on sample inputs, both accepted and rejected,
 * for each kind of field.
 */
package com.quarinix.mobile.ecommercereferenceapp.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The checks the sign-in, registration, address and card forms rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class ValidationTest {

    @Test
    public void emptyAndBlankValuesFailTheEmptyCheck() {
        assertTrue(Validation.isEmptyStringValidated("pin"));
        // Null and whitespace-only strings both fail, so three spaces count as empty.
        assertFalse(Validation.isEmptyStringValidated(null));
        assertFalse(Validation.isEmptyStringValidated("   "));
    }

    @Test
    public void emailNeedsAUserAndADomain() {
        assertTrue(Validation.isEmailValid("jane@store.example"));
        assertFalse(Validation.isEmailValid("jane@"));
        assertFalse(Validation.isEmailValid(""));
    }

    @Test
    public void cardNumberAndSecurityCodeLengthsFollowTheCardType() {
        assertTrue(Validation.isCardNumberValid("4111111111111111", "visa"));
        // A Visa number needs 16 digits: the 15-digit one fails, while an Amex number passes with
        // 15.
        assertFalse(Validation.isCardNumberValid("411111111111111", "visa"));
        assertTrue(Validation.isCardNumberValid("378282246310005", "amex"));
        // Spaces between digit groups make the number fail, so callers must pass bare digits.
        assertFalse(Validation.isCardNumberValid("4111 1111 1111 1111", "visa"));
        assertTrue(Validation.isCVVNumberValid("123", "master"));
        assertFalse(Validation.isCVVNumberValid("1234", "master"));
        // The card type is spelled differently here than in the number check; a four-digit code
        // passes for American Express but fails for master.
        assertTrue(Validation.isCVVNumberValid("1234", "American Express"));
    }

    @Test
    public void zipCodesFollowTheCountry() {
        assertTrue(Validation.isUSAZipCodeValid("10001"));
        assertTrue(Validation.isUSAZipCodeValid("10001-1234"));
        assertFalse(Validation.isUSAZipCodeValid("K1A 0B1"));
        assertTrue(Validation.isCAZipCodeValid("K1A 0B1"));
        assertFalse(Validation.isCAZipCodeValid("10001"));
    }

    @Test
    public void phoneNumberHasTenDigits() {
        assertTrue(Validation.isPhoneNumberValid("(555) 123-4567"));
        // Brackets, a space and a dash around ten digits are accepted, while the seven-digit
        // number fails.
        assertFalse(Validation.isPhoneNumberValid("555-1234"));
    }
}
