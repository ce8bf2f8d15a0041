/*
 * Wraps the home_single_item layout, a card holding an offer-banner image and a progress bar
 * inside a container. bind performs four id lookups in a fixed order and stops at the first null,
 * throwing a NullPointerException that names it. The field rvImageload is not looked up; it is the
 * root RelativeLayout itself. The inflate overloads differ only in whether a parent supplies
 * LayoutParams and receives the view.
 */
package com.lansanor.agilepro.databinding;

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

import com.lansanor.agilepro.R;

public final class HomeSingleItemBinding implements ViewBinding {
  /**
   * Same object as rvImageload; getRoot returns it.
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
   * Not found by id: bind assigns the root here, so this field and getRoot always return the same
   * instance.
   */
  @NonNull
  public final RelativeLayout rvImageload;

  /**
   * Reached only after bind's lookups succeed, so every stored view is non-null.
   */
  private HomeSingleItemBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView1,
      @NonNull ImageView imgOfferBanner, @NonNull RelativeLayout layoutImgContainer,
      @NonNull ProgressBar productListImageLoaderIndicator, @NonNull RelativeLayout rvImageload) {
    this.rootView = rootView;
    this.cardView1 = cardView1;
    this.imgOfferBanner = imgOfferBanner;
    this.layoutImgContainer = layoutImgContainer;
    this.productListImageLoaderIndicator = productListImageLoaderIndicator;
    this.rvImageload = rvImageload;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout parameters are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes the inflater return the item root rather than the parent,
    // which is what bind must receive.
    View root = inflater.inflate(R.layout.home_single_item, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout; otherwise the casts for rvImageload and the constructor
   * throw ClassCastException.
   */
  @NonNull
  public static HomeSingleItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The first of four lookups; if both this card and imgOfferBanner are missing, only
      // card_view1 is reported.
      id = R.id.card_view1;
      CardView cardView1 = (CardView) rootView.findViewById(id);
      if (cardView1 == null) {
        break missingId;
      }

      id = R.id.imgOfferBanner;
      ImageView imgOfferBanner = (ImageView) rootView.findViewById(id);
      if (imgOfferBanner == null) {
        break missingId;
      }

      id = R.id.layoutImgContainer;
      RelativeLayout layoutImgContainer = (RelativeLayout) rootView.findViewById(id);
      if (layoutImgContainer == null) {
        break missingId;
      }

      id = R.id.product_list_image_loader_indicator;
      ProgressBar productListImageLoaderIndicator = (ProgressBar) rootView.findViewById(id);
      if (productListImageLoaderIndicator == null) {
        break missingId;
      }

      // The root itself, not a lookup, so this step cannot fail and does not update id.
      RelativeLayout rvImageload = (RelativeLayout) rootView;

      return new HomeSingleItemBinding((RelativeLayout) rootView, cardView1, imgOfferBanner,
          layoutImgContainer, productListImageLoaderIndicator, rvImageload);
    }
    // id holds whichever of the four lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
