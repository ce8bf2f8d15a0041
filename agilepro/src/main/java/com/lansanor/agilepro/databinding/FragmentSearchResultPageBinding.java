/*
 * Binds a layout rooted in a LinearLayout that holds seven required views of TextView,
 * LinearLayout and ImageView types. inflate creates the tree, attaches it to a parent only when
 * asked, and always finishes in bind. bind checks the ids one by one in a set order. If all seven
 * are present it builds the binding; otherwise it throws a NullPointerException naming the first
 * id that was not found. Because the fields are final and public, callers read views directly and
 * the set never changes after bind.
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

public final class FragmentSearchResultPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView noResultInfoTextView;

  @NonNull
  public final LinearLayout paginationContainer;

  @NonNull
  public final LinearLayout paginationItemContainer;

  @NonNull
  public final ImageView paginationNext;

  @NonNull
  public final ImageView paginationPrevious;

  @NonNull
  public final LinearLayout searchInfoLayout;

  @NonNull
  public final TextView totalItemsFoundText;

  /**
   * Private, so only bind, after its null checks, can create a binding.
   */
  private FragmentSearchResultPageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView noResultInfoTextView, @NonNull LinearLayout paginationContainer,
      @NonNull LinearLayout paginationItemContainer, @NonNull ImageView paginationNext,
      @NonNull ImageView paginationPrevious, @NonNull LinearLayout searchInfoLayout,
      @NonNull TextView totalItemsFoundText) {
    this.rootView = rootView;
    this.noResultInfoTextView = noResultInfoTextView;
    this.paginationContainer = paginationContainer;
    this.paginationItemContainer = paginationItemContainer;
    this.paginationNext = paginationNext;
    this.paginationPrevious = paginationPrevious;
    this.searchInfoLayout = searchInfoLayout;
    this.totalItemsFoundText = totalItemsFoundText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchResultPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the result is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchResultPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that parent only supplies layout params; when attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_search_result_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchResultPageBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found when the block is left early.
    int id;
    // Each lookup that returns null leaves this block early; the return at its end runs only when
    // every view was found.
    missingId: {
      // Order matters for the error only: if both this view and pagination_next are absent, the
      // message names this one.
      id = R.id.no_result_info_text_view;
      TextView noResultInfoTextView = rootView.findViewById(id);
      if (noResultInfoTextView == null) {
        break missingId;
      }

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

      id = R.id.search_info_layout;
      LinearLayout searchInfoLayout = rootView.findViewById(id);
      if (searchInfoLayout == null) {
        break missingId;
      }

      id = R.id.total_items_found_text;
      TextView totalItemsFoundText = rootView.findViewById(id);
      if (totalItemsFoundText == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException rather than the
      // missing-view exception.
      return new FragmentSearchResultPageBinding((LinearLayout) rootView, noResultInfoTextView,
          paginationContainer, paginationItemContainer, paginationNext, paginationPrevious,
          searchInfoLayout, totalItemsFoundText);
    }
    // Turns the id that broke out of the block into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
