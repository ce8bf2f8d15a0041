/*
 * Shows the More tab menu: a greeting and an account button that follow sign-in state, links to
 * static help and policy pages, and a rate-the-app entry. Every destination is opened by building
 * a fragment with a Bundle of arguments and pushing it onto the DashboardMoreFragment found under
 * the "MoreTab" tag. A one-time deep link passed in the "goToLogin" argument is read in
 * initializeUI and acted on at the first onResume. That link routes to forgot-password, sign-in,
 * account or static pages. Sign-in state needs both a stored auth token and a non-empty stored
 * user name, and it is recomputed on each onResume.
 */
package com.quavavel.mobile.liquidationchannel.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dynatrace.android.callback.Callback;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.quarinix.mobile.ecommercereferenceapp.util.Preferences;
import com.quavavel.mobile.liquidationchannel.R;
import com.quavavel.mobile.liquidationchannel.common.BaseFragment;
import com.quavavel.mobile.liquidationchannel.util.LocalStorage;

public class MoreFragment extends BaseFragment implements View.OnClickListener {
  private LinearLayout shippingPolicyButtonLayout;
  private LinearLayout authenticationButtonLayout;
  private LinearLayout customerServiceButtonLayout;
  private LinearLayout faqButtonLayout;
  private LinearLayout privacyPolicyButtonLayout;
  private LinearLayout returnPolicyButtonLayout;
  private LinearLayout termsConditionButtonLayout;
  private LinearLayout rateUsButtonLayout;
  /**
   * Host tab fragment, looked up by tag in initializeUI. All navigation calls pushFragment on it,
   * so it must be attached under "MoreTab" before any click or deep link runs.
   */
  public DashboardMoreFragment parentFragment;
  /**
   * True only when an auth token exists and the stored user name is non-empty. It chooses between
   * the sign-in page and the account page.
   */
  private boolean isAuthenticated;
  private TextView accountTextButton;
  private TextView userNameText;
  /**
   * Deep-link path taken from the arguments; an empty value means there is no deep link.
   */
  private String goToLogonVal = "";
  /**
   * Set from the "isFromBtmNavigation" argument. When true, the deep link is ignored and onStart
   * logs an analytics event.
   */
  private boolean isFromBtmNavigation = false;

  /**
   * Per-instance guard, so deeplinkPage runs only on the first onResume and not on every return to
   * this screen.
   */
  boolean  isDeepLinkOpenedOnce = false;

  @Override
  protected int getLayout() {
    return R.layout.fragment_more;
  }

  @Override
  protected void initializeUI(View root) {

    authenticationButtonLayout = (LinearLayout) root.findViewById(R.id.authentication_button_layout);
    customerServiceButtonLayout = (LinearLayout) root.findViewById(R.id.customer_service_button_layout);
    faqButtonLayout = (LinearLayout) root.findViewById(R.id.faq_button_layout);
    termsConditionButtonLayout = (LinearLayout) root.findViewById(R.id.terms_condition_button_layout);
    shippingPolicyButtonLayout = (LinearLayout) root.findViewById(R.id.shipping_policy_button_layout);
    privacyPolicyButtonLayout = (LinearLayout) root.findViewById(R.id.privacy_policy_button_layout);
    returnPolicyButtonLayout = (LinearLayout) root.findViewById(R.id.return_policy_button_layout);
    rateUsButtonLayout = (LinearLayout) root.findViewById(R.id.more_rate_us_menu);

    parentFragment = (DashboardMoreFragment)getActivity().getSupportFragmentManager().findFragmentByTag("MoreTab");
    userNameText = (TextView) root.findViewById(R.id.user_name_text);
    accountTextButton = (TextView) root.findViewById(R.id.account_button);

    setTitle(getResources().getString(R.string.more_title));

    // Reading the value also removes it from the arguments; see getLoginValue.
    goToLogonVal = getLoginValue();

    String userId = LocalStorage.getAuthToken();
    String lastName = Preferences.getPreferences().getString("LoggedInUserNameData", null);
    // Initial sign-in state. The deep link at the first onResume routes on this value, because
    // onResume refreshes it only after deeplinkPage returns.
    isAuthenticated = (userId != null && !TextUtils.isEmpty(lastName));
  }

  /**
   * Routes goToLogonVal by substring matching. Branches are tested in order and the first match
   * wins; a value that matches no keyword opens nothing.
   */
  private void deeplinkPage() {

    if (goToLogonVal != null && !goToLogonVal.isEmpty() && !goToLogonVal.equals("")) {

      // Tested before the plain "login" branch because this path also contains "login". For
      // example, "/login/pw/request" opens forgot-password, not sign-in.
      if (goToLogonVal.contains("login/pw/request")) {

        ForgotPasswordPageFragment forgotPasswordPageFragment = new ForgotPasswordPageFragment();
        parentFragment.pushFragment(forgotPasswordPageFragment, "ForgotPasswordFragment", true);

      } else if (goToLogonVal.contains("login") || goToLogonVal.contains("registration-offer")) {

        // Signed-in users go straight to the account page. Everyone else gets the sign-in page,
        // flagged with "moreNavigation".
        if (isAuthenticated) {
          CustomAccountFragment accountFragment = new CustomAccountFragment();
          parentFragment.pushFragment(accountFragment, "AccountPageFragment", true);

        } else {
          AuthenticationPageFragment authenticationPageFragment = new AuthenticationPageFragment();
          Bundle bundle = new Bundle();
          bundle.putBoolean("moreNavigation", true);
          authenticationPageFragment.setArguments(bundle);
          parentFragment.pushFragment(authenticationPageFragment, "AuthenticationPageFragment", true);
        }
      } else if (goToLogonVal.contains("profile") || goToLogonVal.contains("editProfile") ||
          goToLogonVal.contains("changePin") || goToLogonVal.contains("address-book")||
          goToLogonVal.contains("settings") || goToLogonVal.contains("payment-details") ||
          goToLogonVal.contains("wishlist") || goToLogonVal.contains("orders")
          || goToLogonVal.contains("order-status") || goToLogonVal.contains("bid-history") ||
          goToLogonVal.contains("store-credits")) {

        // The whole path is passed as "targetPage" for the account page to use; unauthenticated
        // users get the sign-in page instead. This branch is tested before the static-page one, so
        // a path such as "/orders/returns" lands here rather than on the return policy.
        if (isAuthenticated) {
          CustomAccountFragment accountFragment = new CustomAccountFragment();
          Bundle bundle = new Bundle();
          bundle.putString("targetPage" , goToLogonVal);
          accountFragment.setArguments(bundle);
          parentFragment.pushFragment(accountFragment, "AccountPageFragment", true);

        } else {
          AuthenticationPageFragment authenticationPageFragment = new AuthenticationPageFragment();
          Bundle bundle = new Bundle();
          bundle.putBoolean("moreNavigation", true);
          authenticationPageFragment.setArguments(bundle);
          parentFragment.pushFragment(authenticationPageFragment, "AuthenticationPageFragment", true);
        }
      } else if (goToLogonVal.contains("customer-service") || goToLogonVal.contains("faqs") || goToLogonVal.contains("terms")
          || goToLogonVal.contains("shippingpolicies") || goToLogonVal.contains("privacypolicy") || goToLogonVal.contains("returns")) {

        CustomStaticPageFragment customStaticPageFragment = new CustomStaticPageFragment();
        Bundle bundle = new Bundle();
        // No slash is inserted, so the path must carry its own leading slash. For example, "/faqs"
        // is appended directly to the site base.
        String url = "https://www.store.example" + goToLogonVal;
        bundle.putString("staticLinkData", url);
        // The title follows the same keyword order as the branch test. Every static page opened
        // here is pushed under one tag, unlike the separate per-page tags used in onClick.
        if (goToLogonVal.contains("customer-service")) {
          bundle.putString("staticTitleData", getResources().getString(R.string.customer_service_title_page));
        } else if (goToLogonVal.contains("faqs")) {
          bundle.putString("staticTitleData", getResources().getString(R.string.faq_title_page));
        } else if (goToLogonVal.contains("terms")) {
          bundle.putString("staticTitleData", getResources().getString(R.string.terms_and_condition_title_page));
        } else if (goToLogonVal.contains("shippingpolicies")) {
          bundle.putString("staticTitleData", getResources().getString(R.string.shipping_policy_title_page));
        } else if (goToLogonVal.contains("privacypolicy")) {
          bundle.putString("staticTitleData", getResources().getString(R.string.privacy_policy_title_page));
        } else if (goToLogonVal.contains("returns")) {
          bundle.putString("staticTitleData", getResources().getString(R.string.return_policy_title_page));
        }
        customStaticPageFragment.setArguments(bundle);
        parentFragment.pushFragment(customStaticPageFragment, "CustomerServiceFragment", true);
      }
    }
  }

  /**
   * Reads "goToLogin" and removes it from the arguments, so a later re-creation with the same
   * Bundle does not replay the link. Returns "" when there are no arguments, when the key is
   * absent, or when the screen was opened from bottom navigation. As a side effect it sets
   * isFromBtmNavigation, and a missing key reads as false.
   */
  private String getLoginValue() {

    String loginVal = "";
    Bundle bundle = this.getArguments();
    if (bundle != null) {
      String goToLogin = bundle.getString("goToLogin");
      getArguments().remove("goToLogin");
      if (goToLogin == null) {
        goToLogin = "";
      }
      isFromBtmNavigation = bundle.getBoolean("isFromBtmNavigation");
      if (!isFromBtmNavigation) {
        loginVal = goToLogin;
      }
    }
    return loginVal;
  }

  @Override
  public void onStart() {
    super.onStart();

    // Logged on every onStart while the screen was opened from bottom navigation. Any exception
    // from analytics is printed and swallowed, so the screen still starts.
    if(isFromBtmNavigation){
      try {
        Bundle bundle = new Bundle();
        bundle.putString("menuAccessedFromUserAccountAndroid", "Android");
        FirebaseAnalytics.getInstance(getContext()).logEvent("menuAccessedFromUserAccountAndroid", bundle);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  @Override
  protected void bindEvents() {
    authenticationButtonLayout.setOnClickListener(this);
    customerServiceButtonLayout.setOnClickListener(this);
    faqButtonLayout.setOnClickListener(this);
    termsConditionButtonLayout.setOnClickListener(this);
    shippingPolicyButtonLayout.setOnClickListener(this);
    privacyPolicyButtonLayout.setOnClickListener(this);
    returnPolicyButtonLayout.setOnClickListener(this);
    rateUsButtonLayout.setOnClickListener(this);

  }

  @Override
  protected boolean isShowSearchButton() {
    return false;
  }

  @Override
  protected boolean isShowCartButton() {
    return false;
  }

  /**
   * Callback.onClick_ENTER and onClick_EXIT bracket the handler. EXIT sits in finally, so it runs
   * even if navigation throws.
   */
  @Override
  public void onClick(View view) {
    Callback.onClick_ENTER(view);
    try {
      switch (view.getId()) {

        // Uses the isAuthenticated value from the latest onResume.
        case R.id.authentication_button_layout:
          if (!isAuthenticated) {
            AuthenticationPageFragment authenticationPageFragment = new AuthenticationPageFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean("moreNavigation", true);
            authenticationPageFragment.setArguments(bundle);
            parentFragment.pushFragment(authenticationPageFragment, "AuthenticationPageFragment", true);
          } else {
            CustomAccountFragment accountFragment = new CustomAccountFragment();
            parentFragment.pushFragment(accountFragment, "AccountPageFragment", true);
          }
          break;

        // Each static page gets a fixed site URL and a localized title, and is pushed under its
        // own tag.
        case R.id.customer_service_button_layout:
          CustomStaticPageFragment staticPageFragmentStatic = new CustomStaticPageFragment();
          Bundle customerService = new Bundle();
          String url = "https://www.store.example/customer-service";
          customerService.putString("staticLinkData", url);
          customerService.putString("staticTitleData", getResources().getString(R.string.customer_service_title_page));
          staticPageFragmentStatic.setArguments(customerService);
          parentFragment.pushFragment(staticPageFragmentStatic, "CustomerServiceFragment", true);
          break;

        case R.id.faq_button_layout:
          CustomStaticPageFragment staticPageFragmentFAQ = new CustomStaticPageFragment();
          Bundle faq = new Bundle();
          faq.putString("staticLinkData", "https://www.store.example/faqs");
          faq.putString("staticTitleData", getResources().getString(R.string.faq_title_page));
          staticPageFragmentFAQ.setArguments(faq);
          parentFragment.pushFragment(staticPageFragmentFAQ, "FrequentlyAskedQuestionFragment", true);
          break;

        case R.id.terms_condition_button_layout:
          CustomStaticPageFragment staticPageFragmentTerms = new CustomStaticPageFragment();
          Bundle termsAndCondition = new Bundle();
          termsAndCondition.putString("staticLinkData", "https://www.store.example/terms");
          termsAndCondition.putString("staticTitleData", getResources().getString(R.string.terms_and_condition_title_page));
          staticPageFragmentTerms.setArguments(termsAndCondition);
          parentFragment.pushFragment(staticPageFragmentTerms, "TermsAndConditionFragment", true);
          break;

        case R.id.shipping_policy_button_layout:
          CustomStaticPageFragment staticPageFragmentPolicy = new CustomStaticPageFragment();
          Bundle shipping = new Bundle();
          shipping.putString("staticLinkData", "https://www.store.example/shippingpolicies");
          shipping.putString("staticTitleData", getResources().getString(R.string.shipping_policy_title_page));
          staticPageFragmentPolicy.setArguments(shipping);
          parentFragment.pushFragment(staticPageFragmentPolicy, "ShippingPolicyFragment", true);
          break;

        case R.id.privacy_policy_button_layout:
          CustomStaticPageFragment staticPageFragmentp = new CustomStaticPageFragment();
          Bundle privacy = new Bundle();
          privacy.putString("staticLinkData", "https://www.store.example/privacypolicy");
          privacy.putString("staticTitleData", getResources().getString(R.string.privacy_policy_title_page));
          staticPageFragmentp.setArguments(privacy);
          parentFragment.pushFragment(staticPageFragmentp, "PrivacyPolicyFragment", true);
          break;

        case R.id.return_policy_button_layout:
          CustomStaticPageFragment staticPageFragmentr = new CustomStaticPageFragment();
          Bundle returnPolicy = new Bundle();
          returnPolicy.putString("staticLinkData", "https://www.store.example/returns");
          returnPolicy.putString("staticTitleData", getResources().getString(R.string.return_policy_title_page));
          staticPageFragmentr.setArguments(returnPolicy);
          parentFragment.pushFragment(staticPageFragmentr, "ReturnPolicyFragment", true);
          break;

        case R.id.more_rate_us_menu:
          goToMarket();
          break;
      }
    }finally {
      Callback.onClick_EXIT();
    }
  }

  /**
   * Opens this app's store listing through the market scheme, using the package name. If no app
   * handles that scheme, the ActivityNotFoundException falls back to the store's web page for the
   * same id.
   */
  public void goToMarket() {
    final String appPackageName = getContext().getPackageName();
    try {
      startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
    } catch (ActivityNotFoundException e) {
      startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
    }
  }

  @Override
  public void onResume() {
    super.onResume();


    // The deep link is handled before sign-in state is refreshed below, so it routes on the value
    // set in initializeUI.
    if(!isDeepLinkOpenedOnce){

      isDeepLinkOpenedOnce = true;
      deeplinkPage();
    }

    boolean isLoggedIn = (LocalStorage.getAuthToken() != null);
    String userName = Preferences.getPreferences().getString("LoggedInUserNameData", null);


    // Refreshed on every resume, so returning from sign-in or logout updates the greeting and the
    // account button.
    isAuthenticated = isLoggedIn && !TextUtils.isEmpty(userName);

    if (isAuthenticated) {
      // The greeting is the localized prefix, a space, the name and "!". For example, prefix W and
      // name N give "W N!".
      String welcomeUserName = getResources().getString(R.string.more_welcome_user) + " " +  userName + "!";
      userNameText.setText(welcomeUserName);
      accountTextButton.setText(getResources().getString(R.string.more_account));
    } else {
      userNameText.setText(getResources().getString(R.string.more_welcome_guest));
      accountTextButton.setText(getResources().getString(R.string.more_login));
    }
  }
}
