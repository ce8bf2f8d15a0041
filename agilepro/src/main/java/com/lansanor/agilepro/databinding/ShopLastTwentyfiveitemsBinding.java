/*
 * Binds the shop_last_twentyfiveitems layout's child views into typed fields. The inflate methods
 * load the layout and pass its root to bind, which finds each required view by ID and builds the
 * holder. Every field is final and set once in the private constructor, so instances come only
 * from inflate or bind. A missing view stops binding with an exception naming that view's
 * resource.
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

public final class ShopLastTwentyfiveitemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout paginationContainer;

  @NonNull
  public final LinearLayout paginationItemContainer;

  @NonNull
  public final ImageView paginationNext;

  @NonNull
  public final ImageView paginationPrevious;

  @NonNull
  public final TextView tvNoresult;

  private ShopLastTwentyfiveitemsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout paginationContainer, @NonNull LinearLayout paginationItemContainer,
      @NonNull ImageView paginationNext, @NonNull ImageView paginationPrevious,
      @NonNull TextView tvNoresult) {
    this.rootView = rootView;
    this.paginationContainer = paginationContainer;
    this.paginationItemContainer = paginationItemContainer;
    this.paginationNext = paginationNext;
    this.paginationPrevious = paginationPrevious;
    this.tvNoresult = tvNoresult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopLastTwentyfiveitemsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is not attached to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopLastTwentyfiveitemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attachment is done by hand below, so bind always receives the
    // layout's own root; when attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.shop_last_twentyfiveitems, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopLastTwentyfiveitemsBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so the first null lookup breaks out with id still
    // holding that view's ID for the error below.
    missingId: {
      id = R.id.pagination_container;
      LinearLayout paginationContainer = (LinearLayout) rootView.findViewById(id);
      if (paginationContainer == null) {
        break missingId;
      }

      id = R.id.pagination_item_container;
      LinearLayout paginationItemContainer = (LinearLayout) rootView.findViewById(id);
      if (paginationItemContainer == null) {
        break missingId;
      }

      id = R.id.pagination_next;
      ImageView paginationNext = (ImageView) rootView.findViewById(id);
      if (paginationNext == null) {
        break missingId;
      }

      id = R.id.pagination_previous;
      ImageView paginationPrevious = (ImageView) rootView.findViewById(id);
      if (paginationPrevious == null) {
        break missingId;
      }

      id = R.id.tv_noresult;
      TextView tvNoresult = (TextView) rootView.findViewById(id);
      if (tvNoresult == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; another root type throws
      // ClassCastException here.
      return new ShopLastTwentyfiveitemsBinding((LinearLayout) rootView, paginationContainer,
          paginationItemContainer, paginationNext, paginationPrevious, tvNoresult);
    }
    // getResourceName gives the package:type/entry form, so a missing tv_noresult is reported by
    // that full name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
