/*
 * Wraps the deep-linking layout, whose root is a LinearLayout, and exposes only that root. Both
 * inflate overloads end in bind, which checks for null and casts.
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

public final class ActivityDeeplinkingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityDeeplinkingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeeplinkingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeeplinkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. Adding to the parent happens
    // afterwards, and only when attachToParent is true; that path needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_deeplinking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeeplinkingBinding bind(@NonNull View rootView) {
    // Rejects null explicitly before the LinearLayout cast, which would otherwise throw
    // ClassCastException for a different root type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityDeeplinkingBinding((LinearLayout) rootView);
  }
}
