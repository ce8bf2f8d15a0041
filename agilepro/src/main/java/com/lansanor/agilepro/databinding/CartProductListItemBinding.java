/*
 * Holds typed references to the four views of the cart_product_list_item layout, whose root is a
 * LinearLayout. inflate builds the view tree and passes it to bind. bind looks up each id under
 * the root and either returns a binding or throws NullPointerException naming the first id it
 * could not find.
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

public final class CartProductListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cartQuantityText;

  @NonNull
  public final TextView itemSubtotalText;

  @NonNull
  public final ImageView productListImage;

  @NonNull
  public final TextView productListTitle;

  private CartProductListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cartQuantityText, @NonNull TextView itemSubtotalText,
      @NonNull ImageView productListImage, @NonNull TextView productListTitle) {
    this.rootView = rootView;
    this.cartQuantityText = cartQuantityText;
    this.itemSubtotalText = itemSubtotalText;
    this.productListImage = productListImage;
    this.productListTitle = productListTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartProductListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartProductListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated with attach set to false and only added by hand below. If
    // attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.cart_product_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartProductListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return. At that point id
    // still holds the id that was missing, which the error message then names.
    missingId: {
      id = R.id.cart_quantity_text;
      TextView cartQuantityText = rootView.findViewById(id);
      if (cartQuantityText == null) {
        break missingId;
      }

      id = R.id.item_subtotal_text;
      TextView itemSubtotalText = rootView.findViewById(id);
      if (itemSubtotalText == null) {
        break missingId;
      }

      id = R.id.product_list_image;
      ImageView productListImage = rootView.findViewById(id);
      if (productListImage == null) {
        break missingId;
      }

      id = R.id.product_list_title;
      TextView productListTitle = rootView.findViewById(id);
      if (productListTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even when all four
      // views were found.
      return new CartProductListItemBinding((LinearLayout) rootView, cartQuantityText,
          itemSubtotalText, productListImage, productListTitle);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view in the layout instead of giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
