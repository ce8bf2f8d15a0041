/*
 * Wraps the alert layout for turning the fingerprint option on or off, giving typed access to its
 * two bold action texts, a close icon, two inner LinearLayouts and two text views. The inflate
 * overloads create the tree and pass it to bind, which fills the private constructor only after
 * all seven lookups succeed. A missing id leads to a NullPointerException naming it. The root is
 * cast to LinearLayout.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.widgets.AppTextViewOpensansBold;

public final class AlertDisableEnableFingerPrintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btn_cancel, btn_enable and tv_enable_text also appear in the other fingerprint alert with
   * different types. This works because bind searches only under its own root, so the class
   * declared here must match this layout alone.
   */
  @NonNull
  public final AppTextViewOpensansBold btnCancel;

  @NonNull
  public final AppTextViewOpensansBold btnEnable;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView tvEnableText;

  @NonNull
  public final TextView tvTitle;

  private AlertDisableEnableFingerPrintBinding(@NonNull LinearLayout rootView,
      @NonNull AppTextViewOpensansBold btnCancel, @NonNull AppTextViewOpensansBold btnEnable,
      @NonNull LinearLayout buttonLayout, @NonNull ImageView ivClose,
      @NonNull LinearLayout titleLayout, @NonNull TextView tvEnableText, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnEnable = btnEnable;
    this.buttonLayout = buttonLayout;
    this.ivClose = ivClose;
    this.titleLayout = titleLayout;
    this.tvEnableText = tvEnableText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDisableEnableFingerPrintBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's declared layout parameters are dropped; use the three-argument
    // form to keep them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDisableEnableFingerPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflater call, and addView does the attaching, so bind
    // receives the layout root. attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.alert_disable_enable_finger_print, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDisableEnableFingerPrintBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups stop at the first missing view. For example, if iv_close is absent, id holds
    // R.id.iv_close when the block is left, and title_layout onward is not searched.
    missingId: {
      id = R.id.btn_cancel;
      AppTextViewOpensansBold btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_enable;
      AppTextViewOpensansBold btnEnable = rootView.findViewById(id);
      if (btnEnable == null) {
        break missingId;
      }

      id = R.id.button_layout;
      LinearLayout buttonLayout = rootView.findViewById(id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_enable_text;
      TextView tvEnableText = rootView.findViewById(id);
      if (tvEnableText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached once all seven views are found; a root that is not a LinearLayout makes the
      // cast throw.
      return new AlertDisableEnableFingerPrintBinding((LinearLayout) rootView, btnCancel, btnEnable,
          buttonLayout, ivClose, titleLayout, tvEnableText, tvTitle);
    }
    // The id recorded before the failed lookup is resolved to its name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
