/*
 * Keeps the LinearLayout root of the fragment_category_list_page layout; bind does no ID lookups,
 * so the binding only gives typed access to the root.
 */
package com.quavavel.mobile.liquidationchannel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavavel.mobile.liquidationchannel.R;

public final class FragmentCategoryListPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentCategoryListPageBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoryListPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryListPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled below instead of by the inflater, so the returned view is the layout's
    // root and bind receives it directly.
    View root = inflater.inflate(R.layout.fragment_category_list_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryListPageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // Fails fast on null with the parameter name as message.
      throw new NullPointerException("rootView");
    }

    // A root of another view type throws ClassCastException here.
    return new FragmentCategoryListPageBinding((LinearLayout) rootView);
  }
}
