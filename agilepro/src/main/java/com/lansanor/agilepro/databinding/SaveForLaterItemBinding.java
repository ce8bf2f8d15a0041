/*
 * Wraps one inflated save_for_later_item view tree and holds direct references to its LinearLayout
 * root and thirteen descendant views, so callers do not repeat lookups. Callers can get a binding
 * in two ways: one of the two inflate methods builds a new tree and passes it to bind, or bind is
 * called on a tree that already exists. bind looks up every required view in a fixed order. It
 * builds the binding only when all thirteen lookups succeed, and otherwise throws with the name of
 * the first ID it could not find. The binding keeps no other state, and its fields are final.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;

public final class SaveForLaterItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout because
   * bind casts the supplied root to that type.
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
  public final LinearLayout llMovecart;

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
  public final TextView productListPrice;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final ImageView stockProductLbl;

  @NonNull
  public final TextView txtProductName;

  /**
   * Private so that instances come only from bind, which has already checked each argument for
   * null before calling it.
   */
  private SaveForLaterItemBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull LinearLayout layoutMissesAuction, @NonNull LinearLayout layoutTopPicks,
      @NonNull LinearLayout llMovecart, @NonNull LinearLayout llWishlistView,
      @NonNull ImageView productListImage, @NonNull ProgressBar productListImageLoaderIndicator,
      @NonNull ImageView productListImageWishList, @NonNull ImageView productListNoImage,
      @NonNull TextView productListPrice, @NonNull RelativeLayout rl,
      @NonNull ImageView stockProductLbl, @NonNull TextView txtProductName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.layoutMissesAuction = layoutMissesAuction;
    this.layoutTopPicks = layoutTopPicks;
    this.llMovecart = llMovecart;
    this.llWishlistView = llWishlistView;
    this.productListImage = productListImage;
    this.productListImageLoaderIndicator = productListImageLoaderIndicator;
    this.productListImageWishList = productListImageWishList;
    this.productListNoImage = productListNoImage;
    this.productListPrice = productListPrice;
    this.rl = rl;
    this.stockProductLbl = stockProductLbl;
    this.txtProductName = txtProductName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the tree is created detached, and the caller must add
   * getRoot() to a container itself.
   */
  @NonNull
  public static SaveForLaterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaveForLaterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater derive the root's layout
    // parameters from parent without adding the root yet. When attachToParent is true, parent must
    // be non-null, or the addView call below throws NullPointerException.
    View root = inflater.inflate(R.layout.save_for_later_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root, not on parent, so lookups cannot pick up views with the same IDs
    // that parent already contains.
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a LinearLayout, and findViewById searches that root and all its
   * descendants, so required views may sit at any depth. Example: if card_view and
   * layoutMissesAuction are found but layoutTopPicks is not, id still holds R.id.layoutTopPicks
   * when the block is left, and the exception names that ID.
   */
  @NonNull
  public static SaveForLaterItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.card_view;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.layoutMissesAuction;
      LinearLayout layoutMissesAuction = rootView.findViewById(id);
      if (layoutMissesAuction == null) {
        break missingId;
      }

      id = R.id.layoutTopPicks;
      LinearLayout layoutTopPicks = rootView.findViewById(id);
      if (layoutTopPicks == null) {
        break missingId;
      }

      id = R.id.ll_movecart;
      LinearLayout llMovecart = rootView.findViewById(id);
      if (llMovecart == null) {
        break missingId;
      }

      id = R.id.ll_wishlist_view;
      LinearLayout llWishlistView = rootView.findViewById(id);
      if (llWishlistView == null) {
        break missingId;
      }

      id = R.id.product_list_image;
      ImageView productListImage = rootView.findViewById(id);
      if (productListImage == null) {
        break missingId;
      }

      id = R.id.product_list_image_loader_indicator;
      ProgressBar productListImageLoaderIndicator = rootView.findViewById(id);
      if (productListImageLoaderIndicator == null) {
        break missingId;
      }

      id = R.id.product_list_image_wishList;
      ImageView productListImageWishList = rootView.findViewById(id);
      if (productListImageWishList == null) {
        break missingId;
      }

      id = R.id.product_list_no_image;
      ImageView productListNoImage = rootView.findViewById(id);
      if (productListNoImage == null) {
        break missingId;
      }

      id = R.id.product_list_price;
      TextView productListPrice = rootView.findViewById(id);
      if (productListPrice == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.stockProductLbl;
      ImageView stockProductLbl = rootView.findViewById(id);
      if (stockProductLbl == null) {
        break missingId;
      }

      id = R.id.txtProductName;
      TextView txtProductName = rootView.findViewById(id);
      if (txtProductName == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type fails this cast with ClassCastException,
      // even after all thirteen views were found.
      return new SaveForLaterItemBinding((LinearLayout) rootView, cardView, layoutMissesAuction,
          layoutTopPicks, llMovecart, llWishlistView, productListImage,
          productListImageLoaderIndicator, productListImageWishList, productListNoImage,
          productListPrice, rl, stockProductLbl, txtProductName);
    }
    // id is assigned before each lookup, so at this point it always names the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
