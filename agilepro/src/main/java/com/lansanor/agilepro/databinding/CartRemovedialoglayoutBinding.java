/*
 * Holds typed references to the ten child views of the cart_removedialoglayout layout, whose root
 * is a ConstraintLayout. inflate builds the view tree and hands it to bind. bind checks the ids
 * one at a time and stops at the first one missing, throwing NullPointerException with that id's
 * resource name. Otherwise it returns a binding whose fields are all non-null.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;

public final class CartRemovedialoglayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView bottomview;

  @NonNull
  public final Guideline guide;

  @NonNull
  public final Guideline guide3;

  @NonNull
  public final Guideline guide4;

  @NonNull
  public final ConstraintLayout removeitem;

  @NonNull
  public final AppCompatTextView tvDelete;

  @NonNull
  public final AppCompatTextView tvMovewishlist;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  private CartRemovedialoglayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView bottomview, @NonNull Guideline guide, @NonNull Guideline guide3,
      @NonNull Guideline guide4, @NonNull ConstraintLayout removeitem,
      @NonNull AppCompatTextView tvDelete, @NonNull AppCompatTextView tvMovewishlist,
      @NonNull AppCompatTextView tvTitle, @NonNull View view, @NonNull View view1) {
    this.rootView = rootView;
    this.bottomview = bottomview;
    this.guide = guide;
    this.guide3 = guide3;
    this.guide4 = guide4;
    this.removeitem = removeitem;
    this.tvDelete = tvDelete;
    this.tvMovewishlist = tvMovewishlist;
    this.tvTitle = tvTitle;
    this.view = view;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartRemovedialoglayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartRemovedialoglayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and then adds the root by hand. A true attachToParent with a null
    // parent fails in addView with NullPointerException.
    View root = inflater.inflate(R.layout.cart_removedialoglayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartRemovedialoglayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and the first null breaks out of the block. If, say, both
    // tv_delete and view1 are absent, the exception names tv_delete because it is checked first.
    missingId: {
      id = R.id.bottomview;
      CardView bottomview = rootView.findViewById(id);
      if (bottomview == null) {
        break missingId;
      }

      id = R.id.guide;
      Guideline guide = rootView.findViewById(id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.guide3;
      Guideline guide3 = rootView.findViewById(id);
      if (guide3 == null) {
        break missingId;
      }

      id = R.id.guide4;
      Guideline guide4 = rootView.findViewById(id);
      if (guide4 == null) {
        break missingId;
      }

      id = R.id.removeitem;
      ConstraintLayout removeitem = rootView.findViewById(id);
      if (removeitem == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      AppCompatTextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_movewishlist;
      AppCompatTextView tvMovewishlist = rootView.findViewById(id);
      if (tvMovewishlist == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // view and view1 are typed as plain View, so any widget with these ids passes the lookup
      // without a cast error.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      // All ten lookups succeeded here. The cast requires the root to be a ConstraintLayout, or it
      // throws ClassCastException.
      return new CartRemovedialoglayoutBinding((ConstraintLayout) rootView, bottomview, guide,
          guide3, guide4, removeitem, tvDelete, tvMovewishlist, tvTitle, view, view1);
    }
    // Reached only through a break. id is the last id assigned, which is the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
