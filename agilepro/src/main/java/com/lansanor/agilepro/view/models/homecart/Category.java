package com.lansanor.agilepro.view.models.homecart;

import java.io.Serializable;

/** A model of the shop API, with the members its callers use. */
public class Category implements Serializable {
}
