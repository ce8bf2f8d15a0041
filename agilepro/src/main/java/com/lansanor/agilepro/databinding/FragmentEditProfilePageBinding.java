/*
 * Wraps the edit profile page layout, whose root is a ConstraintLayout, and exposes no child
 * views. inflate loads the layout detached, optionally attaches it to a parent, and passes the
 * root to bind. bind only checks the root for null and casts it.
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

public final class FragmentEditProfilePageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentEditProfilePageBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditProfilePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditProfilePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself, which bind needs for the cast. With
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_edit_profile_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditProfilePageBinding bind(@NonNull View rootView) {
    // No children are looked up, so the only check is on the root itself. A null root fails here
    // with a clear message instead of inside the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws a ClassCastException here.
    return new FragmentEditProfilePageBinding((ConstraintLayout) rootView);
  }
}
