/*
 * Wraps the order_cancellation_error_popup layout as a typed holder. The layout has a
 * RelativeLayout root holding a close icon, tooltip and message texts, a return-to-order text and
 * an inner LinearLayout. Creation runs inflate, then bind, then the private constructor. bind
 * verifies that all five children exist before anything is stored, so a holder with a null field
 * cannot be built through this class.
 */
package com.quavavel.mobile.liquidationchannel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavavel.mobile.liquidationchannel.R;

public final class OrderCancellationErrorPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tooltipText;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtReturnToOrder;

  @NonNull
  public final LinearLayout wishlistpopupMain;

  private OrderCancellationErrorPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgClose, @NonNull TextView tooltipText, @NonNull TextView txtMessage,
      @NonNull TextView txtReturnToOrder, @NonNull LinearLayout wishlistpopupMain) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.tooltipText = tooltipText;
    this.txtMessage = txtMessage;
    this.txtReturnToOrder = txtReturnToOrder;
    this.wishlistpopupMain = wishlistpopupMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderCancellationErrorPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to decide where the
    // returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderCancellationErrorPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the popup root itself for bind; the optional addView below
    // attaches it and requires parent to be non-null in that case.
    View root = inflater.inflate(R.layout.order_cancellation_error_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderCancellationErrorPopupBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // If txt_message is missing, id equals R.id.txt_message when the block breaks, so the message
    // names that view, and txt_returnToOrder and wishlistpopup_main are not looked up.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tooltip_text;
      TextView tooltipText = rootView.findViewById(id);
      if (tooltipText == null) {
        break missingId;
      }

      id = R.id.txt_message;
      TextView txtMessage = rootView.findViewById(id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txt_returnToOrder;
      TextView txtReturnToOrder = rootView.findViewById(id);
      if (txtReturnToOrder == null) {
        break missingId;
      }

      id = R.id.wishlistpopup_main;
      LinearLayout wishlistpopupMain = rootView.findViewById(id);
      if (wishlistpopupMain == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view; the cast requires the layout root to be a
      // RelativeLayout, otherwise ClassCastException is thrown.
      return new OrderCancellationErrorPopupBinding((RelativeLayout) rootView, imgClose,
          tooltipText, txtMessage, txtReturnToOrder, wishlistpopupMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
