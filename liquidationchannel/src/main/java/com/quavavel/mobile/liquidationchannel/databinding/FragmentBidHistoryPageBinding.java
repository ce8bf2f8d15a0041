/*
 * Holds only the LinearLayout root of the fragment_bid_history_page layout; inflate creates it and
 * bind wraps an existing root view of that type.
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

public final class FragmentBidHistoryPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentBidHistoryPageBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBidHistoryPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBidHistoryPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the returned view is the layout root, which is what bind expects;
    // a parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_bid_history_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBidHistoryPageBinding bind(@NonNull View rootView) {
    // Rejects null explicitly because the parameter annotation is not enforced at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires a LinearLayout root.
    return new FragmentBidHistoryPageBinding((LinearLayout) rootView);
  }
}
