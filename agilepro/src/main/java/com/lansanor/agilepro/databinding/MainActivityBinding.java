/*
 * Holds typed references to the views of the main_activity layout, whose root must be a
 * DrawerLayout. The static inflate methods build the view tree from R.layout.main_activity and
 * pass it to bind. bind looks up each required child by resource ID in alphabetical order and
 * throws a NullPointerException naming the first ID it cannot find. When every lookup succeeds,
 * bind passes the views to the private constructor. Callers then reach the tree through getRoot
 * and the public final fields, which are set once and not reassigned.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class MainActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as DrawerLayout rather than
   * plain View.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final FrameLayout dashboardTabcontent;

  /**
   * Not found by ID: bind fills it by casting the root view, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final TextView extoleTitle;

  @NonNull
  public final RelativeLayout extoleTitleRy;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final LinearLayout mainContainerLayout;

  @NonNull
  public final MaterialCardView materialcardivew;

  @NonNull
  public final LinearLayout tabhostLayoutContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final ImageView toolbarLogo;

  @NonNull
  public final ImageView toolbarMenu;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Only bind calls this, after all thirteen lookups have returned views, so no argument is null;
   * it only stores references and does no checks of its own.
   */
  private MainActivityBinding(@NonNull DrawerLayout rootView, @NonNull FrameLayout contentFrame,
      @NonNull FrameLayout dashboardTabcontent, @NonNull DrawerLayout drawerLayout,
      @NonNull TextView extoleTitle, @NonNull RelativeLayout extoleTitleRy,
      @NonNull FloatingActionButton fab, @NonNull LinearLayout mainContainerLayout,
      @NonNull MaterialCardView materialcardivew, @NonNull LinearLayout tabhostLayoutContainer,
      @NonNull Toolbar toolbar, @NonNull ImageView toolbarBack, @NonNull ImageView toolbarLogo,
      @NonNull ImageView toolbarMenu, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.dashboardTabcontent = dashboardTabcontent;
    this.drawerLayout = drawerLayout;
    this.extoleTitle = extoleTitle;
    this.extoleTitleRy = extoleTitleRy;
    this.fab = fab;
    this.mainContainerLayout = mainContainerLayout;
    this.materialcardivew = materialcardivew;
    this.tabhostLayoutContainer = tabhostLayoutContainer;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.toolbarLogo = toolbarLogo;
    this.toolbarMenu = toolbarMenu;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout's own root and not parent;
    // a given parent only supplies layout parameters, and attachment happens separately below.
    View root = inflater.inflate(R.layout.main_activity, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    // Set before every lookup, so when the block below is left early it still holds the ID of the
    // view that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block instead of returning, which sends
    // control to the shared error path after it; only full success reaches the return inside.
    missingId: {
      id = R.id.content_frame;
      FrameLayout contentFrame = rootView.findViewById(id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.dashboard_tabcontent;
      FrameLayout dashboardTabcontent = rootView.findViewById(id);
      if (dashboardTabcontent == null) {
        break missingId;
      }

      // The root itself is cast rather than searched for; a root that is not a DrawerLayout throws
      // ClassCastException here, but only after content_frame and dashboard_tabcontent were both
      // found.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.extoleTitle;
      TextView extoleTitle = rootView.findViewById(id);
      if (extoleTitle == null) {
        break missingId;
      }

      id = R.id.extoleTitleRy;
      RelativeLayout extoleTitleRy = rootView.findViewById(id);
      if (extoleTitleRy == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = rootView.findViewById(id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.main_container_layout;
      LinearLayout mainContainerLayout = rootView.findViewById(id);
      if (mainContainerLayout == null) {
        break missingId;
      }

      id = R.id.materialcardivew;
      MaterialCardView materialcardivew = rootView.findViewById(id);
      if (materialcardivew == null) {
        break missingId;
      }

      id = R.id.tabhost_layout_container;
      LinearLayout tabhostLayoutContainer = rootView.findViewById(id);
      if (tabhostLayoutContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_back;
      ImageView toolbarBack = rootView.findViewById(id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.toolbar_logo;
      ImageView toolbarLogo = rootView.findViewById(id);
      if (toolbarLogo == null) {
        break missingId;
      }

      id = R.id.toolbar_menu;
      ImageView toolbarMenu = rootView.findViewById(id);
      if (toolbarMenu == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = rootView.findViewById(id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and again as drawerLayout, so both fields refer to
      // one object.
      return new MainActivityBinding((DrawerLayout) rootView, contentFrame, dashboardTabcontent,
          drawerLayout, extoleTitle, extoleTitleRy, fab, mainContainerLayout, materialcardivew,
          tabhostLayoutContainer, toolbar, toolbarBack, toolbarLogo, toolbarMenu, tvToolbarTitle);
    }
    // Turns the numeric ID into its full resource name for the message; for example, a missing fab
    // view yields a name of the form package:id/fab after the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
