/*
 * Wraps the toast_custom layout: a LinearLayout root with two text views, one for a message and
 * one for a title. The inflate overloads inflate without attaching, add the root to parent only on
 * request, and hand it to bind. bind looks up tv_toast_msg and then tv_toast_title, and throws a
 * NullPointerException naming the first one absent.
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

public final class ToastCustomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvToastMsg;

  @NonNull
  public final TextView tvToastTitle;

  private ToastCustomBinding(@NonNull LinearLayout rootView, @NonNull TextView tvToastMsg,
      @NonNull TextView tvToastTitle) {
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
  public static ToastCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toast_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastCustomBinding bind(@NonNull View rootView) {
    int id;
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

      // The root is cast only after both lookups succeed, so a missing child is reported before a
      // root of the wrong type could raise ClassCastException.
      return new ToastCustomBinding((LinearLayout) rootView, tvToastMsg, tvToastTitle);
    }
    // getResourceName turns the numeric ID kept in id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
