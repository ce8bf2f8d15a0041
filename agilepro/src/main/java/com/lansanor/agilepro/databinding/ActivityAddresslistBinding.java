/*
 * Holds fifteen final references to the views of activity_addresslist and offers static ways to
 * get an instance. Both inflate overloads inflate the layout through
 * ViewDataBinding.inflateInternal, and bind wraps an already inflated root. All three pass the
 * default component and end in the app's mapper, which chooses the concrete subclass from the
 * root's tag. Because that mapper registers only the xlarge variant for this layout, an instance
 * comes out as ActivityAddresslistBindingXlargeImpl.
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
 * The views of activity_addresslist (the address list of checkout), filled by its Impl classes.
 */
public abstract class ActivityAddresslistBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView addresslist;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView backtext;

  @NonNull
  public final androidx.cardview.widget.CardView cardAddShippingaddr;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView close;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView close1;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout cosntrainBillingaddressadd;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline guide;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline guide1;

  @NonNull
  public final com.google.android.material.card.MaterialCardView materialcardivew;

  /**
   * Paired fields such as title and title1, or totalitemscount and totalitemscount1, are separate
   * views, so code that sets text must pick the one it means.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView title;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView title1;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView totalitemscount;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView totalitemscount1;

  @NonNull
  public final com.lansanor.agilepro.widgets.AppTextViewOpensansBold tvAddbillingview;

  @NonNull
  public final com.lansanor.agilepro.widgets.AppTextViewOpensansSemiBold tvHostCall;

  /**
   * Only subclasses call this, after mapping the root. It stores each view as given, in parameter
   * order, and passes _localFieldCount, the number of observable fields the subclass watches, on
   * to ViewDataBinding.
   */
  protected ActivityAddresslistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView addresslist, androidx.appcompat.widget.AppCompatTextView backtext, androidx.cardview.widget.CardView cardAddShippingaddr, androidx.appcompat.widget.AppCompatImageView close, androidx.appcompat.widget.AppCompatImageView close1, androidx.constraintlayout.widget.ConstraintLayout cosntrainBillingaddressadd, androidx.constraintlayout.widget.Guideline guide, androidx.constraintlayout.widget.Guideline guide1, com.google.android.material.card.MaterialCardView materialcardivew, androidx.appcompat.widget.AppCompatTextView title, androidx.appcompat.widget.AppCompatTextView title1, androidx.appcompat.widget.AppCompatTextView totalitemscount, androidx.appcompat.widget.AppCompatTextView totalitemscount1, com.lansanor.agilepro.widgets.AppTextViewOpensansBold tvAddbillingview, com.lansanor.agilepro.widgets.AppTextViewOpensansSemiBold tvHostCall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addresslist = addresslist;
    this.backtext = backtext;
    this.cardAddShippingaddr = cardAddShippingaddr;
    this.close = close;
    this.close1 = close1;
    this.cosntrainBillingaddressadd = cosntrainBillingaddressadd;
    this.guide = guide;
    this.guide1 = guide1;
    this.materialcardivew = materialcardivew;
    this.title = title;
    this.title1 = title1;
    this.totalitemscount = totalitemscount;
    this.totalitemscount1 = totalitemscount1;
    this.tvAddbillingview = tvAddbillingview;
    this.tvHostCall = tvHostCall;
  }

  /**
   * Inflates with no parent, so the root is not attached anywhere and is reached through the
   * binding's getRoot.
   */
  @NonNull
  public static ActivityAddresslistBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityAddresslistBinding>inflateInternal(inflater, R.layout.activity_addresslist, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToParent true the parent must be non-null; inflateInternal then adds the root to
   * it.
   */
  @NonNull
  public static ActivityAddresslistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return ViewDataBinding.<ActivityAddresslistBinding>inflateInternal(inflater, R.layout.activity_addresslist, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the layout's root and still carry its tag, and the mapper throws
   * IllegalArgumentException when that tag does not belong to activity_addresslist.
   */
  public static ActivityAddresslistBinding bind(@NonNull View view) {
    return (ActivityAddresslistBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_addresslist);
  }
}
