/*
 * Wraps the fingerprint login alert layout, exposing its no and ok buttons, fingerprint image,
 * heading, message, password/PIN text and separator text as typed fields. Both inflate overloads
 * end in bind, which finds the seven children by id in a fixed order. It builds the instance only
 * when all seven are present and throws otherwise, so callers never see a partly bound object. The
 * root view is cast to LinearLayout.
 */
package com.lansanor.agilepro.databinding;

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

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.widgets.AppTextViewOpensansSemiBold;

public final class AlertDialogLoginWithFingerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAlertDialogueNo;

  @NonNull
  public final Button btnAlertDialogueOk;

  @NonNull
  public final ImageView imgFingerprintnew;

  /**
   * Two fields use the app's AppTextViewOpensansSemiBold type, so the ids tv_alert_dialogue_head
   * and tv_login_with_password_pin must name that widget class in the layout, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final AppTextViewOpensansSemiBold tvAlertDialogueHead;

  @NonNull
  public final TextView tvAlertDialogueMessage;

  @NonNull
  public final AppTextViewOpensansSemiBold tvLoginWithPasswordPin;

  @NonNull
  public final TextView tvOr;

  private AlertDialogLoginWithFingerBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAlertDialogueNo, @NonNull Button btnAlertDialogueOk,
      @NonNull ImageView imgFingerprintnew,
      @NonNull AppTextViewOpensansSemiBold tvAlertDialogueHead,
      @NonNull TextView tvAlertDialogueMessage,
      @NonNull AppTextViewOpensansSemiBold tvLoginWithPasswordPin, @NonNull TextView tvOr) {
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
    // A null parent means the layout's root keeps no parameters from a container; pass the
    // container through the other overload when there is one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogLoginWithFingerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards returns this layout's root rather than the
    // parent. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.alert_dialog_login_with_finger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogLoginWithFingerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The first null lookup leaves this block with id still set to that view's id. For example, a
    // missing tv_or is reported only after the six earlier views were found.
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
      AppTextViewOpensansSemiBold tvAlertDialogueHead = rootView.findViewById(id);
      if (tvAlertDialogueHead == null) {
        break missingId;
      }

      id = R.id.tv_alert_dialogue_message;
      TextView tvAlertDialogueMessage = rootView.findViewById(id);
      if (tvAlertDialogueMessage == null) {
        break missingId;
      }

      id = R.id.tv_login_with_password_pin;
      AppTextViewOpensansSemiBold tvLoginWithPasswordPin = rootView.findViewById(id);
      if (tvLoginWithPasswordPin == null) {
        break missingId;
      }

      id = R.id.tv_or;
      TextView tvOr = rootView.findViewById(id);
      if (tvOr == null) {
        break missingId;
      }

      // Reached only when all seven views exist under rootView, and rootView itself must be a
      // LinearLayout.
      return new AlertDialogLoginWithFingerBinding((LinearLayout) rootView, btnAlertDialogueNo,
          btnAlertDialogueOk, imgFingerprintnew, tvAlertDialogueHead, tvAlertDialogueMessage,
          tvLoginWithPasswordPin, tvOr);
    }
    // Produces the readable resource name for the failing id, which becomes part of the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
