package com.lansanor.agilepro.view.checkout.model.ResEditacrd;

import java.io.Serializable;

/** A model of the shop API, with the members its callers use. */
public class EditCardInformation implements Serializable {
}
