/*
 * Stand-in for the PayPal checkout SDK's (com.paypal.checkout:android-sdk) buyer of an approval,
 * with only the e-mail address the app reads.
 */
package com.paypal.pyplcheckout.pojo

class Buyer(val email: Email?)

class Email(val stringValue: String?)
