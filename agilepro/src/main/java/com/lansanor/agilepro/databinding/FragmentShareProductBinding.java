/*
 * Binds a layout rooted in a LinearLayout with four required children: two ImageViews, a nested
 * LinearLayout and a TextView. Both inflate overloads end in bind. bind looks up the children in
 * order and returns a binding only when all four exist; otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;

public final class FragmentShareProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final LinearLayout shareProduct;

  @NonNull
  public final TextView shareText;

  /**
   * Only bind calls this constructor, and it passes only views that were found.
   */
  private FragmentShareProductBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull ImageView shareButton, @NonNull LinearLayout shareProduct,
      @NonNull TextView shareText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.shareButton = shareButton;
    this.shareProduct = shareProduct;
    this.shareText = shareText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here; the view is attached below only when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_share_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareProductBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found when the block is left early.
    int id;
    // A failed lookup breaks out of this block to the throw; a full set of views returns from
    // inside it.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.share_button;
      ImageView shareButton = rootView.findViewById(id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.share_product;
      LinearLayout shareProduct = rootView.findViewById(id);
      if (shareProduct == null) {
        break missingId;
      }

      id = R.id.share_text;
      TextView shareText = rootView.findViewById(id);
      if (shareText == null) {
        break missingId;
      }

      return new FragmentShareProductBinding((LinearLayout) rootView, imageView, shareButton,
          shareProduct, shareText);
    }
    // Resolves the first missing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
