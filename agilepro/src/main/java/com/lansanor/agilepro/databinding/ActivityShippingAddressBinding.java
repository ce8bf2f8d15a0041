/*
 * Gives the shipping address screen typed, non-null references to the views of the
 * activity_shipping_address layout, plus static entry points that create a binding for that
 * layout. Callers either inflate the layout with an inflate overload or wrap an already inflated
 * view with bind. Each path ends in ViewDataBinding's bind or inflateInternal with
 * R.layout.activity_shipping_address, and the concrete binding class that DataBindingUtil picks
 * fills the fields through the protected constructor. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), while those taking a component are marked deprecated.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.widgets.AppTextViewOpensansSemiBold;
import com.google.android.material.card.MaterialCardView;

/**
 * Suppresses unused-member warnings across the whole class. The class is abstract, so instances
 * only exist as a subclass reached through bind or inflate.
 */
@SuppressWarnings("unused")
public abstract class ActivityShippingAddressBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cardCountry;

  @NonNull
  public final ConstraintLayout cardState;

  @NonNull
  public final AppCompatCheckBox checkBillingdefault;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatEditText etAppartent;

  @NonNull
  public final AppCompatEditText etCity;

  @NonNull
  public final AppCompatEditText etContactnumber;

  /**
   * This field is a Spinner despite its et prefix, so the chosen country is read through the
   * Spinner selection, not as edited text. etState works the same way.
   */
  @NonNull
  public final Spinner etCountry;

  @NonNull
  public final AppCompatEditText etLastname;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final Spinner etState;

  @NonNull
  public final AppCompatEditText etStreet;

  @NonNull
  public final AppCompatEditText etZipcode;

  /**
   * Guidelines only anchor other views inside the ConstraintLayout and carry no data. There is no
   * guide4 field, so guide5 does not imply five earlier guides.
   */
  @NonNull
  public final Guideline guide;

  @NonNull
  public final Guideline guide1;

  @NonNull
  public final Guideline guide2;

  @NonNull
  public final Guideline guide3;

  @NonNull
  public final Guideline guide5;

  @NonNull
  public final ImageView ivTbNormalBack;

  @NonNull
  public final MaterialCardView materialcardivew;

  /**
   * A RecyclerView shows nothing until an adapter and layout manager are set on it. This binding
   * sets neither.
   */
  @NonNull
  public final RecyclerView rvStreetAddress;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * This field holds the layout's root view. The binding subclass fills it from slot 0 of its
   * mapped view array, the one slot with no id entry in its table.
   */
  @NonNull
  public final ConstraintLayout topcontrain;

  @NonNull
  public final AppCompatTextView tvCity;

  @NonNull
  public final AppTextViewOpensansSemiBold tvClear;

  @NonNull
  public final AppCompatTextView tvClear1;

  @NonNull
  public final AppCompatTextView tvCountry;

  @NonNull
  public final AppCompatTextView tvLastname;

  @NonNull
  public final AppCompatTextView tvMakethisdefault;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppTextViewOpensansSemiBold tvSave;

  @NonNull
  public final AppCompatTextView tvState;

  @NonNull
  public final AppCompatTextView tvStateDisclaimer;

  @NonNull
  public final AppCompatTextView tvStreet;

  @NonNull
  public final AppCompatTextView tvZipcode;

  /**
   * Only subclasses call this constructor, passing every view already found in the inflated
   * layout. Parameter order, not view id, decides which view lands in which field, so a subclass
   * must pass the views in exactly this order. _localFieldCount tells ViewDataBinding how many
   * observable fields to track.
   */
  protected ActivityShippingAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cardCountry, ConstraintLayout cardState,
      AppCompatCheckBox checkBillingdefault, AppCompatImageView close,
      AppCompatEditText etAppartent, AppCompatEditText etCity, AppCompatEditText etContactnumber,
      Spinner etCountry, AppCompatEditText etLastname, AppCompatEditText etName, Spinner etState,
      AppCompatEditText etStreet, AppCompatEditText etZipcode, Guideline guide, Guideline guide1,
      Guideline guide2, Guideline guide3, Guideline guide5, ImageView ivTbNormalBack,
      MaterialCardView materialcardivew, RecyclerView rvStreetAddress, TextView title,
      Toolbar toolbar, ConstraintLayout topcontrain, AppCompatTextView tvCity,
      AppTextViewOpensansSemiBold tvClear, AppCompatTextView tvClear1, AppCompatTextView tvCountry,
      AppCompatTextView tvLastname, AppCompatTextView tvMakethisdefault, AppCompatTextView tvName,
      AppTextViewOpensansSemiBold tvSave, AppCompatTextView tvState,
      AppCompatTextView tvStateDisclaimer, AppCompatTextView tvStreet, AppCompatTextView tvZipcode) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is final and assigned once here, so if a view is later swapped out of the
    // hierarchy, these references do not follow it.
    this.cardCountry = cardCountry;
    this.cardState = cardState;
    this.checkBillingdefault = checkBillingdefault;
    this.close = close;
    this.etAppartent = etAppartent;
    this.etCity = etCity;
    this.etContactnumber = etContactnumber;
    this.etCountry = etCountry;
    this.etLastname = etLastname;
    this.etName = etName;
    this.etState = etState;
    this.etStreet = etStreet;
    this.etZipcode = etZipcode;
    this.guide = guide;
    this.guide1 = guide1;
    this.guide2 = guide2;
    this.guide3 = guide3;
    this.guide5 = guide5;
    this.ivTbNormalBack = ivTbNormalBack;
    this.materialcardivew = materialcardivew;
    this.rvStreetAddress = rvStreetAddress;
    this.title = title;
    this.toolbar = toolbar;
    this.topcontrain = topcontrain;
    this.tvCity = tvCity;
    this.tvClear = tvClear;
    this.tvClear1 = tvClear1;
    this.tvCountry = tvCountry;
    this.tvLastname = tvLastname;
    this.tvMakethisdefault = tvMakethisdefault;
    this.tvName = tvName;
    this.tvSave = tvSave;
    this.tvState = tvState;
    this.tvStateDisclaimer = tvStateDisclaimer;
    this.tvStreet = tvStreet;
    this.tvZipcode = tvZipcode;
  }

  /**
   * Wraps a view already inflated from activity_shipping_address, using the default binding
   * component set for the app.
   */
  public static ActivityShippingAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the layout is inflated into root. When it is false, root only
   * supplies layout parameters and the caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static ActivityShippingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as bind(view), but with an explicit component. The cast is needed because the shared
   * ViewDataBinding helper returns the base type.
   */
  @Deprecated
  public static ActivityShippingAddressBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityShippingAddressBinding)bind(component, view, R.layout.activity_shipping_address);
  }

  @Deprecated
  @NonNull
  public static ActivityShippingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_shipping_address and builds its binding in one
    // step, so the views and fields are ready on return.
    return (ActivityShippingAddressBinding)inflateInternal(inflater, R.layout.activity_shipping_address, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false. The returned root view is detached and can be
   * passed to setContentView or added to any parent.
   */
  @NonNull
  public static ActivityShippingAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShippingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, no layout parameters are applied to the root until it is attached
    // somewhere.
    return (ActivityShippingAddressBinding)inflateInternal(inflater, R.layout.activity_shipping_address, null, false, component);
  }
}
