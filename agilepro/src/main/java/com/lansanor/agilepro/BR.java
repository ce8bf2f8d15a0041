package com.lansanor.agilepro;

/** The ids of the data binding variables; app A's layouts declare none, so only _all stands. */
public class BR {
    public static final int _all = 0;
}
