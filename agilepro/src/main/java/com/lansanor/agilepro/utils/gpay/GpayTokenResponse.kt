/*
 * Holds a token response's signature, protocol version and signed message, each nullable.
 */
package com.lansanor.agilepro.utils.gpay

data class GpayTokenResponse(

    var signature: String? = null,
    var protocolVersion: String? = null,
    var signedMessage: String? = null
)
