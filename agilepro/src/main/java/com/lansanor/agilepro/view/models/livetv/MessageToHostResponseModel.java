package com.lansanor.agilepro.view.models.livetv;

import java.io.Serializable;

/** A model of the shop API, with the members its callers use. */
public class MessageToHostResponseModel implements Serializable {
}
