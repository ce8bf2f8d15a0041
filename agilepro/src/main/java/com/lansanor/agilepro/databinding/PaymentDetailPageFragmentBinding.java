/*
 * Wraps the payment_detail_page_fragment layout, whose root is a ConstraintLayout with no child
 * views exposed, so the binding holds only that root. inflate builds it, and bind null-checks and
 * casts the result.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;

public final class PaymentDetailPageFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private PaymentDetailPageFragmentBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentDetailPageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root is returned without a parent and without
    // LayoutParams from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentDetailPageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.payment_detail_page_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentDetailPageFragmentBinding bind(@NonNull View rootView) {
    // Fails fast with the message rootView instead of building a binding around null, which the
    // cast below would allow.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException when the root is not a ConstraintLayout.
    ConstraintLayout view = (ConstraintLayout) rootView;
    return new PaymentDetailPageFragmentBinding(view);
  }
}
