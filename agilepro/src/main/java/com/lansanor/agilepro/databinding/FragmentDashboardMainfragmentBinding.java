/*
 * Wraps the dashboard main layout, a FrameLayout root, with two FrameLayout fields. One is looked
 * up by id. The other, mainContainerLayout, is the root itself. bind checks only the single lookup
 * and throws with that id's name if it is missing.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;

public final class FragmentDashboardMainfragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentBidContainer;

  /**
   * This holds the same object as rootView, so it and getRoot return one view.
   */
  @NonNull
  public final FrameLayout mainContainerLayout;

  private FragmentDashboardMainfragmentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentBidContainer, @NonNull FrameLayout mainContainerLayout) {
    this.rootView = rootView;
    this.fragmentBidContainer = fragmentBidContainer;
    this.mainContainerLayout = mainContainerLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardMainfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardMainfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the layout root for bind; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dashboard_mainfragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardMainfragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // fragment_bid_container is the only id that can make bind fail.
    missingId: {
      id = R.id.fragment_bid_container;
      FrameLayout fragmentBidContainer = rootView.findViewById(id);
      if (fragmentBidContainer == null) {
        break missingId;
      }

      // No lookup is needed because this view is the root. The cast throws ClassCastException if
      // the root is not a FrameLayout.
      FrameLayout mainContainerLayout = (FrameLayout) rootView;

      return new FragmentDashboardMainfragmentBinding((FrameLayout) rootView,
          fragmentBidContainer, mainContainerLayout);
    }
    // Reached only when fragment_bid_container is not found under the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
