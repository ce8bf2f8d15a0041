/*
 * Holds a typed reference to the single RecyclerView in the category_list_page layout, whose root
 * is a LinearLayout. bind returns the binding, or throws NullPointerException naming
 * rv_subcategory if that view is not under the root.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;

public final class CategoryListPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSubcategory;

  private CategoryListPageBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvSubcategory) {
    this.rootView = rootView;
    this.rvSubcategory = rvSubcategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryListPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryListPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root by hand. A true attachToParent with a null parent
    // throws NullPointerException in addView.
    View root = inflater.inflate(R.layout.category_list_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryListPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_subcategory;
      RecyclerView rvSubcategory = rootView.findViewById(id);
      if (rvSubcategory == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new CategoryListPageBinding((LinearLayout) rootView, rvSubcategory);
    }
    // Reached only when rv_subcategory was not found. The id is turned into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
