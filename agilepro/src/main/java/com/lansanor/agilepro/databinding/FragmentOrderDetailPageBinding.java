/*
 * Wraps the fragment_order_detail_page layout, whose root is a LinearLayout, in a binding that
 * exposes only that root. Inflating and optional attaching follow the usual pattern, then bind
 * wraps the root without looking up any children.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;

public final class FragmentOrderDetailPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentOrderDetailPageBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderDetailPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderDetailPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_order_detail_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderDetailPageBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so a null from a Java caller is rejected here with a
    // message naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class fails this cast with a ClassCastException.
    return new FragmentOrderDetailPageBinding((LinearLayout) rootView);
  }
}
