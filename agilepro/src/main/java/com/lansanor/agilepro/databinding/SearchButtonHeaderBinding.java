/*
 * Binds the search_button_header layout by inflating its content straight into a caller-supplied
 * parent and exposing the search icon ImageView found there.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;

public final class SearchButtonHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView searchIconHeader;

  private SearchButtonHeaderBinding(@NonNull View rootView, @NonNull ImageView searchIconHeader) {
    this.rootView = rootView;
    this.searchIconHeader = searchIconHeader;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * A parent is mandatory here. The two-argument inflate call adds the layout's content to parent,
   * so bind runs on parent, and getRoot returns that parent rather than a new view.
   */
  @NonNull
  public static SearchButtonHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Turns a null parent into an immediate NullPointerException naming the parameter, because the
    // @NonNull annotation is not enforced at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.search_button_header, parent);
    return bind(parent);
  }

  @NonNull
  public static SearchButtonHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.search_icon_header;
      ImageView searchIconHeader = rootView.findViewById(id);
      if (searchIconHeader == null) {
        break missingId;
      }

      // rootView is stored without a cast, so a root of any View type is accepted.
      return new SearchButtonHeaderBinding(rootView, searchIconHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
