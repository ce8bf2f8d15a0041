/*
 * Binds a category list item: a TextView and a RecyclerView, found by the IDs cat_name and
 * rv_subcategory under a LinearLayout root. inflate always ends in bind, which fails with a
 * NullPointerException naming the first ID it cannot find.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;

public final class AdapterCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView catName;

  @NonNull
  public final RecyclerView rvSubcategory;

  private AdapterCategoryBinding(@NonNull LinearLayout rootView, @NonNull TextView catName,
      @NonNull RecyclerView rvSubcategory) {
    this.rootView = rootView;
    this.catName = catName;
    this.rvSubcategory = rvSubcategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent only on request. attachToParent true
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.adapter_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCategoryBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // cat_name is checked before rv_subcategory, so if both are missing the message names
    // cat_name.
    missingId: {
      id = R.id.cat_name;
      TextView catName = rootView.findViewById(id);
      if (catName == null) {
        break missingId;
      }

      id = R.id.rv_subcategory;
      RecyclerView rvSubcategory = rootView.findViewById(id);
      if (rvSubcategory == null) {
        break missingId;
      }

      // Runs only after both views are found; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new AdapterCategoryBinding((LinearLayout) rootView, catName, rvSubcategory);
    }
    // Reached by break, with id set to the lookup that failed; it is turned into its resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
