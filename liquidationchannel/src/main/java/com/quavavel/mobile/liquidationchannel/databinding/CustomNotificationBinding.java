/*
 * Binds the custom_notification layout under an AbsoluteLayout root: bind looks up an ImageButton,
 * two Buttons, an ImageView and a TextView by ID and returns them in final fields. inflate is a
 * convenience that creates the tree first and then calls bind. The first ID not found ends binding
 * with an exception that carries its resource name.
 */
package com.quavavel.mobile.liquidationchannel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavavel.mobile.liquidationchannel.R;

public final class CustomNotificationBinding implements ViewBinding {
  @NonNull
  private final AbsoluteLayout rootView;

  @NonNull
  public final ImageButton action1;

  /**
   * action2 and action3 are Buttons while action1 is an ImageButton, so the three share no type
   * narrower than View for code that handles them together.
   */
  @NonNull
  public final Button action2;

  @NonNull
  public final Button action3;

  @NonNull
  public final ImageView bigImage;

  @NonNull
  public final TextView bigText;

  private CustomNotificationBinding(@NonNull AbsoluteLayout rootView,
      @NonNull ImageButton action1, @NonNull Button action2, @NonNull Button action3,
      @NonNull ImageView bigImage, @NonNull TextView bigText) {
    this.rootView = rootView;
    this.action1 = action1;
    this.action2 = action2;
    this.action3 = action3;
    this.bigImage = bigImage;
    this.bigText = bigText;
  }

  @Override
  @NonNull
  public AbsoluteLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching is done by addView, which needs parent
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomNotificationBinding bind(@NonNull View rootView) {
    int id;
    // A miss on, say, bigImage exits with id set to it and skips the bigText lookup, so the
    // message names bigImage.
    missingId: {
      id = R.id.action1;
      ImageButton action1 = rootView.findViewById(id);
      if (action1 == null) {
        break missingId;
      }

      id = R.id.action2;
      Button action2 = rootView.findViewById(id);
      if (action2 == null) {
        break missingId;
      }

      id = R.id.action3;
      Button action3 = rootView.findViewById(id);
      if (action3 == null) {
        break missingId;
      }

      id = R.id.bigImage;
      ImageView bigImage = rootView.findViewById(id);
      if (bigImage == null) {
        break missingId;
      }

      id = R.id.bigText;
      TextView bigText = rootView.findViewById(id);
      if (bigText == null) {
        break missingId;
      }

      // The cast assumes the root is an AbsoluteLayout; any other root throws ClassCastException.
      return new CustomNotificationBinding((AbsoluteLayout) rootView, action1, action2, action3,
          bigImage, bigText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
