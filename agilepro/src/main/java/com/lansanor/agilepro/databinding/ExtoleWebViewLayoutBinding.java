/*
 * Binds the views of a layout whose root is a ConstraintLayout holding a toolbar and a WebView to
 * typed, final fields. Both inflate overloads create the hierarchy and pass its root to bind. bind
 * resolves eight ids in order and then either builds the binding or throws, naming the first id it
 * could not find.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;
import com.google.android.material.card.MaterialCardView;

/**
 * The constructor is private, so instances come only from bind, after every lookup has succeeded.
 */
public final class ExtoleWebViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout mainContainerLayout;

  @NonNull
  public final MaterialCardView materialcardivew;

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
   * Only the WebView itself is bound; this class configures no settings, client or URL for it.
   */
  @NonNull
  public final WebView webview;

  private ExtoleWebViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout mainContainerLayout, @NonNull MaterialCardView materialcardivew,
      @NonNull Toolbar toolbar, @NonNull ImageView toolbarBack, @NonNull ImageView toolbarLogo,
      @NonNull ImageView toolbarMenu, @NonNull TextView tvToolbarTitle, @NonNull WebView webview) {
    this.rootView = rootView;
    this.mainContainerLayout = mainContainerLayout;
    this.materialcardivew = materialcardivew;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.toolbarLogo = toolbarLogo;
    this.toolbarMenu = toolbarMenu;
    this.tvToolbarTitle = tvToolbarTitle;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExtoleWebViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExtoleWebViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false and attaching happens below, so root is the layout's
    // ConstraintLayout even when parent is given. In that case parent only supplies layout params.
    View root = inflater.inflate(R.layout.extole_web_view_layout, parent, false);
    // Requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks eight ids in declaration order. If toolbar_back were absent, main_container_layout,
   * materialcardivew and toolbar would be found, and the fourth lookup would break out with id set
   * to R.id.toolbar_back. toolbar_logo and the lookups after it would not run.
   */
  @NonNull
  public static ExtoleWebViewLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set.
    int id;
    missingId: {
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

      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the view passed to bind has a
      // root of another class.
      return new ExtoleWebViewLayoutBinding((ConstraintLayout) rootView, mainContainerLayout,
          materialcardivew, toolbar, toolbarBack, toolbarLogo, toolbarMenu, tvToolbarTitle, webview);
    }
    // getResourceName gives the package:type/entry name of the failed id, and throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
