/*
 * Binds the recycleviewmenu_adapterlayout layout, a ConstraintLayout root with two image views and
 * two text views. bind looks them up in a fixed order (down icon, heading, subheading, then menu
 * image), stops at the first one missing and reports its resource name; otherwise the private
 * constructor stores all four with the root, which getRoot returns.
 */
package com.quavavel.mobile.liquidationchannel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quavavel.mobile.liquidationchannel.R;

public final class RecycleviewmenuAdapterlayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivMenudown;

  @NonNull
  public final AppCompatTextView menuHeading;

  @NonNull
  public final AppCompatTextView menuSubheading;

  @NonNull
  public final AppCompatImageView menuimage;

  private RecycleviewmenuAdapterlayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivMenudown, @NonNull AppCompatTextView menuHeading,
      @NonNull AppCompatTextView menuSubheading, @NonNull AppCompatImageView menuimage) {
    this.rootView = rootView;
    this.ivMenudown = ivMenudown;
    this.menuHeading = menuHeading;
    this.menuSubheading = menuSubheading;
    this.menuimage = menuimage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleviewmenuAdapterlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleviewmenuAdapterlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; the addView below does it, so true with a null
    // parent fails there.
    View root = inflater.inflate(R.layout.recycleviewmenu_adapterlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleviewmenuAdapterlayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // The lookup order fixes which id is reported: if both menu_heading and menuimage are missing,
    // the block breaks at menu_heading and that name goes into the message, leaving menuimage
    // unchecked.
    missingId: {
      id = R.id.iv_menudown;
      AppCompatImageView ivMenudown = rootView.findViewById(id);
      if (ivMenudown == null) {
        break missingId;
      }

      id = R.id.menu_heading;
      AppCompatTextView menuHeading = rootView.findViewById(id);
      if (menuHeading == null) {
        break missingId;
      }

      id = R.id.menu_subheading;
      AppCompatTextView menuSubheading = rootView.findViewById(id);
      if (menuSubheading == null) {
        break missingId;
      }

      id = R.id.menuimage;
      AppCompatImageView menuimage = rootView.findViewById(id);
      if (menuimage == null) {
        break missingId;
      }

      // All four lookups succeeded; the root must be a ConstraintLayout for this cast to pass.
      return new RecycleviewmenuAdapterlayoutBinding((ConstraintLayout) rootView, ivMenudown,
          menuHeading, menuSubheading, menuimage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
