/*
 * Wraps the inflated fragment_more_new layout, whose ScrollView root holds an account TextView, a
 * user name label and LinearLayout rows for customer service, FAQ, logout, notifications, rating,
 * terms, wishlist and orders. The inflate overloads inflate the layout and pass its root to bind.
 * bind looks up each child by id in order and builds the holder only if none is missing.
 * mainContainerLayout and the private rootView refer to the same root object.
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

public final class FragmentMoreNewBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to ScrollView, so any other root type
   * fails with ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView accountButton;

  @NonNull
  public final LinearLayout authenticationButtonLayout;

  /**
   * Assigned from the root itself rather than from a lookup, so it is always the same object as
   * rootView and can never be missing.
   */
  @NonNull
  public final ScrollView mainContainerLayout;

  @NonNull
  public final LinearLayout moreCustomerservice;

  @NonNull
  public final LinearLayout moreFaq;

  @NonNull
  public final LinearLayout moreLogout;

  @NonNull
  public final LinearLayout moreNotifications;

  @NonNull
  public final LinearLayout moreRatetheapp;

  @NonNull
  public final LinearLayout moreTermsnconditions;

  @NonNull
  public final LinearLayout moreWishlist;

  @NonNull
  public final LinearLayout moreYourorders;

  @NonNull
  public final TextView userNameText;

  private FragmentMoreNewBinding(@NonNull ScrollView rootView, @NonNull TextView accountButton,
      @NonNull LinearLayout authenticationButtonLayout, @NonNull ScrollView mainContainerLayout,
      @NonNull LinearLayout moreCustomerservice, @NonNull LinearLayout moreFaq,
      @NonNull LinearLayout moreLogout, @NonNull LinearLayout moreNotifications,
      @NonNull LinearLayout moreRatetheapp, @NonNull LinearLayout moreTermsnconditions,
      @NonNull LinearLayout moreWishlist, @NonNull LinearLayout moreYourorders,
      @NonNull TextView userNameText) {
    this.rootView = rootView;
    this.accountButton = accountButton;
    this.authenticationButtonLayout = authenticationButtonLayout;
    this.mainContainerLayout = mainContainerLayout;
    this.moreCustomerservice = moreCustomerservice;
    this.moreFaq = moreFaq;
    this.moreLogout = moreLogout;
    this.moreNotifications = moreNotifications;
    this.moreRatetheapp = moreRatetheapp;
    this.moreTermsnconditions = moreTermsnconditions;
    this.moreWishlist = moreWishlist;
    this.moreYourorders = moreYourorders;
    this.userNameText = userNameText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params, with attach kept false, so that bind
    // receives the layout root instead of the parent that LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.fragment_more_new, parent, false);
    // With attachToParent true, a null parent makes this addView call throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreNewBinding bind(@NonNull View rootView) {
    // Holds the id of each lookup as it happens; after a break it still names the missing view for
    // the exception message.
    int id;
    missingId: {
      // Lookups run in the order shown, and the first one that returns null ends the block, so
      // only that single missing id is reported even if several views are absent.
      id = R.id.account_button;
      TextView accountButton = rootView.findViewById(id);
      if (accountButton == null) {
        break missingId;
      }

      id = R.id.authentication_button_layout;
      LinearLayout authenticationButtonLayout = rootView.findViewById(id);
      if (authenticationButtonLayout == null) {
        break missingId;
      }

      // No lookup is needed because the root is this ScrollView, so id is not updated at this
      // step.
      ScrollView mainContainerLayout = (ScrollView) rootView;

      id = R.id.more_customerservice;
      LinearLayout moreCustomerservice = rootView.findViewById(id);
      if (moreCustomerservice == null) {
        break missingId;
      }

      id = R.id.more_faq;
      LinearLayout moreFaq = rootView.findViewById(id);
      if (moreFaq == null) {
        break missingId;
      }

      id = R.id.more_logout;
      LinearLayout moreLogout = rootView.findViewById(id);
      if (moreLogout == null) {
        break missingId;
      }

      id = R.id.more_notifications;
      LinearLayout moreNotifications = rootView.findViewById(id);
      if (moreNotifications == null) {
        break missingId;
      }

      id = R.id.more_ratetheapp;
      LinearLayout moreRatetheapp = rootView.findViewById(id);
      if (moreRatetheapp == null) {
        break missingId;
      }

      id = R.id.more_termsnconditions;
      LinearLayout moreTermsnconditions = rootView.findViewById(id);
      if (moreTermsnconditions == null) {
        break missingId;
      }

      id = R.id.more_wishlist;
      LinearLayout moreWishlist = rootView.findViewById(id);
      if (moreWishlist == null) {
        break missingId;
      }

      id = R.id.more_yourorders;
      LinearLayout moreYourorders = rootView.findViewById(id);
      if (moreYourorders == null) {
        break missingId;
      }

      id = R.id.user_name_text;
      TextView userNameText = rootView.findViewById(id);
      if (userNameText == null) {
        break missingId;
      }

      // Reached only after all ten lookups have returned non-null views.
      return new FragmentMoreNewBinding((ScrollView) rootView, accountButton,
          authenticationButtonLayout, mainContainerLayout, moreCustomerservice, moreFaq,
          moreLogout, moreNotifications, moreRatetheapp, moreTermsnconditions, moreWishlist,
          moreYourorders, userNameText);
    }
    // Worked case: if more_logout is missing, the lookups for account_button,
    // authentication_button_layout, more_customerservice and more_faq succeed, id is left at
    // R.id.more_logout, and its package-qualified resource name appears in the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
