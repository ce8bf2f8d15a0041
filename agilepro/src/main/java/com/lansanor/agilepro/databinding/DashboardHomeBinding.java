/*
 * Binds the dashboard_home layout, whose root is a FrameLayout with a nested FrameLayout
 * identified by fragment_home_container. bind checks only that one id and throws a
 * NullPointerException naming it if it is missing. mainContainerLayout is not looked up at all: it
 * is the root view itself, so it and getRoot always refer to the same object.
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

public final class DashboardHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentHomeContainer;

  @NonNull
  public final FrameLayout mainContainerLayout;

  private DashboardHomeBinding(@NonNull FrameLayout rootView,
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
  public static DashboardHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the root is returned; addView below attaches it when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.dashboard_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardHomeBinding bind(@NonNull View rootView) {
    // Only one id is required, so there is no labelled block; a failed lookup throws at once with
    // the id's resource name.
    int id = R.id.fragment_home_container;
    FrameLayout fragmentHomeContainer = rootView.findViewById(id);
    if (fragmentHomeContainer == null) {
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    // The root view is reused as a second field, so a caller can reach it either through getRoot
    // or through mainContainerLayout.
    FrameLayout mainContainerLayout = (FrameLayout) rootView;

    return new DashboardHomeBinding((FrameLayout) rootView, fragmentHomeContainer, mainContainerLayout);
  }
}
