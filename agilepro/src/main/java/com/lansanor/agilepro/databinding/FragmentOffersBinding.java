/*
 * Binds the offers screen in R.layout.fragment_offers, whose root is a LinearLayout holding a
 * banner image, banner containers, a RecyclerView, a progress bar and a title text. The inflate
 * methods parse the layout and pass its root to bind. bind looks up the eight child views by ID in
 * field order and either builds the binding or throws, naming the first missing ID. The object
 * only holds these references, and getRoot returns the root view that bind received.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;

public final class FragmentOffersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgOfferBanner;

  /**
   * Named exactly as its layout ID; bind looks it up under R.id.laoutImgContainer.
   */
  @NonNull
  public final RelativeLayout laoutImgContainer;

  @NonNull
  public final LinearLayout layoutBanner;

  @NonNull
  public final RelativeLayout layoutBannersContainer;

  @NonNull
  public final LinearLayout layoutOffersItem;

  /**
   * Bound under the snake_case ID product_list_image_loader_indicator, unlike the camelCase IDs of
   * the other views here.
   */
  @NonNull
  public final ProgressBar productListImageLoaderIndicator;

  @NonNull
  public final RecyclerView recyclerBanners;

  @NonNull
  public final TextView txtLookbookTitle;

  /**
   * Private, so bind is the only creator. The argument order must match bind's call, since several
   * parameters share the LinearLayout or RelativeLayout type and a swap would still compile.
   */
  private FragmentOffersBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgOfferBanner,
      @NonNull RelativeLayout laoutImgContainer, @NonNull LinearLayout layoutBanner,
      @NonNull RelativeLayout layoutBannersContainer, @NonNull LinearLayout layoutOffersItem,
      @NonNull ProgressBar productListImageLoaderIndicator, @NonNull RecyclerView recyclerBanners,
      @NonNull TextView txtLookbookTitle) {
    this.rootView = rootView;
    this.imgOfferBanner = imgOfferBanner;
    this.laoutImgContainer = laoutImgContainer;
    this.layoutBanner = layoutBanner;
    this.layoutBannersContainer = layoutBannersContainer;
    this.layoutOffersItem = layoutOffersItem;
    this.productListImageLoaderIndicator = productListImageLoaderIndicator;
    this.recyclerBanners = recyclerBanners;
    this.txtLookbookTitle = txtLookbookTitle;
  }

  /**
   * Narrows the return type to LinearLayout, so callers get the concrete root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so nothing is attached and the root's layout_ attributes are not turned into
   * LayoutParams.
   */
  @NonNull
  public static FragmentOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach branch calls
   * parent.addView directly.
   */
  @NonNull
  public static FragmentOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout's root as the returned view, and attachment, if requested, happens
    // afterwards by hand.
    View root = inflater.inflate(R.layout.fragment_offers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose root is a LinearLayout containing all eight IDs. The lookups run in
   * field order, and id is updated before each one so that a break leaves it naming the missing
   * view.
   */
  @NonNull
  public static FragmentOffersBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.imgOfferBanner;
      ImageView imgOfferBanner = rootView.findViewById(id);
      if (imgOfferBanner == null) {
        break missingId;
      }

      id = R.id.laoutImgContainer;
      RelativeLayout laoutImgContainer = rootView.findViewById(id);
      if (laoutImgContainer == null) {
        break missingId;
      }

      id = R.id.layoutBanner;
      LinearLayout layoutBanner = rootView.findViewById(id);
      if (layoutBanner == null) {
        break missingId;
      }

      id = R.id.layoutBannersContainer;
      RelativeLayout layoutBannersContainer = rootView.findViewById(id);
      if (layoutBannersContainer == null) {
        break missingId;
      }

      id = R.id.layoutOffersItem;
      LinearLayout layoutOffersItem = rootView.findViewById(id);
      if (layoutOffersItem == null) {
        break missingId;
      }

      // The ID keeps its layout spelling here, while the field takes the camelCase form.
      id = R.id.product_list_image_loader_indicator;
      ProgressBar productListImageLoaderIndicator = rootView.findViewById(id);
      if (productListImageLoaderIndicator == null) {
        break missingId;
      }

      id = R.id.recyclerBanners;
      RecyclerView recyclerBanners = rootView.findViewById(id);
      if (recyclerBanners == null) {
        break missingId;
      }

      id = R.id.txtLookbookTitle;
      TextView txtLookbookTitle = rootView.findViewById(id);
      if (txtLookbookTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root cast throws ClassCastException if
      // the given view is not a LinearLayout.
      return new FragmentOffersBinding((LinearLayout) rootView, imgOfferBanner, laoutImgContainer,
          layoutBanner, layoutBannersContainer, layoutOffersItem, productListImageLoaderIndicator,
          recyclerBanners, txtLookbookTitle);
    }
    // If the banner RecyclerView is missing, for example, getResourceName yields a name ending in
    // id/recyclerBanners, and that name is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
