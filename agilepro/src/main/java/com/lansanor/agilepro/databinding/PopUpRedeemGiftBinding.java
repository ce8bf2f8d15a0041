/*
 * Binds the pop_up_redeem_gift layout, shaped like the error gift popup: a RelativeLayout root, a
 * close image and a message text. inflate builds the tree and passes its root to bind. bind looks
 * up close, then tv_message, and either builds the holder or throws a NullPointerException naming
 * the first missing id.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;

public final class PopUpRedeemGiftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView tvMessage;

  private PopUpRedeemGiftBinding(@NonNull RelativeLayout rootView, @NonNull ImageView close,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.close = close;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUpRedeemGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root is detached and its layout attributes are not
    // turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUpRedeemGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by the addView that follows, not by the inflater, and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.pop_up_redeem_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUpRedeemGiftBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup so that after a break it still names the failed view; with
    // close present and tv_message missing, the message names tv_message.
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      // A root of another type fails this cast with ClassCastException.
      return new PopUpRedeemGiftBinding((RelativeLayout) rootView, close, tvMessage);
    }
    // The resource name replaces the bare integer in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
