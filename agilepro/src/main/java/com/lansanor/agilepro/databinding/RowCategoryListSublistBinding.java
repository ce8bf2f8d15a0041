/*
 * Wraps the row_category_list_sublist layout, whose RelativeLayout root holds an arrow image, an
 * inner list container, a sub-list text view and a plain view. inflate builds the tree and passes
 * it to bind, which checks the four looked-up children in order and stops at the first missing
 * one. rvContanier is not looked up like the others: it is the root itself, so rootView and
 * rvContanier refer to the same object.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.widgets.AppTextViewOpensansSemiBold;

public final class RowCategoryListSublistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView categoryArrow;

  @NonNull
  public final RelativeLayout listContainer;

  /**
   * Same object as rootView; this public field gives callers that reference without calling
   * getRoot.
   */
  @NonNull
  public final RelativeLayout rvContanier;

  @NonNull
  public final AppTextViewOpensansSemiBold tvSubList;

  @NonNull
  public final View viewList;

  private RowCategoryListSublistBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView categoryArrow, @NonNull RelativeLayout listContainer,
      @NonNull RelativeLayout rvContanier, @NonNull AppTextViewOpensansSemiBold tvSubList,
      @NonNull View viewList) {
    this.rootView = rootView;
    this.categoryArrow = categoryArrow;
    this.listContainer = listContainer;
    this.rvContanier = rvContanier;
    this.tvSubList = tvSubList;
    this.viewList = viewList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCategoryListSublistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCategoryListSublistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; a true attachToParent needs a non-null
    // parent for the addView below.
    View root = inflater.inflate(R.layout.row_category_list_sublist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCategoryListSublistBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.category_arrow;
      ImageView categoryArrow = rootView.findViewById(id);
      if (categoryArrow == null) {
        break missingId;
      }

      id = R.id.list_container;
      RelativeLayout listContainer = rootView.findViewById(id);
      if (listContainer == null) {
        break missingId;
      }

      // Taken from the root rather than from findViewById, so there is no null check and id is not
      // set for it; the cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rvContanier = (RelativeLayout) rootView;

      id = R.id.tv_sub_list;
      AppTextViewOpensansSemiBold tvSubList = rootView.findViewById(id);
      if (tvSubList == null) {
        break missingId;
      }

      id = R.id.view_list;
      // Bound as a plain View, so any widget type with this ID in the layout passes the check.
      View viewList = rootView.findViewById(id);
      if (viewList == null) {
        break missingId;
      }

      return new RowCategoryListSublistBinding((RelativeLayout) rootView, categoryArrow,
          listContainer, rvContanier, tvSubList, viewList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
