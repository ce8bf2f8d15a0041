/*
 * Binds the custom_notification layout, an AbsoluteLayout root with an image action, two button
 * actions, a large image and a text view. inflate creates the tree and then calls bind. bind looks
 * up the five children by id in field order and keeps them in final fields. A missing child stops
 * the lookup and produces a NullPointerException naming that child's id. A child whose class
 * differs from its field's type fails with ClassCastException.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;

public final class CustomNotificationBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the bound view to AbsoluteLayout, so it must be one.
   */
  @NonNull
  private final AbsoluteLayout rootView;

  @NonNull
  public final ImageView action1;

  @NonNull
  public final Button action2;

  @NonNull
  public final Button action3;

  @NonNull
  public final ImageView bigImage;

  @NonNull
  public final TextView bigText;

  private CustomNotificationBinding(@NonNull AbsoluteLayout rootView, @NonNull ImageView action1,
      @NonNull Button action2, @NonNull Button action3, @NonNull ImageView bigImage,
      @NonNull TextView bigText) {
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
    // No parent is used, so the root is inflated without parent layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the inflater returns the layout's own root, which bind needs; attaching
    // to the parent is handled just below.
    View root = inflater.inflate(R.layout.custom_notification, parent, false);
    // Requires a non-null parent when true; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomNotificationBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.action1;
      // action1 is typed as ImageView while action2 and action3 are Buttons, so each id must match
      // its own field's class.
      ImageView action1 = rootView.findViewById(id);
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

      // Reached only when all five lookups found a view.
      return new CustomNotificationBinding((AbsoluteLayout) rootView, action1, action2, action3,
          bigImage, bigText);
    }
    // id holds the last id tried, which is the one that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
