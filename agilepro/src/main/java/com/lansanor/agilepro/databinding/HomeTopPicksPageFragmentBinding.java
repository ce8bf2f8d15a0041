/*
 * Wraps the home_top_picks_page_fragment layout, whose only exposed view is its root LinearLayout.
 * bind performs no lookups: it checks the root for null and stores the same view as both rootView
 * and layoutTopPicks. Both inflate overloads end in bind.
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

public final class HomeTopPicksPageFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as rootView and getRoot.
   */
  @NonNull
  public final LinearLayout layoutTopPicks;

  private HomeTopPicksPageFragmentBinding(@NonNull LinearLayout rootView,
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
  public static HomeTopPicksPageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTopPicksPageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false ensures bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.home_top_picks_page_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTopPicksPageFragmentBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is the only null handling; the message is the
    // parameter name rather than a resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    LinearLayout layoutTopPicks = (LinearLayout) rootView;

    return new HomeTopPicksPageFragmentBinding((LinearLayout) rootView, layoutTopPicks);
  }
}
