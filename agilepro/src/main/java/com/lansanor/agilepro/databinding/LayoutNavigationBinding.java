/*
 * Binds the layout_navigation view tree, whose root is a ConstraintLayout rather than a
 * LinearLayout. It exposes a FrameLayout container and a version text view of the custom
 * AppTextViewOpensansRegular type. inflate builds the tree and passes it to bind, which resolves
 * both children and constructs the binding only when both are found.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.widgets.AppTextViewOpensansRegular;

public final class LayoutNavigationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout sideMenuDrawerFrameContainer;

  @NonNull
  public final AppTextViewOpensansRegular tvVersion;

  private LayoutNavigationBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout sideMenuDrawerFrameContainer,
      @NonNull AppTextViewOpensansRegular tvVersion) {
    this.rootView = rootView;
    this.sideMenuDrawerFrameContainer = sideMenuDrawerFrameContainer;
    this.tvVersion = tvVersion;
  }

  /**
   * Typed as ConstraintLayout to match the cast in bind, so callers get that class without
   * casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNavigationBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.side_menu_drawer_frame_container;
      FrameLayout sideMenuDrawerFrameContainer = rootView.findViewById(id);
      if (sideMenuDrawerFrameContainer == null) {
        break missingId;
      }

      id = R.id.tv_version;
      // findViewById is generic, so assigning to this declared type casts the result; a view with
      // this ID but of another class throws ClassCastException here rather than the missing-view
      // exception.
      AppTextViewOpensansRegular tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      return new LayoutNavigationBinding((ConstraintLayout) rootView, sideMenuDrawerFrameContainer,
          tvVersion);
    }
    // If side_menu_drawer_frame_container is absent, tv_version is never looked up and the message
    // names the frame container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
