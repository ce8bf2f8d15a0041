/*
 * Wraps the logout alert layout, whose root is a LinearLayout, and holds references to its two
 * buttons, its FrameLayout and its message TextView. Callers either use inflate, which builds the
 * view tree and passes it to bind, or call bind on a view that is already inflated. bind resolves
 * each child once, so later code reads the fields instead of searching the tree.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;

public final class DialougeAlertLogoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAlertDialogueNo;

  @NonNull
  public final Button btnAlertDialogueOk;

  @NonNull
  public final FrameLayout framelayout;

  @NonNull
  public final TextView tvAlertDialogueMessage;

  private DialougeAlertLogoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAlertDialogueNo, @NonNull Button btnAlertDialogueOk,
      @NonNull FrameLayout framelayout, @NonNull TextView tvAlertDialogueMessage) {
    this.rootView = rootView;
    this.btnAlertDialogueNo = btnAlertDialogueNo;
    this.btnAlertDialogueOk = btnAlertDialogueOk;
    this.framelayout = framelayout;
    this.tvAlertDialogueMessage = tvAlertDialogueMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialougeAlertLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialougeAlertLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater resolve the root's layout
    // parameters against the parent without adding it. Attaching happens separately below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialouge_alert_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialougeAlertLogoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches, so a break leaves id holding the first absent view's
    // id. For example, if btn_alert_dialogue_ok is missing, the message ends with a name of the
    // form package:id/btn_alert_dialogue_ok.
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

      id = R.id.framelayout;
      FrameLayout framelayout = rootView.findViewById(id);
      if (framelayout == null) {
        break missingId;
      }

      id = R.id.tv_alert_dialogue_message;
      TextView tvAlertDialogueMessage = rootView.findViewById(id);
      if (tvAlertDialogueMessage == null) {
        break missingId;
      }

      return new DialougeAlertLogoutBinding((LinearLayout) rootView, btnAlertDialogueNo,
          btnAlertDialogueOk, framelayout, tvAlertDialogueMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
