/*
 * Wraps the inflated fragment_more layout, whose ScrollView root holds an account TextView, a user
 * name label and several LinearLayout rows for authentication, customer service, FAQ, rate-us and
 * the policy pages. Either inflate overload inflates the layout and passes the root to bind. bind
 * resolves each child by id in a fixed order and builds the holder only when every one is present.
 * The root appears twice, as the private rootView and as the public mainContainerLayout, both
 * referring to the same object.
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

public final class FragmentMoreBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the incoming view to ScrollView, so the layout's top element
   * must be one.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView accountButton;

  @NonNull
  public final LinearLayout authenticationButtonLayout;

  @NonNull
  public final LinearLayout customerServiceButtonLayout;

  @NonNull
  public final LinearLayout faqButtonLayout;

  /**
   * Set from the root view itself, not from a lookup, so it is always the same object as rootView.
   */
  @NonNull
  public final ScrollView mainContainerLayout;

  @NonNull
  public final LinearLayout moreRateUsMenu;

  @NonNull
  public final LinearLayout privacyPolicyButtonLayout;

  @NonNull
  public final LinearLayout returnPolicyButtonLayout;

  @NonNull
  public final LinearLayout shippingPolicyButtonLayout;

  @NonNull
  public final LinearLayout termsConditionButtonLayout;

  @NonNull
  public final TextView userNameText;

  private FragmentMoreBinding(@NonNull ScrollView rootView, @NonNull TextView accountButton,
      @NonNull LinearLayout authenticationButtonLayout,
      @NonNull LinearLayout customerServiceButtonLayout, @NonNull LinearLayout faqButtonLayout,
      @NonNull ScrollView mainContainerLayout, @NonNull LinearLayout moreRateUsMenu,
      @NonNull LinearLayout privacyPolicyButtonLayout,
      @NonNull LinearLayout returnPolicyButtonLayout,
      @NonNull LinearLayout shippingPolicyButtonLayout,
      @NonNull LinearLayout termsConditionButtonLayout, @NonNull TextView userNameText) {
    this.rootView = rootView;
    this.accountButton = accountButton;
    this.authenticationButtonLayout = authenticationButtonLayout;
    this.customerServiceButtonLayout = customerServiceButtonLayout;
    this.faqButtonLayout = faqButtonLayout;
    this.mainContainerLayout = mainContainerLayout;
    this.moreRateUsMenu = moreRateUsMenu;
    this.privacyPolicyButtonLayout = privacyPolicyButtonLayout;
    this.returnPolicyButtonLayout = returnPolicyButtonLayout;
    this.shippingPolicyButtonLayout = shippingPolicyButtonLayout;
    this.termsConditionButtonLayout = termsConditionButtonLayout;
    this.userNameText = userNameText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the inflater returns the layout root itself rather than the parent, which
    // is what bind expects.
    View root = inflater.inflate(R.layout.fragment_more, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreBinding bind(@NonNull View rootView) {
    // Records the id of the lookup in progress, so that after an early break it still names the
    // view that was not found.
    int id;
    missingId: {
      // A break at any step leaves the labeled block and skips the remaining lookups; findViewById
      // searches the root and all descendants, and the first match in the tree wins.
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

      id = R.id.customer_service_button_layout;
      LinearLayout customerServiceButtonLayout = rootView.findViewById(id);
      if (customerServiceButtonLayout == null) {
        break missingId;
      }

      id = R.id.faq_button_layout;
      LinearLayout faqButtonLayout = rootView.findViewById(id);
      if (faqButtonLayout == null) {
        break missingId;
      }

      // No id is needed because the root is this view; id still holds the previous lookup's value,
      // but that is never read on a successful path.
      ScrollView mainContainerLayout = (ScrollView) rootView;

      id = R.id.more_rate_us_menu;
      LinearLayout moreRateUsMenu = rootView.findViewById(id);
      if (moreRateUsMenu == null) {
        break missingId;
      }

      id = R.id.privacy_policy_button_layout;
      LinearLayout privacyPolicyButtonLayout = rootView.findViewById(id);
      if (privacyPolicyButtonLayout == null) {
        break missingId;
      }

      id = R.id.return_policy_button_layout;
      LinearLayout returnPolicyButtonLayout = rootView.findViewById(id);
      if (returnPolicyButtonLayout == null) {
        break missingId;
      }

      id = R.id.shipping_policy_button_layout;
      LinearLayout shippingPolicyButtonLayout = rootView.findViewById(id);
      if (shippingPolicyButtonLayout == null) {
        break missingId;
      }

      id = R.id.terms_condition_button_layout;
      LinearLayout termsConditionButtonLayout = rootView.findViewById(id);
      if (termsConditionButtonLayout == null) {
        break missingId;
      }

      id = R.id.user_name_text;
      TextView userNameText = rootView.findViewById(id);
      if (userNameText == null) {
        break missingId;
      }

      // Every reference passed here has been checked for null, so the holder's @NonNull fields
      // hold for as long as it is kept.
      return new FragmentMoreBinding((ScrollView) rootView, accountButton,
          authenticationButtonLayout, customerServiceButtonLayout, faqButtonLayout,
          mainContainerLayout, moreRateUsMenu, privacyPolicyButtonLayout, returnPolicyButtonLayout,
          shippingPolicyButtonLayout, termsConditionButtonLayout, userNameText);
    }
    // Worked case: if user_name_text is absent, the ten lookups before it succeed, id is left at
    // R.id.user_name_text, and the message ends with the package-qualified name of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
