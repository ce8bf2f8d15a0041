/*
 * Binds a fingerprint-enable dialog whose LinearLayout root holds two text-based actions, an image
 * and three text views. inflate loads the layout resource and forwards its root to bind. bind
 * resolves the six children in declaration order and returns an immutable holder of final
 * references. If any child is absent, it throws instead, naming that child's resource ID.
 */
package com.quavavel.mobile.liquidationchannel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavavel.mobile.liquidationchannel.R;

public final class AlertDialogLoginEnableFingerPrintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnEnable;

  @NonNull
  public final ImageView ivFingerprint;

  @NonNull
  public final TextView tvEnableText;

  @NonNull
  public final TextView tvEnableTitle;

  @NonNull
  public final TextView tvWouldLikeToContinue;

  private AlertDialogLoginEnableFingerPrintBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnEnable, @NonNull ImageView ivFingerprint,
      @NonNull TextView tvEnableText, @NonNull TextView tvEnableTitle,
      @NonNull TextView tvWouldLikeToContinue) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnEnable = btnEnable;
    this.ivFingerprint = ivFingerprint;
    this.tvEnableText = tvEnableText;
    this.tvEnableTitle = tvEnableTitle;
    this.tvWouldLikeToContinue = tvWouldLikeToContinue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogLoginEnableFingerPrintBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root keeps default layout params until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogLoginEnableFingerPrintBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching happens below and only when asked, and
    // it needs a non-null parent.
    View root = inflater.inflate(R.layout.alert_dialog_login_enable_finger_print, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogLoginEnableFingerPrintBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing ID is reported.
    int id;
    // IDs such as btn_cancel and btn_enable also appear in another dialog layout. findViewById
    // searches only this root's tree, so the views matched always belong to this inflated dialog.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_enable;
      TextView btnEnable = rootView.findViewById(id);
      if (btnEnable == null) {
        break missingId;
      }

      id = R.id.iv_fingerprint;
      ImageView ivFingerprint = rootView.findViewById(id);
      if (ivFingerprint == null) {
        break missingId;
      }

      // Example of the stopping rule: with btn_cancel, btn_enable and iv_fingerprint present but
      // tv_enable_text missing, id equals R.id.tv_enable_text at the break, and tv_enable_title is
      // never looked up.
      id = R.id.tv_enable_text;
      TextView tvEnableText = rootView.findViewById(id);
      if (tvEnableText == null) {
        break missingId;
      }

      id = R.id.tv_enable_title;
      TextView tvEnableTitle = rootView.findViewById(id);
      if (tvEnableTitle == null) {
        break missingId;
      }

      id = R.id.tv_would_like_to_continue;
      TextView tvWouldLikeToContinue = rootView.findViewById(id);
      if (tvWouldLikeToContinue == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; a view tree whose root has another type throws
      // ClassCastException here.
      return new AlertDialogLoginEnableFingerPrintBinding((LinearLayout) rootView, btnCancel,
          btnEnable, ivFingerprint, tvEnableText, tvEnableTitle, tvWouldLikeToContinue);
    }
    // The resource name of the failing ID goes into a NullPointerException, the same exception
    // type used by every bind in this package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
