/*
 * Declares typed fields for the views of the order_successful_fragment layout, on top of the data
 * binding library's ViewDataBinding. Nothing here constructs an instance directly. The inflate
 * overloads go through ViewDataBinding.inflateInternal with that layout id, and the bind overloads
 * go through ViewDataBinding.bind; because the class is abstract, what they return is a subclass
 * instance built through the protected constructor. Each overload without a component argument
 * fetches DataBindingUtil.getDefaultComponent() and delegates to its deprecated twin that takes
 * one, so both routes end in the same library call.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.widgets.AppTextViewOpensansBold;
import com.lansanor.agilepro.widgets.AppTextViewOpensansRegular;
import com.lansanor.agilepro.widgets.AppTextViewOpensansSemiBold;

/**
 * Abstract, so every instance is a subclass. The fields are final and are set once in the only
 * constructor.
 */
public abstract class OrderSuccessfulFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppTextViewOpensansBold btnRateNow;

  @NonNull
  public final AppCompatButton btnReferShare;

  @NonNull
  public final CardView cardRateNow;

  /**
   * centreVertical and the two horizontal guidelines are ConstraintLayout Guideline helpers. They
   * are held as references just like the visible views.
   */
  @NonNull
  public final Guideline centreVertical;

  @NonNull
  public final ConstraintLayout copyReferLayout;

  @NonNull
  public final Guideline horizontalGuideline50;

  @NonNull
  public final Guideline horizontalGuideline70;

  /**
   * Unlike the other fields, this holds a FeedbackBottomsheetBinding, not a View. Its views are
   * reached through that object's own fields.
   */
  @NonNull
  public final FeedbackBottomsheetBinding layout;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final ConstraintLayout orderLayout;

  @NonNull
  public final ConstraintLayout orderLayoutMsg;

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
  public final AppTextViewOpensansBold tvAskMeLater;

  @NonNull
  public final AppTextViewOpensansRegular tvComment;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final AppTextViewOpensansSemiBold tvEnjoy;

  @NonNull
  public final AppTextViewOpensansSemiBold tvMsg;

  @NonNull
  public final AppTextViewOpensansRegular tvMsg1;

  @NonNull
  public final AppTextViewOpensansBold tvOrderNum;

  @NonNull
  public final AppTextViewOpensansSemiBold tvOrderNumText;

  @NonNull
  public final AppTextViewOpensansSemiBold tvOrderSuccess;

  @NonNull
  public final AppTextViewOpensansSemiBold tvOrdersummaryItems;

  @NonNull
  public final AppTextViewOpensansSemiBold tvOrdersummaryname;

  @NonNull
  public final AppTextViewOpensansBold tvOrdersummarytotalamount;

  @NonNull
  public final AppTextViewOpensansSemiBold tvOrdersummarytotalname;

  @NonNull
  public final TextView tvReferCode;

  @NonNull
  public final TextView tvReferH1;

  @NonNull
  public final AppTextViewOpensansSemiBold tvThanksOrder;

  @NonNull
  public final TextView view;

  /**
   * Typed as plain View, so only View-level members are available without a cast.
   */
  @NonNull
  public final View viewLogin;

  /**
   * Passes the binding component, root view and local field count to ViewDataBinding first, as
   * Java requires before any field assignment. It then stores each reference exactly as given.
   */
  protected OrderSuccessfulFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppTextViewOpensansBold btnRateNow, AppCompatButton btnReferShare,
      CardView cardRateNow, Guideline centreVertical, ConstraintLayout copyReferLayout,
      Guideline horizontalGuideline50, Guideline horizontalGuideline70, FeedbackBottomsheetBinding layout,
      LinearLayout llOrder, ConstraintLayout orderLayout, ConstraintLayout orderLayoutMsg,
      ConstraintLayout orderNumLayout, LinearLayout ordersummayView, ImageView rating1,
      ImageView rating2, ConstraintLayout ratingLayout, AppTextViewOpensansBold tvAskMeLater,
      AppTextViewOpensansRegular tvComment, TextView tvCopy, AppTextViewOpensansSemiBold tvEnjoy,
      AppTextViewOpensansSemiBold tvMsg, AppTextViewOpensansRegular tvMsg1,
      AppTextViewOpensansBold tvOrderNum, AppTextViewOpensansSemiBold tvOrderNumText,
      AppTextViewOpensansSemiBold tvOrderSuccess, AppTextViewOpensansSemiBold tvOrdersummaryItems,
      AppTextViewOpensansSemiBold tvOrdersummaryname, AppTextViewOpensansBold tvOrdersummarytotalamount,
      AppTextViewOpensansSemiBold tvOrdersummarytotalname, TextView tvReferCode, TextView tvReferH1,
      AppTextViewOpensansSemiBold tvThanksOrder, TextView view, View viewLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRateNow = btnRateNow;
    this.btnReferShare = btnReferShare;
    this.cardRateNow = cardRateNow;
    this.centreVertical = centreVertical;
    this.copyReferLayout = copyReferLayout;
    this.horizontalGuideline50 = horizontalGuideline50;
    this.horizontalGuideline70 = horizontalGuideline70;
    this.layout = layout;
    this.llOrder = llOrder;
    this.orderLayout = orderLayout;
    this.orderLayoutMsg = orderLayoutMsg;
    this.orderNumLayout = orderNumLayout;
    this.ordersummayView = ordersummayView;
    this.rating1 = rating1;
    this.rating2 = rating2;
    this.ratingLayout = ratingLayout;
    this.tvAskMeLater = tvAskMeLater;
    this.tvComment = tvComment;
    this.tvCopy = tvCopy;
    this.tvEnjoy = tvEnjoy;
    this.tvMsg = tvMsg;
    this.tvMsg1 = tvMsg1;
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
  public static OrderSuccessfulFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the library's default component, which may be null, and continues with the
    // component-taking overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderSuccessfulFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root's layout_ attributes are not
    // resolved against a container.
    return ViewDataBinding.<OrderSuccessfulFragmentBinding>inflateInternal(inflater, R.layout.order_successful_fragment, null, false, component);
  }

  @NonNull
  public static OrderSuccessfulFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same delegation as the one-argument form, except that root and attachToRoot are passed
    // through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderSuccessfulFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal hands this layout id, root and attach flag to the inflater, then binds the
    // result. The returned object is already the typed binding for this layout.
    return ViewDataBinding.<OrderSuccessfulFragmentBinding>inflateInternal(inflater, R.layout.order_successful_fragment, root, attachToRoot, component);
  }

  public static OrderSuccessfulFragmentBinding bind(@NonNull View view) {
    // Uses the default component, so callers without a custom component can bind an existing view
    // tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderSuccessfulFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for this layout id on the given view. The cast
    // narrows the general ViewDataBinding it returns to this type.
    return (OrderSuccessfulFragmentBinding)bind(component, view, R.layout.order_successful_fragment);
  }
}
