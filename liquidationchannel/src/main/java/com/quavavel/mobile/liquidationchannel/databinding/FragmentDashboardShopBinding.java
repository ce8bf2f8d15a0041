/*
 * Binds the fragment_dashboard_shop layout to typed fields. Callers use inflate to create the
 * views, or bind on an existing tree. Both paths end in bind, which requires a
 * fragment_shop_container child and returns a holder whose root and mainContainerLayout are the
 * same FrameLayout.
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

public final class FragmentDashboardShopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentShopContainer;

  @NonNull
  public final FrameLayout mainContainerLayout;

  private FragmentDashboardShopBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentShopContainer, @NonNull FrameLayout mainContainerLayout) {
    this.rootView = rootView;
    this.fragmentShopContainer = fragmentShopContainer;
    this.mainContainerLayout = mainContainerLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here. Adding to parent is a separate step, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_dashboard_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardShopBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets one shared error path serve any failed lookup. id remembers which
    // lookup was last attempted.
    missingId: {
      id = R.id.fragment_shop_container;
      FrameLayout fragmentShopContainer = rootView.findViewById(id);
      if (fragmentShopContainer == null) {
        break missingId;
      }

      // This reuses the root instead of searching for a child, so the layout's top-level element
      // must be a FrameLayout.
      FrameLayout mainContainerLayout = (FrameLayout) rootView;

      return new FragmentDashboardShopBinding((FrameLayout) rootView, fragmentShopContainer,
          mainContainerLayout);
    }
    // This is reached only when findViewById returned null. The int id is resolved to its
    // package:type/name text for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
