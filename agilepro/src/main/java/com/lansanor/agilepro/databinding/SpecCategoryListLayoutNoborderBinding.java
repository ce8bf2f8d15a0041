/*
 * Wraps the spec_category_list_layout_noborder layout: a LinearLayout root and its one required
 * TextView, product_spec_category_title. Its shape matches SpecCategoryListLayoutBinding, but it
 * inflates a different layout resource, so the two are not interchangeable even though they look
 * up the same id.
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

public final class SpecCategoryListLayoutNoborderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView productSpecCategoryTitle;

  private SpecCategoryListLayoutNoborderBinding(@NonNull LinearLayout rootView,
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
  public static SpecCategoryListLayoutNoborderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root gets no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpecCategoryListLayoutNoborderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root; a non-null parent is needed below
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.spec_category_list_layout_noborder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpecCategoryListLayoutNoborderBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.product_spec_category_title;
      TextView productSpecCategoryTitle = rootView.findViewById(id);
      // If the layout lacks the title, getResourceName below turns the numeric id back into its
      // name for the message.
      if (productSpecCategoryTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new SpecCategoryListLayoutNoborderBinding((LinearLayout) rootView, productSpecCategoryTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
