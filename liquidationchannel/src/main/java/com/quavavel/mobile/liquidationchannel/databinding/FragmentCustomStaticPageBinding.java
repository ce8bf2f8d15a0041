/*
 * Wraps the LinearLayout root of the fragment_custom_static_page layout; it looks up no children,
 * so getRoot is all it offers.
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

public final class FragmentCustomStaticPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentCustomStaticPageBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomStaticPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomStaticPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout root rather than parent; attaching, if requested, needs parent to
    // be non-null.
    View root = inflater.inflate(R.layout.fragment_custom_static_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomStaticPageBinding bind(@NonNull View rootView) {
    // A null view throws a NullPointerException naming rootView before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException when the root is not a LinearLayout.
    return new FragmentCustomStaticPageBinding((LinearLayout) rootView);
  }
}
