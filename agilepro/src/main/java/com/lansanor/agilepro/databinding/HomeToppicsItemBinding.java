/*
 * Wraps the home_toppics_item layout so callers get eleven typed, final child-view fields from a
 * single bind. Both inflate overloads inflate the layout and delegate to bind, which can also run
 * on a view inflated elsewhere. bind walks the ids in a fixed order and, at the first null, throws
 * a NullPointerException carrying that id's resource name. Otherwise the private constructor
 * stores every view. The price must be an AppTextViewOpensansBold and the product name an
 * AppTextViewOpensansSemiBold, so changing either view's class in the layout breaks the cast.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.widgets.AppTextViewOpensansBold;
import com.lansanor.agilepro.widgets.AppTextViewOpensansSemiBold;

public final class HomeToppicsItemBinding implements ViewBinding {
  /**
   * Top-level item view, returned by getRoot and not looked up by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout layoutMissesAuction;

  @NonNull
  public final LinearLayout layoutTopPicks;

  @NonNull
  public final LinearLayout llWishlistView;

  @NonNull
  public final ImageView productListImage;

  @NonNull
  public final ProgressBar productListImageLoaderIndicator;

  @NonNull
  public final ImageView productListImageWishList;

  @NonNull
  public final ImageView productListNoImage;

  @NonNull
  public final AppTextViewOpensansBold productListPrice;

  @NonNull
  public final ImageView stockProductLbl;

  /**
   * Declared as the SemiBold variant, unlike the Regular name field in the on-air item, so the two
   * bindings cannot share code that expects one exact type.
   */
  @NonNull
  public final AppTextViewOpensansSemiBold txtProductName;

  /**
   * Only bind calls this, with views it has already checked for null.
   */
  private HomeToppicsItemBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull LinearLayout layoutMissesAuction, @NonNull LinearLayout layoutTopPicks,
      @NonNull LinearLayout llWishlistView, @NonNull ImageView productListImage,
      @NonNull ProgressBar productListImageLoaderIndicator,
      @NonNull ImageView productListImageWishList, @NonNull ImageView productListNoImage,
      @NonNull AppTextViewOpensansBold productListPrice, @NonNull ImageView stockProductLbl,
      @NonNull AppTextViewOpensansSemiBold txtProductName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.layoutMissesAuction = layoutMissesAuction;
    this.layoutTopPicks = layoutTopPicks;
    this.llWishlistView = llWishlistView;
    this.productListImage = productListImage;
    this.productListImageLoaderIndicator = productListImageLoaderIndicator;
    this.productListImageWishList = productListImageWishList;
    this.productListNoImage = productListNoImage;
    this.productListPrice = productListPrice;
    this.stockProductLbl = stockProductLbl;
    this.txtProductName = txtProductName;
  }

  /**
   * Returns the LinearLayout that bind started from, so adapters can use it without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeToppicsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless shortcut: with no parent, the root's XML layout parameters are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeToppicsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflater returns the item root for bind; the parent only
    // shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.home_toppics_item, parent, false);
    // Attachment is manual; true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout containing all eleven ids, and findViewById also checks the
   * root's own id.
   */
  @NonNull
  public static HomeToppicsItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the constructor and goes straight to the throw; a full pass
    // returns from inside it.
    missingId: {
      // Order matters for reporting: if layoutTopPicks and stockProductLbl are both missing, only
      // layoutTopPicks is named.
      id = R.id.card_view;
      CardView cardView = (CardView) rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.layoutMissesAuction;
      LinearLayout layoutMissesAuction = (LinearLayout) rootView.findViewById(id);
      if (layoutMissesAuction == null) {
        break missingId;
      }

      id = R.id.layoutTopPicks;
      LinearLayout layoutTopPicks = (LinearLayout) rootView.findViewById(id);
      if (layoutTopPicks == null) {
        break missingId;
      }

      id = R.id.ll_wishlist_view;
      LinearLayout llWishlistView = (LinearLayout) rootView.findViewById(id);
      if (llWishlistView == null) {
        break missingId;
      }

      id = R.id.product_list_image;
      ImageView productListImage = (ImageView) rootView.findViewById(id);
      if (productListImage == null) {
        break missingId;
      }

      id = R.id.product_list_image_loader_indicator;
      ProgressBar productListImageLoaderIndicator = (ProgressBar) rootView.findViewById(id);
      if (productListImageLoaderIndicator == null) {
        break missingId;
      }

      id = R.id.product_list_image_wishList;
      ImageView productListImageWishList = (ImageView) rootView.findViewById(id);
      if (productListImageWishList == null) {
        break missingId;
      }

      id = R.id.product_list_no_image;
      ImageView productListNoImage = (ImageView) rootView.findViewById(id);
      if (productListNoImage == null) {
        break missingId;
      }

      id = R.id.product_list_price;
      // A product_list_price view of another class fails with ClassCastException rather than
      // reaching the missing-view path.
      AppTextViewOpensansBold productListPrice = (AppTextViewOpensansBold) rootView.findViewById(id);
      if (productListPrice == null) {
        break missingId;
      }

      id = R.id.stockProductLbl;
      ImageView stockProductLbl = (ImageView) rootView.findViewById(id);
      if (stockProductLbl == null) {
        break missingId;
      }

      id = R.id.txtProductName;
      AppTextViewOpensansSemiBold txtProductName = (AppTextViewOpensansSemiBold) rootView.findViewById(id);
      if (txtProductName == null) {
        break missingId;
      }

      return new HomeToppicsItemBinding((LinearLayout) rootView, cardView, layoutMissesAuction,
          layoutTopPicks, llWishlistView, productListImage, productListImageLoaderIndicator,
          productListImageWishList, productListNoImage, productListPrice, stockProductLbl,
          txtProductName);
    }
    // id was last set by the lookup that returned null, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
