package com.quavavel.mobile.liquidationchannel;

/**
 * The ids of the data-binding properties. The layouts declare no variables, so only the id that
 * stands for all of an object's properties exists.
 */
public class BR {
    public static final int _all = 0;
}
