/*
 * Gives typed access to the views of the fragment_set_password layout, so callers can use fields
 * instead of repeated lookups. Both inflate overloads build the layout and pass its root to bind.
 * bind looks up twenty-nine child ids under that root and, only when every lookup succeeds, hands
 * them and the root cast to RelativeLayout to the private constructor. Because bind is the only
 * way to reach the constructor, every public field of an existing binding is non-null, and getRoot
 * returns the view that was bound. A missing child ends binding with a NullPointerException that
 * names the first missing id.
 */
package com.quavavel.mobile.liquidationchannel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.quavavel.mobile.liquidationchannel.R;

public final class FragmentSetPasswordBinding implements ViewBinding {
  /**
   * Private, so callers reach it only through getRoot. It is the view bind received; after inflate
   * with attachToParent true, that is still the layout's own root, not the parent it was added to.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The constructor sets each public field once, from a lookup that bind has already checked, so
   * code using a binding needs no null checks on these fields.
   */
  @NonNull
  public final EditText confirmedPasswordField;

  @NonNull
  public final ScrollView containerTooltip;

  @NonNull
  public final LinearLayout createPassword;

  @NonNull
  public final TextView emailError;

  @NonNull
  public final EditText emailField;

  /**
   * Both toggle fields are AppCompatImageButton, so the layout must use that class or a subclass
   * under these ids; a plain ImageButton would make bind fail with ClassCastException.
   */
  @NonNull
  public final AppCompatImageButton ibChangeConfirmPasswordToggle;

  @NonNull
  public final AppCompatImageButton ibChangePasswordToggle;

  @NonNull
  public final ImageView ivPopupLoginForgotClose;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final TextView loginError;

  @NonNull
  public final TextView pinError;

  @NonNull
  public final EditText pinField;

  @NonNull
  public final RelativeLayout rlConfirmPasswordLayout;

  @NonNull
  public final RelativeLayout rlPasswordLayout;

  @NonNull
  public final RelativeLayout rlSkipForNow;

  @NonNull
  public final TextView setConfirmPasswordError;

  @NonNull
  public final Button setPasswordButton;

  @NonNull
  public final TextView setPasswordError;

  @NonNull
  public final EditText setPasswordField;

  @NonNull
  public final TextView setPasswordValidationMsg;

  @NonNull
  public final TextView titleConfirmedPasswordText;

  @NonNull
  public final TextView titleEmail;

  @NonNull
  public final TextView titlePasswordText;

  @NonNull
  public final TextView titleSetPasswordText;

  @NonNull
  public final TextView titleUsernameText;

  @NonNull
  public final TextView tvPasswordInfo;

  @NonNull
  public final AppCompatTextView tvSkipForNow;

  @NonNull
  public final TextView usernameError;

  @NonNull
  public final EditText usernameField;

  /**
   * Private and called only from bind, so every argument has already passed a null check. Many
   * neighbouring parameters share a type, so the order here must match the call at the end of
   * bind; a swapped pair would still compile but point two fields at each other's views.
   */
  private FragmentSetPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText confirmedPasswordField, @NonNull ScrollView containerTooltip,
      @NonNull LinearLayout createPassword, @NonNull TextView emailError,
      @NonNull EditText emailField, @NonNull AppCompatImageButton ibChangeConfirmPasswordToggle,
      @NonNull AppCompatImageButton ibChangePasswordToggle,
      @NonNull ImageView ivPopupLoginForgotClose, @NonNull LinearLayout llEmail,
      @NonNull TextView loginError, @NonNull TextView pinError, @NonNull EditText pinField,
      @NonNull RelativeLayout rlConfirmPasswordLayout, @NonNull RelativeLayout rlPasswordLayout,
      @NonNull RelativeLayout rlSkipForNow, @NonNull TextView setConfirmPasswordError,
      @NonNull Button setPasswordButton, @NonNull TextView setPasswordError,
      @NonNull EditText setPasswordField, @NonNull TextView setPasswordValidationMsg,
      @NonNull TextView titleConfirmedPasswordText, @NonNull TextView titleEmail,
      @NonNull TextView titlePasswordText, @NonNull TextView titleSetPasswordText,
      @NonNull TextView titleUsernameText, @NonNull TextView tvPasswordInfo,
      @NonNull AppCompatTextView tvSkipForNow, @NonNull TextView usernameError,
      @NonNull EditText usernameField) {
    this.rootView = rootView;
    this.confirmedPasswordField = confirmedPasswordField;
    this.containerTooltip = containerTooltip;
    this.createPassword = createPassword;
    this.emailError = emailError;
    this.emailField = emailField;
    this.ibChangeConfirmPasswordToggle = ibChangeConfirmPasswordToggle;
    this.ibChangePasswordToggle = ibChangePasswordToggle;
    this.ivPopupLoginForgotClose = ivPopupLoginForgotClose;
    this.llEmail = llEmail;
    this.loginError = loginError;
    this.pinError = pinError;
    this.pinField = pinField;
    this.rlConfirmPasswordLayout = rlConfirmPasswordLayout;
    this.rlPasswordLayout = rlPasswordLayout;
    this.rlSkipForNow = rlSkipForNow;
    this.setConfirmPasswordError = setConfirmPasswordError;
    this.setPasswordButton = setPasswordButton;
    this.setPasswordError = setPasswordError;
    this.setPasswordField = setPasswordField;
    this.setPasswordValidationMsg = setPasswordValidationMsg;
    this.titleConfirmedPasswordText = titleConfirmedPasswordText;
    this.titleEmail = titleEmail;
    this.titlePasswordText = titlePasswordText;
    this.titleSetPasswordText = titleSetPasswordText;
    this.titleUsernameText = titleUsernameText;
    this.tvPasswordInfo = tvPasswordInfo;
    this.tvSkipForNow = tvSkipForNow;
    this.usernameError = usernameError;
    this.usernameField = usernameField;
  }

  /**
   * Returns exactly the view given to bind. The RelativeLayout return type narrows the interface's
   * View type, so callers can use layout methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout params from the layout file are
   * not applied until some container adds it.
   */
  @NonNull
  public static FragmentSetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always passed as false, even when a parent is given. The parent only supplies
    // layout params for the root. With true, LayoutInflater would return the parent itself, and
    // bind would then search and cast the parent instead of this layout's root.
    View root = inflater.inflate(R.layout.fragment_set_password, parent, false);
    // Attaching by hand keeps the returned view as the layout root. Callers passing true must also
    // pass a non-null parent, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so when a view is missing the exception comes after root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the expected ids, including one inflated elsewhere.
   * Lookups run in field-name order, so when several ids are absent the error names the earliest.
   * For example, with both email_error and pin_field missing, the message reports email_error.
   */
  @NonNull
  public static FragmentSetPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // findViewById searches rootView and all its descendants, so views nested inside the
      // ScrollView or the inner layouts are found from this single root.
      id = R.id.confirmed_password_field;
      EditText confirmedPasswordField = rootView.findViewById(id);
      if (confirmedPasswordField == null) {
        break missingId;
      }

      id = R.id.container_tooltip;
      ScrollView containerTooltip = rootView.findViewById(id);
      if (containerTooltip == null) {
        break missingId;
      }

      // R.id names keep each id's exact spelling from the layout, such as createPassword here and
      // the mixed-case toggle ids below, even though most ids around them are snake case.
      id = R.id.createPassword;
      LinearLayout createPassword = rootView.findViewById(id);
      if (createPassword == null) {
        break missingId;
      }

      id = R.id.email_error;
      TextView emailError = rootView.findViewById(id);
      if (emailError == null) {
        break missingId;
      }

      id = R.id.email_field;
      EditText emailField = rootView.findViewById(id);
      if (emailField == null) {
        break missingId;
      }

      id = R.id.ib_change_confirm_Password_Toggle;
      AppCompatImageButton ibChangeConfirmPasswordToggle = rootView.findViewById(id);
      if (ibChangeConfirmPasswordToggle == null) {
        break missingId;
      }

      id = R.id.ib_change_Password_Toggle;
      AppCompatImageButton ibChangePasswordToggle = rootView.findViewById(id);
      if (ibChangePasswordToggle == null) {
        break missingId;
      }

      id = R.id.iv_popupLoginForgot_close;
      ImageView ivPopupLoginForgotClose = rootView.findViewById(id);
      if (ivPopupLoginForgotClose == null) {
        break missingId;
      }

      id = R.id.ll_email;
      LinearLayout llEmail = rootView.findViewById(id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.login_error;
      TextView loginError = rootView.findViewById(id);
      if (loginError == null) {
        break missingId;
      }

      id = R.id.pin_error;
      TextView pinError = rootView.findViewById(id);
      if (pinError == null) {
        break missingId;
      }

      id = R.id.pin_field;
      EditText pinField = rootView.findViewById(id);
      if (pinField == null) {
        break missingId;
      }

      id = R.id.rl_confirm_password_layout;
      RelativeLayout rlConfirmPasswordLayout = rootView.findViewById(id);
      if (rlConfirmPasswordLayout == null) {
        break missingId;
      }

      id = R.id.rl_password_layout;
      RelativeLayout rlPasswordLayout = rootView.findViewById(id);
      if (rlPasswordLayout == null) {
        break missingId;
      }

      id = R.id.rl_skip_for_now;
      RelativeLayout rlSkipForNow = rootView.findViewById(id);
      if (rlSkipForNow == null) {
        break missingId;
      }

      id = R.id.set_confirm_password_error;
      TextView setConfirmPasswordError = rootView.findViewById(id);
      if (setConfirmPasswordError == null) {
        break missingId;
      }

      id = R.id.set_password_button;
      Button setPasswordButton = rootView.findViewById(id);
      if (setPasswordButton == null) {
        break missingId;
      }

      id = R.id.set_password_error;
      TextView setPasswordError = rootView.findViewById(id);
      if (setPasswordError == null) {
        break missingId;
      }

      id = R.id.set_password_field;
      EditText setPasswordField = rootView.findViewById(id);
      if (setPasswordField == null) {
        break missingId;
      }

      id = R.id.set_password_validation_msg;
      TextView setPasswordValidationMsg = rootView.findViewById(id);
      if (setPasswordValidationMsg == null) {
        break missingId;
      }

      id = R.id.title_confirmed_password_text;
      TextView titleConfirmedPasswordText = rootView.findViewById(id);
      if (titleConfirmedPasswordText == null) {
        break missingId;
      }

      id = R.id.title_email;
      TextView titleEmail = rootView.findViewById(id);
      if (titleEmail == null) {
        break missingId;
      }

      id = R.id.title_password_text;
      TextView titlePasswordText = rootView.findViewById(id);
      if (titlePasswordText == null) {
        break missingId;
      }

      id = R.id.title_set_password_text;
      TextView titleSetPasswordText = rootView.findViewById(id);
      if (titleSetPasswordText == null) {
        break missingId;
      }

      id = R.id.title_username_text;
      TextView titleUsernameText = rootView.findViewById(id);
      if (titleUsernameText == null) {
        break missingId;
      }

      id = R.id.tv_password_info;
      TextView tvPasswordInfo = rootView.findViewById(id);
      if (tvPasswordInfo == null) {
        break missingId;
      }

      id = R.id.tv_skip_for_now;
      // Expected as AppCompatTextView. An ordinary TextView under this id would pass the null
      // check and then fail with ClassCastException at this assignment.
      AppCompatTextView tvSkipForNow = rootView.findViewById(id);
      if (tvSkipForNow == null) {
        break missingId;
      }

      id = R.id.username_error;
      TextView usernameError = rootView.findViewById(id);
      if (usernameError == null) {
        break missingId;
      }

      id = R.id.username_field;
      EditText usernameField = rootView.findViewById(id);
      if (usernameField == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the view passed to bind is not a RelativeLayout,
      // even if all twenty-nine lookups succeeded.
      return new FragmentSetPasswordBinding((RelativeLayout) rootView, confirmedPasswordField,
          containerTooltip, createPassword, emailError, emailField, ibChangeConfirmPasswordToggle,
          ibChangePasswordToggle, ivPopupLoginForgotClose, llEmail, loginError, pinError, pinField,
          rlConfirmPasswordLayout, rlPasswordLayout, rlSkipForNow, setConfirmPasswordError,
          setPasswordButton, setPasswordError, setPasswordField, setPasswordValidationMsg,
          titleConfirmedPasswordText, titleEmail, titlePasswordText, titleSetPasswordText,
          titleUsernameText, tvPasswordInfo, tvSkipForNow, usernameError, usernameField);
    }
    // id still holds the failed lookup, so for a missing pin field the message ends in
    // "com.quavavel.mobile.liquidationchannel:id/pin_field".
    String missingId = rootView.getResources().getResourceName(id);
    // The labelled block ends either in its return or in a break, so reaching this line means
    // exactly one lookup failed; concat joins the fixed prefix and that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
