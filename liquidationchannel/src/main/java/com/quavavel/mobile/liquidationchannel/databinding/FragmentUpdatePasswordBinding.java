/*
 * Binds the fragment_update_password layout to sixteen typed view fields plus its ScrollView root,
 * so callers do not have to look views up again. Both inflate overloads end in bind. Callers that
 * already hold an inflated root can call bind directly. bind looks up every required id under the
 * root in a fixed order and throws at the first one not found, naming that id; otherwise it builds
 * the object through the private constructor. All fields are final and set once, so each instance
 * stays tied to one inflated tree.
 */
package com.quavavel.mobile.liquidationchannel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavavel.mobile.liquidationchannel.R;

public final class FragmentUpdatePasswordBinding implements ViewBinding {
  /**
   * Holds the root of the inflated tree, typed as ScrollView because bind casts the view it
   * receives; callers reach it only through getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnChangePasswordButton;

  @NonNull
  public final TextView currentPasswordError;

  @NonNull
  public final EditText etConfirmPasswordField;

  @NonNull
  public final EditText etCurrentPasswordField;

  @NonNull
  public final EditText etNewPasswordField;

  @NonNull
  public final TextView notifyChangePin;

  @NonNull
  public final TextView setPasswordValidationMsg;

  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final TextView titlePageText;

  @NonNull
  public final TextView tvChangePasswordError;

  @NonNull
  public final TextView tvConfirmPassword;

  @NonNull
  public final TextView tvConfirmPasswordError;

  @NonNull
  public final TextView tvCurrentPassword;

  @NonNull
  public final TextView tvNewPassword;

  @NonNull
  public final TextView tvNewPasswordError;

  @NonNull
  public final TextView updatePasswordError;

  /**
   * Private, so instances come only from bind, which passes each view after its null check. The
   * argument order in bind must match this parameter order: several neighbours share a type (the
   * three EditTexts, for instance), so a swap would still compile and bind the wrong view.
   */
  private FragmentUpdatePasswordBinding(@NonNull ScrollView rootView,
      @NonNull Button btnChangePasswordButton, @NonNull TextView currentPasswordError,
      @NonNull EditText etConfirmPasswordField, @NonNull EditText etCurrentPasswordField,
      @NonNull EditText etNewPasswordField, @NonNull TextView notifyChangePin,
      @NonNull TextView setPasswordValidationMsg, @NonNull LinearLayout titleContainer,
      @NonNull TextView titlePageText, @NonNull TextView tvChangePasswordError,
      @NonNull TextView tvConfirmPassword, @NonNull TextView tvConfirmPasswordError,
      @NonNull TextView tvCurrentPassword, @NonNull TextView tvNewPassword,
      @NonNull TextView tvNewPasswordError, @NonNull TextView updatePasswordError) {
    this.rootView = rootView;
    this.btnChangePasswordButton = btnChangePasswordButton;
    this.currentPasswordError = currentPasswordError;
    this.etConfirmPasswordField = etConfirmPasswordField;
    this.etCurrentPasswordField = etCurrentPasswordField;
    this.etNewPasswordField = etNewPasswordField;
    this.notifyChangePin = notifyChangePin;
    this.setPasswordValidationMsg = setPasswordValidationMsg;
    this.titleContainer = titleContainer;
    this.titlePageText = titlePageText;
    this.tvChangePasswordError = tvChangePasswordError;
    this.tvConfirmPassword = tvConfirmPassword;
    this.tvConfirmPasswordError = tvConfirmPasswordError;
    this.tvCurrentPassword = tvCurrentPassword;
    this.tvNewPassword = tvNewPassword;
    this.tvNewPasswordError = tvNewPasswordError;
    this.updatePasswordError = updatePasswordError;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so LayoutInflater has nothing to build layout params from, and the root's
   * layout_ attributes in the XML are not applied.
   */
  @NonNull
  public static FragmentUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent, when given, only supplies layout params.
    // Attaching is done by hand below so that bind always gets the layout's own root rather than
    // the parent, which LayoutInflater would return if it attached.
    View root = inflater.inflate(R.layout.fragment_update_password, parent, false);
    // attachToParent set to true with a null parent reaches addView on null and throws
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdatePasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // When several ids are absent, the first one in this order is reported. If
    // et_new_password_field and tv_new_password were both missing, the fifth lookup breaks out,
    // and the fourteenth is never searched.
    missingId: {
      id = R.id.btn_change_password_button;
      // findViewById searches rootView and its descendants. If a view of another type carries this
      // id, the cast throws ClassCastException instead of reaching the missing-id report.
      Button btnChangePasswordButton = (Button) rootView.findViewById(id);
      if (btnChangePasswordButton == null) {
        break missingId;
      }

      id = R.id.current_password_error;
      TextView currentPasswordError = (TextView) rootView.findViewById(id);
      if (currentPasswordError == null) {
        break missingId;
      }

      id = R.id.et_confirm_password_field;
      EditText etConfirmPasswordField = (EditText) rootView.findViewById(id);
      if (etConfirmPasswordField == null) {
        break missingId;
      }

      id = R.id.et_current_password_field;
      EditText etCurrentPasswordField = (EditText) rootView.findViewById(id);
      if (etCurrentPasswordField == null) {
        break missingId;
      }

      id = R.id.et_new_password_field;
      EditText etNewPasswordField = (EditText) rootView.findViewById(id);
      if (etNewPasswordField == null) {
        break missingId;
      }

      id = R.id.notify_change_pin;
      TextView notifyChangePin = (TextView) rootView.findViewById(id);
      if (notifyChangePin == null) {
        break missingId;
      }

      id = R.id.set_password_validation_msg;
      TextView setPasswordValidationMsg = (TextView) rootView.findViewById(id);
      if (setPasswordValidationMsg == null) {
        break missingId;
      }

      id = R.id.title_container;
      LinearLayout titleContainer = (LinearLayout) rootView.findViewById(id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.title_page_text;
      TextView titlePageText = (TextView) rootView.findViewById(id);
      if (titlePageText == null) {
        break missingId;
      }

      id = R.id.tv_change_password_error;
      TextView tvChangePasswordError = (TextView) rootView.findViewById(id);
      if (tvChangePasswordError == null) {
        break missingId;
      }

      id = R.id.tv_confirm_password;
      TextView tvConfirmPassword = (TextView) rootView.findViewById(id);
      if (tvConfirmPassword == null) {
        break missingId;
      }

      id = R.id.tv_confirm_password_error;
      TextView tvConfirmPasswordError = (TextView) rootView.findViewById(id);
      if (tvConfirmPasswordError == null) {
        break missingId;
      }

      id = R.id.tv_current_password;
      TextView tvCurrentPassword = (TextView) rootView.findViewById(id);
      if (tvCurrentPassword == null) {
        break missingId;
      }

      id = R.id.tv_new_password;
      TextView tvNewPassword = (TextView) rootView.findViewById(id);
      if (tvNewPassword == null) {
        break missingId;
      }

      id = R.id.tv_new_password_error;
      TextView tvNewPasswordError = (TextView) rootView.findViewById(id);
      if (tvNewPasswordError == null) {
        break missingId;
      }

      id = R.id.update_password_error;
      TextView updatePasswordError = (TextView) rootView.findViewById(id);
      if (updatePasswordError == null) {
        break missingId;
      }

      // The root is cast only here, after all sixteen lookups pass, so a root that is not a
      // ScrollView fails with ClassCastException only when every id is present.
      return new FragmentUpdatePasswordBinding((ScrollView) rootView, btnChangePasswordButton,
          currentPasswordError, etConfirmPasswordField, etCurrentPasswordField, etNewPasswordField,
          notifyChangePin, setPasswordValidationMsg, titleContainer, titlePageText,
          tvChangePasswordError, tvConfirmPassword, tvConfirmPasswordError, tvCurrentPassword,
          tvNewPassword, tvNewPasswordError, updatePasswordError);
    }
    // Reached only through a break, with id still holding the failed lookup's id; getResourceName
    // gives a name of the form package:id/entry, such as one ending in id/et_new_password_field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
