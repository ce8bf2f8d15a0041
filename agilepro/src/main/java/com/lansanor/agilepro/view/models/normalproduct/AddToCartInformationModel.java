package com.lansanor.agilepro.view.models.normalproduct;

import java.io.Serializable;

/** A model of the shop API, with the members its callers use. */
public class AddToCartInformationModel implements Serializable {
}
