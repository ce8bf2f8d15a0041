/*
 * Wraps the inflated fragment_merge_account_page layout, whose only required view is its
 * LinearLayout root, so bind performs no child lookups. The inflate overloads inflate the layout
 * and pass the root to bind.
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

public final class FragmentMergeAccountPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentMergeAccountPageBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMergeAccountPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMergeAccountPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so that bind gets the layout root; when attachToParent is true, the
    // parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_merge_account_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMergeAccountPageBinding bind(@NonNull View rootView) {
    // With no child lookups to fail first, this explicit check is what rejects a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails this cast with ClassCastException.
    return new FragmentMergeAccountPageBinding((LinearLayout) rootView);
  }
}
