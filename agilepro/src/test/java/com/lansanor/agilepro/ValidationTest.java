/*
 * Calls the static checks of Validation and the companion zip-code check of Utilskotlin with
 * inputs on both sides of each rule. No screen is built; Robolectric only supplies the application
 * for the error-message resource.
 */
package com.lansanor.agilepro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lansanor.agilepro.utils.Validation;
import com.lansanor.agilepro.utils.Utilskotlin;
import com.lansanor.agilepro.view.checkout.model.ValidateResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The form checks the sign-in, sign-up, PIN and address screens rest on. */
@RunWith(RobolectricTestRunner.class)
public class ValidationTest {

    @Test
    public void emptyFieldsFailTheRequiredCheck() {
        // Both null and spaces-only input fail, so the check looks past whitespace.
        assertFalse(Validation.isEmptyStringValidated(null));
        assertFalse(Validation.isEmptyStringValidated("   "));
        assertTrue(Validation.isEmptyStringValidated("a"));
    }

    @Test
    public void emailNeedsANameAnAtAndADomain() {
        assertTrue(Validation.isEmailValid("jane.doe@store.example"));
        assertFalse(Validation.isEmailValid("jane.doe@"));
        // Both a missing domain after the at sign and a missing at sign fail.
        assertFalse(Validation.isEmailValid("jane.doe.store.example"));
    }

    @Test
    public void pinIsFourDigits() {
        // A PIN passes only when all three checks hold: digits only, at least 4 and at most 4.
        // Each failing case breaks exactly one: "12a4" has a letter, "12345" has five digits and
        // "123" has three.
        assertTrue(Validation.isNumericOnly("1234") && Validation.isMinLengthValidated("1234", 4) && Validation.isMaxLengthValidated("1234", 4));
        assertFalse(Validation.isNumericOnly("12a4"));
        assertFalse(Validation.isMaxLengthValidated("12345", 4));
        assertFalse(Validation.isMinLengthValidated("123", 4));
    }

    @Test
    public void namesRejectSpecialCharacters() {
        // True means a disallowed character was found: "<" is flagged, a space is not.
        assertTrue(Validation.isContainSpecialCharacter("Jane<"));
        assertFalse(Validation.isContainSpecialCharacter("Jane Doe"));
    }

    @Test
    public void zipCodeIsCheckedByCountry() {
        ValidateResult us = Utilskotlin.Companion.validateZipCodeField(RuntimeEnvironment.getApplication(), "10001", "US");
        assertTrue(us.isValid());
        // Lower-case "us" still picks the US rule: the four-digit code fails with the US error
        // message.
        ValidateResult badUs = Utilskotlin.Companion.validateZipCodeField(RuntimeEnvironment.getApplication(), "1000", "us");
        assertFalse(badUs.isValid());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.address_book_zip_code_usa_invalid_error_msg), badUs.getErrorMessage());
        // The Canadian letter-digit form with a space passes, while "fr" rejects even a five-digit
        // code and empty input fails.
        assertTrue(Utilskotlin.Companion.validateZipCodeField(RuntimeEnvironment.getApplication(), "K1A 0B1", "ca").isValid());
        assertFalse(Utilskotlin.Companion.validateZipCodeField(RuntimeEnvironment.getApplication(), "10001", "fr").isValid());
        assertFalse(Utilskotlin.Companion.validateZipCodeField(RuntimeEnvironment.getApplication(), "", "us").isValid());
    }
}
