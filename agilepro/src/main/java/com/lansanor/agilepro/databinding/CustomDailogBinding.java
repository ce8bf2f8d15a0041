/*
 * Binds the custom_dailog layout: a LinearLayout root holding two TextViews, one for the message
 * and one for the button. inflate creates the tree and then calls bind, which looks up both views
 * by id. bind returns a binding only when both are present; otherwise it throws a
 * NullPointerException carrying the missing id's resource name.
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

public final class CustomDailogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAlertDialogueOk;

  @NonNull
  public final TextView tvAlertDialogueMessage;

  private CustomDailogBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAlertDialogueOk,
      @NonNull TextView tvAlertDialogueMessage) {
    this.rootView = rootView;
    this.btnAlertDialogueOk = btnAlertDialogueOk;
    this.tvAlertDialogueMessage = tvAlertDialogueMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDailogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDailogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout params; attaching is done separately so the
    // dialog's own root is what bind receives.
    View root = inflater.inflate(R.layout.custom_dailog, parent, false);
    // Needs a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDailogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The message lookup runs only after the button lookup succeeds, so a layout missing both
    // reports the button id.
    missingId: {
      id = R.id.btn_alert_dialogue_ok;
      TextView btnAlertDialogueOk = rootView.findViewById(id);
      if (btnAlertDialogueOk == null) {
        break missingId;
      }

      id = R.id.tv_alert_dialogue_message;
      TextView tvAlertDialogueMessage = rootView.findViewById(id);
      if (tvAlertDialogueMessage == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; any other root type throws ClassCastException.
      return new CustomDailogBinding((LinearLayout) rootView, btnAlertDialogueOk,
          tvAlertDialogueMessage);
    }
    // The id is resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
