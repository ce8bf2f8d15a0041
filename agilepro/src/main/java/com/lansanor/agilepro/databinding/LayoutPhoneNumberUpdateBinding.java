/*
 * Binds the views of the layout_phone_number_update layout to typed fields so callers can reach
 * them without their own lookups. Both inflate overloads inflate the layout, optionally add it to
 * a parent, and pass the result to bind. bind finds each view by id in a fixed order and builds
 * the immutable holder, and getRoot then returns the root RelativeLayout. If any view is absent,
 * construction stops with a NullPointerException naming the first missing id.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.widgets.AppTextViewOpensansBold;

public final class LayoutPhoneNumberUpdateBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy. It must be a RelativeLayout, because bind casts the view it is
   * given.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppTextViewOpensansBold bidDialogDesc;

  @NonNull
  public final View bidDialogDivider;

  @NonNull
  public final View bidDialogDividerBottom;

  @NonNull
  public final AppTextViewOpensansBold bidDialogTitle;

  @NonNull
  public final ImageView ivCountryClose;

  @NonNull
  public final LinearLayout llPopup;

  @NonNull
  public final AppTextViewOpensansBold tvOk;

  /**
   * Looked up by id like the other views, so it may be the root itself or a descendant, since
   * findViewById also matches the view it is called on.
   */
  @NonNull
  public final RelativeLayout wishlistpopupMain;

  private LayoutPhoneNumberUpdateBinding(@NonNull RelativeLayout rootView,
      @NonNull AppTextViewOpensansBold bidDialogDesc, @NonNull View bidDialogDivider,
      @NonNull View bidDialogDividerBottom, @NonNull AppTextViewOpensansBold bidDialogTitle,
      @NonNull ImageView ivCountryClose, @NonNull LinearLayout llPopup,
      @NonNull AppTextViewOpensansBold tvOk, @NonNull RelativeLayout wishlistpopupMain) {
    this.rootView = rootView;
    this.bidDialogDesc = bidDialogDesc;
    this.bidDialogDivider = bidDialogDivider;
    this.bidDialogDividerBottom = bidDialogDividerBottom;
    this.bidDialogTitle = bidDialogTitle;
    this.ivCountryClose = ivCountryClose;
    this.llPopup = llPopup;
    this.tvOk = tvOk;
    this.wishlistpopupMain = wishlistpopupMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPhoneNumberUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPhoneNumberUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout root rather than
    // the parent, and the parent only supplies layout parameters. Calling with attachToParent true
    // and a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_phone_number_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPhoneNumberUpdateBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id for the error message.
    int id;
    // Each lookup sets id before searching, so when a break leaves the block, id still holds the
    // id that failed. For example, if bid_dialog_title is absent, the three earlier views are
    // found, id ends as R.id.bid_dialog_title and that name is reported.
    missingId: {
      id = R.id.bid_dialog_desc;
      AppTextViewOpensansBold bidDialogDesc = rootView.findViewById(id);
      if (bidDialogDesc == null) {
        break missingId;
      }

      id = R.id.bid_dialog_divider;
      View bidDialogDivider = rootView.findViewById(id);
      if (bidDialogDivider == null) {
        break missingId;
      }

      id = R.id.bid_dialog_divider_bottom;
      View bidDialogDividerBottom = rootView.findViewById(id);
      if (bidDialogDividerBottom == null) {
        break missingId;
      }

      id = R.id.bid_dialog_title;
      AppTextViewOpensansBold bidDialogTitle = rootView.findViewById(id);
      if (bidDialogTitle == null) {
        break missingId;
      }

      id = R.id.iv_country_close;
      ImageView ivCountryClose = rootView.findViewById(id);
      if (ivCountryClose == null) {
        break missingId;
      }

      id = R.id.ll_popup;
      LinearLayout llPopup = rootView.findViewById(id);
      if (llPopup == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      AppTextViewOpensansBold tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.wishlistpopup_main;
      RelativeLayout wishlistpopupMain = rootView.findViewById(id);
      if (wishlistpopupMain == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new LayoutPhoneNumberUpdateBinding((RelativeLayout) rootView, bidDialogDesc,
          bidDialogDivider, bidDialogDividerBottom, bidDialogTitle, ivCountryClose, llPopup, tvOk,
          wishlistpopupMain);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
