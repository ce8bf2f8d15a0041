/*
 * Wraps the control_settings_item layout, whose root is itself a CheckedTextView. There are no
 * child lookups, so bind only checks for null and casts.
 */
package com.quavavel.mobile.liquidationchannel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavavel.mobile.liquidationchannel.R;

public final class ControlSettingsItemBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  private ControlSettingsItemBinding(@NonNull CheckedTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ControlSettingsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ControlSettingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.control_settings_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ControlSettingsItemBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass the cast and be stored, leaving getRoot to return
    // null despite its @NonNull contract.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a CheckedTextView.
    return new ControlSettingsItemBinding((CheckedTextView) rootView);
  }
}
