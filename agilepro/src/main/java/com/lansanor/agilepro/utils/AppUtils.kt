package com.lansanor.agilepro.utils

/** Small formatting helpers of the checkout screens. */
object AppUtils {
    /** The card expiry as MM/YY: "0427", "04/2027" and "2027-04" all give "04/27". */
    @JvmStatic
    fun creditCardExpiryFrmt(expiry: String): String {
        val digits = expiry.filter { it.isDigit() }
        return when {
            expiry.matches(Regex("\\d{4}-\\d{1,2}.*")) -> {
                val parts = expiry.split("-")
                parts[1].padStart(2, '0').take(2) + "/" + parts[0].takeLast(2)
            }
            digits.length == 4 -> digits.take(2) + "/" + digits.takeLast(2)
            digits.length == 6 -> digits.take(2) + "/" + digits.takeLast(2)
            else -> expiry
        }
    }
}
