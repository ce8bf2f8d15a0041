/*
 * Declares the eight views of activity_edit_payment_method as final fields, together with the
 * static inflate and bind entry points. Each entry point passes the default component and
 * R.layout.activity_edit_payment_method to ViewDataBinding, whose mapper lookup builds the
 * concrete subclass. That subclass's constructor supplies the views.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lansanor.agilepro.R;

/**
 * The views of activity_edit_payment_method (the saved cards of checkout, CardlistActivity), as the
 * binding of the same layout in app B; filled by its Impl class.
 */
public abstract class ActivityEditPaymentMethodBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout addNewCardLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView backtext;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView close;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageaddcard;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerviewCards;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView title;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvAddcardview;

  /**
   * Receives the views already looked up and cast by the subclass; the order of parameters is
   * fixed by this signature, not by the slot order of the lookup.
   */
  protected ActivityEditPaymentMethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout addNewCardLayout, androidx.appcompat.widget.AppCompatTextView backtext, androidx.appcompat.widget.AppCompatImageView close, androidx.constraintlayout.widget.ConstraintLayout headerLayout, androidx.appcompat.widget.AppCompatImageView imageaddcard, androidx.recyclerview.widget.RecyclerView recyclerviewCards, androidx.appcompat.widget.AppCompatTextView title, androidx.appcompat.widget.AppCompatTextView tvAddcardview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addNewCardLayout = addNewCardLayout;
    this.backtext = backtext;
    this.close = close;
    this.headerLayout = headerLayout;
    this.imageaddcard = imageaddcard;
    this.recyclerviewCards = recyclerviewCards;
    this.title = title;
    this.tvAddcardview = tvAddcardview;
  }

  /**
   * Same as the three-argument form with no parent and no attach.
   */
  @NonNull
  public static ActivityEditPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityEditPaymentMethodBinding>inflateInternal(inflater, R.layout.activity_edit_payment_method, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null parent supplies layout parameters for the root, and attachToParent true requires
   * one.
   */
  @NonNull
  public static ActivityEditPaymentMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return ViewDataBinding.<ActivityEditPaymentMethodBinding>inflateInternal(inflater, R.layout.activity_edit_payment_method, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Any root whose tag is not "layout/activity_edit_payment_method_0", the only tag registered for
   * this layout, is rejected by the mapper, so the cast cannot fail after that check.
   */
  public static ActivityEditPaymentMethodBinding bind(@NonNull View view) {
    return (ActivityEditPaymentMethodBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_edit_payment_method);
  }
}
