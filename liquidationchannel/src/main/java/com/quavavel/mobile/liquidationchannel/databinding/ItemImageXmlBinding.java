/*
 * Binds the item_image_xml layout, a CardView root holding an image container, a loader progress
 * bar, a product image and a SKU text view. inflate builds the tree and passes it to bind, or bind
 * can wrap an existing view. bind stores the root twice, as rootView and as cardView, then
 * resolves the four children by id. The first one missing aborts construction with a
 * NullPointerException naming its id.
 */
package com.quavavel.mobile.liquidationchannel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.quavavel.mobile.liquidationchannel.R;

public final class ItemImageXmlBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same object as rootView; bind assigns it from the root, not from a lookup.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final FrameLayout productImageContainer;

  @NonNull
  public final ProgressBar productImageLoaderIndicator;

  @NonNull
  public final ImageView productListImage;

  @NonNull
  public final TextView tvProductSku;

  private ItemImageXmlBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull FrameLayout productImageContainer,
      @NonNull ProgressBar productImageLoaderIndicator, @NonNull ImageView productListImage,
      @NonNull TextView tvProductSku) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.productImageContainer = productImageContainer;
    this.productImageLoaderIndicator = productImageLoaderIndicator;
    this.productListImage = productListImage;
    this.tvProductSku = tvProductSku;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageXmlBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageXmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that the conditional addView below is the only place the view
    // is attached.
    View root = inflater.inflate(R.layout.item_image_xml, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageXmlBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The cast comes before any lookup, so a non-CardView root fails with ClassCastException
      // before any missing-view check; id needs no value yet, because no break can happen until
      // the first lookup assigns it.
      CardView cardView = (CardView) rootView;

      // Children are checked in the order container, loader, image, SKU; the first null result is
      // the id reported.
      id = R.id.product_image_container;
      FrameLayout productImageContainer = rootView.findViewById(id);
      if (productImageContainer == null) {
        break missingId;
      }

      id = R.id.product_image_loader_indicator;
      ProgressBar productImageLoaderIndicator = rootView.findViewById(id);
      if (productImageLoaderIndicator == null) {
        break missingId;
      }

      id = R.id.product_list_image;
      ImageView productListImage = rootView.findViewById(id);
      if (productListImage == null) {
        break missingId;
      }

      id = R.id.tv_productSku;
      TextView tvProductSku = rootView.findViewById(id);
      if (tvProductSku == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as cardView, matching the two
      // constructor slots that share one object.
      return new ItemImageXmlBinding((CardView) rootView, cardView, productImageContainer,
          productImageLoaderIndicator, productListImage, tvProductSku);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
