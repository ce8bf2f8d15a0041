/*
 * Binds the fragment_best_selling_jewelry_page layout, which exposes no child views. The binding
 * only wraps the root LinearLayout, and inflate and bind work as in the other bindings but without
 * any id lookups.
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

public final class FragmentBestSellingJewelryPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentBestSellingJewelryPageBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBestSellingJewelryPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBestSellingJewelryPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_best_selling_jewelry_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBestSellingJewelryPageBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is the only guard against a null view. It throws
    // before the cast, naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentBestSellingJewelryPageBinding((LinearLayout) rootView);
  }
}
