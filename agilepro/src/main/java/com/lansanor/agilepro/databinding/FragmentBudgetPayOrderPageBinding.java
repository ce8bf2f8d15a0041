/*
 * Holds typed references to the pagination views of the fragment_budget_pay_order_page layout: a
 * LinearLayout root, two LinearLayout containers and previous and next ImageViews. A binding comes
 * from either inflate overload or from bind on a view that is already inflated. Inflate builds the
 * view tree and hands its root to bind. Bind looks up each child once, so every public field is
 * non-null for the life of the binding.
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

/**
 * A view binding for {@code fragment_budget_pay_order_page.xml}.
 */
public final class FragmentBudgetPayOrderPageBinding implements ViewBinding {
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

  private FragmentBudgetPayOrderPageBinding(@NonNull LinearLayout rootView,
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
  public static FragmentBudgetPayOrderPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBudgetPayOrderPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it. The false flag keeps the
    // returned view the layout root itself, which bind needs.
    View root = inflater.inflate(R.layout.fragment_budget_pay_order_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBudgetPayOrderPageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.pagination_container;
      // findViewById also matches rootView itself and any descendant. A view with this id but a
      // different class fails the assignment with ClassCastException instead of reaching the
      // break.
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

      // Reached only after all four lookups succeed. The cast assumes the layout root is a
      // LinearLayout.
      return new FragmentBudgetPayOrderPageBinding((LinearLayout) rootView, paginationContainer,
          paginationItemContainer, paginationNext, paginationPrevious);
    }
    // If pagination_next is absent, id still holds R.id.pagination_next at the break, so the
    // message names that entry. pagination_previous is then never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
