/*
 * Read-only Gson model holding a list of Options, a Selected value and a variantType string. All
 * three fields are final, with getters and no setters, so none of them changes after construction
 * or parsing.
 */
package com.lansanor.agilepro.view.checkout.model.CartResponsePojo;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public final class BaseOptions {

  @SerializedName("options")
  private final List<Options> options;

  @SerializedName("selected")
  private final Selected selected;

  @SerializedName("variantType")
  private final String variantType;

  public final List<Options> getOptions() {
    return this.options;
  }

  public final Selected getSelected() {
    return this.selected;
  }

  public final String getVariantType() {
    return this.variantType;
  }

  public BaseOptions(List<Options> options, Selected selected,
      String variantType) {
    this.options = options;
    this.selected = selected;
    this.variantType = variantType;
  }


}
