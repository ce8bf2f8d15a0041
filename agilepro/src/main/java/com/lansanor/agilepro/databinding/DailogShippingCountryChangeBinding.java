/*
 * Binds a layout whose root is a RelativeLayout to typed final fields for its eight required child
 * views. inflate builds the tree and passes it to bind. bind looks up each child by ID in order
 * and either returns a complete binding or throws, naming the first missing ID.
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

public final class DailogShippingCountryChangeBinding implements ViewBinding {
  /**
   * Set from the same view passed to bind and cast to RelativeLayout, so bind fails with
   * ClassCastException if handed a root of another type.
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

  @NonNull
  public final RelativeLayout wishlistpopupMain;

  private DailogShippingCountryChangeBinding(@NonNull RelativeLayout rootView,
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
  public static DailogShippingCountryChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * As with the single-argument form, parent may be null only when attachToParent is false, since
   * addView is called on it directly.
   */
  @NonNull
  public static DailogShippingCountryChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is supplied only so the inflater can derive layout parameters for the root; attaching
    // is left to the explicit addView below.
    View root = inflater.inflate(R.layout.dailog_shipping_country_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailogShippingCountryChangeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the failing ID, and only a
    // complete set of views reaches the constructor call.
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

      // findViewById also matches rootView itself, so this check passes whether this ID is on the
      // root or on a descendant.
      id = R.id.wishlistpopup_main;
      RelativeLayout wishlistpopupMain = rootView.findViewById(id);
      if (wishlistpopupMain == null) {
        break missingId;
      }

      return new DailogShippingCountryChangeBinding((RelativeLayout) rootView, bidDialogDesc,
          bidDialogDivider, bidDialogDividerBottom, bidDialogTitle, ivCountryClose, llPopup, tvOk,
          wishlistpopupMain);
    }
    // Reached only by a break, so the message names the first absent ID in lookup order, resolved
    // by getResourceName into its package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
