/*
 * Binds the fragment_dashboard_more layout to typed fields. inflate produces the view tree and
 * bind validates it, requiring a fragment_more_container child and a FrameLayout root. The
 * resulting holder keeps final references, and mainContainerLayout is simply the root seen under a
 * second name.
 */
package com.quavavel.mobile.liquidationchannel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavavel.mobile.liquidationchannel.R;

public final class FragmentDashboardMoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentMoreContainer;

  @NonNull
  public final FrameLayout mainContainerLayout;

  private FragmentDashboardMoreBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentMoreContainer, @NonNull FrameLayout mainContainerLayout) {
    this.rootView = rootView;
    this.fragmentMoreContainer = fragmentMoreContainer;
    this.mainContainerLayout = mainContainerLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. When attachToParent is true the root is added to parent
    // afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dashboard_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardMoreBinding bind(@NonNull View rootView) {
    int id;
    // Each required lookup sets id first, so a break carries the failing id out of the block to
    // the exception below.
    missingId: {
      id = R.id.fragment_more_container;
      FrameLayout fragmentMoreContainer = rootView.findViewById(id);
      if (fragmentMoreContainer == null) {
        break missingId;
      }

      // The root doubles as the main container. A root of any other type than FrameLayout would
      // fail this cast.
      FrameLayout mainContainerLayout = (FrameLayout) rootView;

      return new FragmentDashboardMoreBinding((FrameLayout) rootView, fragmentMoreContainer,
          mainContainerLayout);
    }
    // For example, if fragment_more_container were absent, the message would end with that view's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
