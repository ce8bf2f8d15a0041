/*
 * Binds the imageupload_layout layout and exposes three TextViews, named for cancel, camera roll
 * and take-image, under a LinearLayout root. inflate creates the tree and passes it to bind, or
 * bind can be used on a view that already exists. bind checks the three lookups one at a time and
 * returns a binding only when all three succeed. A null result aborts with a NullPointerException
 * naming the missing id.
 */
package com.quavavel.mobile.liquidationchannel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavavel.mobile.liquidationchannel.R;

public final class ImageuploadLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTakecameraroll;

  @NonNull
  public final TextView tvTakeimg;

  private ImageuploadLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvTakecameraroll, @NonNull TextView tvTakeimg) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvTakecameraroll = tvTakecameraroll;
    this.tvTakeimg = tvTakeimg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageuploadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageuploadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent only supplies layout params, and the optional
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.imageupload_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, because the parent is used
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageuploadLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in the order cancel, camera roll, take image; the first one that returns null
    // decides which id appears in the exception message.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_takecameraroll;
      TextView tvTakecameraroll = rootView.findViewById(id);
      if (tvTakecameraroll == null) {
        break missingId;
      }

      id = R.id.tv_takeimg;
      TextView tvTakeimg = rootView.findViewById(id);
      if (tvTakeimg == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout for this cast to succeed.
      return new ImageuploadLayoutBinding((LinearLayout) rootView, tvCancel, tvTakecameraroll,
          tvTakeimg);
    }
    // Converts the numeric id into its full resource name so the message says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
