/*
 * Wraps the top_picks_page_fragment layout, whose root is a LinearLayout that is also exposed as
 * layoutTopPicks. No child views are looked up, so bind cannot fail on a missing ID. It only
 * rejects a null root and casts the root, which throws ClassCastException if the root is not a
 * LinearLayout.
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

public final class TopPicksPageFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutTopPicks;

  private TopPicksPageFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutTopPicks) {
    this.rootView = rootView;
    this.layoutTopPicks = layoutTopPicks;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopPicksPageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopPicksPageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.top_picks_page_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopPicksPageFragmentBinding bind(@NonNull View rootView) {
    // Despite the @NonNull annotation, a null root is checked at run time and reported as a
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout layoutTopPicks = (LinearLayout) rootView;

    return new TopPicksPageFragmentBinding((LinearLayout) rootView, layoutTopPicks);
  }
}
