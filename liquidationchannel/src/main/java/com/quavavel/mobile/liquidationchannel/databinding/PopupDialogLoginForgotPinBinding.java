/*
 * Wraps the popup_dialog_login_forgot_pin layout so callers reach its reset-pin button, email
 * field, close icon, error text and message text as final typed fields. Both inflate overloads end
 * in bind, which looks up each child once by id and passes all five to the private constructor, so
 * a binding exists only when every one of those views was found under the root.
 */
package com.quavavel.mobile.liquidationchannel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavavel.mobile.liquidationchannel.R;

public final class PopupDialogLoginForgotPinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPopupLoginForgotResetPin;

  @NonNull
  public final EditText etPopupLoginForgotEmailId;

  @NonNull
  public final ImageView ivPopupLoginForgotClose;

  @NonNull
  public final TextView tvPopupLoginForgotError;

  @NonNull
  public final TextView tvPopupLoginForgotMessage;

  private PopupDialogLoginForgotPinBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnPopupLoginForgotResetPin, @NonNull EditText etPopupLoginForgotEmailId,
      @NonNull ImageView ivPopupLoginForgotClose, @NonNull TextView tvPopupLoginForgotError,
      @NonNull TextView tvPopupLoginForgotMessage) {
    this.rootView = rootView;
    this.btnPopupLoginForgotResetPin = btnPopupLoginForgotResetPin;
    this.etPopupLoginForgotEmailId = etPopupLoginForgotEmailId;
    this.ivPopupLoginForgotClose = ivPopupLoginForgotClose;
    this.tvPopupLoginForgotError = tvPopupLoginForgotError;
    this.tvPopupLoginForgotMessage = tvPopupLoginForgotMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDialogLoginForgotPinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller must then place getRoot() somewhere,
    // for instance as a dialog's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDialogLoginForgotPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params; attachment is
    // done by addView below, so attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.popup_dialog_login_forgot_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDialogLoginForgotPinBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Each lookup sets id before its null check, so the first miss breaks out with that id; for
    // example, if the button is found but the email field is not, id is
    // et_popupLoginForgot_emailId and the remaining three views are never checked.
    missingId: {
      id = R.id.btn_popupLoginForgot_resetPin;
      Button btnPopupLoginForgotResetPin = rootView.findViewById(id);
      if (btnPopupLoginForgotResetPin == null) {
        break missingId;
      }

      id = R.id.et_popupLoginForgot_emailId;
      EditText etPopupLoginForgotEmailId = rootView.findViewById(id);
      if (etPopupLoginForgotEmailId == null) {
        break missingId;
      }

      id = R.id.iv_popupLoginForgot_close;
      ImageView ivPopupLoginForgotClose = rootView.findViewById(id);
      if (ivPopupLoginForgotClose == null) {
        break missingId;
      }

      id = R.id.tv_popupLoginForgot_error;
      TextView tvPopupLoginForgotError = rootView.findViewById(id);
      if (tvPopupLoginForgotError == null) {
        break missingId;
      }

      id = R.id.tv_popupLoginForgot_message;
      TextView tvPopupLoginForgotMessage = rootView.findViewById(id);
      if (tvPopupLoginForgotMessage == null) {
        break missingId;
      }

      // All five lookups succeeded here; the cast requires the layout root to be a LinearLayout.
      return new PopupDialogLoginForgotPinBinding((LinearLayout) rootView,
          btnPopupLoginForgotResetPin, etPopupLoginForgotEmailId, ivPopupLoginForgotClose,
          tvPopupLoginForgotError, tvPopupLoginForgotMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
