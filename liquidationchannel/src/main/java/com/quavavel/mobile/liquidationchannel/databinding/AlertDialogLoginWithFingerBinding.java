/*
 * Binds a fingerprint-login dialog whose LinearLayout root holds two Buttons, a fingerprint image
 * and four text views. Both inflate overloads load the layout and pass its root to bind. bind
 * resolves the seven children by ID, one after another in declaration order, and stores them in
 * final public fields. The first absent ID ends binding with an exception that names it.
 */
package com.quavavel.mobile.liquidationchannel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavavel.mobile.liquidationchannel.R;

public final class AlertDialogLoginWithFingerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The two actions are Button widgets, unlike the TextView actions of the other fingerprint
   * dialogs, so callers handling both must not share one typed reference.
   */
  @NonNull
  public final Button btnAlertDialogueNo;

  @NonNull
  public final Button btnAlertDialogueOk;

  @NonNull
  public final ImageView imgFingerprintnew;

  @NonNull
  public final TextView tvAlertDialogueHead;

  @NonNull
  public final TextView tvAlertDialogueMessage;

  @NonNull
  public final TextView tvLoginWithPasswordPin;

  @NonNull
  public final TextView tvOr;

  /**
   * Private, so the only way to get an instance is through bind, which has already rejected every
   * null view.
   */
  private AlertDialogLoginWithFingerBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAlertDialogueNo, @NonNull Button btnAlertDialogueOk,
      @NonNull ImageView imgFingerprintnew, @NonNull TextView tvAlertDialogueHead,
      @NonNull TextView tvAlertDialogueMessage, @NonNull TextView tvLoginWithPasswordPin,
      @NonNull TextView tvOr) {
    this.rootView = rootView;
    this.btnAlertDialogueNo = btnAlertDialogueNo;
    this.btnAlertDialogueOk = btnAlertDialogueOk;
    this.imgFingerprintnew = imgFingerprintnew;
    this.tvAlertDialogueHead = tvAlertDialogueHead;
    this.tvAlertDialogueMessage = tvAlertDialogueMessage;
    this.tvLoginWithPasswordPin = tvLoginWithPasswordPin;
    this.tvOr = tvOr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogLoginWithFingerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching; the caller must add getRoot() to a container or
    // dialog itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogLoginWithFingerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation; actual attaching is the separate
    // addView, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.alert_dialog_login_with_finger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogLoginWithFingerBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing ID is reported.
    int id;
    // Seven lookups share the single id variable. Each reassigns it just before searching, so at
    // any break id names the view that was not found, never one that was.
    missingId: {
      id = R.id.btn_alert_dialogue_no;
      Button btnAlertDialogueNo = rootView.findViewById(id);
      if (btnAlertDialogueNo == null) {
        break missingId;
      }

      id = R.id.btn_alert_dialogue_ok;
      Button btnAlertDialogueOk = rootView.findViewById(id);
      if (btnAlertDialogueOk == null) {
        break missingId;
      }

      id = R.id.img_fingerprintnew;
      ImageView imgFingerprintnew = rootView.findViewById(id);
      if (imgFingerprintnew == null) {
        break missingId;
      }

      id = R.id.tv_alert_dialogue_head;
      TextView tvAlertDialogueHead = rootView.findViewById(id);
      if (tvAlertDialogueHead == null) {
        break missingId;
      }

      id = R.id.tv_alert_dialogue_message;
      TextView tvAlertDialogueMessage = rootView.findViewById(id);
      if (tvAlertDialogueMessage == null) {
        break missingId;
      }

      id = R.id.tv_login_with_password_pin;
      TextView tvLoginWithPasswordPin = rootView.findViewById(id);
      if (tvLoginWithPasswordPin == null) {
        break missingId;
      }

      // tv_or is the last lookup, so a layout missing only this view still runs the six earlier
      // searches before failing.
      id = R.id.tv_or;
      TextView tvOr = rootView.findViewById(id);
      if (tvOr == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new AlertDialogLoginWithFingerBinding((LinearLayout) rootView, btnAlertDialogueNo,
          btnAlertDialogueOk, imgFingerprintnew, tvAlertDialogueHead, tvAlertDialogueMessage,
          tvLoginWithPasswordPin, tvOr);
    }
    // getResourceName gives the readable package:type/entry form of the failing ID for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
