/*
 * Wraps the productimages layout, a LinearLayout root holding one ImageView with the id ivimage.
 * Both inflate overloads build the tree and pass it to bind, which either returns the binding or
 * throws a NullPointerException naming the missing id.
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

public final class ProductimagesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivimage;

  private ProductimagesBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivimage) {
    this.rootView = rootView;
    this.ivimage = ivimage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductimagesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not applied until the caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductimagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so bind always gets the inflated LinearLayout, never the
    // parent.
    View root = inflater.inflate(R.layout.productimages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductimagesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // All null checks share one exit that reports the id of the missing view.
    int id;
    missingId: {
      id = R.id.ivimage;
      ImageView ivimage = rootView.findViewById(id);
      if (ivimage == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws a ClassCastException even
      // though the lookup succeeded.
      return new ProductimagesBinding((LinearLayout) rootView, ivimage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
