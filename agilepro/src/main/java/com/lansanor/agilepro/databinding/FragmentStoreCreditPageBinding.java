/*
 * Inflates or binds the fragment_store_credit_page layout, which exposes no child views, so the
 * binding holds only the root ConstraintLayout. bind checks nothing but the root itself, so any
 * non-null ConstraintLayout passes.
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

public final class FragmentStoreCreditPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentStoreCreditPageBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreCreditPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreCreditPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_store_credit_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreCreditPageBinding bind(@NonNull View rootView) {
    // With no child ids to look up, this null check is the only validation. Its message carries
    // the parameter name rather than a resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails this cast with ClassCastException.
    return new FragmentStoreCreditPageBinding((ConstraintLayout) rootView);
  }
}
