package com.lansanor.agilepro.utils

/** Preference keys and values of the saved payment card, and how a card number is shown. */
object AppConstants {
    /** Preference key of the saved card, stored as JSON. */
    const val PAYMENT_DATA = "payment_data"

    /** Preference key: whether the profile has payment cards (YES or NO). */
    const val PROFILE_PAYMENTS = "profile_payments"
    const val YES = "yes"
    const val NO = "no"

    /** "4111111111111111" is shown as "**** **** **** 1111"; a number of four digits or fewer as it is. */
    @JvmStatic
    fun CreditCardMask(cardNumber: String): String {
        val digits = cardNumber.filter { !it.isWhitespace() }
        return if (digits.length <= 4) digits else "**** **** **** " + digits.takeLast(4)
    }
}
