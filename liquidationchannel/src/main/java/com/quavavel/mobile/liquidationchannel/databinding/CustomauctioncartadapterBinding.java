/*
 * Gives typed access to the views of the customauctioncartadapter layout: a checkbox, two nested
 * ConstraintLayouts, an image view, three AppCompatTextViews and a plain View, all under a
 * ConstraintLayout root. inflate creates the tree and hands its root to bind, and bind can also be
 * called directly on an existing tree. Each lookup in bind must succeed in order before the
 * constructor runs. The returned object therefore has every field set, and the first failed lookup
 * ends the method with a NullPointerException naming that id.
 */
package com.quavavel.mobile.liquidationchannel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quavavel.mobile.liquidationchannel.R;

public final class CustomauctioncartadapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkBillingdefault;

  @NonNull
  public final ConstraintLayout imageContrain;

  @NonNull
  public final AppCompatImageView imageview;

  /**
   * Refers to the same object as rootView. bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final AppCompatTextView tvBidamount;

  @NonNull
  public final AppCompatTextView tvBidtiming;

  @NonNull
  public final AppCompatTextView tvProductdesc;

  /**
   * Declared as View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View view;

  private CustomauctioncartadapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox checkBillingdefault, @NonNull ConstraintLayout imageContrain,
      @NonNull AppCompatImageView imageview, @NonNull ConstraintLayout layout,
      @NonNull AppCompatTextView tvBidamount, @NonNull AppCompatTextView tvBidtiming,
      @NonNull AppCompatTextView tvProductdesc, @NonNull View view) {
    this.rootView = rootView;
    this.checkBillingdefault = checkBillingdefault;
    this.imageContrain = imageContrain;
    this.imageview = imageview;
    this.layout = layout;
    this.tvBidamount = tvBidamount;
    this.tvBidtiming = tvBidtiming;
    this.tvProductdesc = tvProductdesc;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomauctioncartadapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomauctioncartadapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the new root rather than the parent. When
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.customauctioncartadapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomauctioncartadapterBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the code after the labeled block can report which
    // view was missing.
    int id;
    missingId: {
      id = R.id.check_billingdefault;
      // findViewById checks the root and its descendants. The assignment casts the result, so a
      // view with this id but another class throws ClassCastException instead of reaching the null
      // check.
      AppCompatCheckBox checkBillingdefault = rootView.findViewById(id);
      if (checkBillingdefault == null) {
        break missingId;
      }

      id = R.id.image_contrain;
      ConstraintLayout imageContrain = rootView.findViewById(id);
      if (imageContrain == null) {
        break missingId;
      }

      id = R.id.imageview;
      AppCompatImageView imageview = rootView.findViewById(id);
      if (imageview == null) {
        break missingId;
      }

      // No id is involved here, so this field can never be the cause of the missing-view
      // exception. A root that is not a ConstraintLayout fails at this cast with
      // ClassCastException, before the later lookups run.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.tv_bidamount;
      AppCompatTextView tvBidamount = rootView.findViewById(id);
      if (tvBidamount == null) {
        break missingId;
      }

      id = R.id.tv_bidtiming;
      AppCompatTextView tvBidtiming = rootView.findViewById(id);
      if (tvBidtiming == null) {
        break missingId;
      }

      id = R.id.tv_productdesc;
      AppCompatTextView tvProductdesc = rootView.findViewById(id);
      if (tvProductdesc == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new CustomauctioncartadapterBinding((ConstraintLayout) rootView, checkBillingdefault,
          imageContrain, imageview, layout, tvBidamount, tvBidtiming, tvProductdesc, view);
    }
    // Reached only through a break, so id is the first of the seven looked-up ids that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
