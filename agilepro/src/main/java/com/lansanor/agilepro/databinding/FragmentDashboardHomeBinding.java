/*
 * Wraps the dashboard home layout: a LinearLayout root, which is also exposed as nestedview, plus
 * four pagination views. inflate builds the layout and passes the root to bind. bind takes
 * nestedview straight from the root and looks up the pagination container, item container, next
 * and previous views in that order. Any missing view makes bind throw with that id's resource
 * name.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;

public final class FragmentDashboardHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, because bind assigns the root itself. Changes made
   * through nestedview affect the view that getRoot returns.
   */
  @NonNull
  public final LinearLayout nestedview;

  @NonNull
  public final LinearLayout paginationContainer;

  @NonNull
  public final LinearLayout paginationItemContainer;

  @NonNull
  public final ImageView paginationNext;

  @NonNull
  public final ImageView paginationPrevious;

  private FragmentDashboardHomeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout nestedview, @NonNull LinearLayout paginationContainer,
      @NonNull LinearLayout paginationItemContainer, @NonNull ImageView paginationNext,
      @NonNull ImageView paginationPrevious) {
    this.rootView = rootView;
    this.nestedview = nestedview;
    this.paginationContainer = paginationContainer;
    this.paginationItemContainer = paginationItemContainer;
    this.paginationNext = paginationNext;
    this.paginationPrevious = paginationPrevious;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that bind receives the layout root and not parent; attachToParent adds it
    // afterward.
    View root = inflater.inflate(R.layout.fragment_dashboard_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // No lookup is done for nestedview because it is the root. A non-LinearLayout root throws
      // ClassCastException here, before any id is set, so the error message path below is never
      // reached with id unassigned.
      LinearLayout nestedview = (LinearLayout) rootView;
      // The pagination lookups are the only ones that can break out of the block; each sets id
      // before it can fail.
      id = R.id.pagination_container;
      LinearLayout paginationContainer = rootView.findViewById(id);
      if (paginationContainer == null) {
        break missingId;
      }

      id = R.id.pagination_item_container;
      LinearLayout paginationItemContainer = rootView.findViewById(id);
      if (paginationItemContainer == null) {
        break missingId;
      }

      id = R.id.pagination_next;
      ImageView paginationNext = rootView.findViewById(id);
      if (paginationNext == null) {
        break missingId;
      }

      id = R.id.pagination_previous;
      ImageView paginationPrevious = rootView.findViewById(id);
      if (paginationPrevious == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as nestedview, so both fields refer to
      // the same view.
      return new FragmentDashboardHomeBinding((LinearLayout) rootView, nestedview,
          paginationContainer, paginationItemContainer, paginationNext, paginationPrevious);
    }
    // Only the first missing pagination id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
