/*
 * Gives typed access to the views of the customcreditcardlayout layout, whose root is a CardView
 * holding a ConstraintLayout, a Guideline, two image views and an AppCompatTextView. inflate
 * builds the tree and forwards its root to bind. bind first casts the root, then finds the five
 * children by id, and returns a binding only when all of them are found. Otherwise it throws,
 * naming the first missing id.
 */
package com.quavavel.mobile.liquidationchannel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.quavavel.mobile.liquidationchannel.R;

public final class CustomcreditcardlayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the same CardView as rootView, exposed publicly under its own name.
   */
  @NonNull
  public final CardView cardViewLogin;

  @NonNull
  public final ConstraintLayout constrainimage;

  /**
   * A Guideline is looked up like any other child, so the layout must define it for bind to
   * succeed.
   */
  @NonNull
  public final Guideline guide;

  @NonNull
  public final AppCompatImageView imageview;

  @NonNull
  public final AppCompatImageView ivPaypal;

  @NonNull
  public final AppCompatTextView tvCarnumber;

  private CustomcreditcardlayoutBinding(@NonNull CardView rootView, @NonNull CardView cardViewLogin,
      @NonNull ConstraintLayout constrainimage, @NonNull Guideline guide,
      @NonNull AppCompatImageView imageview, @NonNull AppCompatImageView ivPaypal,
      @NonNull AppCompatTextView tvCarnumber) {
    this.rootView = rootView;
    this.cardViewLogin = cardViewLogin;
    this.constrainimage = constrainimage;
    this.guide = guide;
    this.imageview = imageview;
    this.ivPaypal = ivPaypal;
    this.tvCarnumber = tvCarnumber;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomcreditcardlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomcreditcardlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps root as the CardView itself. The manual addView needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.customcreditcardlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomcreditcardlayoutBinding bind(@NonNull View rootView) {
    // This cast runs before the labeled block, so a root that is not a CardView throws
    // ClassCastException before any id lookup, and no missing-id message is produced.
    CardView cardViewLogin = (CardView) rootView;

    // Set ahead of each lookup so the failure path can report exactly which id returned null.
    int id;
    missingId: {
      id = R.id.constrainimage;
      ConstraintLayout constrainimage = rootView.findViewById(id);
      if (constrainimage == null) {
        break missingId;
      }

      id = R.id.guide;
      Guideline guide = rootView.findViewById(id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.imageview;
      AppCompatImageView imageview = rootView.findViewById(id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.iv_paypal;
      AppCompatImageView ivPaypal = rootView.findViewById(id);
      if (ivPaypal == null) {
        break missingId;
      }

      id = R.id.tv_carnumber;
      AppCompatTextView tvCarnumber = rootView.findViewById(id);
      if (tvCarnumber == null) {
        break missingId;
      }

      // This cast repeats the earlier one on the same object, so it cannot fail once that one
      // succeeded.
      return new CustomcreditcardlayoutBinding((CardView) rootView, cardViewLogin, constrainimage,
          guide, imageview, ivPaypal, tvCarnumber);
    }
    // Only the first missing id is reported. Lookups after it are not attempted, so several
    // missing views surface one at a time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
