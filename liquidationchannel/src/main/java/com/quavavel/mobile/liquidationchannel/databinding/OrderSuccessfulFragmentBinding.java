/*
 * Describes the order_successful_fragment layout for the data binding library as an abstract
 * ViewDataBinding whose public final fields reach the order number, order summary, rating,
 * referral-code and feedback sections. Every inflate overload funnels into
 * ViewDataBinding.inflateInternal with the layout resource, and every bind overload into the base
 * class's bind with that same resource. The library then supplies the concrete subclass, which
 * passes each view to the protected constructor. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent, so the deprecated forms are the only ones here that accept
 * a different component.
 */
package com.quavavel.mobile.liquidationchannel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavavel.mobile.liquidationchannel.R;

public abstract class OrderSuccessfulFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRateNow;

  @NonNull
  public final Button btnReferShare;

  @NonNull
  public final ConstraintLayout buttonLayout;

  @NonNull
  public final Guideline centreVertical;

  @NonNull
  public final Guideline centreVertical1;

  @NonNull
  public final ConstraintLayout copyReferLayout;

  @NonNull
  public final Guideline horizontalGuideline50;

  @NonNull
  public final Guideline horizontalGuideline70;

  /**
   * Typed as another binding rather than a View, so the views under it are reached through the
   * fields of layout itself.
   */
  @NonNull
  public final FeedbackBottomsheetBinding layout;

  @NonNull
  public final ConstraintLayout orderLayout;

  @NonNull
  public final ConstraintLayout orderNumLayout;

  @NonNull
  public final LinearLayout ordersummayView;

  @NonNull
  public final ImageView rating1;

  @NonNull
  public final ImageView rating2;

  @NonNull
  public final ConstraintLayout ratingLayout;

  @NonNull
  public final TextView tvAskMeLater;

  @NonNull
  public final TextView tvAskMeLaterCentre;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvEnjoy;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvOrderNumText;

  @NonNull
  public final TextView tvOrderSuccess;

  @NonNull
  public final AppCompatTextView tvOrdersummaryItems;

  @NonNull
  public final AppCompatTextView tvOrdersummaryname;

  @NonNull
  public final AppCompatTextView tvOrdersummarytotalamount;

  @NonNull
  public final AppCompatTextView tvOrdersummarytotalname;

  @NonNull
  public final TextView tvReferCode;

  @NonNull
  public final TextView tvReferH1;

  @NonNull
  public final TextView tvThanksOrder;

  /**
   * Typed TextView; the plain View field is viewLogin, declared next.
   */
  @NonNull
  public final TextView view;

  @NonNull
  public final View viewLogin;

  /**
   * _bindingComponent and _localFieldCount go to the ViewDataBinding constructor, and the
   * remaining arguments are stored one per field. A subclass must pass them in exactly this order,
   * because many share a type and a swap would still compile.
   */
  protected OrderSuccessfulFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRateNow, Button btnReferShare, ConstraintLayout buttonLayout, Guideline centreVertical,
      Guideline centreVertical1, ConstraintLayout copyReferLayout, Guideline horizontalGuideline50,
      Guideline horizontalGuideline70, FeedbackBottomsheetBinding layout,
      ConstraintLayout orderLayout, ConstraintLayout orderNumLayout,
      LinearLayout ordersummayView, ImageView rating1, ImageView rating2,
      ConstraintLayout ratingLayout, TextView tvAskMeLater, TextView tvAskMeLaterCentre,
      TextView tvComment, TextView tvCopy, TextView tvEnjoy, TextView tvOrderNum,
      TextView tvOrderNumText, TextView tvOrderSuccess, AppCompatTextView tvOrdersummaryItems,
      AppCompatTextView tvOrdersummaryname, AppCompatTextView tvOrdersummarytotalamount,
      AppCompatTextView tvOrdersummarytotalname, TextView tvReferCode, TextView tvReferH1,
      TextView tvThanksOrder, TextView view, View viewLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRateNow = btnRateNow;
    this.btnReferShare = btnReferShare;
    this.buttonLayout = buttonLayout;
    this.centreVertical = centreVertical;
    this.centreVertical1 = centreVertical1;
    this.copyReferLayout = copyReferLayout;
    this.horizontalGuideline50 = horizontalGuideline50;
    this.horizontalGuideline70 = horizontalGuideline70;
    this.layout = layout;
    this.orderLayout = orderLayout;
    this.orderNumLayout = orderNumLayout;
    this.ordersummayView = ordersummayView;
    this.rating1 = rating1;
    this.rating2 = rating2;
    this.ratingLayout = ratingLayout;
    this.tvAskMeLater = tvAskMeLater;
    this.tvAskMeLaterCentre = tvAskMeLaterCentre;
    this.tvComment = tvComment;
    this.tvCopy = tvCopy;
    this.tvEnjoy = tvEnjoy;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderNumText = tvOrderNumText;
    this.tvOrderSuccess = tvOrderSuccess;
    this.tvOrdersummaryItems = tvOrdersummaryItems;
    this.tvOrdersummaryname = tvOrdersummaryname;
    this.tvOrdersummarytotalamount = tvOrdersummarytotalamount;
    this.tvOrdersummarytotalname = tvOrdersummarytotalname;
    this.tvReferCode = tvReferCode;
    this.tvReferH1 = tvReferH1;
    this.tvThanksOrder = tvThanksOrder;
    this.view = view;
    this.viewLogin = viewLogin;
  }

  @NonNull
  public static OrderSuccessfulFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass straight to the library, which inflates and binds in one step, so
    // no separate addView is needed here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderSuccessfulFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the return type of inflateInternal, so no cast is needed,
    // unlike in the bind path below.
    return ViewDataBinding.<OrderSuccessfulFragmentBinding>inflateInternal(inflater, R.layout.order_successful_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static OrderSuccessfulFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root is returned detached, and its layout_ attributes
    // produce no layout params until it is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderSuccessfulFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OrderSuccessfulFragmentBinding>inflateInternal(inflater, R.layout.order_successful_fragment, null, false, component);
  }

  public static OrderSuccessfulFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderSuccessfulFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is keyed by the layout id and returns a general ViewDataBinding, so the result
    // is cast down to this type. Passing R.layout.order_successful_fragment is what lets the
    // library pick the binding for this layout.
    return (OrderSuccessfulFragmentBinding)bind(component, view, R.layout.order_successful_fragment);
  }
}
