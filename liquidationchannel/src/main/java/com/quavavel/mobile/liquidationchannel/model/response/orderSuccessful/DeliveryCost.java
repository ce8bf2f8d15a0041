/*
 * Declares an empty public class with no fields or methods of its own.
 */
package com.quavavel.mobile.liquidationchannel.model.response.orderSuccessful;

public class DeliveryCost {
}
