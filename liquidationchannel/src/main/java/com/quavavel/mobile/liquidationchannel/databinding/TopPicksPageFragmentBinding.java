/*
 * Binds the top_picks_page_fragment layout, whose LinearLayout root is also the only view it
 * exposes, so bind makes no child lookups and fails only on a null or wrongly typed root.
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

public final class TopPicksPageFragmentBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, not to a child of it.
   */
  @NonNull public final LinearLayout layoutTopPicks;

  private TopPicksPageFragmentBinding(
      @NonNull LinearLayout rootView, @NonNull LinearLayout layoutTopPicks) {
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
  public static TopPicksPageFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.top_picks_page_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The explicit check throws a NullPointerException with the message rootView. After that, both
   * casts throw ClassCastException if the root is not a LinearLayout.
   */
  @NonNull
  public static TopPicksPageFragmentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout layoutTopPicks = (LinearLayout) rootView;

    return new TopPicksPageFragmentBinding((LinearLayout) rootView, layoutTopPicks);
  }
}
