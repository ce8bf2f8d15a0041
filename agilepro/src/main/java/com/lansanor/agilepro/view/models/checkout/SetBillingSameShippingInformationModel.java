package com.lansanor.agilepro.view.models.checkout;

import java.io.Serializable;
import java.util.List;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/** A model of the shop API, with the members its callers use. */
public class SetBillingSameShippingInformationModel implements Serializable {
}
