/*
 * Gson body of the PUT card edit reply in WalletAPI that maps the JSON key editCardInformation.
 * The field stays null if the reply lacks that key.
 */
package com.quavavel.mobile.liquidationchannel.checkout.model.ResEditacrd;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResEditCard {

@SerializedName("editCardInformation")
@Expose
private EditCardInformation editCardInformation;

public EditCardInformation getEditCardInformation() {
return editCardInformation;
}

public void setEditCardInformation(EditCardInformation editCardInformation) {
this.editCardInformation = editCardInformation;
}

}
