/*
 * Turns the cart_removedialoglayout resource into typed references: inflate creates the tree and
 * passes it to bind, which looks up eight child views by ID in a fixed order and stores them, with
 * the ConstraintLayout root, in final fields. Both entry points end in bind, so a binding either
 * has every field set or is never created. The first missing child raises an exception naming its
 * ID.
 */
package com.quavavel.mobile.liquidationchannel.databinding;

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

import com.quavavel.mobile.liquidationchannel.R;

public final class CartRemovedialoglayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView bottomview;

  @NonNull
  public final Guideline guide;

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

  /**
   * Private, so instances exist only after bind has found all eight children.
   */
  private CartRemovedialoglayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView bottomview, @NonNull Guideline guide,
      @NonNull ConstraintLayout removeitem, @NonNull AppCompatTextView tvDelete,
      @NonNull AppCompatTextView tvMovewishlist, @NonNull AppCompatTextView tvTitle,
      @NonNull View view, @NonNull View view1) {
    this.rootView = rootView;
    this.bottomview = bottomview;
    this.guide = guide;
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
    // With no parent, the inflater has no container to build layout params from, so the root's
    // layout_ attributes from XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartRemovedialoglayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater builds matching layout params. The root is attached
    // once, by addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.cart_removedialoglayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartRemovedialoglayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before its check, so a break leaves id at the first missing view. For
    // example, without guide, bind exits on the second check and never searches for removeitem or
    // any later ID.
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

      // The cast requires the layout root to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new CartRemovedialoglayoutBinding((ConstraintLayout) rootView, bottomview, guide,
          removeitem, tvDelete, tvMovewishlist, tvTitle, view, view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
