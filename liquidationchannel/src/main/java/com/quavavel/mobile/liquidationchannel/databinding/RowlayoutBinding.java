/*
 * Binds the rowlayout layout, a RelativeLayout root that contains a CardView and a
 * NetworkImageView, so the card and image can be reached as typed fields.
 */
package com.quavavel.mobile.liquidationchannel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dynamicyield.http.volley.toolbox.NetworkImageView;
import com.quavavel.mobile.liquidationchannel.R;

public final class RowlayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  /**
   * Typed as NetworkImageView from the imported toolbox package, not a platform ImageView;
   * findViewById infers this type, so a view of another class under this id throws
   * ClassCastException.
   */
  @NonNull
  public final NetworkImageView image;

  private RowlayoutBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
      @NonNull NetworkImageView image) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.image = image;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only supplies layout params; the addView below is the one attach step.
    View root = inflater.inflate(R.layout.rowlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowlayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // card_view is checked before image, so with both missing the message names card_view.
    missingId: {
      id = R.id.card_view;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.image;
      NetworkImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root, the type getRoot declares.
      return new RowlayoutBinding((RelativeLayout) rootView, cardView, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
