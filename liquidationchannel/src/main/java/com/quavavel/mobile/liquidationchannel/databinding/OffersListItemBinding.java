/*
 * Binds the offers_list_item layout to typed fields for its banner image, container, name and
 * description under a LinearLayout root. Both inflate overloads build the tree and end in bind,
 * which looks up each child by id in a fixed order. It then either builds the holder or throws
 * with the first id not found. Callers keep the returned object and reach the views through its
 * public final fields, which are set once in the private constructor and never change.
 */
package com.quavavel.mobile.liquidationchannel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavavel.mobile.liquidationchannel.R;

public final class OffersListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView offersBannerImage;

  @NonNull
  public final FrameLayout offersContainerLayout;

  @NonNull
  public final TextView offersDescription;

  @NonNull
  public final TextView offersName;

  private OffersListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView offersBannerImage, @NonNull FrameLayout offersContainerLayout,
      @NonNull TextView offersDescription, @NonNull TextView offersName) {
    this.rootView = rootView;
    this.offersBannerImage = offersBannerImage;
    this.offersContainerLayout = offersContainerLayout;
    this.offersDescription = offersDescription;
    this.offersName = offersName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OffersListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent there is nothing to produce layout params from the root's layout_
    // attributes, so the caller decides how the root is sized once it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OffersListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.offers_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OffersListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // id always holds the id last looked up, so a break names the missing view. For example, if
    // offers_description is absent, the block exits with id set to R.id.offers_description, and
    // offers_name is never searched.
    missingId: {
      id = R.id.offers_banner_image;
      ImageView offersBannerImage = rootView.findViewById(id);
      if (offersBannerImage == null) {
        break missingId;
      }

      id = R.id.offers_container_layout;
      FrameLayout offersContainerLayout = rootView.findViewById(id);
      if (offersContainerLayout == null) {
        break missingId;
      }

      id = R.id.offers_description;
      TextView offersDescription = rootView.findViewById(id);
      if (offersDescription == null) {
        break missingId;
      }

      id = R.id.offers_name;
      TextView offersName = rootView.findViewById(id);
      if (offersName == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new OffersListItemBinding((LinearLayout) rootView, offersBannerImage,
          offersContainerLayout, offersDescription, offersName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
