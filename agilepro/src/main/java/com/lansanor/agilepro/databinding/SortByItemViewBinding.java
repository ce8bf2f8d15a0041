/*
 * Wraps the sort_by_item_view layout: a LinearLayout root holding a title of the app's
 * AppTextViewOpensansSemiBold type and an ImageView. Callers either inflate through one of the two
 * overloads or hand an existing view to bind; both paths end in bind, which requires both
 * children.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.widgets.AppTextViewOpensansSemiBold;

public final class SortByItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppTextViewOpensansSemiBold dropdownListTitle;

  @NonNull
  public final ImageView ivSelected;

  private SortByItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppTextViewOpensansSemiBold dropdownListTitle, @NonNull ImageView ivSelected) {
    this.rootView = rootView;
    this.dropdownListTitle = dropdownListTitle;
    this.ivSelected = ivSelected;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SortByItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout params are built for the root and it stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SortByItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so the returned view is the layout root; the optional addView
    // below handles attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.sort_by_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SortByItemViewBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in this order, so when both children are missing the exception names
      // dropdown_list_title.
      id = R.id.dropdown_list_title;
      AppTextViewOpensansSemiBold dropdownListTitle = rootView.findViewById(id);
      if (dropdownListTitle == null) {
        break missingId;
      }

      id = R.id.iv_selected;
      ImageView ivSelected = rootView.findViewById(id);
      if (ivSelected == null) {
        break missingId;
      }

      // A view passed to bind that is not a LinearLayout fails this cast with a
      // ClassCastException.
      return new SortByItemViewBinding((LinearLayout) rootView, dropdownListTitle, ivSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
