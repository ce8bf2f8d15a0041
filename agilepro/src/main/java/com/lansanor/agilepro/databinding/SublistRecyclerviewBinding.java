/*
 * Binds the sublist layout, whose ConstraintLayout root holds a single RecyclerView. inflate
 * creates the view tree and calls bind. bind returns a binding only when the RecyclerView is
 * found, and otherwise throws a NullPointerException naming its resource id.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;

public final class SublistRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvSubcategoryList;

  private SublistRecyclerviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvSubcategoryList) {
    this.rootView = rootView;
    this.rvSubcategoryList = rvSubcategoryList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SublistRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SublistRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The explicit addView attaches the root, and it needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.sublist_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SublistRecyclerviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only required view, so it is the only id the failure path can report.
      id = R.id.rv_subcategory_list;
      RecyclerView rvSubcategoryList = (RecyclerView) rootView.findViewById(id);
      if (rvSubcategoryList == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException unless the root is a ConstraintLayout.
      return new SublistRecyclerviewBinding((ConstraintLayout) rootView, rvSubcategoryList);
    }
    // Reached only when rv_subcategory_list was not found, since id is never changed after that
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
