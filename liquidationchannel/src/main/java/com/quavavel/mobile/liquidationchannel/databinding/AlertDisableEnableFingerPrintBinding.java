/*
 * Binds a fingerprint enable/disable dialog under a LinearLayout root: two text actions, a close
 * image, two nested LinearLayout containers and two text views. inflate loads the layout and
 * passes its root to bind. bind looks up each of the seven children by ID in declaration order and
 * wraps them in an immutable holder. If any child is missing, it throws, naming the first one
 * absent.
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

public final class AlertDisableEnableFingerPrintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnEnable;

  /**
   * The containers are required views too: removing button_layout or title_layout from the layout
   * makes bind fail even if every child inside them remains.
   */
  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView tvEnableText;

  @NonNull
  public final TextView tvTitle;

  private AlertDisableEnableFingerPrintBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnEnable, @NonNull LinearLayout buttonLayout,
      @NonNull ImageView ivClose, @NonNull LinearLayout titleLayout,
      @NonNull TextView tvEnableText, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnEnable = btnEnable;
    this.buttonLayout = buttonLayout;
    this.ivClose = ivClose;
    this.titleLayout = titleLayout;
    this.tvEnableText = tvEnableText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDisableEnableFingerPrintBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the returned root stands alone until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDisableEnableFingerPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching is the explicit addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.alert_disable_enable_finger_print, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDisableEnableFingerPrintBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing ID is reported.
    int id;
    // btn_cancel, btn_enable and tv_enable_text share IDs with the fingerprint-enable dialog. Each
    // lookup searches only this root, so the matches come from this tree.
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

      // Lookups go in field order, not layout order. If button_layout is absent, the error names
      // it even when title_layout, looked up later, is also missing.
      id = R.id.button_layout;
      LinearLayout buttonLayout = rootView.findViewById(id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_enable_text;
      TextView tvEnableText = rootView.findViewById(id);
      if (tvEnableText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another root type throws ClassCastException here.
      return new AlertDisableEnableFingerPrintBinding((LinearLayout) rootView, btnCancel, btnEnable,
          buttonLayout, ivClose, titleLayout, tvEnableText, tvTitle);
    }
    // Reports the single failing ID by its resource name; only the first missing view is ever
    // named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
