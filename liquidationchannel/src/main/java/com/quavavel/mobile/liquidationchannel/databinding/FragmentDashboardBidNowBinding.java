/*
 * Binds the fragment_dashboard_bid_now layout to typed view fields. inflate builds the view tree
 * and passes it to bind, which finds the one required child and wraps it with the root in an
 * immutable holder. The root FrameLayout is reachable twice, through getRoot and through
 * mainContainerLayout, and both refer to the same object.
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

public final class FragmentDashboardBidNowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentBidContainer;

  @NonNull
  public final FrameLayout mainContainerLayout;

  private FragmentDashboardBidNowBinding(@NonNull FrameLayout rootView,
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
  public static FragmentDashboardBidNowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardBidNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets parent supply layout params, and attaching
    // is done by hand below. So parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dashboard_bid_now, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardBidNowBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the lookup in progress, so breaking out of this block reports exactly the
    // view that was absent.
    missingId: {
      id = R.id.fragment_bid_container;
      FrameLayout fragmentBidContainer = rootView.findViewById(id);
      if (fragmentBidContainer == null) {
        break missingId;
      }

      // The root itself serves as the main container, so bind expects the inflated root to be a
      // FrameLayout.
      FrameLayout mainContainerLayout = (FrameLayout) rootView;

      return new FragmentDashboardBidNowBinding((FrameLayout) rootView, fragmentBidContainer,
          mainContainerLayout);
    }
    // getResourceName turns the int id into its full package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
