/*
 * Inflates or binds the fragment_custom_forgot_password layout, whose ScrollView root doubles as
 * the customLoginFragment field.
 */
package com.quavavel.mobile.liquidationchannel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavavel.mobile.liquidationchannel.R;

public final class FragmentCustomForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Refers to the root ScrollView itself, not a descendant.
   */
  @NonNull
  public final ScrollView customLoginFragment;

  private FragmentCustomForgotPasswordBinding(@NonNull ScrollView rootView,
      @NonNull ScrollView customLoginFragment) {
    this.rootView = rootView;
    this.customLoginFragment = customLoginFragment;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root for bind; parent, when present, only
    // supplies layout params unless attachToParent adds the root to it.
    View root = inflater.inflate(R.layout.fragment_custom_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomForgotPasswordBinding bind(@NonNull View rootView) {
    // Rejects a null view with a NullPointerException naming rootView before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Cast rather than lookup, because the field is the root; a root of another type fails with
    // ClassCastException.
    ScrollView customLoginFragment = (ScrollView) rootView;

    return new FragmentCustomForgotPasswordBinding((ScrollView) rootView, customLoginFragment);
  }
}
