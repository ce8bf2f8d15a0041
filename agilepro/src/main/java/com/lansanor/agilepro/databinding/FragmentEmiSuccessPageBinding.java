/*
 * Wraps the EMI success page layout, which has a LinearLayout root and no child views bound by ID.
 * inflate loads the layout detached, adds it to a parent only on request, and passes the root to
 * bind. bind checks the root for null and casts it to LinearLayout.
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

public final class FragmentEmiSuccessPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentEmiSuccessPageBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmiSuccessPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmiSuccessPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the returned view as the layout root rather than the parent. A true
    // attachToParent with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_emi_success_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmiSuccessPageBinding bind(@NonNull View rootView) {
    // This root check is the only validation, since no child views are looked up. A null argument
    // is reported here by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root must be a LinearLayout, or this cast throws a ClassCastException.
    return new FragmentEmiSuccessPageBinding((LinearLayout) rootView);
  }
}
