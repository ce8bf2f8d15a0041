/*
 * Wraps the row_image_reviewlist layout, a LinearLayout row holding one image view for a review
 * image. inflate creates the tree and bind finds the image by ID, throwing a NullPointerException
 * that names the ID when it is absent. bind can also be used on a tree built elsewhere.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;

public final class RowImageReviewlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView reviewImg;

  private RowImageReviewlistBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView reviewImg) {
    this.rootView = rootView;
    this.reviewImg = reviewImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowImageReviewlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowImageReviewlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters here; when attachToParent is true it must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.row_image_reviewlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowImageReviewlistBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.review_img;
      ImageView reviewImg = rootView.findViewById(id);
      if (reviewImg == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new RowImageReviewlistBinding((LinearLayout) rootView, reviewImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
