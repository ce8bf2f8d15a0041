/*
 * Inflates or binds the fragment_custom_change_password layout, whose root LinearLayout is also
 * exposed as changePasswordContainer, so getRoot and that field return one view.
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

public final class FragmentCustomChangePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same LinearLayout instance as rootView, since bind passes the root for both.
   */
  @NonNull
  public final LinearLayout changePasswordContainer;

  private FragmentCustomChangePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout changePasswordContainer) {
    this.rootView = rootView;
    this.changePasswordContainer = changePasswordContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root; attaching happens through addView only when
    // asked, and then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_custom_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomChangePasswordBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container is the root itself, so no findViewById is needed and no missing-id failure can
    // occur here; a root that is not a LinearLayout throws ClassCastException.
    LinearLayout changePasswordContainer = (LinearLayout) rootView;

    return new FragmentCustomChangePasswordBinding((LinearLayout) rootView,
        changePasswordContainer);
  }
}
