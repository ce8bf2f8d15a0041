/*
 * Binds a layout that is inflated straight into a parent and exposes its one ImageView,
 * heart_icon_header, with the parent itself kept as root.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;

public final class HeartButtonHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView heartIconHeader;

  private HeartButtonHeaderBinding(@NonNull View rootView, @NonNull ImageView heartIconHeader) {
    this.rootView = rootView;
    this.heartIconHeader = heartIconHeader;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HeartButtonHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent before inflating, since the views must be added to one.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so they are found by
    // searching parent below.
    inflater.inflate(R.layout.heart_button_header, parent);
    return bind(parent);
  }

  @NonNull
  public static HeartButtonHeaderBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.heart_icon_header;
      ImageView heartIconHeader = rootView.findViewById(id);
      if (heartIconHeader == null) {
        break missingId;
      }

      // rootView is kept uncast as a View, so any parent type can serve as root here.
      return new HeartButtonHeaderBinding(rootView, heartIconHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
