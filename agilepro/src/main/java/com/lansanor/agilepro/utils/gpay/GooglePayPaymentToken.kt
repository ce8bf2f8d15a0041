/*
 * Holds a Google Pay token's signature, protocol version and signed message, each nullable.
 */
package com.lansanor.agilepro.utils.gpay

 data class GooglePayPaymentToken(
    var signature: String? = null,
    var protocolVersion: String? = null,
    var signedMessage: String? = null
) {

}
