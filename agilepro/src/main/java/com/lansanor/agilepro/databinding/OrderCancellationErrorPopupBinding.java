/*
 * Binds the order_cancellation_error_popup layout, rooted in a RelativeLayout, and exposes its
 * close image, three text views and an inner LinearLayout. Both inflate overloads end in bind,
 * which finds the five children in field order and throws naming the first one absent, so a
 * returned binding has every field set.
 */
package com.lansanor.agilepro.databinding;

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

import com.lansanor.agilepro.R;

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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderCancellationErrorPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflated root; attaching is done by hand
    // below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.order_cancellation_error_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderCancellationErrorPopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each of the five lookups, so on a break it still holds the ID that
    // returned null; for example, if only txt_message is absent, the error names txt_message after
    // img_close and tooltip_text were found.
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

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new OrderCancellationErrorPopupBinding((RelativeLayout) rootView, imgClose, tooltipText,
          txtMessage, txtReturnToOrder, wishlistpopupMain);
    }
    // getResourceName converts the integer ID to its resource name so the message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
