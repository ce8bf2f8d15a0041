/*
 * Binds the custom_edit_payment_method layout: inflate creates the tree under a ConstraintLayout
 * root, and bind looks up fourteen children by ID and stores them in final fields. The children
 * include nested containers, two Guidelines, and image and text views. bind checks each against
 * null in declaration order and gives up at the first miss, reporting its resource name. Callers
 * that already hold an inflated tree can call bind directly and skip inflate.
 */
package com.quavavel.mobile.liquidationchannel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.quavavel.mobile.liquidationchannel.R;

public final class CustomEditPaymentMethodBinding implements ViewBinding {
  /**
   * Returned by getRoot with its specific ConstraintLayout type, so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView chip;

  @NonNull
  public final Guideline guideVertical2;

  @NonNull
  public final Guideline guideVertical9;

  @NonNull
  public final AppCompatTextView ivCardType;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final TextView tvCardHolderName;

  @NonNull
  public final TextView tvCardNumber1;

  @NonNull
  public final TextView tvCardNumber2;

  @NonNull
  public final TextView tvCardNumber3;

  @NonNull
  public final TextView tvCardNumber4;

  @NonNull
  public final TextView tvExpiry;

  @NonNull
  public final TextView tvExpiryDate;

  /**
   * Private; it takes fifteen arguments in the same order as the fields, all already checked
   * non-null by bind.
   */
  private CustomEditPaymentMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardLayout, @NonNull CardView cardView, @NonNull ImageView chip,
      @NonNull Guideline guideVertical2, @NonNull Guideline guideVertical9,
      @NonNull AppCompatTextView ivCardType, @NonNull ImageView ivNext,
      @NonNull TextView tvCardHolderName, @NonNull TextView tvCardNumber1,
      @NonNull TextView tvCardNumber2, @NonNull TextView tvCardNumber3,
      @NonNull TextView tvCardNumber4, @NonNull TextView tvExpiry, @NonNull TextView tvExpiryDate) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.cardView = cardView;
    this.chip = chip;
    // Guidelines are kept as fields like any other child, so bind fails when either one is absent
    // from the tree.
    this.guideVertical2 = guideVertical2;
    this.guideVertical9 = guideVertical9;
    this.ivCardType = ivCardType;
    this.ivNext = ivNext;
    this.tvCardHolderName = tvCardHolderName;
    this.tvCardNumber1 = tvCardNumber1;
    this.tvCardNumber2 = tvCardNumber2;
    this.tvCardNumber3 = tvCardNumber3;
    this.tvCardNumber4 = tvCardNumber4;
    this.tvExpiry = tvExpiry;
    this.tvExpiryDate = tvExpiryDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomEditPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomEditPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so layout params match it. The single attach happens at addView below,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_edit_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomEditPaymentMethodBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check leaves id at the failing lookup. For example, a tree without
    // tv_card_number3 passes ten checks and fails the eleventh, and tv_card_number4, tv_expiry and
    // tv_expiry_date are never looked up.
    missingId: {
      // findViewById is generic, so each assignment casts the result to the declared type. A view
      // of another class under an ID, such as something other than an AppCompatTextView under
      // iv_card_type, throws ClassCastException instead of being treated as missing.
      id = R.id.card_layout;
      ConstraintLayout cardLayout = rootView.findViewById(id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.chip;
      ImageView chip = rootView.findViewById(id);
      if (chip == null) {
        break missingId;
      }

      id = R.id.guide_vertical2;
      Guideline guideVertical2 = rootView.findViewById(id);
      if (guideVertical2 == null) {
        break missingId;
      }

      id = R.id.guide_vertical9;
      Guideline guideVertical9 = rootView.findViewById(id);
      if (guideVertical9 == null) {
        break missingId;
      }

      id = R.id.iv_card_type;
      AppCompatTextView ivCardType = rootView.findViewById(id);
      if (ivCardType == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = rootView.findViewById(id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.tv_card_holder_name;
      TextView tvCardHolderName = rootView.findViewById(id);
      if (tvCardHolderName == null) {
        break missingId;
      }

      id = R.id.tv_card_number1;
      TextView tvCardNumber1 = rootView.findViewById(id);
      if (tvCardNumber1 == null) {
        break missingId;
      }

      id = R.id.tv_card_number2;
      TextView tvCardNumber2 = rootView.findViewById(id);
      if (tvCardNumber2 == null) {
        break missingId;
      }

      id = R.id.tv_card_number3;
      TextView tvCardNumber3 = rootView.findViewById(id);
      if (tvCardNumber3 == null) {
        break missingId;
      }

      id = R.id.tv_card_number4;
      TextView tvCardNumber4 = rootView.findViewById(id);
      if (tvCardNumber4 == null) {
        break missingId;
      }

      id = R.id.tv_expiry;
      TextView tvExpiry = rootView.findViewById(id);
      if (tvExpiry == null) {
        break missingId;
      }

      id = R.id.tv_expiry_date;
      TextView tvExpiryDate = rootView.findViewById(id);
      if (tvExpiryDate == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the tree's root is a ConstraintLayout.
      return new CustomEditPaymentMethodBinding((ConstraintLayout) rootView, cardLayout, cardView,
          chip, guideVertical2, guideVertical9, ivCardType, ivNext, tvCardHolderName, tvCardNumber1,
          tvCardNumber2, tvCardNumber3, tvCardNumber4, tvExpiry, tvExpiryDate);
    }
    // getResourceName returns package:type/entry, e.g. "Missing required view with ID:
    // com.quavavel.mobile.liquidationchannel:id/card_view".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers are not forced to handle it, and bind never returns a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
