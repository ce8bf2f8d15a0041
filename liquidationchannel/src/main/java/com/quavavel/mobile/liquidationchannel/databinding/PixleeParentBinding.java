/*
 * Wraps the pixlee_parent layout, whose root is a LinearLayout with no bound children. Both
 * inflate paths end in bind, which null-checks and casts the root.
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

public final class PixleeParentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PixleeParentBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PixleeParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PixleeParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so parent only supplies layout params, then attaches explicitly. A null
    // parent with attachToParent set to true throws.
    View root = inflater.inflate(R.layout.pixlee_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PixleeParentBinding bind(@NonNull View rootView) {
    // Fails on a null root with a clear message. A root that is not a LinearLayout fails at the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PixleeParentBinding((LinearLayout) rootView);
  }
}
