/*
 * Declares typed view fields for the edit-payment-method layout: a header group holding an image,
 * two text views and the title, a RecyclerView, and an add-card group holding an image and a text.
 * A concrete subclass fills these through the protected constructor. Callers get an instance from
 * inflate, which builds the tree from R.layout.activity_edit_payment_method, or from bind, which
 * wraps a tree already inflated from it. Each overload without a component argument forwards
 * DataBindingUtil's default component to the overload that takes one.
 */
package com.quavavel.mobile.liquidationchannel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavavel.mobile.liquidationchannel.R;

public abstract class ActivityEditPaymentMethodBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout addNewCardLayout;

  @NonNull
  public final AppCompatTextView backtext;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final AppCompatImageView imageaddcard;

  @NonNull
  public final RecyclerView recyclerviewCards;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView tvAddcardview;

  /**
   * The views are stored exactly as passed, so a subclass must supply each one in this parameter
   * order. _localFieldCount goes to ViewDataBinding, which sizes its observed-field tracking by
   * it.
   */
  protected ActivityEditPaymentMethodBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout addNewCardLayout, AppCompatTextView backtext,
      AppCompatImageView close, ConstraintLayout headerLayout, AppCompatImageView imageaddcard,
      RecyclerView recyclerviewCards, AppCompatTextView title, AppCompatTextView tvAddcardview) {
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

  public static ActivityEditPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so the deprecated component overload below does the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is a super-set of inflate(inflater, root, attachToRoot).
   */
  @Deprecated
  @NonNull
  public static ActivityEditPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding that the data binding library
    // creates for it. When attachToRoot is true, the view is also added to root.
    return ViewDataBinding.<ActivityEditPaymentMethodBinding>inflateInternal(inflater, R.layout.activity_edit_payment_method, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component. That overload inflates with no parent, so the result is
    // detached and has no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is a super-set of inflate(inflater).
   */
  @Deprecated
  @NonNull
  public static ActivityEditPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives a detached tree, which the caller must add to a
    // parent itself.
    return ViewDataBinding.<ActivityEditPaymentMethodBinding>inflateInternal(inflater, R.layout.activity_edit_payment_method, null, false, component);
  }

  public static ActivityEditPaymentMethodBinding bind(@NonNull View view) {
    // Binds using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is a super-set of bind(view).
   */
  @Deprecated
  public static ActivityEditPaymentMethodBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id and casts the binding it returns to
    // this type.
    return (ActivityEditPaymentMethodBinding)bind(component, view, R.layout.activity_edit_payment_method);
  }
}
