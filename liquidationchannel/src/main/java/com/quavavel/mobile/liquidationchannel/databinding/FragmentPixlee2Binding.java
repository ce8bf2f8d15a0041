/*
 * Binds the fragment_pixlee2 layout, whose root is a ScrollView, to two required views: an
 * ImageView and a TouchyWebView. inflate builds the layout and hands its root to bind. bind finds
 * both children or throws, naming the missing one.
 */
package com.quavavel.mobile.liquidationchannel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavavel.mobile.liquidationchannel.R;
import com.quavavel.mobile.liquidationchannel.TouchyWebView;

public final class FragmentPixlee2Binding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final TouchyWebView pixleeWebview;

  private FragmentPixlee2Binding(@NonNull ScrollView rootView, @NonNull ImageView imageBack,
      @NonNull TouchyWebView pixleeWebview) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.pixleeWebview = pixleeWebview;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPixlee2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPixlee2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attaching is done by addView below. parent
    // must therefore be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_pixlee2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPixlee2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // image_back is checked before pixlee_webview, so if both are missing the error names
      // image_back.
      id = R.id.image_back;
      ImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.pixlee_webview;
      TouchyWebView pixleeWebview = rootView.findViewById(id);
      if (pixleeWebview == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a ScrollView, as happens
      // when a child is given instead of the layout root.
      return new FragmentPixlee2Binding((ScrollView) rootView, imageBack, pixleeWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
