/*
 * Binds the layout_msg_host_toast view tree: a LinearLayout root that is also exposed as headLy,
 * plus message and title TextViews. inflate creates the tree and hands it to bind. bind resolves
 * the two text views by ID and builds the binding only when both exist.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;

public final class LayoutMsgHostToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object that getRoot returns; bind assigns the root itself here rather than looking up
   * a child.
   */
  @NonNull
  public final LinearLayout headLy;

  @NonNull
  public final TextView tvToastMsg;

  @NonNull
  public final TextView tvToastTitle;

  private LayoutMsgHostToastBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout headLy,
      @NonNull TextView tvToastMsg, @NonNull TextView tvToastTitle) {
    this.rootView = rootView;
    this.headLy = headLy;
    this.tvToastMsg = tvToastMsg;
    this.tvToastTitle = tvToastTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMsgHostToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMsgHostToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_msg_host_toast, parent, false);
    // Passing true with a null parent fails at this addView, because the inflation above never
    // attaches the root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMsgHostToastBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException even when both text views are present.
      LinearLayout headLy = (LinearLayout) rootView;

      id = R.id.tv_toast_msg;
      TextView tvToastMsg = rootView.findViewById(id);
      if (tvToastMsg == null) {
        break missingId;
      }

      id = R.id.tv_toast_title;
      TextView tvToastTitle = rootView.findViewById(id);
      if (tvToastTitle == null) {
        break missingId;
      }

      return new LayoutMsgHostToastBinding((LinearLayout) rootView, headLy, tvToastMsg,
          tvToastTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
