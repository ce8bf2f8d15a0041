/*
 * Holds typed references to the views of a login bottom sheet for use with the data binding
 * library, on top of the view lookups shown elsewhere in this package. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with the same layout ID, and bind ends in
 * ViewDataBinding.bind, each cast to this type. The class is abstract, so the objects those calls
 * return are of a concrete subclass. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.quavavel.mobile.liquidationchannel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavavel.mobile.liquidationchannel.R;

public abstract class ApploginBottomsheetBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomSheetLayout;

  @NonNull
  public final AppCompatImageView closeicon;

  @NonNull
  public final AppCompatEditText etEmailPhone;

  @NonNull
  public final AppCompatEditText etPin;

  @NonNull
  public final AppCompatImageView imageview;

  @NonNull
  public final AppCompatTextView titlehello;

  @NonNull
  public final AppCompatTextView tvEmailtitle;

  @NonNull
  public final AppCompatTextView tvLogin;

  @NonNull
  public final AppCompatTextView tvPintitle;

  @NonNull
  public final AppCompatTextView tvSignincheckout;

  /**
   * The component, root view and local field count go to ViewDataBinding; the ten view arguments
   * are stored unchecked in final fields, so their null checks happen before this constructor
   * runs.
   */
  protected ApploginBottomsheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomSheetLayout, AppCompatImageView closeicon,
      AppCompatEditText etEmailPhone, AppCompatEditText etPin, AppCompatImageView imageview,
      AppCompatTextView titlehello, AppCompatTextView tvEmailtitle, AppCompatTextView tvLogin,
      AppCompatTextView tvPintitle, AppCompatTextView tvSignincheckout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetLayout = bottomSheetLayout;
    this.closeicon = closeicon;
    this.etEmailPhone = etEmailPhone;
    this.etPin = etPin;
    this.imageview = imageview;
    this.titlehello = titlehello;
    this.tvEmailtitle = tvEmailtitle;
    this.tvLogin = tvLogin;
    this.tvPintitle = tvPintitle;
    this.tvSignincheckout = tvSignincheckout;
  }

  @NonNull
  public static ApploginBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the app-wide default binding component, so a caller that needs a custom component must
    // call the four-argument form.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ApploginBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout ID is fixed here; inflateInternal inflates it and yields a binding of this type,
    // and with attachToParent true the root is added to parent.
    return ViewDataBinding.<ApploginBottomsheetBinding>inflateInternal(inflater, R.layout.applogin_bottomsheet, parent, attachToParent, component);
  }

  @NonNull
  public static ApploginBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, with the default component; this goes through the two-argument
    // overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ApploginBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is neither given container layout params nor
    // attached.
    return ViewDataBinding.<ApploginBottomsheetBinding>inflateInternal(inflater, R.layout.applogin_bottomsheet, null, false, component);
  }

  @NonNull
  public static ApploginBottomsheetBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  @NonNull
  public static ApploginBottomsheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have come from the applogin_bottomsheet layout, because the layout ID is
    // passed and the result is cast to this type.
    return (ApploginBottomsheetBinding)bind(component, view, R.layout.applogin_bottomsheet);
  }
}
