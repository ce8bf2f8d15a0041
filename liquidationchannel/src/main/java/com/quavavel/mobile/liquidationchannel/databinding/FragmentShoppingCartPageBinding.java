/*
 * Gives typed access to the fragment_shopping_cart_page layout: a LinearLayout root and four
 * TextViews held as public fields. Inflating leads to bind, which finds each id under the root and
 * calls the private constructor only after all four are present, so no field of a binding is null.
 * The first absent id is reported in a NullPointerException.
 */
package com.quavavel.mobile.liquidationchannel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavavel.mobile.liquidationchannel.R;

public final class FragmentShoppingCartPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView catalogTitleText;

  @NonNull
  public final TextView continueShoppingTextButton;

  @NonNull
  public final TextView viewAllItemsAuctionTextButton;

  @NonNull
  public final TextView viewAllItemsCatalogTextButton;

  /**
   * All four child parameters are TextViews, so their order must match the call in bind. A swapped
   * pair would still compile but point two fields at each other's views.
   */
  private FragmentShoppingCartPageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView catalogTitleText, @NonNull TextView continueShoppingTextButton,
      @NonNull TextView viewAllItemsAuctionTextButton,
      @NonNull TextView viewAllItemsCatalogTextButton) {
    this.rootView = rootView;
    this.catalogTitleText = catalogTitleText;
    this.continueShoppingTextButton = continueShoppingTextButton;
    this.viewAllItemsAuctionTextButton = viewAllItemsAuctionTextButton;
    this.viewAllItemsCatalogTextButton = viewAllItemsCatalogTextButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShoppingCartPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoppingCartPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching happens below, so bind receives this
    // layout's root, not the parent.
    View root = inflater.inflate(R.layout.fragment_shopping_cart_page, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoppingCartPageBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // Lookups run in field order, so if continue_shopping_text_button and
    // view_all_items_catalog_text_button are both absent, the message names the former.
    missingId: {
      id = R.id.catalog_title_text;
      TextView catalogTitleText = rootView.findViewById(id);
      if (catalogTitleText == null) {
        break missingId;
      }

      id = R.id.continue_shopping_text_button;
      TextView continueShoppingTextButton = rootView.findViewById(id);
      if (continueShoppingTextButton == null) {
        break missingId;
      }

      id = R.id.view_all_items_auction_text_button;
      TextView viewAllItemsAuctionTextButton = rootView.findViewById(id);
      if (viewAllItemsAuctionTextButton == null) {
        break missingId;
      }

      id = R.id.view_all_items_catalog_text_button;
      TextView viewAllItemsCatalogTextButton = rootView.findViewById(id);
      if (viewAllItemsCatalogTextButton == null) {
        break missingId;
      }

      return new FragmentShoppingCartPageBinding((LinearLayout) rootView, catalogTitleText,
          continueShoppingTextButton, viewAllItemsAuctionTextButton, viewAllItemsCatalogTextButton);
    }
    // id still holds the failed lookup, and getResourceName turns it into the package-qualified
    // resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
