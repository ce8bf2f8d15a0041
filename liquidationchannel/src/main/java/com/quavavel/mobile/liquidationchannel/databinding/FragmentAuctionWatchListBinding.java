/*
 * Wraps the LinearLayout root of the fragment_auction_watch_list layout, which exposes no child
 * views: inflate loads the layout, attaches it only when asked, and passes the root to bind, which
 * casts and stores it.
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

public final class FragmentAuctionWatchListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentAuctionWatchListBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuctionWatchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuctionWatchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here still lets a non-null parent supply layout params, and makes inflate
    // return the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_auction_watch_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuctionWatchListBinding bind(@NonNull View rootView) {
    // A caller ignoring @NonNull gets a NullPointerException named rootView here instead of a
    // failure further in.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentAuctionWatchListBinding((LinearLayout) rootView);
  }
}
