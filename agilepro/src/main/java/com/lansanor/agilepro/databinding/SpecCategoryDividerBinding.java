/*
 * Wraps the spec_category_divider layout, which exposes no child views, so the binding carries
 * only its LinearLayout root. The inflate overloads end in bind, which rejects a null root and
 * casts it.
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

public final class SpecCategoryDividerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private SpecCategoryDividerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpecCategoryDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpecCategoryDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spec_category_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpecCategoryDividerBinding bind(@NonNull View rootView) {
    // With no children to look up, nothing else here would catch a null argument: the cast below
    // accepts null and would produce a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a LinearLayout fails this cast.
    return new SpecCategoryDividerBinding((LinearLayout) rootView);
  }
}
