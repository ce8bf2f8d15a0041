/*
 * Binds a privacy list item made of an ImageView and a TextView inside a LinearLayout root, which
 * is exposed a second time as parentConstrain. bind needs only two lookups because that layout
 * field is the root itself, and a missing view ends in a NullPointerException naming its ID.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;

public final class AdapterPrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAdpTick;

  @NonNull
  public final LinearLayout parentConstrain;

  @NonNull
  public final TextView tvAdpPrivacyName;

  private AdapterPrivacyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAdpTick,
      @NonNull LinearLayout parentConstrain, @NonNull TextView tvAdpPrivacyName) {
    this.rootView = rootView;
    this.ivAdpTick = ivAdpTick;
    this.parentConstrain = parentConstrain;
    this.tvAdpPrivacyName = tvAdpPrivacyName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added to parent only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPrivacyBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_adp_tick;
      ImageView ivAdpTick = rootView.findViewById(id);
      if (ivAdpTick == null) {
        break missingId;
      }

      // parentConstrain is the root cast, not found by ID, so it cannot be missing and id is not
      // updated for it.
      LinearLayout parentConstrain = (LinearLayout) rootView;

      // id is reassigned here so that a failure at this point reports tv_adp_privacy_name, not
      // iv_adp_tick.
      id = R.id.tv_adp_privacy_name;
      TextView tvAdpPrivacyName = rootView.findViewById(id);
      if (tvAdpPrivacyName == null) {
        break missingId;
      }

      // rootView and parentConstrain refer to the same LinearLayout.
      return new AdapterPrivacyBinding((LinearLayout) rootView, ivAdpTick, parentConstrain,
          tvAdpPrivacyName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
