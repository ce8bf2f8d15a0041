/*
 * Finds the empty-state image and hint text inside a layout whose root is a LinearLayout, and
 * holds them together with that root. Both inflate overloads end in bind. bind looks up each child
 * by ID and throws a NullPointerException naming the first child it cannot find, so a binding is
 * only built once both views are present.
 */
package com.quavavel.mobile.liquidationchannel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavavel.mobile.liquidationchannel.R;

public final class EmptyGeneralLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final TextView txtHintMsg;

  private EmptyGeneralLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgEmpty,
      @NonNull TextView txtHintMsg) {
    this.rootView = rootView;
    this.imgEmpty = imgEmpty;
    this.txtHintMsg = txtHintMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyGeneralLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the view is inflated detached and without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyGeneralLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; when attachToParent is true it must be
    // non-null, or the addView call below throws NullPointerException.
    View root = inflater.inflate(R.layout.empty_general_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyGeneralLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_empty;
      ImageView imgEmpty = rootView.findViewById(id);
      if (imgEmpty == null) {
        break missingId;
      }

      id = R.id.txt_hint_msg;
      TextView txtHintMsg = rootView.findViewById(id);
      if (txtHintMsg == null) {
        break missingId;
      }

      // Even after both children were found, this cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new EmptyGeneralLayoutBinding((LinearLayout) rootView, imgEmpty, txtHintMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
