/*
 * Binds the fragment_on_air_page layout, whose only referenced view is its LinearLayout root, so
 * there are no child lookups. The inflate overloads build the tree and pass it to bind, which
 * wraps the root after a null check.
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

public final class FragmentOnAirPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentOnAirPageBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnAirPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnAirPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent lends layout params only. Attaching is done by addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_on_air_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnAirPageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentOnAirPageBinding((LinearLayout) rootView);
  }
}
