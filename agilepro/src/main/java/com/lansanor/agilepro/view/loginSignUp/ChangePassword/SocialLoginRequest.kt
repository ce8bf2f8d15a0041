/*
 * Carries a social sign-in user's name, email, external id, provider and guest-cart flag.
 */
package com.lansanor.agilepro.view.loginSignUp.ChangePassword

data class SocialLoginRequest(
    var first_name: String,
    var last_name: String,
    var email: String,
    var external_id: String,
    val authProvider: String,
    var IsGuestCartAvailable: Boolean,
)
