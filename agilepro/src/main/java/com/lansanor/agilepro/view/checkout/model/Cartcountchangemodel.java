/*
 * Wraps one boolean flag, set by the only constructor and later changeable through its setter.
 */
package com.lansanor.agilepro.view.checkout.model;

public final class Cartcountchangemodel {
  private boolean iscountchang;

  public final void setIscountchang( boolean iscountchang) {
    this.iscountchang = iscountchang;
  }

  public Cartcountchangemodel( boolean iscountchang) {
    this.iscountchang = iscountchang;
  }

  public final boolean getIscountchang() {
    return this.iscountchang;
  }


}
