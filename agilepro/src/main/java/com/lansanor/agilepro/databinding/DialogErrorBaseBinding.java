/*
 * Binds the dialog_error_base layout, a LinearLayout root with one TextView,
 * tv_alert_dialogue_message. inflate builds the tree and passes its root to bind, which looks up
 * that single view. If the view is missing, bind throws a NullPointerException naming it.
 * Otherwise it returns a binding whose text view field is never null.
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

public final class DialogErrorBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAlertDialogueMessage;

  private DialogErrorBaseBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAlertDialogueMessage) {
    this.rootView = rootView;
    this.tvAlertDialogueMessage = tvAlertDialogueMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogErrorBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogErrorBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to parent only when attachToParent is true; parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.dialog_error_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogErrorBaseBinding bind(@NonNull View rootView) {
    int id = R.id.tv_alert_dialogue_message;
    TextView tvAlertDialogueMessage = rootView.findViewById(id);
    // Fails at bind time instead of returning a binding with a null field. The error names the id,
    // for example "com.lansanor.agilepro:id/tv_alert_dialogue_message".
    if (tvAlertDialogueMessage == null) {
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // The layout's root must be a LinearLayout for this cast to succeed; otherwise bind throws
    // ClassCastException.
    return new DialogErrorBaseBinding((LinearLayout) rootView, tvAlertDialogueMessage);
  }
}
