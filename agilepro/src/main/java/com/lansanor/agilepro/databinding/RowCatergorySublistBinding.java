/*
 * Wraps the row_catergory_sublist layout, exposing an inner LinearLayout for the sub-category list
 * and a bold text view for its name. inflate builds the tree and passes it to bind, which finds
 * the two children by ID in a fixed order and returns an instance only when both exist. Otherwise
 * it throws a NullPointerException naming the first missing ID.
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

public final class RowCatergorySublistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lnSubcatList;

  @NonNull
  public final AppTextViewOpensansBold subListName;

  private RowCatergorySublistBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lnSubcatList, @NonNull AppTextViewOpensansBold subListName) {
    this.rootView = rootView;
    this.lnSubcatList = lnSubcatList;
    this.subListName = subListName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCatergorySublistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCatergorySublistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; with attachToParent true the parent must be non-null so addView
    // below can add the root.
    View root = inflater.inflate(R.layout.row_catergory_sublist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCatergorySublistBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.ln_subcat_list;
      // Looked up first, so if both children are missing the error names ln_subcat_list.
      LinearLayout lnSubcatList = rootView.findViewById(id);
      if (lnSubcatList == null) {
        break missingId;
      }

      id = R.id.sub_list_name;
      AppTextViewOpensansBold subListName = rootView.findViewById(id);
      if (subListName == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, otherwise ClassCastException is thrown.
      return new RowCatergorySublistBinding((LinearLayout) rootView, lnSubcatList, subListName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
