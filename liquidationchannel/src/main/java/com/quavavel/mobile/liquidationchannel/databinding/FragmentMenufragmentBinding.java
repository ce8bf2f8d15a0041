/*
 * Wraps the views of the fragment_menufragment layout in one object that holds a typed, final
 * reference to each view whose id it looks up, so callers need no repeated findViewById calls. A
 * caller either inflates a fresh tree through one of the inflate methods or hands an existing tree
 * to bind. Both paths end in bind, which looks up each id under the root in a fixed order and
 * passes the results to the private constructor. If any lookup returns null, bind fails with a
 * NullPointerException naming that id, so a binding that is handed back never holds a null view.
 * The object keeps no state beyond these references and the root returned by getRoot.
 */
package com.quavavel.mobile.liquidationchannel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.suke.widget.SwitchButton;
import com.quavavel.mobile.liquidationchannel.R;

/**
 * The class is final and its constructor is private, so every instance comes from bind and has
 * passed all of its null checks. Implementing ViewBinding lets generic code reach the tree through
 * getRoot without knowing this concrete type.
 */
public final class FragmentMenufragmentBinding implements ViewBinding {
  /**
   * This is the exact view object passed to bind, cast there to ConstraintLayout. It is not looked
   * up by id like the public fields, and it is reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by R.id.account_heading. Like every public field here it is final and assigned once
   * in the constructor, so callers can read the view but cannot swap it for another.
   */
  @NonNull
  public final AppCompatTextView accountHeading;

  /**
   * Looked up by R.id.account_iv_menudown. It is declared as AppCompatImageView, so the view
   * carrying that id must be an instance of that class, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final AppCompatImageView accountIvMenudown;

  /**
   * Looked up by R.id.account_menu. The field name is the id with its underscores turned into
   * camel case, a pattern that holds across this class.
   */
  @NonNull
  public final AppCompatImageView accountMenu;

  /**
   * Looked up by R.id.account_recycleview_menulinear. It is held as LinearLayout, so only
   * LinearLayout members are reachable without a further cast.
   */
  @NonNull
  public final LinearLayout accountRecycleviewMenulinear;

  /**
   * Looked up by R.id.auctions_heading. It is typed as AppCompatTextView, so text can be set on it
   * directly.
   */
  @NonNull
  public final AppCompatTextView auctionsHeading;

  /**
   * Looked up by R.id.auctions_iv_menudown.
   */
  @NonNull
  public final AppCompatImageView auctionsIvMenudown;

  /**
   * Looked up by R.id.auctions_menu.
   */
  @NonNull
  public final AppCompatImageView auctionsMenu;

  /**
   * Looked up by R.id.auctions_recycleview_menulinear.
   */
  @NonNull
  public final LinearLayout auctionsRecycleviewMenulinear;

  /**
   * Looked up by R.id.cardViewLogin. That id is already in camel case, so the field keeps it
   * unchanged.
   */
  @NonNull
  public final CardView cardViewLogin;

  /**
   * Looked up by R.id.cardview_joinus. The view must be a CardView or a subclass of it.
   */
  @NonNull
  public final CardView cardviewJoinus;

  /**
   * Looked up by R.id.cardviewwishlistcount. The id has no underscores, so the field name matches
   * it letter for letter.
   */
  @NonNull
  public final CardView cardviewwishlistcount;

  @NonNull
  public final AppCompatTextView customerHeading;

  @NonNull
  public final AppCompatImageView customerIvMenudown;

  /**
   * Looked up by R.id.customer_linear. This is a LinearLayout that is distinct from
   * customerRecycleviewMenulinear.
   */
  @NonNull
  public final LinearLayout customerLinear;

  @NonNull
  public final AppCompatImageView customerMenu;

  @NonNull
  public final LinearLayout customerRecycleviewMenulinear;

  /**
   * Looked up by R.id.guestguide. A Guideline is a ConstraintLayout helper, yet it is still a
   * View, found and null-checked like any other.
   */
  @NonNull
  public final Guideline guestguide;

  /**
   * Looked up by R.id.guesttopview. This ConstraintLayout sits inside the root, so the same
   * descendant search in bind finds it.
   */
  @NonNull
  public final ConstraintLayout guesttopview;

  @NonNull
  public final LinearLayout guestview;

  /**
   * Looked up by R.id.guideline3. It is required in the same way as visible views, so removing it
   * from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final AppCompatImageView imheart;

  @NonNull
  public final AppCompatImageView ivMenuDownRefer;

  @NonNull
  public final AppCompatImageView ivMenuDownReferLoggedIn;

  /**
   * Looked up by R.id.iv_refer. It is typed as plain ImageView, unlike most image fields here, so
   * any ImageView subclass with that id satisfies the cast.
   */
  @NonNull
  public final ImageView ivRefer;

  /**
   * Looked up by R.id.iv_refer_logged_in. It is also a plain ImageView, paired with
   * ivMenuDownReferLoggedIn.
   */
  @NonNull
  public final ImageView ivReferLoggedIn;

  @NonNull
  public final AppCompatImageView ivterms;

  @NonNull
  public final LinearLayout llLoginMenuHeadingCustomer;

  @NonNull
  public final LinearLayout llLoginMenuHeadingTerms;

  @NonNull
  public final LinearLayout llLoginMenuRefer;

  @NonNull
  public final LinearLayout llLoginMenuReferLoggedIn;

  @NonNull
  public final LinearLayout llMenuHeadingCustomerSupport;

  @NonNull
  public final LinearLayout llMenuHeadingManageAuction;

  @NonNull
  public final LinearLayout llMenuHeadingMyAccount;

  @NonNull
  public final LinearLayout llMenuHeadingMyOrders;

  @NonNull
  public final LinearLayout llMenuHeadingTermsConditions;

  @NonNull
  public final AppCompatImageView loginCustomerIvMenudown;

  @NonNull
  public final AppCompatImageView loginTermsIvMenudown;

  /**
   * Looked up by R.id.loginview. This is a nested ConstraintLayout, distinct from the root held in
   * rootView.
   */
  @NonNull
  public final ConstraintLayout loginview;

  @NonNull
  public final AppCompatTextView orderHeading;

  @NonNull
  public final AppCompatImageView orderIvMenudown;

  @NonNull
  public final AppCompatImageView orderMenu;

  @NonNull
  public final LinearLayout orderRecycleviewMenulinear;

  @NonNull
  public final AppCompatImageView support;

  /**
   * Looked up by R.id.switch_button. Its type comes from the com.suke.widget library, so that
   * library must be on the classpath and the view with that id must be of this class.
   */
  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final AppCompatTextView termsHeading;

  @NonNull
  public final AppCompatImageView termsIvMenudown;

  @NonNull
  public final LinearLayout termsLinear;

  @NonNull
  public final AppCompatImageView termsMenu;

  @NonNull
  public final LinearLayout termsRecycleviewMenulinear;

  /**
   * Looked up by R.id.topview. This is another nested ConstraintLayout, separate from guesttopview
   * and loginview.
   */
  @NonNull
  public final ConstraintLayout topview;

  @NonNull
  public final AppCompatTextView tvAddressbook;

  @NonNull
  public final AppCompatTextView tvAutoPay;

  @NonNull
  public final AppCompatTextView tvBidHistory;

  @NonNull
  public final AppCompatTextView tvBudgetpayOrders;

  @NonNull
  public final AppCompatTextView tvChangePassword;

  @NonNull
  public final AppCompatTextView tvChangePin;

  @NonNull
  public final AppCompatTextView tvContactsuprt;

  @NonNull
  public final AppCompatTextView tvCustomerService;

  @NonNull
  public final AppCompatTextView tvEditprofile;

  @NonNull
  public final AppCompatTextView tvFaq;

  /**
   * Looked up by R.id.tv_fast_buy. This is a different id and a different view from tvFastbuy
   * below, even though the names differ only in letter case.
   */
  @NonNull
  public final AppCompatTextView tvFastBuy;

  /**
   * Looked up by R.id.tv_fastbuy. Renaming either this id or tv_fast_buy in the layout affects
   * only its own field.
   */
  @NonNull
  public final AppCompatTextView tvFastbuy;

  @NonNull
  public final AppCompatTextView tvHello;

  @NonNull
  public final AppCompatTextView tvJoinus;

  @NonNull
  public final AppCompatTextView tvLogin;

  @NonNull
  public final AppCompatTextView tvLoginFaq;

  @NonNull
  public final AppCompatTextView tvLoginRateTheApp;

  @NonNull
  public final AppCompatTextView tvLoginTerms;

  @NonNull
  public final AppCompatTextView tvManageFingerprint;

  @NonNull
  public final AppCompatTextView tvManageWishlist;

  @NonNull
  public final AppCompatTextView tvMyprofile;

  @NonNull
  public final AppCompatTextView tvNotifications;

  @NonNull
  public final AppCompatTextView tvNotmember;

  @NonNull
  public final AppCompatTextView tvOrderHistory;

  @NonNull
  public final AppCompatTextView tvPaymentMethods;

  @NonNull
  public final AppCompatTextView tvPersonalFav;

  /**
   * Looked up by R.id.tv_privacy_policy. It is separate from tvPrivacypolicy, which is bound from
   * tv_privacypolicy.
   */
  @NonNull
  public final AppCompatTextView tvPrivacyPolicy;

  @NonNull
  public final AppCompatTextView tvPrivacypolicy;

  @NonNull
  public final AppCompatTextView tvRateTheApp;

  /**
   * Looked up by R.id.tv_return_policy. It is separate from tvReturnpolicy, which is bound from
   * tv_returnpolicy.
   */
  @NonNull
  public final AppCompatTextView tvReturnPolicy;

  @NonNull
  public final AppCompatTextView tvReturnpolicy;

  /**
   * Looked up by R.id.tv_shipping_policy. It is separate from tvShippingpolicy, which is bound
   * from tv_shippingpolicy.
   */
  @NonNull
  public final AppCompatTextView tvShippingPolicy;

  @NonNull
  public final AppCompatTextView tvShippingpolicy;

  @NonNull
  public final AppCompatTextView tvStoreCredits;

  @NonNull
  public final AppCompatTextView tvSubheading;

  @NonNull
  public final AppCompatTextView tvSupport;

  @NonNull
  public final AppCompatTextView tvTakeminutes;

  @NonNull
  public final AppCompatTextView tvTermsheading;

  @NonNull
  public final AppCompatTextView tvTrackOrder;

  @NonNull
  public final AppCompatTextView tvUsername;

  @NonNull
  public final AppCompatTextView tvWatchlist;

  @NonNull
  public final AppCompatTextView tvWishlist;

  /**
   * Looked up by R.id.tv_wishlistcount, the final lookup in bind. A layout that lacks every other
   * id is still reported by the first id checked, not by this one.
   */
  @NonNull
  public final AppCompatTextView tvWishlistcount;

  /**
   * The arguments are positional and many share a type. Two same-typed arguments swapped in the
   * call from bind would still compile and would silently store the wrong views. This parameter
   * list, the field list and the call in bind must stay in the same order.
   */
  private FragmentMenufragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView accountHeading, @NonNull AppCompatImageView accountIvMenudown,
      @NonNull AppCompatImageView accountMenu, @NonNull LinearLayout accountRecycleviewMenulinear,
      @NonNull AppCompatTextView auctionsHeading, @NonNull AppCompatImageView auctionsIvMenudown,
      @NonNull AppCompatImageView auctionsMenu, @NonNull LinearLayout auctionsRecycleviewMenulinear,
      @NonNull CardView cardViewLogin, @NonNull CardView cardviewJoinus,
      @NonNull CardView cardviewwishlistcount, @NonNull AppCompatTextView customerHeading,
      @NonNull AppCompatImageView customerIvMenudown, @NonNull LinearLayout customerLinear,
      @NonNull AppCompatImageView customerMenu,
      @NonNull LinearLayout customerRecycleviewMenulinear, @NonNull Guideline guestguide,
      @NonNull ConstraintLayout guesttopview, @NonNull LinearLayout guestview,
      @NonNull Guideline guideline3, @NonNull Guideline guideline4, @NonNull AppCompatImageView imheart,
      @NonNull AppCompatImageView ivMenuDownRefer,
      @NonNull AppCompatImageView ivMenuDownReferLoggedIn, @NonNull ImageView ivRefer,
      @NonNull ImageView ivReferLoggedIn, @NonNull AppCompatImageView ivterms,
      @NonNull LinearLayout llLoginMenuHeadingCustomer,
      @NonNull LinearLayout llLoginMenuHeadingTerms, @NonNull LinearLayout llLoginMenuRefer,
      @NonNull LinearLayout llLoginMenuReferLoggedIn,
      @NonNull LinearLayout llMenuHeadingCustomerSupport,
      @NonNull LinearLayout llMenuHeadingManageAuction, @NonNull LinearLayout llMenuHeadingMyAccount,
      @NonNull LinearLayout llMenuHeadingMyOrders,
      @NonNull LinearLayout llMenuHeadingTermsConditions,
      @NonNull AppCompatImageView loginCustomerIvMenudown,
      @NonNull AppCompatImageView loginTermsIvMenudown, @NonNull ConstraintLayout loginview,
      @NonNull AppCompatTextView orderHeading, @NonNull AppCompatImageView orderIvMenudown,
      @NonNull AppCompatImageView orderMenu, @NonNull LinearLayout orderRecycleviewMenulinear,
      @NonNull AppCompatImageView support, @NonNull SwitchButton switchButton,
      @NonNull AppCompatTextView termsHeading, @NonNull AppCompatImageView termsIvMenudown,
      @NonNull LinearLayout termsLinear, @NonNull AppCompatImageView termsMenu,
      @NonNull LinearLayout termsRecycleviewMenulinear, @NonNull ConstraintLayout topview,
      @NonNull AppCompatTextView tvAddressbook, @NonNull AppCompatTextView tvAutoPay,
      @NonNull AppCompatTextView tvBidHistory, @NonNull AppCompatTextView tvBudgetpayOrders,
      @NonNull AppCompatTextView tvChangePassword, @NonNull AppCompatTextView tvChangePin,
      @NonNull AppCompatTextView tvContactsuprt, @NonNull AppCompatTextView tvCustomerService,
      @NonNull AppCompatTextView tvEditprofile, @NonNull AppCompatTextView tvFaq,
      @NonNull AppCompatTextView tvFastBuy, @NonNull AppCompatTextView tvFastbuy,
      @NonNull AppCompatTextView tvHello, @NonNull AppCompatTextView tvJoinus,
      @NonNull AppCompatTextView tvLogin, @NonNull AppCompatTextView tvLoginFaq,
      @NonNull AppCompatTextView tvLoginRateTheApp, @NonNull AppCompatTextView tvLoginTerms,
      @NonNull AppCompatTextView tvManageFingerprint, @NonNull AppCompatTextView tvManageWishlist,
      @NonNull AppCompatTextView tvMyprofile, @NonNull AppCompatTextView tvNotifications,
      @NonNull AppCompatTextView tvNotmember, @NonNull AppCompatTextView tvOrderHistory,
      @NonNull AppCompatTextView tvPaymentMethods, @NonNull AppCompatTextView tvPersonalFav,
      @NonNull AppCompatTextView tvPrivacyPolicy, @NonNull AppCompatTextView tvPrivacypolicy,
      @NonNull AppCompatTextView tvRateTheApp, @NonNull AppCompatTextView tvReturnPolicy,
      @NonNull AppCompatTextView tvReturnpolicy, @NonNull AppCompatTextView tvShippingPolicy,
      @NonNull AppCompatTextView tvShippingpolicy, @NonNull AppCompatTextView tvStoreCredits,
      @NonNull AppCompatTextView tvSubheading, @NonNull AppCompatTextView tvSupport,
      @NonNull AppCompatTextView tvTakeminutes, @NonNull AppCompatTextView tvTermsheading,
      @NonNull AppCompatTextView tvTrackOrder, @NonNull AppCompatTextView tvUsername,
      @NonNull AppCompatTextView tvWatchlist, @NonNull AppCompatTextView tvWishlist,
      @NonNull AppCompatTextView tvWishlistcount) {
    // The root is stored as given. No copy or lookup happens here, so getRoot hands back the very
    // object bind received.
    this.rootView = rootView;
    // Each remaining assignment copies one argument into the field of the same name. Because the
    // fields are final, Java requires every one of them to be assigned here.
    this.accountHeading = accountHeading;
    this.accountIvMenudown = accountIvMenudown;
    this.accountMenu = accountMenu;
    this.accountRecycleviewMenulinear = accountRecycleviewMenulinear;
    this.auctionsHeading = auctionsHeading;
    this.auctionsIvMenudown = auctionsIvMenudown;
    this.auctionsMenu = auctionsMenu;
    this.auctionsRecycleviewMenulinear = auctionsRecycleviewMenulinear;
    this.cardViewLogin = cardViewLogin;
    this.cardviewJoinus = cardviewJoinus;
    this.cardviewwishlistcount = cardviewwishlistcount;
    this.customerHeading = customerHeading;
    this.customerIvMenudown = customerIvMenudown;
    this.customerLinear = customerLinear;
    this.customerMenu = customerMenu;
    this.customerRecycleviewMenulinear = customerRecycleviewMenulinear;
    this.guestguide = guestguide;
    this.guesttopview = guesttopview;
    this.guestview = guestview;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.imheart = imheart;
    this.ivMenuDownRefer = ivMenuDownRefer;
    this.ivMenuDownReferLoggedIn = ivMenuDownReferLoggedIn;
    this.ivRefer = ivRefer;
    this.ivReferLoggedIn = ivReferLoggedIn;
    this.ivterms = ivterms;
    this.llLoginMenuHeadingCustomer = llLoginMenuHeadingCustomer;
    this.llLoginMenuHeadingTerms = llLoginMenuHeadingTerms;
    this.llLoginMenuRefer = llLoginMenuRefer;
    this.llLoginMenuReferLoggedIn = llLoginMenuReferLoggedIn;
    this.llMenuHeadingCustomerSupport = llMenuHeadingCustomerSupport;
    this.llMenuHeadingManageAuction = llMenuHeadingManageAuction;
    this.llMenuHeadingMyAccount = llMenuHeadingMyAccount;
    this.llMenuHeadingMyOrders = llMenuHeadingMyOrders;
    this.llMenuHeadingTermsConditions = llMenuHeadingTermsConditions;
    this.loginCustomerIvMenudown = loginCustomerIvMenudown;
    this.loginTermsIvMenudown = loginTermsIvMenudown;
    this.loginview = loginview;
    this.orderHeading = orderHeading;
    this.orderIvMenudown = orderIvMenudown;
    this.orderMenu = orderMenu;
    this.orderRecycleviewMenulinear = orderRecycleviewMenulinear;
    this.support = support;
    // The SwitchButton is stored without touching its state, so any checked value it has comes
    // from the layout or from later callers.
    this.switchButton = switchButton;
    this.termsHeading = termsHeading;
    this.termsIvMenudown = termsIvMenudown;
    this.termsLinear = termsLinear;
    this.termsMenu = termsMenu;
    this.termsRecycleviewMenulinear = termsRecycleviewMenulinear;
    this.topview = topview;
    this.tvAddressbook = tvAddressbook;
    this.tvAutoPay = tvAutoPay;
    this.tvBidHistory = tvBidHistory;
    this.tvBudgetpayOrders = tvBudgetpayOrders;
    this.tvChangePassword = tvChangePassword;
    this.tvChangePin = tvChangePin;
    this.tvContactsuprt = tvContactsuprt;
    this.tvCustomerService = tvCustomerService;
    this.tvEditprofile = tvEditprofile;
    this.tvFaq = tvFaq;
    this.tvFastBuy = tvFastBuy;
    this.tvFastbuy = tvFastbuy;
    this.tvHello = tvHello;
    this.tvJoinus = tvJoinus;
    this.tvLogin = tvLogin;
    this.tvLoginFaq = tvLoginFaq;
    this.tvLoginRateTheApp = tvLoginRateTheApp;
    this.tvLoginTerms = tvLoginTerms;
    this.tvManageFingerprint = tvManageFingerprint;
    this.tvManageWishlist = tvManageWishlist;
    this.tvMyprofile = tvMyprofile;
    this.tvNotifications = tvNotifications;
    this.tvNotmember = tvNotmember;
    this.tvOrderHistory = tvOrderHistory;
    this.tvPaymentMethods = tvPaymentMethods;
    this.tvPersonalFav = tvPersonalFav;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvPrivacypolicy = tvPrivacypolicy;
    this.tvRateTheApp = tvRateTheApp;
    this.tvReturnPolicy = tvReturnPolicy;
    this.tvReturnpolicy = tvReturnpolicy;
    this.tvShippingPolicy = tvShippingPolicy;
    this.tvShippingpolicy = tvShippingpolicy;
    this.tvStoreCredits = tvStoreCredits;
    this.tvSubheading = tvSubheading;
    this.tvSupport = tvSupport;
    this.tvTakeminutes = tvTakeminutes;
    this.tvTermsheading = tvTermsheading;
    this.tvTrackOrder = tvTrackOrder;
    this.tvUsername = tvUsername;
    this.tvWatchlist = tvWatchlist;
    this.tvWishlist = tvWishlist;
    // This is the last field assigned. Adding a new view means a new parameter, a new assignment,
    // a new lookup and a new argument in bind.
    this.tvWishlistcount = tvWishlistcount;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, which is allowed because bind cast
   * the root to that type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. With a null parent, LayoutInflater does not turn the
   * root's layout_ attributes into LayoutParams, so whoever later adds the root to a container
   * decides its size.
   */
  @NonNull
  public static FragmentMenufragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the three-argument form, so both inflate paths share one inflation and bind
    // step.
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when attachToParent is false, because the attach branch calls
   * addView on it without a null check. When the parent is non-null, it still supplies the
   * LayoutParams for the root.
   */
  @NonNull
  public static FragmentMenufragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when the caller wants attaching. LayoutInflater returns the parent, not
    // the inflated root, when asked to attach, and bind needs the layout's own root. Attaching is
    // therefore done by hand below.
    View root = inflater.inflate(R.layout.fragment_menufragment, parent, false);
    if (attachToParent) {
      // Adds the root after inflation, which keeps the root in hand while still producing an
      // attached tree.
      parent.addView(root);
    }
    // If bind throws here because an id is missing, the root has already been added to the parent
    // when attachToParent was true.
    return bind(root);
  }

  /**
   * Binds any tree, inflated here or elsewhere. The tree must contain every id below somewhere
   * under rootView, and rootView itself must be a ConstraintLayout.
   */
  @NonNull
  public static FragmentMenufragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block lets each failed check jump straight past the return to the error path at
    // the end. No later lookups run after a failure, and id keeps the value of the view that
    // failed.
    missingId: {
      // findViewById checks rootView itself and then its descendants, returning the first match.
      // If two views in the tree share an id, only the first one found is bound.
      id = R.id.account_heading;
      // findViewById is generic, so its result is cast to the declared type on assignment. A view
      // of the wrong class throws ClassCastException here instead of reaching the missing-id
      // message.
      AppCompatTextView accountHeading = rootView.findViewById(id);
      if (accountHeading == null) {
        break missingId;
      }

      // Checks run in a fixed order. When several ids are absent, only the first one in this order
      // appears in the exception.
      id = R.id.account_iv_menudown;
      AppCompatImageView accountIvMenudown = rootView.findViewById(id);
      if (accountIvMenudown == null) {
        break missingId;
      }

      id = R.id.account_menu;
      AppCompatImageView accountMenu = rootView.findViewById(id);
      if (accountMenu == null) {
        break missingId;
      }

      id = R.id.account_recycleview_menulinear;
      LinearLayout accountRecycleviewMenulinear = rootView.findViewById(id);
      if (accountRecycleviewMenulinear == null) {
        break missingId;
      }

      id = R.id.auctions_heading;
      AppCompatTextView auctionsHeading = rootView.findViewById(id);
      if (auctionsHeading == null) {
        break missingId;
      }

      id = R.id.auctions_iv_menudown;
      AppCompatImageView auctionsIvMenudown = rootView.findViewById(id);
      if (auctionsIvMenudown == null) {
        break missingId;
      }

      id = R.id.auctions_menu;
      AppCompatImageView auctionsMenu = rootView.findViewById(id);
      if (auctionsMenu == null) {
        break missingId;
      }

      id = R.id.auctions_recycleview_menulinear;
      LinearLayout auctionsRecycleviewMenulinear = rootView.findViewById(id);
      if (auctionsRecycleviewMenulinear == null) {
        break missingId;
      }

      // This id is spelled in camel case in the layout, so the constant is R.id.cardViewLogin and
      // not a snake_case form.
      id = R.id.cardViewLogin;
      CardView cardViewLogin = rootView.findViewById(id);
      if (cardViewLogin == null) {
        break missingId;
      }

      id = R.id.cardview_joinus;
      CardView cardviewJoinus = rootView.findViewById(id);
      if (cardviewJoinus == null) {
        break missingId;
      }

      id = R.id.cardviewwishlistcount;
      CardView cardviewwishlistcount = rootView.findViewById(id);
      if (cardviewwishlistcount == null) {
        break missingId;
      }

      id = R.id.customer_heading;
      AppCompatTextView customerHeading = rootView.findViewById(id);
      if (customerHeading == null) {
        break missingId;
      }

      id = R.id.customer_iv_menudown;
      AppCompatImageView customerIvMenudown = rootView.findViewById(id);
      if (customerIvMenudown == null) {
        break missingId;
      }

      id = R.id.customer_linear;
      LinearLayout customerLinear = rootView.findViewById(id);
      if (customerLinear == null) {
        break missingId;
      }

      id = R.id.customer_menu;
      AppCompatImageView customerMenu = rootView.findViewById(id);
      if (customerMenu == null) {
        break missingId;
      }

      id = R.id.customer_recycleview_menulinear;
      LinearLayout customerRecycleviewMenulinear = rootView.findViewById(id);
      if (customerRecycleviewMenulinear == null) {
        break missingId;
      }

      // A Guideline is looked up and null-checked exactly like a visible view, so the layout must
      // still declare it with this id.
      id = R.id.guestguide;
      Guideline guestguide = rootView.findViewById(id);
      if (guestguide == null) {
        break missingId;
      }

      id = R.id.guesttopview;
      ConstraintLayout guesttopview = rootView.findViewById(id);
      if (guesttopview == null) {
        break missingId;
      }

      id = R.id.guestview;
      LinearLayout guestview = rootView.findViewById(id);
      if (guestview == null) {
        break missingId;
      }

      // The two guidelines are checked in turn, and neither is optional.
      id = R.id.guideline3;
      Guideline guideline3 = rootView.findViewById(id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = rootView.findViewById(id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.imheart;
      AppCompatImageView imheart = rootView.findViewById(id);
      if (imheart == null) {
        break missingId;
      }

      id = R.id.iv_menu_down_refer;
      AppCompatImageView ivMenuDownRefer = rootView.findViewById(id);
      if (ivMenuDownRefer == null) {
        break missingId;
      }

      id = R.id.iv_menu_down_refer_logged_in;
      AppCompatImageView ivMenuDownReferLoggedIn = rootView.findViewById(id);
      if (ivMenuDownReferLoggedIn == null) {
        break missingId;
      }

      id = R.id.iv_refer;
      ImageView ivRefer = rootView.findViewById(id);
      if (ivRefer == null) {
        break missingId;
      }

      id = R.id.iv_refer_logged_in;
      ImageView ivReferLoggedIn = rootView.findViewById(id);
      if (ivReferLoggedIn == null) {
        break missingId;
      }

      id = R.id.ivterms;
      AppCompatImageView ivterms = rootView.findViewById(id);
      if (ivterms == null) {
        break missingId;
      }

      id = R.id.ll_login_menu_heading_customer;
      LinearLayout llLoginMenuHeadingCustomer = rootView.findViewById(id);
      if (llLoginMenuHeadingCustomer == null) {
        break missingId;
      }

      id = R.id.ll_login_menu_heading_terms;
      LinearLayout llLoginMenuHeadingTerms = rootView.findViewById(id);
      if (llLoginMenuHeadingTerms == null) {
        break missingId;
      }

      id = R.id.ll_login_menu_refer;
      LinearLayout llLoginMenuRefer = rootView.findViewById(id);
      if (llLoginMenuRefer == null) {
        break missingId;
      }

      id = R.id.ll_login_menu_refer_logged_in;
      LinearLayout llLoginMenuReferLoggedIn = rootView.findViewById(id);
      if (llLoginMenuReferLoggedIn == null) {
        break missingId;
      }

      id = R.id.ll_menu_heading_customer_support;
      LinearLayout llMenuHeadingCustomerSupport = rootView.findViewById(id);
      if (llMenuHeadingCustomerSupport == null) {
        break missingId;
      }

      id = R.id.ll_menu_heading_manage_auction;
      LinearLayout llMenuHeadingManageAuction = rootView.findViewById(id);
      if (llMenuHeadingManageAuction == null) {
        break missingId;
      }

      id = R.id.ll_menu_heading_my_account;
      LinearLayout llMenuHeadingMyAccount = rootView.findViewById(id);
      if (llMenuHeadingMyAccount == null) {
        break missingId;
      }

      id = R.id.ll_menu_heading_my_orders;
      LinearLayout llMenuHeadingMyOrders = rootView.findViewById(id);
      if (llMenuHeadingMyOrders == null) {
        break missingId;
      }

      id = R.id.ll_menu_heading_terms_conditions;
      LinearLayout llMenuHeadingTermsConditions = rootView.findViewById(id);
      if (llMenuHeadingTermsConditions == null) {
        break missingId;
      }

      id = R.id.login_customer_iv_menudown;
      AppCompatImageView loginCustomerIvMenudown = rootView.findViewById(id);
      if (loginCustomerIvMenudown == null) {
        break missingId;
      }

      id = R.id.login_terms_iv_menudown;
      AppCompatImageView loginTermsIvMenudown = rootView.findViewById(id);
      if (loginTermsIvMenudown == null) {
        break missingId;
      }

      // This ConstraintLayout is a descendant of rootView, not rootView itself, so it needs its
      // own lookup.
      id = R.id.loginview;
      ConstraintLayout loginview = rootView.findViewById(id);
      if (loginview == null) {
        break missingId;
      }

      id = R.id.order_heading;
      AppCompatTextView orderHeading = rootView.findViewById(id);
      if (orderHeading == null) {
        break missingId;
      }

      id = R.id.order_iv_menudown;
      AppCompatImageView orderIvMenudown = rootView.findViewById(id);
      if (orderIvMenudown == null) {
        break missingId;
      }

      id = R.id.order_menu;
      AppCompatImageView orderMenu = rootView.findViewById(id);
      if (orderMenu == null) {
        break missingId;
      }

      id = R.id.order_recycleview_menulinear;
      LinearLayout orderRecycleviewMenulinear = rootView.findViewById(id);
      if (orderRecycleviewMenulinear == null) {
        break missingId;
      }

      id = R.id.support;
      AppCompatImageView support = rootView.findViewById(id);
      if (support == null) {
        break missingId;
      }

      // The lookup only checks for null. The cast to SwitchButton is the only check that the view
      // with this id is that widget.
      id = R.id.switch_button;
      SwitchButton switchButton = rootView.findViewById(id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.terms_heading;
      AppCompatTextView termsHeading = rootView.findViewById(id);
      if (termsHeading == null) {
        break missingId;
      }

      id = R.id.terms_iv_menudown;
      AppCompatImageView termsIvMenudown = rootView.findViewById(id);
      if (termsIvMenudown == null) {
        break missingId;
      }

      id = R.id.terms_linear;
      LinearLayout termsLinear = rootView.findViewById(id);
      if (termsLinear == null) {
        break missingId;
      }

      id = R.id.terms_menu;
      AppCompatImageView termsMenu = rootView.findViewById(id);
      if (termsMenu == null) {
        break missingId;
      }

      id = R.id.terms_recycleview_menulinear;
      LinearLayout termsRecycleviewMenulinear = rootView.findViewById(id);
      if (termsRecycleviewMenulinear == null) {
        break missingId;
      }

      id = R.id.topview;
      ConstraintLayout topview = rootView.findViewById(id);
      if (topview == null) {
        break missingId;
      }

      id = R.id.tv_addressbook;
      AppCompatTextView tvAddressbook = rootView.findViewById(id);
      if (tvAddressbook == null) {
        break missingId;
      }

      id = R.id.tv_auto_pay;
      AppCompatTextView tvAutoPay = rootView.findViewById(id);
      if (tvAutoPay == null) {
        break missingId;
      }

      id = R.id.tv_bid_history;
      AppCompatTextView tvBidHistory = rootView.findViewById(id);
      if (tvBidHistory == null) {
        break missingId;
      }

      id = R.id.tv_budgetpay_orders;
      AppCompatTextView tvBudgetpayOrders = rootView.findViewById(id);
      if (tvBudgetpayOrders == null) {
        break missingId;
      }

      id = R.id.tv_change_password;
      AppCompatTextView tvChangePassword = rootView.findViewById(id);
      if (tvChangePassword == null) {
        break missingId;
      }

      id = R.id.tv_change_pin;
      AppCompatTextView tvChangePin = rootView.findViewById(id);
      if (tvChangePin == null) {
        break missingId;
      }

      id = R.id.tv_contactsuprt;
      AppCompatTextView tvContactsuprt = rootView.findViewById(id);
      if (tvContactsuprt == null) {
        break missingId;
      }

      id = R.id.tv_customer_service;
      AppCompatTextView tvCustomerService = rootView.findViewById(id);
      if (tvCustomerService == null) {
        break missingId;
      }

      id = R.id.tv_editprofile;
      AppCompatTextView tvEditprofile = rootView.findViewById(id);
      if (tvEditprofile == null) {
        break missingId;
      }

      id = R.id.tv_faq;
      AppCompatTextView tvFaq = rootView.findViewById(id);
      if (tvFaq == null) {
        break missingId;
      }

      // This lookup and the next use two different ids, tv_fast_buy and tv_fastbuy, so the layout
      // must contain both views for bind to succeed.
      id = R.id.tv_fast_buy;
      AppCompatTextView tvFastBuy = rootView.findViewById(id);
      if (tvFastBuy == null) {
        break missingId;
      }

      id = R.id.tv_fastbuy;
      AppCompatTextView tvFastbuy = rootView.findViewById(id);
      if (tvFastbuy == null) {
        break missingId;
      }

      // Worked case: if the layout lacks tv_hello, id equals R.id.tv_hello when the break runs,
      // the lookups from tv_joinus onward never execute, and the message ends with that id's
      // resource name, of the form package:id/tv_hello.
      id = R.id.tv_hello;
      AppCompatTextView tvHello = rootView.findViewById(id);
      if (tvHello == null) {
        break missingId;
      }

      id = R.id.tv_joinus;
      AppCompatTextView tvJoinus = rootView.findViewById(id);
      if (tvJoinus == null) {
        break missingId;
      }

      // The id constant is R.id.tvLogin, spelled in camel case, unlike the snake_case tv_ ids
      // around it.
      id = R.id.tvLogin;
      AppCompatTextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_login_faq;
      AppCompatTextView tvLoginFaq = rootView.findViewById(id);
      if (tvLoginFaq == null) {
        break missingId;
      }

      id = R.id.tv_login_rate_the_app;
      AppCompatTextView tvLoginRateTheApp = rootView.findViewById(id);
      if (tvLoginRateTheApp == null) {
        break missingId;
      }

      id = R.id.tv_login_terms;
      AppCompatTextView tvLoginTerms = rootView.findViewById(id);
      if (tvLoginTerms == null) {
        break missingId;
      }

      id = R.id.tv_manage_fingerprint;
      AppCompatTextView tvManageFingerprint = rootView.findViewById(id);
      if (tvManageFingerprint == null) {
        break missingId;
      }

      id = R.id.tv_manage_wishlist;
      AppCompatTextView tvManageWishlist = rootView.findViewById(id);
      if (tvManageWishlist == null) {
        break missingId;
      }

      id = R.id.tv_myprofile;
      AppCompatTextView tvMyprofile = rootView.findViewById(id);
      if (tvMyprofile == null) {
        break missingId;
      }

      id = R.id.tv_notifications;
      AppCompatTextView tvNotifications = rootView.findViewById(id);
      if (tvNotifications == null) {
        break missingId;
      }

      id = R.id.tv_notmember;
      AppCompatTextView tvNotmember = rootView.findViewById(id);
      if (tvNotmember == null) {
        break missingId;
      }

      id = R.id.tv_order_history;
      AppCompatTextView tvOrderHistory = rootView.findViewById(id);
      if (tvOrderHistory == null) {
        break missingId;
      }

      id = R.id.tv_payment_methods;
      AppCompatTextView tvPaymentMethods = rootView.findViewById(id);
      if (tvPaymentMethods == null) {
        break missingId;
      }

      id = R.id.tv_personal_fav;
      AppCompatTextView tvPersonalFav = rootView.findViewById(id);
      if (tvPersonalFav == null) {
        break missingId;
      }

      // This lookup and the one after it differ only by an underscore in the id. Each must exist
      // in the layout on its own.
      id = R.id.tv_privacy_policy;
      AppCompatTextView tvPrivacyPolicy = rootView.findViewById(id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_privacypolicy;
      AppCompatTextView tvPrivacypolicy = rootView.findViewById(id);
      if (tvPrivacypolicy == null) {
        break missingId;
      }

      id = R.id.tv_rate_the_app;
      AppCompatTextView tvRateTheApp = rootView.findViewById(id);
      if (tvRateTheApp == null) {
        break missingId;
      }

      // The return policy ids follow the same pattern: tv_return_policy and tv_returnpolicy are
      // both required.
      id = R.id.tv_return_policy;
      AppCompatTextView tvReturnPolicy = rootView.findViewById(id);
      if (tvReturnPolicy == null) {
        break missingId;
      }

      id = R.id.tv_returnpolicy;
      AppCompatTextView tvReturnpolicy = rootView.findViewById(id);
      if (tvReturnpolicy == null) {
        break missingId;
      }

      // The shipping policy ids do too: tv_shipping_policy and tv_shippingpolicy are each looked
      // up and each must be present.
      id = R.id.tv_shipping_policy;
      AppCompatTextView tvShippingPolicy = rootView.findViewById(id);
      if (tvShippingPolicy == null) {
        break missingId;
      }

      id = R.id.tv_shippingpolicy;
      AppCompatTextView tvShippingpolicy = rootView.findViewById(id);
      if (tvShippingpolicy == null) {
        break missingId;
      }

      id = R.id.tv_store_credits;
      AppCompatTextView tvStoreCredits = rootView.findViewById(id);
      if (tvStoreCredits == null) {
        break missingId;
      }

      id = R.id.tv_subheading;
      AppCompatTextView tvSubheading = rootView.findViewById(id);
      if (tvSubheading == null) {
        break missingId;
      }

      id = R.id.tv_support;
      AppCompatTextView tvSupport = rootView.findViewById(id);
      if (tvSupport == null) {
        break missingId;
      }

      id = R.id.tv_takeminutes;
      AppCompatTextView tvTakeminutes = rootView.findViewById(id);
      if (tvTakeminutes == null) {
        break missingId;
      }

      id = R.id.tv_termsheading;
      AppCompatTextView tvTermsheading = rootView.findViewById(id);
      if (tvTermsheading == null) {
        break missingId;
      }

      id = R.id.tv_track_order;
      AppCompatTextView tvTrackOrder = rootView.findViewById(id);
      if (tvTrackOrder == null) {
        break missingId;
      }

      id = R.id.tv_username;
      AppCompatTextView tvUsername = rootView.findViewById(id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.tv_watchlist;
      AppCompatTextView tvWatchlist = rootView.findViewById(id);
      if (tvWatchlist == null) {
        break missingId;
      }

      id = R.id.tv_wishlist;
      AppCompatTextView tvWishlist = rootView.findViewById(id);
      if (tvWishlist == null) {
        break missingId;
      }

      // This is the last check. Passing it means every lookup above returned non-null, which is
      // the only way to reach the constructor.
      id = R.id.tv_wishlistcount;
      AppCompatTextView tvWishlistcount = rootView.findViewById(id);
      if (tvWishlistcount == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout happens only after all lookups succeed. A tree
      // with every id but a different root class therefore fails here with ClassCastException,
      // while a missing id is always reported first.
      return new FragmentMenufragmentBinding((ConstraintLayout) rootView, accountHeading,
          accountIvMenudown, accountMenu, accountRecycleviewMenulinear, auctionsHeading,
          auctionsIvMenudown, auctionsMenu, auctionsRecycleviewMenulinear, cardViewLogin,
          cardviewJoinus, cardviewwishlistcount, customerHeading, customerIvMenudown, customerLinear,
          customerMenu, customerRecycleviewMenulinear, guestguide, guesttopview, guestview, guideline3,
          guideline4, imheart, ivMenuDownRefer, ivMenuDownReferLoggedIn, ivRefer, ivReferLoggedIn,
          ivterms, llLoginMenuHeadingCustomer, llLoginMenuHeadingTerms, llLoginMenuRefer,
          llLoginMenuReferLoggedIn, llMenuHeadingCustomerSupport, llMenuHeadingManageAuction,
          llMenuHeadingMyAccount, llMenuHeadingMyOrders, llMenuHeadingTermsConditions,
          loginCustomerIvMenudown, loginTermsIvMenudown, loginview, orderHeading, orderIvMenudown,
          orderMenu, orderRecycleviewMenulinear, support, switchButton, termsHeading, termsIvMenudown,
          termsLinear, termsMenu, termsRecycleviewMenulinear, topview, tvAddressbook, tvAutoPay,
          tvBidHistory, tvBudgetpayOrders, tvChangePassword, tvChangePin, tvContactsuprt,
          tvCustomerService, tvEditprofile, tvFaq, tvFastBuy, tvFastbuy, tvHello, tvJoinus, tvLogin,
          tvLoginFaq, tvLoginRateTheApp, tvLoginTerms, tvManageFingerprint, tvManageWishlist,
          tvMyprofile, tvNotifications, tvNotmember, tvOrderHistory, tvPaymentMethods, tvPersonalFav,
          tvPrivacyPolicy, tvPrivacypolicy, tvRateTheApp, tvReturnPolicy, tvReturnpolicy,
          tvShippingPolicy, tvShippingpolicy, tvStoreCredits, tvSubheading, tvSupport, tvTakeminutes,
          tvTermsheading, tvTrackOrder, tvUsername, tvWatchlist, tvWishlist, tvWishlistcount);
    }
    // Reached only through a break. getResourceName turns the numeric id into text of the form
    // package:type/entry, so the message names the view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined with that resource name. A caller that must survive a
    // layout without these views would need to catch NullPointerException around bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
