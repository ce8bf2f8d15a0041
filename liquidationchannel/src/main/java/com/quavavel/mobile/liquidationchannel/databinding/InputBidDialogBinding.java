/*
 * Binds the input_bid_dialog layout, exposing its title, description, divider, bid entry field,
 * bid button and close image under a LinearLayout root. Both inflate overloads end in bind, which
 * resolves the six children in a fixed order and builds the binding only if every one is found.
 * bind can also wrap a tree that is already inflated. A null lookup ends construction with a
 * NullPointerException naming the first id that was missing.
 */
package com.quavavel.mobile.liquidationchannel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavavel.mobile.liquidationchannel.R;

public final class InputBidDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bidDialogDesc;

  /**
   * Typed as plain View, so its lookup accepts any widget class that carries this id.
   */
  @NonNull
  public final View bidDialogDivider;

  @NonNull
  public final TextView bidDialogTitle;

  @NonNull
  public final Button bidNowButton;

  @NonNull
  public final EditText inputBidField;

  @NonNull
  public final ImageView popupDialogBidClose;

  /**
   * Private; bind supplies the arguments only after every one has passed its null check.
   */
  private InputBidDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView bidDialogDesc,
      @NonNull View bidDialogDivider, @NonNull TextView bidDialogTitle,
      @NonNull Button bidNowButton, @NonNull EditText inputBidField,
      @NonNull ImageView popupDialogBidClose) {
    this.rootView = rootView;
    this.bidDialogDesc = bidDialogDesc;
    this.bidDialogDivider = bidDialogDivider;
    this.bidDialogTitle = bidDialogTitle;
    this.bidNowButton = bidNowButton;
    this.inputBidField = inputBidField;
    this.popupDialogBidClose = popupDialogBidClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputBidDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, leaving the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputBidDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build layout params; attaching happens on the next
    // lines, and only when requested.
    View root = inflater.inflate(R.layout.input_bid_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputBidDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The six lookups run in the order desc, divider, title, button, field, close; if, for
    // example, only the button and the close image were absent, bid_now_button is the id reported.
    missingId: {
      id = R.id.bid_dialog_desc;
      TextView bidDialogDesc = rootView.findViewById(id);
      if (bidDialogDesc == null) {
        break missingId;
      }

      id = R.id.bid_dialog_divider;
      View bidDialogDivider = rootView.findViewById(id);
      if (bidDialogDivider == null) {
        break missingId;
      }

      id = R.id.bid_dialog_title;
      TextView bidDialogTitle = rootView.findViewById(id);
      if (bidDialogTitle == null) {
        break missingId;
      }

      id = R.id.bid_now_button;
      Button bidNowButton = rootView.findViewById(id);
      if (bidNowButton == null) {
        break missingId;
      }

      id = R.id.input_bid_field;
      EditText inputBidField = rootView.findViewById(id);
      if (inputBidField == null) {
        break missingId;
      }

      id = R.id.popup_dialog_bid_close;
      ImageView popupDialogBidClose = rootView.findViewById(id);
      if (popupDialogBidClose == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's top element is
      // of another type.
      return new InputBidDialogBinding((LinearLayout) rootView, bidDialogDesc, bidDialogDivider,
          bidDialogTitle, bidNowButton, inputBidField, popupDialogBidClose);
    }
    // getResourceName yields the readable package:type/name form of the failing id for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
