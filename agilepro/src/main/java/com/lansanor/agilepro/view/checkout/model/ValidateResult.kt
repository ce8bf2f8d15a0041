package com.lansanor.agilepro.view.checkout.model

/** The outcome of a form field check: whether it passed, and the message to show if not. */
class ValidateResult {
    var isValid: Boolean = false
    var errorMessage: String? = null
}
