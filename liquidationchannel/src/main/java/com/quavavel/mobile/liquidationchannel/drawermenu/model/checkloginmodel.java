/*
 * Declares an empty public class with no fields or methods.
 */
package com.quavavel.mobile.liquidationchannel.drawermenu.model;

public class checkloginmodel {
}
