/*
 * Binds the account screen, whose ScrollView root also serves as its main container, to its
 * account text view and sign-out layout. bind finds the two children by ID, reuses the root for
 * mainContainerLayout, and throws a NullPointerException naming the first missing ID.
 */
package com.quavavel.mobile.liquidationchannel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavavel.mobile.liquidationchannel.R;

public final class FragmentAccountBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView accountButton;

  /**
   * The same object as rootView, so changes made through this field and through getRoot affect one
   * view.
   */
  @NonNull
  public final ScrollView mainContainerLayout;

  @NonNull
  public final LinearLayout signoutButtonLayout;

  private FragmentAccountBinding(@NonNull ScrollView rootView, @NonNull TextView accountButton,
      @NonNull ScrollView mainContainerLayout, @NonNull LinearLayout signoutButtonLayout) {
    this.rootView = rootView;
    this.accountButton = accountButton;
    this.mainContainerLayout = mainContainerLayout;
    this.signoutButtonLayout = signoutButtonLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the ScrollView is inflated detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; when attachToParent is true it must be non-null, or
    // addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.account_button;
      TextView accountButton = rootView.findViewById(id);
      if (accountButton == null) {
        break missingId;
      }

      // The root view itself is the main container.
      ScrollView mainContainerLayout = (ScrollView) rootView;

      // If the root is not a ScrollView, the cast above throws ClassCastException before this
      // lookup runs, even when account_button was found.
      id = R.id.signout_button_layout;
      LinearLayout signoutButtonLayout = rootView.findViewById(id);
      if (signoutButtonLayout == null) {
        break missingId;
      }

      // Both ScrollView arguments refer to the same view, so the first cast repeats the earlier
      // one and cannot fail at this point.
      return new FragmentAccountBinding((ScrollView) rootView, accountButton, mainContainerLayout,
          signoutButtonLayout);
    }
    // id names whichever of the two lookups failed; a root of the wrong type never reaches here,
    // because its cast throws first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
