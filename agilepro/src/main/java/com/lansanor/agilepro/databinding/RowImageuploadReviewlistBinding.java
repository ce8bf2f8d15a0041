/*
 * Wraps the row_imageupload_reviewlist layout, a FrameLayout row with a caption text, a close
 * image and an uploaded image. Either inflate overload builds the tree and passes it to bind,
 * which looks the three children up by ID in a fixed order and builds an instance only when all
 * are found. The first missing one is reported by its resource name in a NullPointerException.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;

public final class RowImageuploadReviewlistBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView caption;

  @NonNull
  public final ImageView ivWriteReviewuploadClose;

  @NonNull
  public final ImageView reviewuploadImg;

  /**
   * Only bind calls this, so every argument has already passed its null check.
   */
  private RowImageuploadReviewlistBinding(@NonNull FrameLayout rootView,
      @NonNull TextView caption, @NonNull ImageView ivWriteReviewuploadClose,
      @NonNull ImageView reviewuploadImg) {
    this.rootView = rootView;
    this.caption = caption;
    this.ivWriteReviewuploadClose = ivWriteReviewuploadClose;
    this.reviewuploadImg = reviewuploadImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowImageuploadReviewlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowImageuploadReviewlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false; a true attachToParent with a null parent fails at addView below
    // with NullPointerException.
    View root = inflater.inflate(R.layout.row_imageupload_reviewlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowImageuploadReviewlistBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.caption;
      TextView caption = rootView.findViewById(id);
      if (caption == null) {
        break missingId;
      }

      id = R.id.iv_writeReviewupload_close;
      ImageView ivWriteReviewuploadClose = rootView.findViewById(id);
      if (ivWriteReviewuploadClose == null) {
        break missingId;
      }

      id = R.id.reviewupload_img;
      ImageView reviewuploadImg = rootView.findViewById(id);
      if (reviewuploadImg == null) {
        break missingId;
      }

      // The cast needs the root to be a FrameLayout, or ClassCastException is thrown after all
      // three children were found.
      return new RowImageuploadReviewlistBinding((FrameLayout) rootView, caption,
          ivWriteReviewuploadClose, reviewuploadImg);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so a missing close
    // image, for example, reports iv_writeReviewupload_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
