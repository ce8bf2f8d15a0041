/*
 * Declares typed handles for every view with an id in the auctioncartfragment_fragment layout,
 * plus the static entry points that produce a binding for it. Callers either inflate a new tree or
 * bind an existing one. Both paths pass the layout id to ViewDataBinding's bind or inflateInternal
 * and cast the result to this type. The concrete subclasses look up each view and hand them to the
 * protected constructor here. Each field is final and set once in that constructor, so a binding
 * only ever refers to the views of the tree it was created for.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.widgets.AppTextViewOpensansBold;
import com.lansanor.agilepro.widgets.AppTextViewOpensansSemiBold;
import com.google.android.material.card.MaterialCardView;

/**
 * Abstract so that view lookup lives in subclasses. The two subclasses differ in which view is the
 * tree's root and therefore in every array index, while the fields here stay the same.
 */
public abstract class AuctioncartfragmentFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView backtext;

  @NonNull
  public final AppCompatTextView backtext1;

  /**
   * Read from slot 19 in one subclass and slot 20 in the other, so this field, not an array
   * position, is the stable way to reach the list.
   */
  @NonNull
  public final RecyclerView cartlist;

  @NonNull
  public final ConstraintLayout checkout;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatImageView close1;

  @NonNull
  public final RelativeLayout constTopnew;

  /**
   * The guide fields are ConstraintLayout Guidelines. They are positioning anchors with no content
   * of their own, exposed because they carry ids.
   */
  @NonNull
  public final Guideline guide;

  @NonNull
  public final Guideline guide1;

  @NonNull
  public final Guideline guide10;

  @NonNull
  public final Guideline guide11;

  @NonNull
  public final Guideline guide12;

  @NonNull
  public final Guideline guide13;

  @NonNull
  public final Guideline guide9;

  @NonNull
  public final AppCompatImageView imgProtection;

  @NonNull
  public final MaterialCardView materialcardivew;

  @NonNull
  public final LinearLayout ordersummayView;

  @NonNull
  public final CardView productListRefineInline;

  @NonNull
  public final CardView selectUnselectCard;

  @NonNull
  public final LinearLayout selected;

  @NonNull
  public final AppTextViewOpensansBold selectunselect;

  /**
   * In one subclass this is the tree's root (slot 0). In the other it is slot 1 beneath a
   * CoordinatorLayout root, so code must not assume it equals getRoot().
   */
  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView title1;

  @NonNull
  public final AppTextViewOpensansBold totalitemscount;

  @NonNull
  public final AppCompatTextView totalitemscount1;

  @NonNull
  public final AppCompatTextView tvBottomcheckouttotalamount;

  @NonNull
  public final AppCompatTextView tvBottomtotalamounttitle;

  @NonNull
  public final AppCompatImageView tvCheckouttitle;

  @NonNull
  public final AppCompatTextView tvOrdersummaryname;

  @NonNull
  public final AppCompatTextView tvOrdersummarytotalamount;

  @NonNull
  public final AppCompatTextView tvOrdersummarytotalname;

  @NonNull
  public final AppCompatTextView tvProtectiontext;

  @NonNull
  public final AppTextViewOpensansBold tvSelectedSizeNew;

  @NonNull
  public final AppTextViewOpensansSemiBold tvallauctionsitle;

  @NonNull
  public final TextView view3;

  /**
   * Both subclasses pass views in exactly this parameter order. Swapping two arguments of the same
   * type, such as two AppCompatTextViews, still compiles but wires the wrong view to a field.
   * _localFieldCount is the number of observable fields the binding tracks; both subclasses pass
   * 0.
   */
  protected AuctioncartfragmentFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView backtext, AppCompatTextView backtext1,
      RecyclerView cartlist, ConstraintLayout checkout, AppCompatImageView close,
      AppCompatImageView close1, RelativeLayout constTopnew, Guideline guide, Guideline guide1,
      Guideline guide10, Guideline guide11, Guideline guide12, Guideline guide13, Guideline guide9,
      AppCompatImageView imgProtection, MaterialCardView materialcardivew,
      LinearLayout ordersummayView, CardView productListRefineInline, CardView selectUnselectCard,
      LinearLayout selected, AppTextViewOpensansBold selectunselect,
      SwipeRefreshLayout swiperefresh, AppCompatTextView title, AppCompatTextView title1,
      AppTextViewOpensansBold totalitemscount, AppCompatTextView totalitemscount1,
      AppCompatTextView tvBottomcheckouttotalamount, AppCompatTextView tvBottomtotalamounttitle,
      AppCompatImageView tvCheckouttitle, AppCompatTextView tvOrdersummaryname,
      AppCompatTextView tvOrdersummarytotalamount, AppCompatTextView tvOrdersummarytotalname,
      AppCompatTextView tvProtectiontext, AppTextViewOpensansBold tvSelectedSizeNew,
      AppTextViewOpensansSemiBold tvallauctionsitle, TextView view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backtext = backtext;
    this.backtext1 = backtext1;
    this.cartlist = cartlist;
    this.checkout = checkout;
    this.close = close;
    this.close1 = close1;
    this.constTopnew = constTopnew;
    this.guide = guide;
    this.guide1 = guide1;
    this.guide10 = guide10;
    this.guide11 = guide11;
    this.guide12 = guide12;
    this.guide13 = guide13;
    this.guide9 = guide9;
    this.imgProtection = imgProtection;
    this.materialcardivew = materialcardivew;
    this.ordersummayView = ordersummayView;
    this.productListRefineInline = productListRefineInline;
    this.selectUnselectCard = selectUnselectCard;
    this.selected = selected;
    this.selectunselect = selectunselect;
    this.swiperefresh = swiperefresh;
    this.title = title;
    this.title1 = title1;
    this.totalitemscount = totalitemscount;
    this.totalitemscount1 = totalitemscount1;
    this.tvBottomcheckouttotalamount = tvBottomcheckouttotalamount;
    this.tvBottomtotalamounttitle = tvBottomtotalamounttitle;
    this.tvCheckouttitle = tvCheckouttitle;
    this.tvOrdersummaryname = tvOrdersummaryname;
    this.tvOrdersummarytotalamount = tvOrdersummarytotalamount;
    this.tvOrdersummarytotalname = tvOrdersummarytotalname;
    this.tvProtectiontext = tvProtectiontext;
    this.tvSelectedSizeNew = tvSelectedSizeNew;
    this.tvallauctionsitle = tvallauctionsitle;
    this.view3 = view3;
  }

  /**
   * Wraps a view already inflated from this layout, using the default binding component.
   */
  public static AuctioncartfragmentFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout params to the inflated root, and the caller
   * must add getRoot() to a parent itself.
   */
  @NonNull
  public static AuctioncartfragmentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands the layout id to ViewDataBinding.bind, which resolves the binding for that layout. The
   * result is cast to this type.
   */
  @Deprecated
  public static AuctioncartfragmentFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AuctioncartfragmentFragmentBinding)bind(component, view, R.layout.auctioncartfragment_fragment);
  }

  /**
   * Same path as the three-argument inflate, but with the component given explicitly instead of
   * the default one.
   */
  @NonNull
  @Deprecated
  public static AuctioncartfragmentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AuctioncartfragmentFragmentBinding)inflateInternal(inflater, R.layout.auctioncartfragment_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout's root layout attributes are not resolved against any
   * container.
   */
  @NonNull
  public static AuctioncartfragmentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and attachToRoot false to inflateInternal, so the new tree stays detached
   * until the caller places it.
   */
  @Deprecated
  @NonNull
  public static AuctioncartfragmentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (AuctioncartfragmentFragmentBinding)inflateInternal(inflater, R.layout.auctioncartfragment_fragment, null, false, component);
  }
}
