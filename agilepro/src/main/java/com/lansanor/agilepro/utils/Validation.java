package com.lansanor.agilepro.utils;

import java.util.regex.Pattern;

/**
 * The checks the app's forms make. isEmptyStringValidated answers whether a field passes the
 * "must not be empty" check, that is whether it holds more than blanks.
 */
public final class Validation {

    private static final Pattern EMAIL = Pattern.compile(
            "[a-zA-Z0-9+._%\\-]{1,256}@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+");
    private static final Pattern COLOR = Pattern.compile("#([0-9a-fA-F]{6}|[0-9a-fA-F]{8})");
    private static final Pattern NUMERIC = Pattern.compile("[0-9]+");
    private static final Pattern SPECIAL = Pattern.compile("[^a-zA-Z0-9 ]");
    private static final Pattern US_ZIP = Pattern.compile("[0-9]{5}(-[0-9]{4})?");
    private static final Pattern CA_ZIP = Pattern.compile("[A-Za-z][0-9][A-Za-z] ?[0-9][A-Za-z][0-9]");

    private Validation() {
    }

    public static boolean isEmptyStringValidated(String value) {
        return value != null && !value.trim().isEmpty();
    }

    public static boolean isEmailValid(String email) {
        return email != null && EMAIL.matcher(email.trim()).matches();
    }

    public static boolean isColorFormatValid(String color) {
        return color != null && COLOR.matcher(color).matches();
    }

    public static boolean isNumericOnly(String value) {
        return value != null && NUMERIC.matcher(value).matches();
    }

    public static boolean isMinLengthValidated(String value, int minLength) {
        return value != null && value.length() >= minLength;
    }

    public static boolean isMaxLengthValidated(String value, int maxLength) {
        return value != null && value.length() <= maxLength;
    }

    /** Whether the text holds a character other than a letter, a digit or a space. */
    public static boolean isContainSpecialCharacter(String value) {
        return value != null && SPECIAL.matcher(value).find();
    }

    public static boolean isUSAZipCodeValid(String zipCode) {
        return zipCode != null && US_ZIP.matcher(zipCode.trim()).matches();
    }

    public static boolean isCAZipCodeValid(String zipCode) {
        return zipCode != null && CA_ZIP.matcher(zipCode.trim()).matches();
    }
}
