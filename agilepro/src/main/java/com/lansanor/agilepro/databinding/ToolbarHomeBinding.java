/*
 * Wraps the toolbar_home layout: an AppBarLayout root holding a back ImageButton, a centred
 * EditText and a Toolbar. Inflation goes through bind, which requires all three children and looks
 * them up by ID in a fixed order. It throws a NullPointerException naming the first absent one.
 * The appbar field is the root itself, so rootView and appbar refer to the same view. The title
 * view here is an EditText, unlike the TextView used for the same ID in ToolbarNormalBinding.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ToolbarHomeBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageButton ivTbNormalBack;

  @NonNull
  public final EditText tbTitleCenter;

  @NonNull
  public final Toolbar toolbar;

  private ToolbarHomeBinding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ImageButton ivTbNormalBack, @NonNull EditText tbTitleCenter,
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
  public static ToolbarHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarHomeBinding bind(@NonNull View rootView) {
    // The cast happens before the lookups, so a root that is not an AppBarLayout throws
    // ClassCastException before any ID is checked.
    AppBarLayout appbar = (AppBarLayout) rootView;

    int id;
    // Each break leaves id set to the view just tried. If iv_tb_normal_back and tb_title_center
    // resolve but toolbar does not, the message names toolbar.
    missingId: {
      id = R.id.iv_tb_normal_back;
      ImageButton ivTbNormalBack = rootView.findViewById(id);
      if (ivTbNormalBack == null) {
        break missingId;
      }

      id = R.id.tb_title_center;
      EditText tbTitleCenter = rootView.findViewById(id);
      if (tbTitleCenter == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ToolbarHomeBinding((AppBarLayout) rootView, appbar, ivTbNormalBack, tbTitleCenter,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
