/*
 * Binds the fragment_imageview layout, rooted in a ConstraintLayout, to an ImageButton under
 * ib_close and a PhotoView under iv_posted_image; inflate delegates to bind, which returns both
 * references or throws naming the first missing id.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;

import uk.co.senab.photoview.PhotoView;

public final class FragmentImageviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final PhotoView ivPostedImage;

  private FragmentImageviewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton ibClose,
      @NonNull PhotoView ivPostedImage) {
    this.rootView = rootView;
    this.ibClose = ibClose;
    this.ivPostedImage = ivPostedImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not the parent, reaches bind; attaching afterwards
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_imageview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // ib_close is searched before iv_posted_image, so when both are absent the error names
    // ib_close.
    missingId: {
      id = R.id.ib_close;
      ImageButton ibClose = rootView.findViewById(id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.iv_posted_image;
      PhotoView ivPostedImage = rootView.findViewById(id);
      if (ivPostedImage == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after both lookups succeed; a root of another
      // class throws ClassCastException here.
      return new FragmentImageviewBinding((ConstraintLayout) rootView, ibClose, ivPostedImage);
    }
    // id still holds the missing view's id at this point and is converted to its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
