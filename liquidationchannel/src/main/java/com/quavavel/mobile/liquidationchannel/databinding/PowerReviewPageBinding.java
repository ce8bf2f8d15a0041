/*
 * Binds the power_review_page layout, a LinearLayout root holding one WebView, so callers get the
 * web view as a typed field rather than looking it up themselves.
 */
package com.quavavel.mobile.liquidationchannel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavavel.mobile.liquidationchannel.R;

public final class PowerReviewPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView staticPageWebview;

  private PowerReviewPageBinding(@NonNull LinearLayout rootView,
      @NonNull WebView staticPageWebview) {
    this.rootView = rootView;
    this.staticPageWebview = staticPageWebview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PowerReviewPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PowerReviewPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by the addView below rather than by the inflater, so passing true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.power_review_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PowerReviewPageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // With a single required child, the block either returns a binding or falls through with id
    // set to static_page_webview for the error message.
    missingId: {
      id = R.id.static_page_webview;
      WebView staticPageWebview = rootView.findViewById(id);
      if (staticPageWebview == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, matching the type getRoot returns.
      return new PowerReviewPageBinding((LinearLayout) rootView, staticPageWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
