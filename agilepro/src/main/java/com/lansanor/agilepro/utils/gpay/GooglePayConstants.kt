package com.lansanor.agilepro.utils.gpay

/** The request code the Google Pay sheet is started with, and the log tag of its result. */
object GooglePayConstants {
    @JvmStatic
    fun loadPaymentDataRequestCode(): Int = 991

    @JvmStatic
    fun tag(): String = "GooglePay"
}
