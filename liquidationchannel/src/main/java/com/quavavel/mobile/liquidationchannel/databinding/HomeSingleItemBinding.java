/*
 * Holds typed references to the views of the home_single_item layout so callers can reach them
 * without repeated lookups. Either inflate overload builds the view tree and passes it to bind.
 * bind finds a card, a banner image, an image container and a loader progress bar, casts the root
 * to RelativeLayout and stores all five in final fields. bind can also be called on a view tree
 * that is already inflated. Any absent child stops construction with a NullPointerException that
 * names that child's id.
 */
package com.quavavel.mobile.liquidationchannel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.quavavel.mobile.liquidationchannel.R;

public final class HomeSingleItemBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; the other fields are its descendants or the
   * layout's own named views.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView1;

  @NonNull
  public final ImageView imgOfferBanner;

  @NonNull
  public final RelativeLayout layoutImgContainer;

  @NonNull
  public final ProgressBar productListImageLoaderIndicator;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private HomeSingleItemBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView1,
      @NonNull ImageView imgOfferBanner, @NonNull RelativeLayout layoutImgContainer,
      @NonNull ProgressBar productListImageLoaderIndicator) {
    this.rootView = rootView;
    this.cardView1 = cardView1;
    this.imgOfferBanner = imgOfferBanner;
    this.layoutImgContainer = layoutImgContainer;
    this.productListImageLoaderIndicator = productListImageLoaderIndicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is detached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can derive layout params from
    // it without adding the view; any attaching is done separately just below.
    View root = inflater.inflate(R.layout.home_single_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSingleItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks to the throw below while id still holds the failing id, so only
    // the first missing view in lookup order is reported; if both imgOfferBanner and the progress
    // bar were absent, only imgOfferBanner's id would be named.
    missingId: {
      id = R.id.card_view1;
      CardView cardView1 = rootView.findViewById(id);
      if (cardView1 == null) {
        break missingId;
      }

      id = R.id.imgOfferBanner;
      ImageView imgOfferBanner = rootView.findViewById(id);
      if (imgOfferBanner == null) {
        break missingId;
      }

      id = R.id.layoutImgContainer;
      RelativeLayout layoutImgContainer = rootView.findViewById(id);
      if (layoutImgContainer == null) {
        break missingId;
      }

      id = R.id.product_list_image_loader_indicator;
      ProgressBar productListImageLoaderIndicator = rootView.findViewById(id);
      if (productListImageLoaderIndicator == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout; any other type raises
      // ClassCastException here rather than the missing-view error.
      return new HomeSingleItemBinding((RelativeLayout) rootView, cardView1, imgOfferBanner,
          layoutImgContainer, productListImageLoaderIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
