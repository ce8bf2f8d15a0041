/*
 * Wraps the toolbar_normal layout: an AppBarLayout root holding a back ImageButton, a centred
 * title TextView and a Toolbar, with the root also exposed as appbar. The inflate overloads
 * inflate without attaching, add the root to parent only on request, and pass it to bind. bind
 * checks the three child IDs in the order back button, title, toolbar, and throws a
 * NullPointerException naming the first one it cannot find. The binding is built only when all
 * three exist.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ToolbarNormalBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageButton ivTbNormalBack;

  @NonNull
  public final TextView tbTitleCenter;

  @NonNull
  public final Toolbar toolbar;

  private ToolbarNormalBinding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ImageButton ivTbNormalBack, @NonNull TextView tbTitleCenter,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.ivTbNormalBack = ivTbNormalBack;
    this.tbTitleCenter = tbTitleCenter;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root instead of parent, which bind needs as
    // its starting view. With attachToParent true, the caller must supply a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarNormalBinding bind(@NonNull View rootView) {
    AppBarLayout appbar = (AppBarLayout) rootView;

    int id;
    // The labelled block lets every failed lookup jump to one shared error path, which reads the
    // ID last stored in id.
    missingId: {
      id = R.id.iv_tb_normal_back;
      ImageButton ivTbNormalBack = rootView.findViewById(id);
      if (ivTbNormalBack == null) {
        break missingId;
      }

      id = R.id.tb_title_center;
      TextView tbTitleCenter = rootView.findViewById(id);
      if (tbTitleCenter == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ToolbarNormalBinding((AppBarLayout) rootView, appbar, ivTbNormalBack,
          tbTitleCenter, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
