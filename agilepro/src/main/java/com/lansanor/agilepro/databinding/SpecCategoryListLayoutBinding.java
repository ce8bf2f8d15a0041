/*
 * Wraps the spec_category_list_layout layout: a LinearLayout root and one required TextView,
 * product_spec_category_title. Both inflate overloads end in bind, which finds that TextView by id
 * and throws if it is absent. Three other classes in this package wrap different layouts with the
 * same single-title shape and the same id.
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

public final class SpecCategoryListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView productSpecCategoryTitle;

  private SpecCategoryListLayoutBinding(@NonNull LinearLayout rootView,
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
  public static SpecCategoryListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpecCategoryListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attachment, if requested, happens through addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.spec_category_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpecCategoryListLayoutBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // With only one lookup, any missing-view failure names product_spec_category_title.
      id = R.id.product_spec_category_title;
      TextView productSpecCategoryTitle = rootView.findViewById(id);
      if (productSpecCategoryTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with a ClassCastException.
      return new SpecCategoryListLayoutBinding((LinearLayout) rootView, productSpecCategoryTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
