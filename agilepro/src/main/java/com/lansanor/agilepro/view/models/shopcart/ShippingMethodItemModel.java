package com.lansanor.agilepro.view.models.shopcart;

import java.io.Serializable;

/** A model of the shop API, with the members its callers use. */
public class ShippingMethodItemModel implements Serializable {
}
