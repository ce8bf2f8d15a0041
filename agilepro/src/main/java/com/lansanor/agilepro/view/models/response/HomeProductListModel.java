package com.lansanor.agilepro.view.models.response;

import java.io.Serializable;

/** A model of the shop API, with the members its callers use. */
public class HomeProductListModel implements Serializable {
}
