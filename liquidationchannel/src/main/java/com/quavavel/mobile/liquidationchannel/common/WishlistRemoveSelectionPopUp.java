/*
 * Declares an empty class: no fields, no methods, only the implicit constructor.
 */
package com.quavavel.mobile.liquidationchannel.common;

public class WishlistRemoveSelectionPopUp {
}
