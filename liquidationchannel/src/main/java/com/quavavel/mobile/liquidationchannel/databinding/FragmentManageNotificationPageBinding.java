/*
 * Wraps the inflated fragment_manage_notification_page layout, holding a RelativeLayout root and
 * one required ToolTipRelativeLayout child. The inflate overloads inflate the layout and hand the
 * root to bind. bind either builds the holder or throws NullPointerException naming the missing
 * id.
 */
package com.quavavel.mobile.liquidationchannel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavavel.mobile.liquidationchannel.R;
import com.quavavel.mobile.liquidationchannel.supertooltips.ToolTipRelativeLayout;

public final class FragmentManageNotificationPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ToolTipRelativeLayout tooltipManageNotification;

  private FragmentManageNotificationPageBinding(@NonNull RelativeLayout rootView,
      @NonNull ToolTipRelativeLayout tooltipManageNotification) {
    this.rootView = rootView;
    this.tooltipManageNotification = tooltipManageNotification;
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
    // attach is always false here so that bind receives the layout root rather than the parent;
    // when attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_manage_notification_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManageNotificationPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is recorded before the lookup so that, if findViewById returns null, the throw below
      // can name this view.
      id = R.id.tooltip_manage_notification;
      ToolTipRelativeLayout tooltipManageNotification = rootView.findViewById(id);
      if (tooltipManageNotification == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout; if the layout's top element is some other type, a
      // ClassCastException is thrown here instead.
      return new FragmentManageNotificationPageBinding((RelativeLayout) rootView,
          tooltipManageNotification);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
