/*
 * Wraps the reviewfilterlist layout so callers reach its rating row, rating bar, checkbox and
 * count text through typed final fields instead of repeated lookups. Either inflate overload
 * builds the view tree and passes it to bind, which finds each child by ID in a fixed order,
 * checks it for null and then calls the private constructor. bind can also be called directly on a
 * view tree inflated elsewhere. Once built, an instance holds only references and never looks
 * views up again.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;
import com.willy.ratingbar.ScaleRatingBar;

public final class ReviewfilterlistBinding implements ViewBinding {
  /**
   * The root is private and reached only through getRoot, which ViewBinding requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llReviewRatingBarRating;

  @NonNull
  public final ScaleRatingBar rbReviewRatingBarRating;

  @NonNull
  public final AppCompatCheckBox refineCheckbox;

  @NonNull
  public final TextView tvReviewCount;

  private ReviewfilterlistBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llReviewRatingBarRating,
      @NonNull ScaleRatingBar rbReviewRatingBarRating,
      @NonNull AppCompatCheckBox refineCheckbox, @NonNull TextView tvReviewCount) {
    this.rootView = rootView;
    this.llReviewRatingBarRating = llReviewRatingBarRating;
    this.rbReviewRatingBarRating = rbReviewRatingBarRating;
    this.refineCheckbox = refineCheckbox;
    this.tvReviewCount = tvReviewCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewfilterlistBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewfilterlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so the parent only supplies layout parameters
    // and the attaching happens below with addView.
    View root = inflater.inflate(R.layout.reviewfilterlist, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewfilterlistBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.ll_reviewRatingBar_rating;
      LinearLayout llReviewRatingBarRating = rootView.findViewById(id);
      if (llReviewRatingBarRating == null) {
        break missingId;
      }

      id = R.id.rb_reviewRatingBar_rating;
      ScaleRatingBar rbReviewRatingBarRating = rootView.findViewById(id);
      if (rbReviewRatingBarRating == null) {
        break missingId;
      }

      id = R.id.refine_checkbox;
      AppCompatCheckBox refineCheckbox = rootView.findViewById(id);
      if (refineCheckbox == null) {
        break missingId;
      }

      id = R.id.tv_reviewCount;
      TextView tvReviewCount = rootView.findViewById(id);
      if (tvReviewCount == null) {
        break missingId;
      }

      return new ReviewfilterlistBinding((LinearLayout) rootView, llReviewRatingBarRating,
          rbReviewRatingBarRating, refineCheckbox, tvReviewCount);
    }
    // id still holds the ID of the first lookup that failed, so only that view is named even if
    // later ones are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
