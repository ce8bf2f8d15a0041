/*
 * Holds typed references to the category list screen's views: a loading progress bar, a
 * RecyclerView, a heading and a "view all" text, all under a ConstraintLayout root. Both inflate
 * overloads load the layout and pass its root to bind. Callers that already have the inflated view
 * can call bind directly. bind looks up every required child by ID before it builds the object.
 * The constructor runs only after every lookup succeeds, so a binding is never left half filled. A
 * missing child ends in a NullPointerException that names its ID.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.widgets.AppTextViewOpensansBold;

public final class FragmentDashoardCategoryListpageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ContentLoadingProgressBar progressCategoryLoading;

  @NonNull
  public final RecyclerView rvCategoryList;

  @NonNull
  public final AppTextViewOpensansBold tvCatHeading;

  @NonNull
  public final AppTextViewOpensansBold tvViewAll;

  private FragmentDashoardCategoryListpageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContentLoadingProgressBar progressCategoryLoading,
      @NonNull RecyclerView rvCategoryList, @NonNull AppTextViewOpensansBold tvCatHeading,
      @NonNull AppTextViewOpensansBold tvViewAll) {
    this.rootView = rootView;
    this.progressCategoryLoading = progressCategoryLoading;
    this.rvCategoryList = rvCategoryList;
    this.tvCatHeading = tvCatHeading;
    this.tvViewAll = tvViewAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashoardCategoryListpageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container supplies layout parameters. Because attachToParent is
    // false, the parent is never touched here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashoardCategoryListpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, so the parent only supplies layout parameters.
    // Attaching is done by hand below so that bind gets the layout's own root instead of the
    // parent. If attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_dashoard_category_listpage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashoardCategoryListpageBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID below.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the ID that failed.
    // Lookups run in alphabetical order of ID name. For example, if rv_category_list is absent,
    // the progress bar already found is dropped and the message names rv_category_list.
    missingId: {
      id = R.id.progress_category_loading;
      ContentLoadingProgressBar progressCategoryLoading = rootView.findViewById(id);
      if (progressCategoryLoading == null) {
        break missingId;
      }

      id = R.id.rv_category_list;
      RecyclerView rvCategoryList = rootView.findViewById(id);
      if (rvCategoryList == null) {
        break missingId;
      }

      id = R.id.tv_cat_heading;
      AppTextViewOpensansBold tvCatHeading = rootView.findViewById(id);
      if (tvCatHeading == null) {
        break missingId;
      }

      id = R.id.tv_view_all;
      AppTextViewOpensansBold tvViewAll = rootView.findViewById(id);
      if (tvViewAll == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a ConstraintLayout; any other root type throws a
      // ClassCastException here.
      return new FragmentDashoardCategoryListpageBinding((ConstraintLayout) rootView,
          progressCategoryLoading, rvCategoryList, tvCatHeading, tvViewAll);
    }
    // getResourceName turns the integer ID into its package:type/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
