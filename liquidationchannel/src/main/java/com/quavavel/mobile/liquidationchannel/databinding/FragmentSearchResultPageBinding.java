/*
 * Binds the fragment_search_result_page layout, which has a LinearLayout root, to three required
 * children: two TextViews and a nested LinearLayout. inflate creates the layout and passes its
 * root to bind. bind finds each child by id and returns a binding only when all three exist;
 * otherwise it throws, naming the first one missing.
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

public final class FragmentSearchResultPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView noResultInfoTextView;

  @NonNull
  public final LinearLayout searchInfoLayout;

  @NonNull
  public final TextView totalItemsFoundText;

  private FragmentSearchResultPageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView noResultInfoTextView, @NonNull LinearLayout searchInfoLayout,
      @NonNull TextView totalItemsFoundText) {
    this.rootView = rootView;
    this.noResultInfoTextView = noResultInfoTextView;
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
    // Creates the layout with no parent, so the caller must attach getRoot() to a container before
    // it can be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchResultPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_search_result_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchResultPageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in the order no_result_info_text_view, search_info_layout,
      // total_items_found_text, and the first one that comes back null is the id reported.
      id = R.id.no_result_info_text_view;
      TextView noResultInfoTextView = rootView.findViewById(id);
      if (noResultInfoTextView == null) {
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

      // Reached only after all three lookups succeeded. A root that is not a LinearLayout makes
      // this cast throw ClassCastException.
      return new FragmentSearchResultPageBinding((LinearLayout) rootView, noResultInfoTextView,
          searchInfoLayout, totalItemsFoundText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
