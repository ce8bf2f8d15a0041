/*
 * Wraps the spec_category_list_layout_nobordernormal layout: a LinearLayout root and one required
 * TextView, product_spec_category_title. Both inflate overloads lead to bind. The id it checks is
 * shared with three sibling bindings; only the layout resource it inflates sets this one apart.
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

public final class SpecCategoryListLayoutNobordernormalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView productSpecCategoryTitle;

  private SpecCategoryListLayoutNobordernormalBinding(@NonNull LinearLayout rootView,
      @NonNull TextView productSpecCategoryTitle) {
    this.rootView = rootView;
    this.productSpecCategoryTitle = productSpecCategoryTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpecCategoryListLayoutNobordernormalBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, no layout params come from a container and the root is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpecCategoryListLayoutNobordernormalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to addView below, which
    // throws if the parent is null.
    View root = inflater.inflate(R.layout.spec_category_list_layout_nobordernormal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpecCategoryListLayoutNobordernormalBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.product_spec_category_title;
      TextView productSpecCategoryTitle = rootView.findViewById(id);
      // A null result means this layout has no view with that id, and the labelled block is left
      // for the error path.
      if (productSpecCategoryTitle == null) {
        break missingId;
      }

      // Casting fails with a ClassCastException if the root is not a LinearLayout.
      return new SpecCategoryListLayoutNobordernormalBinding((LinearLayout) rootView,
          productSpecCategoryTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
