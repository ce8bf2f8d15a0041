/*
 * Binds the views of the fragment_forgot layout to typed fields so callers can use them without
 * looking them up. Either inflate overload creates the layout and passes its root to bind. bind
 * finds ten required children by id, wraps the toolbar view in a ToolbarNormalBinding, and stores
 * everything in one instance whose fields cannot be reassigned. getRoot returns the
 * ConstraintLayout root for the caller to place. A missing child stops binding with a
 * NullPointerException that gives the missing id's resource name.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.widgets.AppTextViewOpensansBold;
import com.lansanor.agilepro.widgets.AppTextViewOpensansRegular;

public final class FragmentForgotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView btnForgotPassword;

  @NonNull
  public final AppTextViewOpensansBold btnSignIn;

  @NonNull
  public final EditText etForgotUserName;

  @NonNull
  public final ImageView forgotClose;

  @NonNull
  public final RelativeLayout rvClose;

  @NonNull
  public final AppTextViewOpensansBold textViewTittle;

  @NonNull
  public final AppTextViewOpensansRegular textviewForgottext;

  /**
   * Holds a nested binding for the toolbar instead of the toolbar view itself, built in bind from
   * the view found under toolbar_in_sign_up.
   */
  @NonNull
  public final ToolbarNormalBinding toolbarInSignUp;

  @NonNull
  public final AppTextViewOpensansBold tvForgotDonthave;

  @NonNull
  public final AppTextViewOpensansBold tvResetDisable;

  /**
   * Private, so instances come only from bind, and only after every argument has passed its null
   * check there.
   */
  private FragmentForgotBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView btnForgotPassword, @NonNull AppTextViewOpensansBold btnSignIn,
      @NonNull EditText etForgotUserName, @NonNull ImageView forgotClose,
      @NonNull RelativeLayout rvClose, @NonNull AppTextViewOpensansBold textViewTittle,
      @NonNull AppTextViewOpensansRegular textviewForgottext,
      @NonNull ToolbarNormalBinding toolbarInSignUp,
      @NonNull AppTextViewOpensansBold tvForgotDonthave,
      @NonNull AppTextViewOpensansBold tvResetDisable) {
    this.rootView = rootView;
    this.btnForgotPassword = btnForgotPassword;
    this.btnSignIn = btnSignIn;
    this.etForgotUserName = etForgotUserName;
    this.forgotClose = forgotClose;
    this.rvClose = rvClose;
    this.textViewTittle = textViewTittle;
    this.textviewForgottext = textviewForgottext;
    this.toolbarInSignUp = toolbarInSignUp;
    this.tvForgotDonthave = tvForgotDonthave;
    this.tvResetDisable = tvResetDisable;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given. The parent then only supplies
    // layout params for the root, and attaching is done by hand below, so bind always receives the
    // inflated root and not the parent.
    View root = inflater.inflate(R.layout.fragment_forgot, parent, false);
    // A true flag needs a non-null parent; if parent is null, the addView call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      // Checks run in field order, so when several views are missing only the first one reached is
      // reported. For example, if both btn_sign_in and tv_reset_disable are absent, only
      // btn_sign_in is named.
      id = R.id.btn_forgot_password;
      CardView btnForgotPassword = rootView.findViewById(id);
      if (btnForgotPassword == null) {
        break missingId;
      }

      id = R.id.btn_sign_in;
      AppTextViewOpensansBold btnSignIn = rootView.findViewById(id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.et_forgot_user_name;
      EditText etForgotUserName = rootView.findViewById(id);
      if (etForgotUserName == null) {
        break missingId;
      }

      id = R.id.forgot_close;
      ImageView forgotClose = rootView.findViewById(id);
      if (forgotClose == null) {
        break missingId;
      }

      id = R.id.rv_close;
      RelativeLayout rvClose = rootView.findViewById(id);
      if (rvClose == null) {
        break missingId;
      }

      id = R.id.textView_tittle;
      AppTextViewOpensansBold textViewTittle = rootView.findViewById(id);
      if (textViewTittle == null) {
        break missingId;
      }

      id = R.id.textview_forgottext;
      AppTextViewOpensansRegular textviewForgottext = rootView.findViewById(id);
      if (textviewForgottext == null) {
        break missingId;
      }

      id = R.id.toolbar_in_sign_up;
      // Found as a plain View and passed to ToolbarNormalBinding.bind only after its own null
      // check, so that a missing toolbar is reported as toolbar_in_sign_up.
      View toolbarInSignUp = rootView.findViewById(id);
      if (toolbarInSignUp == null) {
        break missingId;
      }
      ToolbarNormalBinding binding_toolbarInSignUp = ToolbarNormalBinding.bind(toolbarInSignUp);

      id = R.id.tv_forgot_donthave;
      AppTextViewOpensansBold tvForgotDonthave = rootView.findViewById(id);
      if (tvForgotDonthave == null) {
        break missingId;
      }

      id = R.id.tv_reset_disable;
      AppTextViewOpensansBold tvResetDisable = rootView.findViewById(id);
      if (tvResetDisable == null) {
        break missingId;
      }

      // The cast assumes the view passed to bind is a ConstraintLayout; a view of any other type
      // throws ClassCastException here.
      return new FragmentForgotBinding((ConstraintLayout) rootView, btnForgotPassword, btnSignIn,
          etForgotUserName, forgotClose, rvClose, textViewTittle, textviewForgottext,
          binding_toolbarInSignUp, tvForgotDonthave, tvResetDisable);
    }
    // id still holds the last value assigned before the break. If et_forgot_user_name was the
    // first view missing, the message ends with that entry's full resource name, in the form
    // package:id/et_forgot_user_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
