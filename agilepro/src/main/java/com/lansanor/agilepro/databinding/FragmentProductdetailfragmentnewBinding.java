/*
 * Holds direct, final references to the product-detail screen's app bar, toolbar, back button,
 * centred title, scroll container and sticky two-button row. inflate inflates the layout and hands
 * its root to bind. bind looks up each view by id and throws with the first missing id. It does
 * not look up productDetailsFragmentTop; that field is the root LinearLayout itself.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.utils.CustomScrollView;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentProductdetailfragmentnewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageButton ivTbNormalBack;

  @NonNull
  public final CustomScrollView productDetailsFragmentContainer;

  /**
   * The same object as rootView, so getRoot() and this field always refer to one view.
   */
  @NonNull
  public final LinearLayout productDetailsFragmentTop;

  @NonNull
  public final LinearLayout stickyButtonContainer;

  @NonNull
  public final Button stickyLeftButton;

  @NonNull
  public final Button stickyRightButton;

  @NonNull
  public final TextView tbTitleCenter;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded. Argument order
   * must match bind's call: the LinearLayout and Button parameters share types, so a swap would
   * compile unnoticed.
   */
  private FragmentProductdetailfragmentnewBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ImageButton ivTbNormalBack,
      @NonNull CustomScrollView productDetailsFragmentContainer,
      @NonNull LinearLayout productDetailsFragmentTop,
      @NonNull LinearLayout stickyButtonContainer, @NonNull Button stickyLeftButton,
      @NonNull Button stickyRightButton, @NonNull TextView tbTitleCenter,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.ivTbNormalBack = ivTbNormalBack;
    this.productDetailsFragmentContainer = productDetailsFragmentContainer;
    this.productDetailsFragmentTop = productDetailsFragmentTop;
    this.stickyButtonContainer = stickyButtonContainer;
    this.stickyLeftButton = stickyLeftButton;
    this.stickyRightButton = stickyRightButton;
    this.tbTitleCenter = tbTitleCenter;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductdetailfragmentnewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. The inflater is told not to attach, so it
   * returns the inflated root for bind rather than the parent.
   */
  @NonNull
  public static FragmentProductdetailfragmentnewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_productdetailfragmentnew, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's root and a LinearLayout. findViewById's result is cast to each
   * declared type, so a view with the right id but another class, such as a non-CustomScrollView
   * container, throws ClassCastException.
   */
  @NonNull
  public static FragmentProductdetailfragmentnewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.iv_tb_normal_back;
      ImageButton ivTbNormalBack = rootView.findViewById(id);
      if (ivTbNormalBack == null) {
        break missingId;
      }

      id = R.id.product_details_fragment_container;
      CustomScrollView productDetailsFragmentContainer = rootView.findViewById(id);
      if (productDetailsFragmentContainer == null) {
        break missingId;
      }

      // Needs no null check because it is the root itself. The cast fails at once, before the
      // remaining lookups, if the root is not a LinearLayout.
      LinearLayout productDetailsFragmentTop = (LinearLayout) rootView;

      id = R.id.sticky_button_container;
      LinearLayout stickyButtonContainer = rootView.findViewById(id);
      if (stickyButtonContainer == null) {
        break missingId;
      }

      id = R.id.sticky_left_button;
      Button stickyLeftButton = rootView.findViewById(id);
      if (stickyLeftButton == null) {
        break missingId;
      }

      id = R.id.sticky_right_button;
      Button stickyRightButton = rootView.findViewById(id);
      if (stickyRightButton == null) {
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

      return new FragmentProductdetailfragmentnewBinding((LinearLayout) rootView, appbar,
          ivTbNormalBack, productDetailsFragmentContainer, productDetailsFragmentTop,
          stickyButtonContainer, stickyLeftButton, stickyRightButton, tbTitleCenter, toolbar);
    }
    // id holds the last lookup attempted, which is the one that returned null, so the message
    // names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
