/*
 * Binds the fragment_dashboard_watch_live layout to typed fields. inflate creates the tree and
 * routes it through bind, which checks for fragment_watch_container and then wraps the root. There
 * is a single required lookup. mainContainerLayout and getRoot expose the same root FrameLayout,
 * so replacing content through either affects the same container.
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

public final class FragmentDashboardWatchLiveBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentWatchContainer;

  @NonNull
  public final FrameLayout mainContainerLayout;

  private FragmentDashboardWatchLiveBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentWatchContainer, @NonNull FrameLayout mainContainerLayout) {
    this.rootView = rootView;
    this.fragmentWatchContainer = fragmentWatchContainer;
    this.mainContainerLayout = mainContainerLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardWatchLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardWatchLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the parent's layout params apply without an immediate
    // attach. The manual addView below requires parent to be non-null when attachToParent is set.
    View root = inflater.inflate(R.layout.fragment_dashboard_watch_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardWatchLiveBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block bypasses the return, so control reaches the exception with id
    // still set to the missing view's id.
    missingId: {
      id = R.id.fragment_watch_container;
      FrameLayout fragmentWatchContainer = rootView.findViewById(id);
      if (fragmentWatchContainer == null) {
        break missingId;
      }

      // The root is reused as the main container and has to be a FrameLayout for both this cast
      // and the one in the constructor call.
      FrameLayout mainContainerLayout = (FrameLayout) rootView;

      return new FragmentDashboardWatchLiveBinding((FrameLayout) rootView, fragmentWatchContainer,
          mainContainerLayout);
    }
    // This builds a readable name such as package:id/fragment_watch_container from the failed id
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
