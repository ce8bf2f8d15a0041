/*
 * Holds the argument key strings "param1" and "param2", which match the literals that
 * BlankFragment uses.
 */
package com.lansanor.agilepro.view.fragments.orderhistory.orderdetailview;

public final class BlankFragmentKt {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
}
