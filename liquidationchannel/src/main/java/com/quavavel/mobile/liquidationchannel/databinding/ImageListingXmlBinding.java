/*
 * Binds the image_listing_xml layout, whose LinearLayout root holds a RecyclerView and a
 * SwipeRefreshLayout that are exposed as fields. The inflate overloads create the tree and hand it
 * to bind, and bind can also be applied to an existing tree. bind looks up both children in order
 * and builds the binding only if both are found. Otherwise it throws a NullPointerException
 * carrying the resource name of the first id it could not find.
 */
package com.quavavel.mobile.liquidationchannel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.quavavel.mobile.liquidationchannel.R;

public final class ImageListingXmlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rlImagelayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private ImageListingXmlBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rlImagelayout, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.rlImagelayout = rlImagelayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageListingXmlBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageListingXmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets layout params come from the parent while
    // attaching stays under this method's control.
    View root = inflater.inflate(R.layout.image_listing_xml, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageListingXmlBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The RecyclerView is looked up before the refresh layout, so if both are missing,
    // rl_imagelayout is the id named.
    missingId: {
      id = R.id.rl_imagelayout;
      RecyclerView rlImagelayout = rootView.findViewById(id);
      if (rlImagelayout == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Succeeds only when the inflated root is a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new ImageListingXmlBinding((LinearLayout) rootView, rlImagelayout, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
