/*
 * Binds the pixleewebview layout, exposing its RelativeLayout root, a done Button and a WebView.
 * bind looks up the two children by id in order and throws, naming the first one missing. The
 * container field is the root itself rather than a separate lookup.
 */
package com.quavavel.mobile.liquidationchannel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavavel.mobile.liquidationchannel.R;

public final class PixleewebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonDone;

  /**
   * The same object as rootView, so getRoot() and this field both return the one RelativeLayout.
   */
  @NonNull
  public final RelativeLayout loggedWebviewsContainer;

  @NonNull
  public final WebView webview;

  private PixleewebviewBinding(@NonNull RelativeLayout rootView, @NonNull Button buttonDone,
      @NonNull RelativeLayout loggedWebviewsContainer, @NonNull WebView webview) {
    this.rootView = rootView;
    this.buttonDone = buttonDone;
    this.loggedWebviewsContainer = loggedWebviewsContainer;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PixleewebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PixleewebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView lets parent supply layout params without attaching
    // twice. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.pixleewebview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PixleewebviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.button_done;
      Button buttonDone = rootView.findViewById(id);
      if (buttonDone == null) {
        break missingId;
      }

      // Taken from the root by a cast rather than findViewById, so it cannot be missing. id is
      // left unchanged here, so a later failure reports the webview's id.
      RelativeLayout loggedWebviewsContainer = (RelativeLayout) rootView;

      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      return new PixleewebviewBinding((RelativeLayout) rootView, buttonDone, loggedWebviewsContainer,
          webview);
    }
    // id names the lookup that failed: button_done if the first check broke out, webview if the
    // second did.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
