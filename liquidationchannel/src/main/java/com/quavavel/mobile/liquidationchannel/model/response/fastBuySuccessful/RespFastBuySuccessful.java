/*
 * Holds the reply to a completed fast-buy request: an email, an order number and a print link, all
 * plain strings. Gson fills them from the JSON keys of the same names, and the object can also be
 * passed along with Java serialization.
 */
package com.quavavel.mobile.liquidationchannel.model.response.fastBuySuccessful;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RespFastBuySuccessful implements Serializable {
  
  /**
   * Changing this value makes instances serialized under the old value fail to deserialize.
   */
  private static final long serialVersionUID = 3401988792838455120L;
  
  /**
   * Gson matches this field by the annotated key, so renaming the Java field keeps the JSON
   * mapping.
   */
  @SerializedName("email")
  @Expose
  private String email;
  @SerializedName("orderNumber")
  @Expose
  private String orderNumber;
  @SerializedName("printLink")
  @Expose
  private String printLink;

  /**
   * No args constructor for use in serialization
   *
   */
  public RespFastBuySuccessful() {
  }

  public RespFastBuySuccessful(String email, String orderNumber, String printLink) {
    super();
    this.email = email;
    this.orderNumber = orderNumber;
    this.printLink = printLink;
  }

  public String getEmail() {
    return email;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  public String getOrderNumber() {
    return orderNumber;
  }

  public void setOrderNumber(String orderNumber) {
    this.orderNumber = orderNumber;
  }

  public String getPrintLink() {
    return printLink;
  }

  public void setPrintLink(String printLink) {
    this.printLink = printLink;
  }
  
}
