/*
 * Wraps the spec_category_list_layoutnormal layout: a LinearLayout root and one required TextView,
 * product_spec_category_title. Both inflate overloads end in bind, which looks up that single
 * child and throws with its resource name if it is absent. The field, the lookup and the root type
 * match the three other category-title bindings; only the layout resource differs.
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

public final class SpecCategoryListLayoutnormalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView productSpecCategoryTitle;

  private SpecCategoryListLayoutnormalBinding(@NonNull LinearLayout rootView,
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
  public static SpecCategoryListLayoutnormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is built without container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpecCategoryListLayoutnormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the layout root; addView below does any attaching
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.spec_category_list_layoutnormal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpecCategoryListLayoutnormalBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.product_spec_category_title;
      TextView productSpecCategoryTitle = rootView.findViewById(id);
      // With only one child, this is the sole path to the exception below.
      if (productSpecCategoryTitle == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout fails this cast.
      return new SpecCategoryListLayoutnormalBinding((LinearLayout) rootView,
          productSpecCategoryTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
