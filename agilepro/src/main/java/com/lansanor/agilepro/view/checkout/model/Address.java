package com.lansanor.agilepro.view.checkout.model;

import java.io.Serializable;

/** A model of the shop API, with the members its callers use. */
public class Address implements Serializable {
}
