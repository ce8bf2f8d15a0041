/*
 * Declares typed view fields for the shipping-address form layout: text views paired with inputs,
 * where five inputs are edit texts and two are spinners. It also declares a RecyclerView, a
 * checkbox with a caption text, clear and save texts, five guidelines, a title, an image and a
 * ConstraintLayout. A concrete subclass fills every field through the protected constructor.
 * Instances come from the inflate overloads, which build the tree from
 * R.layout.activity_shipping_address, or from bind on a tree already inflated from that layout.
 * Overloads without a component use DataBindingUtil's default component.
 */
package com.quavavel.mobile.liquidationchannel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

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
import androidx.recyclerview.widget.RecyclerView;

import com.quavavel.mobile.liquidationchannel.R;

public abstract class ActivityShippingAddressBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkBillingdefault;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatEditText etCity;

  /**
   * Despite the et prefix this is a Spinner, so its value comes from the selected item, not from
   * getText.
   */
  @NonNull
  public final Spinner etCountry;

  @NonNull
  public final AppCompatEditText etLastname;

  @NonNull
  public final AppCompatEditText etName;

  /**
   * Also a Spinner, read through its selection rather than as edited text.
   */
  @NonNull
  public final Spinner etState;

  @NonNull
  public final AppCompatEditText etStreet;

  @NonNull
  public final AppCompatEditText etZipcode;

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
  public final RecyclerView rvStreetAddress;

  @NonNull
  public final AppCompatTextView title;

  /**
   * A ConstraintLayout field. The concrete constructor fills it from binding slot 0.
   */
  @NonNull
  public final ConstraintLayout topcontrain;

  @NonNull
  public final AppCompatTextView tvCity;

  @NonNull
  public final AppCompatTextView tvClear;

  @NonNull
  public final AppCompatTextView tvCountry;

  @NonNull
  public final AppCompatTextView tvLastname;

  @NonNull
  public final AppCompatTextView tvMakethisdefault;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final AppCompatTextView tvState;

  @NonNull
  public final AppCompatTextView tvStreet;

  @NonNull
  public final AppCompatTextView tvZipcode;

  /**
   * Twenty-seven views are stored as given. A subclass must pass them in exactly this order,
   * because several neighbouring parameters share a type and a swap would not be caught by the
   * compiler.
   */
  protected ActivityShippingAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox checkBillingdefault, AppCompatImageView close,
      AppCompatEditText etCity, Spinner etCountry, AppCompatEditText etLastname,
      AppCompatEditText etName, Spinner etState, AppCompatEditText etStreet,
      AppCompatEditText etZipcode, Guideline guide, Guideline guide1, Guideline guide2,
      Guideline guide3, Guideline guide5, RecyclerView rvStreetAddress, AppCompatTextView title,
      ConstraintLayout topcontrain, AppCompatTextView tvCity, AppCompatTextView tvClear,
      AppCompatTextView tvCountry, AppCompatTextView tvLastname,
      AppCompatTextView tvMakethisdefault, AppCompatTextView tvName, AppCompatTextView tvSave,
      AppCompatTextView tvState, AppCompatTextView tvStreet, AppCompatTextView tvZipcode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBillingdefault = checkBillingdefault;
    this.close = close;
    this.etCity = etCity;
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
    this.rvStreetAddress = rvStreetAddress;
    this.title = title;
    this.topcontrain = topcontrain;
    this.tvCity = tvCity;
    this.tvClear = tvClear;
    this.tvCountry = tvCountry;
    this.tvLastname = tvLastname;
    this.tvMakethisdefault = tvMakethisdefault;
    this.tvName = tvName;
    this.tvSave = tvSave;
    this.tvState = tvState;
    this.tvStreet = tvStreet;
    this.tvZipcode = tvZipcode;
  }

  public static ActivityShippingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component to the deprecated overload that does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is a super-set of inflate(inflater, root, attachToRoot).
   */
  @Deprecated
  @NonNull
  public static ActivityShippingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout through inflateInternal and adds it to root only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityShippingAddressBinding>inflateInternal(inflater, R.layout.activity_shipping_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShippingAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component. That path inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is a super-set of inflate(inflater).
   */
  @Deprecated
  @NonNull
  public static ActivityShippingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false give a detached tree, so the caller must add it to a
    // parent.
    return ViewDataBinding.<ActivityShippingAddressBinding>inflateInternal(inflater, R.layout.activity_shipping_address, null, false, component);
  }

  public static ActivityShippingAddressBinding bind(@NonNull View view) {
    // Binds using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is a super-set of bind(view).
   */
  @Deprecated
  public static ActivityShippingAddressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout id to ViewDataBinding.bind and casts the returned binding to this type.
    return (ActivityShippingAddressBinding)bind(component, view, R.layout.activity_shipping_address);
  }
}
