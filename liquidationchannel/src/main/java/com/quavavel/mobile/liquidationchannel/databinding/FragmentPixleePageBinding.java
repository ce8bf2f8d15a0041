/*
 * Wraps the fragment_pixlee_page layout, whose root is a LinearLayout, without exposing any child
 * views; the binding gives typed access to that root only through getRoot.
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

public final class FragmentPixleePageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentPixleePageBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPixleePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPixleePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pixlee_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPixleePageBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so this explicit check makes a null root fail here
    // with a clear message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookups happen; the only requirement is that the root be a LinearLayout, or the
    // cast throws ClassCastException.
    return new FragmentPixleePageBinding((LinearLayout) rootView);
  }
}
