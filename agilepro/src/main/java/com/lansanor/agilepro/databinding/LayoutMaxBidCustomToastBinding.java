/*
 * Binds the layout_max_bid_custom_toast view tree, holding its message and title TextViews next to
 * the LinearLayout root. inflate builds the tree and delegates to bind. bind resolves both text
 * views before constructing the binding, so once an instance exists neither field is null.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;

public final class LayoutMaxBidCustomToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvToastMsg;

  @NonNull
  public final TextView tvToastTitle;

  private LayoutMaxBidCustomToastBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvToastMsg, @NonNull TextView tvToastTitle) {
    this.rootView = rootView;
    this.tvToastMsg = tvToastMsg;
    this.tvToastTitle = tvToastTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMaxBidCustomToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMaxBidCustomToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching is left to addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_max_bid_custom_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMaxBidCustomToastBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    // tv_toast_msg is checked before tv_toast_title, so when both are missing the exception names
    // tv_toast_msg.
    missingId: {
      id = R.id.tv_toast_msg;
      TextView tvToastMsg = rootView.findViewById(id);
      if (tvToastMsg == null) {
        break missingId;
      }

      id = R.id.tv_toast_title;
      TextView tvToastTitle = rootView.findViewById(id);
      if (tvToastTitle == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout; any other root type
      // throws ClassCastException here, after both lookups have succeeded.
      return new LayoutMaxBidCustomToastBinding((LinearLayout) rootView, tvToastMsg, tvToastTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
