/*
 * Wraps the fragment_profile_page layout, which has a LinearLayout root and no child view fields.
 * Both inflate and bind end with a binding whose getRoot returns that root.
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

public final class FragmentProfilePageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentProfilePageBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfilePageBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form leaves the root detached and without container layout params, so the
    // caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfilePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfilePageBinding bind(@NonNull View rootView) {
    // Annotations do not stop a null argument at run time, so this check throws
    // NullPointerException("rootView") before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentProfilePageBinding((LinearLayout) rootView);
  }
}
