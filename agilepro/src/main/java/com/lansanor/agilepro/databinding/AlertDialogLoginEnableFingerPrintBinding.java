/*
 * Wraps the fingerprint-enable alert layout, giving typed access to its cancel and enable texts,
 * two images, a close container and three text views. The inflate overloads build the tree and
 * hand its root to bind. bind looks up all eight children by id and calls the private constructor
 * only when every one is found, so an instance never holds a null view. A missing child ends in a
 * NullPointerException that names its id. The root is cast to LinearLayout.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.widgets.AppTextViewOpensansRegular;

public final class AlertDialogLoginEnableFingerPrintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView, so any TextView subclass under btn_cancel is accepted. A view of an
   * unrelated class under that id would throw ClassCastException inside bind.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnEnable;

  @NonNull
  public final ImageView fingerprintclose;

  @NonNull
  public final ImageView ivFingerprint;

  @NonNull
  public final RelativeLayout rvClose;

  /**
   * Typed as AppTextViewOpensansRegular, so the layout must declare that widget under
   * tv_enable_text. A plain TextView there fails the assignment in bind.
   */
  @NonNull
  public final AppTextViewOpensansRegular tvEnableText;

  @NonNull
  public final TextView tvEnableTitle;

  @NonNull
  public final TextView tvWouldLikeToContinue;

  private AlertDialogLoginEnableFingerPrintBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnEnable, @NonNull ImageView fingerprintclose,
      @NonNull ImageView ivFingerprint, @NonNull RelativeLayout rvClose,
      @NonNull AppTextViewOpensansRegular tvEnableText, @NonNull TextView tvEnableTitle,
      @NonNull TextView tvWouldLikeToContinue) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnEnable = btnEnable;
    this.fingerprintclose = fingerprintclose;
    this.ivFingerprint = ivFingerprint;
    this.rvClose = rvClose;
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
  public static AlertDialogLoginEnableFingerPrintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogLoginEnableFingerPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends only its layout parameters, and attaching happens through addView below. A
    // null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.alert_dialog_login_enable_finger_print, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogLoginEnableFingerPrintBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Ids are checked in the order listed, and the first missing one ends the search. For example,
    // with rv_close absent, btn_cancel through iv_fingerprint are found, the break fires, and id
    // holds R.id.rv_close for the message.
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

      id = R.id.fingerprintclose;
      ImageView fingerprintclose = rootView.findViewById(id);
      if (fingerprintclose == null) {
        break missingId;
      }

      id = R.id.iv_fingerprint;
      ImageView ivFingerprint = rootView.findViewById(id);
      if (ivFingerprint == null) {
        break missingId;
      }

      id = R.id.rv_close;
      RelativeLayout rvClose = rootView.findViewById(id);
      if (rvClose == null) {
        break missingId;
      }

      id = R.id.tv_enable_text;
      AppTextViewOpensansRegular tvEnableText = rootView.findViewById(id);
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

      // Runs only after all eight lookups return non-null. The root must be a LinearLayout, or the
      // cast throws.
      return new AlertDialogLoginEnableFingerPrintBinding((LinearLayout) rootView, btnCancel,
          btnEnable, fingerprintclose, ivFingerprint, rvClose, tvEnableText, tvEnableTitle,
          tvWouldLikeToContinue);
    }
    // Converts the recorded id into its resource name, so the message identifies the view that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
