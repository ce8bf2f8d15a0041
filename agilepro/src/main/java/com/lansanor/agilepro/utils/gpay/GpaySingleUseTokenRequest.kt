/*
 * Wraps one optional GooglePayPaymentToken for a single-use token request.
 */
package com.lansanor.agilepro.utils.gpay

 data class GpaySingleUseTokenRequest(

    var googlePayPaymentToken: GooglePayPaymentToken? = null
)
