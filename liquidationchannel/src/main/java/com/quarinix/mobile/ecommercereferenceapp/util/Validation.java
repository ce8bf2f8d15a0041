package com.quarinix.mobile.ecommercereferenceapp.util;

import android.util.Patterns;

import java.util.regex.Pattern;

/**
 * Field checks of the forms. Each returns true when the value passes: isEmptyStringValidated is
 * true for a value that is not empty.
 */
public final class Validation {

    private static final Pattern USA_ZIP_CODE = Pattern.compile("^\\d{5}(-\\d{4})?$");
    private static final Pattern CA_ZIP_CODE = Pattern.compile("^[A-Za-z]\\d[A-Za-z] ?\\d[A-Za-z]\\d$");
    private static final Pattern SPECIAL_CHARACTER = Pattern.compile("[^\\p{L}\\p{N} '.-]");

    private Validation() {
    }

    /**
     * True when the value holds something other than blanks.
     */
    public static boolean isEmptyStringValidated(String value) {
        return value != null && value.trim().length() > 0;
    }

    public static boolean isEmailValid(String email) {
        return isEmptyStringValidated(email) && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches();
    }

    public static boolean isNumericOnly(String value) {
        return isEmptyStringValidated(value) && value.matches("\\d+");
    }

    public static boolean isMaxLengthValidated(String value, int maxLength) {
        return value != null && value.length() <= maxLength;
    }

    public static boolean isMinLengthValidated(String value, int minLength) {
        return value != null && value.length() >= minLength;
    }

    public static boolean isMatch(String value, String confirmedValue) {
        return value != null && value.equals(confirmedValue);
    }

    /**
     * Ten digits; spaces, dashes, dots and brackets around them are allowed.
     */
    public static boolean isPhoneNumberValid(String phoneNumber) {
        return phoneNumber != null && phoneNumber.replaceAll("[\\s().-]", "").matches("\\d{10}");
    }

    public static boolean isUSAZipCodeValid(String zipCode) {
        return zipCode != null && USA_ZIP_CODE.matcher(zipCode.trim()).matches();
    }

    public static boolean isCAZipCodeValid(String zipCode) {
        return zipCode != null && CA_ZIP_CODE.matcher(zipCode.trim()).matches();
    }

    /**
     * American Express numbers have 15 digits, the other cards 16. The type is the card type code
     * ("amex") or its name.
     */
    public static boolean isCardNumberValid(String cardNumber, String cardType) {
        if (!isNumericOnly(cardNumber)) {
            return false;
        }
        return cardNumber.length() == (isAmex(cardType) ? 15 : 16);
    }

    /**
     * American Express has a 4-digit security code, the other cards 3 digits.
     */
    public static boolean isCVVNumberValid(String cvv, String cardType) {
        return isNumericOnly(cvv) && cvv.length() == (isAmex(cardType) ? 4 : 3);
    }

    public static boolean isContainSpecialCharacter(String value) {
        return value != null && SPECIAL_CHARACTER.matcher(value).find();
    }

    private static boolean isAmex(String cardType) {
        if (cardType == null) {
            return false;
        }
        String type = cardType.toLowerCase();
        return type.contains("amex") || type.contains("american");
    }
}
