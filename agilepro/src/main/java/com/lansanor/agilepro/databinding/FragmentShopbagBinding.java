/*
 * Inflates the fragment_shopbag layout and holds typed references to its root ConstraintLayout and
 * its single RecyclerView. Callers either use inflate, which creates the views and passes them to
 * bind, or call bind on a view tree they already have. bind looks up rvCategoryList and throws if
 * it is absent, so a returned binding has both fields set.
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

public final class FragmentShopbagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvCategoryList;

  private FragmentShopbagBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvCategoryList) {
    this.rootView = rootView;
    this.rvCategoryList = rvCategoryList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopbagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopbagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while asking not to attach lets the inflater build layout params from parent,
    // and attaching happens separately below. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_shopbag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopbagBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      RecyclerView rvCategoryList = rootView.findViewById(R.id.rvCategoryList);
      if (rvCategoryList == null) {
        id = R.id.rvCategoryList;
        break missingId;
      }

      return new FragmentShopbagBinding((ConstraintLayout) rootView, rvCategoryList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
