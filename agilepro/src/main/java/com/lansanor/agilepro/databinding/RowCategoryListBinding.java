/*
 * Wraps the row_category_list layout, whose single bound child is a bold text view for a category
 * list name. inflate builds the tree and hands it to bind, which looks that child up by ID and
 * stores it with the root. A missing child ends in a NullPointerException that names its ID.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.widgets.AppTextViewOpensansBold;

public final class RowCategoryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppTextViewOpensansBold tvCatListName;

  private RowCategoryListBinding(@NonNull LinearLayout rootView,
      @NonNull AppTextViewOpensansBold tvCatListName) {
    this.rootView = rootView;
    this.tvCatListName = tvCatListName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent only lends layout parameters, and a true
    // attachToParent needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.row_category_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCategoryListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.tv_cat_list_name;
      AppTextViewOpensansBold tvCatListName = rootView.findViewById(id);
      if (tvCatListName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new RowCategoryListBinding((LinearLayout) rootView, tvCatListName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
