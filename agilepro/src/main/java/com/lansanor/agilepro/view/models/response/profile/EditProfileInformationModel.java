package com.lansanor.agilepro.view.models.response.profile;

import java.io.Serializable;

/** A model of the shop API, with the members its callers use. */
public class EditProfileInformationModel implements Serializable {
}
