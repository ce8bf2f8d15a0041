/*
 * Binds the review_popup layout, a ConstraintLayout root that holds a card, two guidelines, a
 * close icon, a title, two bold text actions and a RecyclerView. inflate creates the tree and
 * passes it to bind. bind looks up all eight children in a fixed order and builds the holder only
 * when every one is found. The instance keeps final references, so view lookups happen once per
 * bind call.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.widgets.AppTextViewOpensansBold;

public final class ReviewPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView bottomview;

  @NonNull
  public final Guideline guide;

  @NonNull
  public final Guideline guide2;

  @NonNull
  public final ImageView popupDialogClose;

  @NonNull
  public final TextView popupDialogTitle;

  @NonNull
  public final AppTextViewOpensansBold refineApply;

  @NonNull
  public final AppTextViewOpensansBold refineClear;

  @NonNull
  public final RecyclerView refineListContainer;

  private ReviewPopupBinding(@NonNull ConstraintLayout rootView, @NonNull CardView bottomview,
      @NonNull Guideline guide, @NonNull Guideline guide2, @NonNull ImageView popupDialogClose,
      @NonNull TextView popupDialogTitle, @NonNull AppTextViewOpensansBold refineApply,
      @NonNull AppTextViewOpensansBold refineClear,
      @NonNull RecyclerView refineListContainer) {
    this.rootView = rootView;
    this.bottomview = bottomview;
    this.guide = guide;
    this.guide2 = guide2;
    this.popupDialogClose = popupDialogClose;
    this.popupDialogTitle = popupDialogTitle;
    this.refineApply = refineApply;
    this.refineClear = refineClear;
    this.refineListContainer = refineListContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false). The root stays detached, and its layout parameters
    // are not resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.review_popup, parent, false);
    if (attachToParent) {
      // Attaching happens after inflation and before binding, so parent must be non-null whenever
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewPopupBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one exit for every missing view. Each failed check breaks here,
    // skips construction and falls through to the exception with the last id assigned.
    missingId: {
      id = R.id.bottomview;
      CardView bottomview = (CardView) rootView.findViewById(id);
      if (bottomview == null) {
        break missingId;
      }

      // Guidelines are checked like visible views, so removing either guideline from the layout
      // makes bind throw.
      id = R.id.guide;
      Guideline guide = (Guideline) rootView.findViewById(id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.guide2;
      Guideline guide2 = (Guideline) rootView.findViewById(id);
      if (guide2 == null) {
        break missingId;
      }

      id = R.id.popup_dialog_close;
      ImageView popupDialogClose = (ImageView) rootView.findViewById(id);
      if (popupDialogClose == null) {
        break missingId;
      }

      id = R.id.popup_dialog_title;
      TextView popupDialogTitle = (TextView) rootView.findViewById(id);
      if (popupDialogTitle == null) {
        break missingId;
      }

      id = R.id.refine_apply;
      AppTextViewOpensansBold refineApply = (AppTextViewOpensansBold) rootView.findViewById(id);
      if (refineApply == null) {
        break missingId;
      }

      id = R.id.refine_clear;
      AppTextViewOpensansBold refineClear = (AppTextViewOpensansBold) rootView.findViewById(id);
      if (refineClear == null) {
        break missingId;
      }

      id = R.id.refine_list_container;
      RecyclerView refineListContainer = (RecyclerView) rootView.findViewById(id);
      if (refineListContainer == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The root cast fails with ClassCastException
      // if the layout's root is not a ConstraintLayout.
      return new ReviewPopupBinding((ConstraintLayout) rootView, bottomview, guide, guide2,
          popupDialogClose, popupDialogTitle, refineApply, refineClear, refineListContainer);
    }
    // getResourceName gives the full package:type/name form. For example, a missing
    // popup_dialog_title is reported by its resource name rather than by its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
