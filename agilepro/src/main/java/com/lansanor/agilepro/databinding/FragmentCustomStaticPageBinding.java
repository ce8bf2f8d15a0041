/*
 * Wraps the static page layout, whose root is a ConstraintLayout, and binds no child views. So
 * bind only checks and casts the root, and getRoot returns it.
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

public final class FragmentCustomStaticPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentCustomStaticPageBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomStaticPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomStaticPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so inflate returns the layout root that bind casts; a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_custom_static_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomStaticPageBinding bind(@NonNull View rootView) {
    // The NonNull annotation is not enforced at runtime, so a null argument is caught here and
    // reported as an NPE with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There are no children to look up. A root that is not a ConstraintLayout throws
    // ClassCastException.
    return new FragmentCustomStaticPageBinding((ConstraintLayout) rootView);
  }
}
