package com.lansanor.agilepro.view.models.checkout;

import java.io.Serializable;

/** A model of the shop API, with the members its callers use. */
public class SetBillingSameShippingInformationModel implements Serializable {
}
