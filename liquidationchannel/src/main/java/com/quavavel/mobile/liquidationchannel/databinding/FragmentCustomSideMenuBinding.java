/*
 * Wraps the LinearLayout root of the fragment_custom_side_menu layout, created by inflation or
 * bound to an existing view, and keeps no child references.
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

public final class FragmentCustomSideMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentCustomSideMenuBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomSideMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent given, so the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomSideMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false makes inflate return the root itself for bind; addView below then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_custom_side_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomSideMenuBinding bind(@NonNull View rootView) {
    // Null input fails fast with a NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException.
    return new FragmentCustomSideMenuBinding((LinearLayout) rootView);
  }
}
