/*
 * Inflates or binds the fragment_shopping_cart_page layout, whose root is a LinearLayout holding a
 * catalog title and three further text views. Both inflate overloads build the view tree and
 * finish through bind. bind resolves each child by id and either returns a fully populated binding
 * or throws, so no field of a returned binding is null. getRoot returns the same LinearLayout that
 * bind received.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;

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
    // Without a parent, the inflated root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoppingCartPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_shopping_cart_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoppingCartPageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // All four ids are required. The first one findViewById cannot locate ends the block with id
      // set to that resource, and the remaining ids are not searched.
      TextView catalogTitleText = rootView.findViewById(R.id.catalog_title_text);
      if (catalogTitleText == null) {
        id = R.id.catalog_title_text;
        break missingId;
      }
      TextView continueShoppingTextButton = rootView.findViewById(R.id.continue_shopping_text_button);
      if (continueShoppingTextButton == null) {
        id = R.id.continue_shopping_text_button;
        break missingId;
      }
      TextView viewAllItemsAuctionTextButton = rootView.findViewById(R.id.view_all_items_auction_text_button);
      if (viewAllItemsAuctionTextButton == null) {
        id = R.id.view_all_items_auction_text_button;
        break missingId;
      }
      TextView viewAllItemsCatalogTextButton = rootView.findViewById(R.id.view_all_items_catalog_text_button);
      if (viewAllItemsCatalogTextButton == null) {
        id = R.id.view_all_items_catalog_text_button;
        break missingId;
      }
      // The cast assumes the bound view is a LinearLayout. Passing any other view type fails here
      // with ClassCastException even if all four children were found.
      return new FragmentShoppingCartPageBinding((LinearLayout) rootView, catalogTitleText,
          continueShoppingTextButton, viewAllItemsAuctionTextButton,
          viewAllItemsCatalogTextButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
