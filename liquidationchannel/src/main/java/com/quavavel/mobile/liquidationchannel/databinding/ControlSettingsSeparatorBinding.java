/*
 * Wraps the control_settings_separator layout, a single view with no children to look up. The
 * binding holds just the root, typed as a plain View.
 */
package com.quavavel.mobile.liquidationchannel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavavel.mobile.liquidationchannel.R;

public final class ControlSettingsSeparatorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ControlSettingsSeparatorBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ControlSettingsSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ControlSettingsSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.control_settings_separator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ControlSettingsSeparatorBinding bind(@NonNull View rootView) {
    // No cast or lookup would touch a null root, so it would otherwise be stored as-is; it is
    // refused here instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No cast is needed, because any View is accepted as the root.
    return new ControlSettingsSeparatorBinding(rootView);
  }
}
