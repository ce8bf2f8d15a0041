/*
 * Wraps the product-list page layout in a binding: a LinearLayout root and four pagination views,
 * two container layouts plus previous and next images. inflate builds the layout and hands its
 * root to bind. bind looks up the views by id in the order container, item container, next,
 * previous, and returns an instance only when all four are found; otherwise it throws with the
 * first missing id's name.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;

public final class FragmentCustomProductListPageBinding implements ViewBinding {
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

  private FragmentCustomProductListPageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout paginationContainer, @NonNull LinearLayout paginationItemContainer,
      @NonNull ImageView paginationNext, @NonNull ImageView paginationPrevious) {
    this.rootView = rootView;
    this.paginationContainer = paginationContainer;
    this.paginationItemContainer = paginationItemContainer;
    this.paginationNext = paginationNext;
    this.paginationPrevious = paginationPrevious;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomProductListPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached, and the root gets no parent layout params; the caller places the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomProductListPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned view is the layout root itself, not parent.
    View root = inflater.inflate(R.layout.fragment_custom_product_list_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomProductListPageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break jumps to the throw after the block; a full pass returns from inside it.
    missingId: {
      id = R.id.pagination_container;
      LinearLayout paginationContainer = rootView.findViewById(id);
      if (paginationContainer == null) {
        break missingId;
      }

      id = R.id.pagination_item_container;
      LinearLayout paginationItemContainer = rootView.findViewById(id);
      if (paginationItemContainer == null) {
        break missingId;
      }

      id = R.id.pagination_next;
      ImageView paginationNext = rootView.findViewById(id);
      if (paginationNext == null) {
        break missingId;
      }

      id = R.id.pagination_previous;
      ImageView paginationPrevious = rootView.findViewById(id);
      if (paginationPrevious == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another class throws ClassCastException
      // even when all four lookups succeed.
      return new FragmentCustomProductListPageBinding((LinearLayout) rootView, paginationContainer,
          paginationItemContainer, paginationNext, paginationPrevious);
    }
    // Only the first missing id, in lookup order, is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
