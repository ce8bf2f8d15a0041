/*
 * Binds the fragment_home_daily_deals layout, which exposes no child views, only its LinearLayout
 * root through getRoot.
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

public final class FragmentHomeDailyDealsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentHomeDailyDealsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeDailyDealsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeDailyDealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params; attaching is done by hand below, and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_daily_deals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeDailyDealsBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit guard is bind's only check; its message is just
    // the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new FragmentHomeDailyDealsBinding((LinearLayout) rootView);
  }
}
