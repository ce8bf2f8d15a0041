/*
 * Gives typed access to the 22 views of the activity_cardpage layout: nine text views, five edit
 * fields, a check box, an image, four ConstraintLayouts and two guidelines. It follows the same
 * pattern as the address-list binding. The class is abstract, a concrete class registered for
 * R.layout.activity_cardpage fills the fields through the protected constructor, and the static
 * factories reach it through ViewDataBinding. Overloads without a component argument use
 * DataBindingUtil's default component; those taking one are deprecated.
 */
package com.quavavel.mobile.liquidationchannel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavavel.mobile.liquidationchannel.R;

public abstract class ActivityCardpageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView cardcvvtitle;

  @NonNull
  public final AppCompatTextView cardexpirydatetitle;

  @NonNull
  public final AppCompatTextView cardnholdertitle;

  @NonNull
  public final AppCompatTextView cardnumbertitle;

  @NonNull
  public final AppCompatCheckBox checkboxSave;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final ConstraintLayout contrainCardholder;

  @NonNull
  public final ConstraintLayout contrainCardholdercvv;

  @NonNull
  public final ConstraintLayout contrainCardholderexpirydate;

  @NonNull
  public final ConstraintLayout contrainCardnumber;

  @NonNull
  public final AppCompatEditText etCardholdercvv;

  /**
   * Expiry month and year are separate edit views, so code that reads or clears the expiry must
   * handle both.
   */
  @NonNull
  public final AppCompatEditText etCardholderexpirymonth;

  @NonNull
  public final AppCompatEditText etCardholderexpiryyear;

  @NonNull
  public final AppCompatEditText etCardholdername;

  @NonNull
  public final AppCompatEditText etCardnumber;

  @NonNull
  public final Guideline guide;

  @NonNull
  public final Guideline guide1;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView tvClear;

  @NonNull
  public final AppCompatTextView tvMakethisdefault;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final AppCompatTextView typeyourcardtitle;

  /**
   * Parameters come in alphabetical order of field name, and a subclass must pass views in exactly
   * that order. Many of them share a type, such as the nine text views or the two guidelines, so a
   * swap still compiles and binds the wrong view.
   */
  protected ActivityCardpageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView cardcvvtitle, AppCompatTextView cardexpirydatetitle,
      AppCompatTextView cardnholdertitle, AppCompatTextView cardnumbertitle,
      AppCompatCheckBox checkboxSave, AppCompatImageView close,
      ConstraintLayout contrainCardholder, ConstraintLayout contrainCardholdercvv,
      ConstraintLayout contrainCardholderexpirydate, ConstraintLayout contrainCardnumber,
      AppCompatEditText etCardholdercvv, AppCompatEditText etCardholderexpirymonth,
      AppCompatEditText etCardholderexpiryyear, AppCompatEditText etCardholdername,
      AppCompatEditText etCardnumber, Guideline guide, Guideline guide1, AppCompatTextView title,
      AppCompatTextView tvClear, AppCompatTextView tvMakethisdefault, AppCompatTextView tvSave,
      AppCompatTextView typeyourcardtitle) {
    // _localFieldCount goes to ViewDataBinding unchanged; the fields below are stored as given,
    // without null checks.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardcvvtitle = cardcvvtitle;
    this.cardexpirydatetitle = cardexpirydatetitle;
    this.cardnholdertitle = cardnholdertitle;
    this.cardnumbertitle = cardnumbertitle;
    this.checkboxSave = checkboxSave;
    this.close = close;
    this.contrainCardholder = contrainCardholder;
    this.contrainCardholdercvv = contrainCardholdercvv;
    this.contrainCardholderexpirydate = contrainCardholderexpirydate;
    this.contrainCardnumber = contrainCardnumber;
    this.etCardholdercvv = etCardholdercvv;
    this.etCardholderexpirymonth = etCardholderexpirymonth;
    this.etCardholderexpiryyear = etCardholderexpiryyear;
    this.etCardholdername = etCardholdername;
    this.etCardnumber = etCardnumber;
    this.guide = guide;
    this.guide1 = guide1;
    this.title = title;
    this.tvClear = tvClear;
    this.tvMakethisdefault = tvMakethisdefault;
    this.tvSave = tvSave;
    this.typeyourcardtitle = typeyourcardtitle;
  }

  @NonNull
  public static ActivityCardpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which is null unless the app registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCardpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates and, when attachToRoot is true, attaches the root; the binding returned
    // still wraps the inflated layout rather than root.
    return ViewDataBinding.<ActivityCardpageBinding>inflateInternal(inflater, R.layout.activity_cardpage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCardpageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so LayoutInflater ignores the root's layout_ attributes and the
    // caller must attach the root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCardpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is fixed as null and attaching as false; only the component varies.
    return ViewDataBinding.<ActivityCardpageBinding>inflateInternal(inflater, R.layout.activity_cardpage, null, false, component);
  }

  public static ActivityCardpageBinding bind(@NonNull View view) {
    // Binds a view inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCardpageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id, not the view, selects the binding class, so the view must come from
    // activity_cardpage; the cast assumes the library built a subclass of this type.
    return (ActivityCardpageBinding)bind(component, view, R.layout.activity_cardpage);
  }
}
