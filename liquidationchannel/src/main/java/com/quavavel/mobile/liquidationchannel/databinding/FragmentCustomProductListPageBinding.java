/*
 * Wraps the RelativeLayout root of the fragment_custom_product_list_page layout for inflation or
 * binding; it holds no child references, so getRoot is its only accessor.
 */
package com.quavavel.mobile.liquidationchannel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavavel.mobile.liquidationchannel.R;

public final class FragmentCustomProductListPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private FragmentCustomProductListPageBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomProductListPageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the returned root is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomProductListPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false returns the layout root itself; when attachToParent is true, addView needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_custom_product_list_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomProductListPageBinding bind(@NonNull View rootView) {
    // A null view fails here with a NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a RelativeLayout throws ClassCastException.
    return new FragmentCustomProductListPageBinding((RelativeLayout) rootView);
  }
}
