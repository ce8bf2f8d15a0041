package com.quavavel.mobile.liquidationchannel.checkout.auctioncart.auctionpymntorder

import com.quarinix.mobile.ecommercereferenceapp.util.Preferences
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Reads the page's amounts, which come as text ("$1,234.50").
 */
object ValidatonUtills {
    /** The amount as a number, 0.0 for a blank or unreadable one. */
    fun validateDouble_(amount: String?): Double =
        amount?.replace("$", "")?.replace(",", "")?.trim()?.toDoubleOrNull() ?: 0.0
}

/**
 * The page's saved switches (the experiment flags), false until set.
 */
object sharedpreferencedata {
    fun getvalue(key: String): Boolean = Preferences.getPreferences().getBoolean(key, false)
}

/**
 * An amount in cents as dollars with two decimals: 1250 becomes 12.50.
 */
fun setLimitForDecimals(cents: Long): BigDecimal = BigDecimal.valueOf(cents).movePointLeft(2).setScale(2, RoundingMode.HALF_UP)
