/*
 * Wraps the fragment_this_week_page layout, whose root is a ScrollView and which exposes no child
 * views. Inflation hands the root to bind, which rejects null and stores the cast root so getRoot
 * can return it as a ScrollView.
 */
package com.quavavel.mobile.liquidationchannel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavavel.mobile.liquidationchannel.R;

public final class FragmentThisWeekPageBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  private FragmentThisWeekPageBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentThisWeekPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentThisWeekPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays false, so the inflater returns the ScrollView itself; the parent, if any,
    // only shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_this_week_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentThisWeekPageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentThisWeekPageBinding((ScrollView) rootView);
  }
}
