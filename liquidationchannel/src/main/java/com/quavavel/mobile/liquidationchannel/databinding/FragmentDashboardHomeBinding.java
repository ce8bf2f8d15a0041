/*
 * Binds the fragment_dashboard_home layout to typed fields. inflate creates the views and
 * delegates to bind, which resolves fragmentHomeContainer or fails with the missing id.
 * mainContainerLayout and getRoot return the same root FrameLayout instance, so either can be used
 * as the host for home content.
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

public final class FragmentDashboardHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentHomeContainer;

  @NonNull
  public final FrameLayout mainContainerLayout;

  private FragmentDashboardHomeBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentHomeContainer, @NonNull FrameLayout mainContainerLayout) {
    this.rootView = rootView;
    this.fragmentHomeContainer = fragmentHomeContainer;
    this.mainContainerLayout = mainContainerLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflated root gets matching layout params. The actual
    // addView happens below and would fail on a null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dashboard_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardHomeBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labelled block early skips the return and falls through to the error path with
    // id still naming the view that was looked up.
    missingId: {
      id = R.id.fragment_home_container;
      FrameLayout fragmentHomeContainer = rootView.findViewById(id);
      if (fragmentHomeContainer == null) {
        break missingId;
      }

      // No separate lookup is made here, because the root is reused as the main container and must
      // be a FrameLayout.
      FrameLayout mainContainerLayout = (FrameLayout) rootView;

      return new FragmentDashboardHomeBinding((FrameLayout) rootView, fragmentHomeContainer,
          mainContainerLayout);
    }
    // This is reached only after a failed lookup, and it converts the numeric id into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
