/*
 * Wraps a single mutable flag saying whether data is available.
 */
package com.quavavel.mobile.liquidationchannel.checkout.model

class EventReceivemodel constructor(var isdataavailable: Boolean)
