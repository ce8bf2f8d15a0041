package com.quarinix.mobile.ecommercereferenceapp.cardstackview;

/**
 * The side the cards under the top card peek out from.
 */
public enum StackFrom {
    None, Top, Bottom
}
