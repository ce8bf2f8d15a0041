/*
 * Binds the fragment_checkout layout, a LinearLayout with a Button and a WebView. inflate loads
 * the layout and passes the root to bind, which requires both children by ID and throws naming the
 * first absent one, so a returned binding never holds null views.
 */
package com.quavavel.mobile.liquidationchannel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavavel.mobile.liquidationchannel.R;

public final class FragmentCheckoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button checkoutButton;

  /**
   * Found by findViewById with no type check beyond the assignment; a non-WebView under this ID
   * throws ClassCastException in bind.
   */
  @NonNull
  public final WebView checkoutWebview;

  private FragmentCheckoutBinding(@NonNull LinearLayout rootView, @NonNull Button checkoutButton,
      @NonNull WebView checkoutWebview) {
    this.rootView = rootView;
    this.checkoutButton = checkoutButton;
    this.checkoutWebview = checkoutWebview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_checkout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The button is searched first; if it is missing, id still holds checkout_button and the
      // WebView is never looked up.
      id = R.id.checkout_button;
      Button checkoutButton = rootView.findViewById(id);
      if (checkoutButton == null) {
        break missingId;
      }

      id = R.id.checkout_webview;
      WebView checkoutWebview = rootView.findViewById(id);
      if (checkoutWebview == null) {
        break missingId;
      }

      return new FragmentCheckoutBinding((LinearLayout) rootView, checkoutButton, checkoutWebview);
    }
    // The message reports the resource name of id, the lookup that just returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
