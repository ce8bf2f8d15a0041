/*
 * Binds the success alert layout: a CardView root with a close TextView, a CheckView, an
 * AppTextViewOpensansRegular text, a title and a plain view. inflate builds the tree and passes it
 * to bind. bind checks the five children in order and constructs the binding only when all exist.
 * The first missing child is reported through a NullPointerException.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.utils.CheckView;
import com.lansanor.agilepro.widgets.AppTextViewOpensansRegular;

public final class SuccessAlertBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final CheckView cvSuccess;

  @NonNull
  public final AppTextViewOpensansRegular tvSuccess;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view1;

  private SuccessAlertBinding(@NonNull CardView rootView, @NonNull TextView btnClose,
      @NonNull CheckView cvSuccess, @NonNull AppTextViewOpensansRegular tvSuccess,
      @NonNull TextView tvTitle, @NonNull View view1) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.cvSuccess = cvSuccess;
    this.tvSuccess = tvSuccess;
    this.tvTitle = tvTitle;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SuccessAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuccessAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent serves only for layout params. Attaching is left to the
    // addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.success_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuccessAlertBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before every lookup, so a break leaves it equal to the view that was not found.
      id = R.id.btn_close;
      TextView btnClose = (TextView) rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.cv_success;
      // The cast succeeds only if the view is a CheckView or a subclass; otherwise it throws
      // ClassCastException.
      CheckView cvSuccess = (CheckView) rootView.findViewById(id);
      if (cvSuccess == null) {
        break missingId;
      }

      id = R.id.tv_success;
      AppTextViewOpensansRegular tvSuccess = (AppTextViewOpensansRegular) rootView.findViewById(id);
      if (tvSuccess == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view1;
      // view1 is kept as a plain View, so no cast is applied and any view type with this id is
      // accepted.
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      return new SuccessAlertBinding((CardView) rootView, btnClose, cvSuccess, tvSuccess, tvTitle,
          view1);
    }
    // For example, if btn_close through tv_title are found but view1 is absent, id holds
    // R.id.view1 and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
