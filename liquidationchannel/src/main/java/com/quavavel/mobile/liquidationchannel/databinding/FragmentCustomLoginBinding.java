/*
 * Inflates or binds the fragment_custom_login layout, exposing its LinearLayout root both through
 * getRoot and as customLoginFragment.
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

public final class FragmentCustomLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same view as rootView; bind assigns the root to both.
   */
  @NonNull
  public final LinearLayout customLoginFragment;

  private FragmentCustomLoginBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout customLoginFragment) {
    this.rootView = rootView;
    this.customLoginFragment = customLoginFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view comes back unattached and without layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false makes inflate return the root for bind; attachToParent true then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_custom_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomLoginBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No search by id: the root is the container, and a root that is not a LinearLayout throws
    // ClassCastException.
    LinearLayout customLoginFragment = (LinearLayout) rootView;

    return new FragmentCustomLoginBinding((LinearLayout) rootView, customLoginFragment);
  }
}
