/*
 * Wraps the fragment_manage_notification_page layout, whose root is a RelativeLayout and which
 * exposes no child views, so binding only checks the root and casts it.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;

public final class FragmentManageNotificationPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private FragmentManageNotificationPageBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManageNotificationPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManageNotificationPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, then attaches explicitly, so bind always receives
    // the layout's own root and never parent.
    View root = inflater.inflate(R.layout.fragment_manage_notification_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManageNotificationPageBinding bind(@NonNull View rootView) {
    // With no child lookups, this check is the only guard against a null root. Casting null
    // succeeds in Java, so without it a null would be stored silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentManageNotificationPageBinding((RelativeLayout) rootView);
  }
}
