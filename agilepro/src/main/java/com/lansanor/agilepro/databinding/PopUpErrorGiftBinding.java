/*
 * Binds the pop_up_error_gift layout, a RelativeLayout root with a close image and a message text.
 * inflate builds the tree and calls bind. bind finds close and then tv_message by id and returns
 * the holder, or throws a NullPointerException naming whichever was not found first.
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

public final class PopUpErrorGiftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView tvMessage;

  private PopUpErrorGiftBinding(@NonNull RelativeLayout rootView, @NonNull ImageView close,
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
  public static PopUpErrorGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent, which the caller places itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUpErrorGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for LayoutParams only; the attach is done by addView below, so
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.pop_up_error_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUpErrorGiftBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If close is missing the chain stops at once and tv_message is never searched, so the message
    // names close even when both are absent.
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

      // Throws ClassCastException when the root is not a RelativeLayout.
      return new PopUpErrorGiftBinding((RelativeLayout) rootView, close, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
