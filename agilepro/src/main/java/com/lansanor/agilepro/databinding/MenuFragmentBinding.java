/*
 * Binds the views of the menu_fragment layout to typed, final fields so callers can reach each
 * child without doing their own lookups. A caller either inflates the layout through one of the
 * two inflate overloads, which both end in bind, or passes an already inflated tree to bind
 * directly. bind looks up all 71 child IDs in a fixed order inside a labeled block. The first
 * lookup that comes back null ends the block and becomes a NullPointerException naming that ID.
 * bind calls the private constructor only when every lookup succeeds, so a returned binding never
 * has a null view field, and its fields never change after construction.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.widgets.AppTextViewOpensansBold;
import com.lansanor.agilepro.widgets.AppTextViewOpensansRegular;
import com.lansanor.agilepro.widgets.AppTextViewOpensansSemiBold;

/**
 * Holds one reference for each bound view, plus the root. The constructor is private, so the
 * static inflate and bind methods are the only ways to get an instance, and each of them runs the
 * complete lookup in bind first. Implementing ViewBinding requires the class to expose the root
 * through getRoot, which lets code that only knows the interface reach the inflated tree.
 */
public final class MenuFragmentBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed only through getRoot. Its declared type
   * is LinearLayout because bind casts the view it receives to LinearLayout; a root of any other
   * class fails that cast with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is the view found under the matching R.id entry, for example
   * accountIvMenudown under R.id.account_iv_menudown. The declared type must be the class the
   * layout creates for that ID, or a supertype of it, or the assignment in bind throws
   * ClassCastException. All are final and are set once by the constructor.
   */
  @NonNull
  public final AppCompatImageView accountIvMenudown;

  @NonNull
  public final LinearLayout accountMenulinear;

  @NonNull
  public final AppCompatImageView auctionsIvMenudown;

  @NonNull
  public final LinearLayout auctionsMenulinear;

  @NonNull
  public final CardView cardEdit;

  @NonNull
  public final CardView cardLogout;

  @NonNull
  public final CardView cardviewwishlistcount;

  @NonNull
  public final AppCompatImageView customerIvMenudown;

  @NonNull
  public final LinearLayout customerMenulinear;

  @NonNull
  public final AppCompatImageView imheart;

  /**
   * Declared with a custom text view class from the widgets package, so the layout must create
   * this ID with that class or a subclass of it for bind to succeed.
   */
  @NonNull
  public final AppTextViewOpensansRegular itTakes;

  /**
   * Plain ImageView fields such as this one accept any ImageView subclass the layout uses,
   * including AppCompatImageView, so they are less strict than the fields declared with the
   * AppCompat type.
   */
  @NonNull
  public final ImageView ivAccount;

  @NonNull
  public final ImageView ivAuctions;

  @NonNull
  public final ImageView ivCustomer;

  @NonNull
  public final ImageView ivOrder;

  @NonNull
  public final ImageView ivRefer;

  @NonNull
  public final ImageView ivTerms;

  @NonNull
  public final AppTextViewOpensansRegular joinUs;

  @NonNull
  public final AppTextViewOpensansBold joinusClick;

  /**
   * llGuestuser and llLoginuser are looked up independently and both must exist; the binding does
   * not choose which one is shown, it only hands out references.
   */
  @NonNull
  public final LinearLayout llGuestuser;

  @NonNull
  public final LinearLayout llLoginuser;

  @NonNull
  public final AppCompatImageView orderIvMenudown;

  @NonNull
  public final LinearLayout orderMenulinear;

  @NonNull
  public final ImageView switchButton;

  @NonNull
  public final AppCompatImageView termsIvMenudown;

  @NonNull
  public final LinearLayout termsMenulinear;

  @NonNull
  public final ConstraintLayout topview;

  /**
   * A WebView inside the menu layout. The binding only keeps the reference: nothing in this class
   * loads content, changes settings or releases it, so that work stays with whatever owns the
   * binding.
   */
  @NonNull
  public final WebView trustpilot;

  @NonNull
  public final AppTextViewOpensansBold tvAccount;

  @NonNull
  public final AppTextViewOpensansSemiBold tvAddressbook;

  @NonNull
  public final AppTextViewOpensansSemiBold tvAppSharing;

  @NonNull
  public final AppTextViewOpensansBold tvAuctions;

  @NonNull
  public final AppTextViewOpensansSemiBold tvAutopay;

  @NonNull
  public final AppTextViewOpensansSemiBold tvBidhistory;

  @NonNull
  public final AppTextViewOpensansSemiBold tvBudgetpay;

  @NonNull
  public final AppTextViewOpensansSemiBold tvChangepassword;

  @NonNull
  public final AppTextViewOpensansSemiBold tvChangepin;

  @NonNull
  public final AppTextViewOpensansSemiBold tvContactsupport;

  @NonNull
  public final AppTextViewOpensansBold tvCustomer;

  @NonNull
  public final AppTextViewOpensansSemiBold tvDeleteShoplc;

  @NonNull
  public final AppTextViewOpensansSemiBold tvEditprofile;

  @NonNull
  public final AppTextViewOpensansSemiBold tvFaqs;

  @NonNull
  public final AppTextViewOpensansSemiBold tvFastbuy;

  /**
   * tvFastbuy1 has an ID separate from tvFastbuy, with its own field and its own lookup; changing
   * either ID in the layout breaks only that one lookup.
   */
  @NonNull
  public final AppTextViewOpensansRegular tvFastbuy1;

  @NonNull
  public final AppTextViewOpensansSemiBold tvGiftCard;

  @NonNull
  public final AppTextViewOpensansRegular tvHello;

  @NonNull
  public final AppTextViewOpensansSemiBold tvHowitwork;

  @NonNull
  public final AppTextViewOpensansSemiBold tvManageFingerprint;

  @NonNull
  public final AppTextViewOpensansSemiBold tvMenuLogout;

  @NonNull
  public final AppTextViewOpensansSemiBold tvMyprofile;

  @NonNull
  public final AppTextViewOpensansSemiBold tvNotification;

  /**
   * Like every other field, this one is non-null once bind returns, so callers may set text or
   * visibility on it without a null check.
   */
  @NonNull
  public final AppTextViewOpensansSemiBold tvNotificationCount;

  @NonNull
  public final AppTextViewOpensansBold tvOrder;

  @NonNull
  public final AppTextViewOpensansSemiBold tvOrderhistory;

  @NonNull
  public final AppTextViewOpensansSemiBold tvPaymentmethod;

  @NonNull
  public final AppTextViewOpensansSemiBold tvPersonalfavorites;

  @NonNull
  public final AppTextViewOpensansSemiBold tvPrivacyPolicy;

  @NonNull
  public final AppTextViewOpensansSemiBold tvRateTheApp;

  @NonNull
  public final AppTextViewOpensansBold tvRefer;

  @NonNull
  public final AppTextViewOpensansSemiBold tvReturnPolicy;

  @NonNull
  public final AppTextViewOpensansSemiBold tvShippingPolicy;

  @NonNull
  public final AppTextViewOpensansSemiBold tvStorecredits;

  @NonNull
  public final AppTextViewOpensansBold tvStorecreditsValue;

  @NonNull
  public final AppTextViewOpensansSemiBold tvTerms;

  @NonNull
  public final AppTextViewOpensansBold tvTermsHeading;

  @NonNull
  public final AppTextViewOpensansSemiBold tvTrackorder;

  /**
   * tvUsername and tvWishlistcount are typed as AppCompatTextView rather than one of the custom
   * text classes, so the layout may use AppCompatTextView or any subclass of it for these IDs.
   */
  @NonNull
  public final AppCompatTextView tvUsername;

  @NonNull
  public final AppTextViewOpensansSemiBold tvWatchlist;

  @NonNull
  public final AppTextViewOpensansSemiBold tvWishlist;

  @NonNull
  public final AppTextViewOpensansRegular tvWishlist1;

  @NonNull
  public final AppCompatTextView tvWishlistcount;

  /**
   * Only stores its arguments and does no lookups or checks. The parameter order must match the
   * argument order in the call at the end of bind exactly. Many neighbouring parameters share a
   * type, such as the runs of AppTextViewOpensansSemiBold, so a swapped pair would still compile
   * while wiring the wrong view to a field.
   */
  private MenuFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView accountIvMenudown, @NonNull LinearLayout accountMenulinear,
      @NonNull AppCompatImageView auctionsIvMenudown, @NonNull LinearLayout auctionsMenulinear,
      @NonNull CardView cardEdit, @NonNull CardView cardLogout, @NonNull CardView cardviewwishlistcount,
      @NonNull AppCompatImageView customerIvMenudown, @NonNull LinearLayout customerMenulinear,
      @NonNull AppCompatImageView imheart, @NonNull AppTextViewOpensansRegular itTakes,
      @NonNull ImageView ivAccount, @NonNull ImageView ivAuctions, @NonNull ImageView ivCustomer,
      @NonNull ImageView ivOrder, @NonNull ImageView ivRefer, @NonNull ImageView ivTerms,
      @NonNull AppTextViewOpensansRegular joinUs, @NonNull AppTextViewOpensansBold joinusClick,
      @NonNull LinearLayout llGuestuser, @NonNull LinearLayout llLoginuser,
      @NonNull AppCompatImageView orderIvMenudown, @NonNull LinearLayout orderMenulinear,
      @NonNull ImageView switchButton, @NonNull AppCompatImageView termsIvMenudown,
      @NonNull LinearLayout termsMenulinear, @NonNull ConstraintLayout topview,
      @NonNull WebView trustpilot, @NonNull AppTextViewOpensansBold tvAccount,
      @NonNull AppTextViewOpensansSemiBold tvAddressbook,
      @NonNull AppTextViewOpensansSemiBold tvAppSharing, @NonNull AppTextViewOpensansBold tvAuctions,
      @NonNull AppTextViewOpensansSemiBold tvAutopay, @NonNull AppTextViewOpensansSemiBold tvBidhistory,
      @NonNull AppTextViewOpensansSemiBold tvBudgetpay,
      @NonNull AppTextViewOpensansSemiBold tvChangepassword,
      @NonNull AppTextViewOpensansSemiBold tvChangepin,
      @NonNull AppTextViewOpensansSemiBold tvContactsupport, @NonNull AppTextViewOpensansBold tvCustomer,
      @NonNull AppTextViewOpensansSemiBold tvDeleteShoplc,
      @NonNull AppTextViewOpensansSemiBold tvEditprofile, @NonNull AppTextViewOpensansSemiBold tvFaqs,
      @NonNull AppTextViewOpensansSemiBold tvFastbuy, @NonNull AppTextViewOpensansRegular tvFastbuy1,
      @NonNull AppTextViewOpensansSemiBold tvGiftCard, @NonNull AppTextViewOpensansRegular tvHello,
      @NonNull AppTextViewOpensansSemiBold tvHowitwork,
      @NonNull AppTextViewOpensansSemiBold tvManageFingerprint,
      @NonNull AppTextViewOpensansSemiBold tvMenuLogout,
      @NonNull AppTextViewOpensansSemiBold tvMyprofile,
      @NonNull AppTextViewOpensansSemiBold tvNotification,
      @NonNull AppTextViewOpensansSemiBold tvNotificationCount,
      @NonNull AppTextViewOpensansBold tvOrder, @NonNull AppTextViewOpensansSemiBold tvOrderhistory,
      @NonNull AppTextViewOpensansSemiBold tvPaymentmethod,
      @NonNull AppTextViewOpensansSemiBold tvPersonalfavorites,
      @NonNull AppTextViewOpensansSemiBold tvPrivacyPolicy,
      @NonNull AppTextViewOpensansSemiBold tvRateTheApp, @NonNull AppTextViewOpensansBold tvRefer,
      @NonNull AppTextViewOpensansSemiBold tvReturnPolicy,
      @NonNull AppTextViewOpensansSemiBold tvShippingPolicy,
      @NonNull AppTextViewOpensansSemiBold tvStorecredits,
      @NonNull AppTextViewOpensansBold tvStorecreditsValue,
      @NonNull AppTextViewOpensansSemiBold tvTerms, @NonNull AppTextViewOpensansBold tvTermsHeading,
      @NonNull AppTextViewOpensansSemiBold tvTrackorder, @NonNull AppCompatTextView tvUsername,
      @NonNull AppTextViewOpensansSemiBold tvWatchlist,
      @NonNull AppTextViewOpensansSemiBold tvWishlist, @NonNull AppTextViewOpensansRegular tvWishlist1,
      @NonNull AppCompatTextView tvWishlistcount) {
    // Plain assignments with no validation. The @NonNull annotations document the contract but do
    // not enforce it at run time; the null checks in bind are what guarantee it.
    this.rootView = rootView;
    this.accountIvMenudown = accountIvMenudown;
    this.accountMenulinear = accountMenulinear;
    this.auctionsIvMenudown = auctionsIvMenudown;
    this.auctionsMenulinear = auctionsMenulinear;
    this.cardEdit = cardEdit;
    this.cardLogout = cardLogout;
    this.cardviewwishlistcount = cardviewwishlistcount;
    this.customerIvMenudown = customerIvMenudown;
    this.customerMenulinear = customerMenulinear;
    this.imheart = imheart;
    this.itTakes = itTakes;
    this.ivAccount = ivAccount;
    this.ivAuctions = ivAuctions;
    this.ivCustomer = ivCustomer;
    this.ivOrder = ivOrder;
    this.ivRefer = ivRefer;
    this.ivTerms = ivTerms;
    this.joinUs = joinUs;
    this.joinusClick = joinusClick;
    this.llGuestuser = llGuestuser;
    this.llLoginuser = llLoginuser;
    this.orderIvMenudown = orderIvMenudown;
    this.orderMenulinear = orderMenulinear;
    this.switchButton = switchButton;
    this.termsIvMenudown = termsIvMenudown;
    this.termsMenulinear = termsMenulinear;
    this.topview = topview;
    this.trustpilot = trustpilot;
    this.tvAccount = tvAccount;
    this.tvAddressbook = tvAddressbook;
    this.tvAppSharing = tvAppSharing;
    this.tvAuctions = tvAuctions;
    this.tvAutopay = tvAutopay;
    this.tvBidhistory = tvBidhistory;
    this.tvBudgetpay = tvBudgetpay;
    this.tvChangepassword = tvChangepassword;
    this.tvChangepin = tvChangepin;
    this.tvContactsupport = tvContactsupport;
    this.tvCustomer = tvCustomer;
    this.tvDeleteShoplc = tvDeleteShoplc;
    this.tvEditprofile = tvEditprofile;
    this.tvFaqs = tvFaqs;
    this.tvFastbuy = tvFastbuy;
    this.tvFastbuy1 = tvFastbuy1;
    this.tvGiftCard = tvGiftCard;
    this.tvHello = tvHello;
    this.tvHowitwork = tvHowitwork;
    this.tvManageFingerprint = tvManageFingerprint;
    this.tvMenuLogout = tvMenuLogout;
    this.tvMyprofile = tvMyprofile;
    this.tvNotification = tvNotification;
    this.tvNotificationCount = tvNotificationCount;
    this.tvOrder = tvOrder;
    this.tvOrderhistory = tvOrderhistory;
    this.tvPaymentmethod = tvPaymentmethod;
    this.tvPersonalfavorites = tvPersonalfavorites;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvRateTheApp = tvRateTheApp;
    this.tvRefer = tvRefer;
    this.tvReturnPolicy = tvReturnPolicy;
    this.tvShippingPolicy = tvShippingPolicy;
    this.tvStorecredits = tvStorecredits;
    this.tvStorecreditsValue = tvStorecreditsValue;
    this.tvTerms = tvTerms;
    this.tvTermsHeading = tvTermsHeading;
    this.tvTrackorder = tvTrackorder;
    this.tvUsername = tvUsername;
    this.tvWatchlist = tvWatchlist;
    this.tvWishlist = tvWishlist;
    this.tvWishlist1 = tvWishlist1;
    this.tvWishlistcount = tvWishlistcount;
  }

  /**
   * Returns the same LinearLayout that was passed to bind, so changes made through it affect the
   * live hierarchy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout with no parent. Because parent is null, the root's layout parameters from
   * the XML are not resolved against any container, and nothing is attached.
   */
  @NonNull
  public static MenuFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with attachToParent false, so the null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates menu_fragment and binds it. When attachToParent is true, parent must not be null,
   * because the code calls parent.addView directly and would throw NullPointerException. When it
   * is false, parent may be null and serves only to build layout parameters for the root.
   */
  @NonNull
  public static MenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when the caller asked for attachment. This
    // keeps root pointing at the layout's own top view. With attachment on, LayoutInflater returns
    // the parent instead, and bind would then search and cast the parent.
    View root = inflater.inflate(R.layout.menu_fragment, parent, false);
    // Attachment happens here instead, after inflation, so the view added is the layout root with
    // the parent's layout parameters already applied.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookup and validation happen in bind, so a layout lacking a required ID fails here, after
    // the root may already have been added to parent above.
    return bind(root);
  }

  /**
   * Checks an existing view tree and wraps it. Each required view is fetched with findViewById on
   * rootView, which searches rootView and its descendants, in a fixed order. rootView must be a
   * LinearLayout, every ID must be present, and each found view must be assignable to its declared
   * type. Example: if only R.id.tv_faqs is absent, the 41 lookups before it succeed, the tv_faqs
   * lookup returns null, and the method throws naming tv_faqs without trying the remaining 29 IDs.
   */
  @NonNull
  public static MenuFragmentBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. It is reassigned before every findViewById, so when
    // the block is left early it names exactly the view that was missing.
    int id;
    // A labeled block used as the single exit for all failures: each null check runs break
    // missingId, which skips the constructor call and lands on the error code after the block.
    // Labels live in a separate namespace from variables, so the String also named missingId below
    // does not clash with this label.
    missingId: {
      id = R.id.account_iv_menudown;
      // findViewById is generic, so its result is cast to the declared local type at this
      // assignment. A view of an unrelated class under this ID throws ClassCastException here, not
      // the NullPointerException below.
      AppCompatImageView accountIvMenudown = rootView.findViewById(R.id.account_iv_menudown);
      // A null result means no view with this ID exists anywhere under rootView.
      if (accountIvMenudown == null) {
        break missingId;
      }

      id = R.id.account_menulinear;
      LinearLayout accountMenulinear = rootView.findViewById(R.id.account_menulinear);
      if (accountMenulinear == null) {
        break missingId;
      }

      id = R.id.auctions_iv_menudown;
      AppCompatImageView auctionsIvMenudown = rootView.findViewById(R.id.auctions_iv_menudown);
      if (auctionsIvMenudown == null) {
        break missingId;
      }

      id = R.id.auctions_menulinear;
      LinearLayout auctionsMenulinear = rootView.findViewById(R.id.auctions_menulinear);
      if (auctionsMenulinear == null) {
        break missingId;
      }

      id = R.id.card_edit;
      CardView cardEdit = rootView.findViewById(R.id.card_edit);
      if (cardEdit == null) {
        break missingId;
      }

      id = R.id.card_logout;
      CardView cardLogout = rootView.findViewById(R.id.card_logout);
      if (cardLogout == null) {
        break missingId;
      }

      id = R.id.cardviewwishlistcount;
      CardView cardviewwishlistcount = rootView.findViewById(R.id.cardviewwishlistcount);
      if (cardviewwishlistcount == null) {
        break missingId;
      }

      id = R.id.customer_iv_menudown;
      AppCompatImageView customerIvMenudown = rootView.findViewById(R.id.customer_iv_menudown);
      if (customerIvMenudown == null) {
        break missingId;
      }

      id = R.id.customer_menulinear;
      LinearLayout customerMenulinear = rootView.findViewById(R.id.customer_menulinear);
      if (customerMenulinear == null) {
        break missingId;
      }

      id = R.id.imheart;
      AppCompatImageView imheart = rootView.findViewById(R.id.imheart);
      if (imheart == null) {
        break missingId;
      }

      id = R.id.it_takes;
      AppTextViewOpensansRegular itTakes = rootView.findViewById(R.id.it_takes);
      if (itTakes == null) {
        break missingId;
      }

      id = R.id.iv_account;
      ImageView ivAccount = rootView.findViewById(R.id.iv_account);
      if (ivAccount == null) {
        break missingId;
      }

      id = R.id.iv_auctions;
      ImageView ivAuctions = rootView.findViewById(R.id.iv_auctions);
      if (ivAuctions == null) {
        break missingId;
      }

      id = R.id.iv_customer;
      ImageView ivCustomer = rootView.findViewById(R.id.iv_customer);
      if (ivCustomer == null) {
        break missingId;
      }

      id = R.id.iv_order;
      ImageView ivOrder = rootView.findViewById(R.id.iv_order);
      if (ivOrder == null) {
        break missingId;
      }

      id = R.id.iv_refer;
      ImageView ivRefer = rootView.findViewById(R.id.iv_refer);
      if (ivRefer == null) {
        break missingId;
      }

      id = R.id.iv_terms;
      ImageView ivTerms = rootView.findViewById(R.id.iv_terms);
      if (ivTerms == null) {
        break missingId;
      }

      id = R.id.join_us;
      AppTextViewOpensansRegular joinUs = rootView.findViewById(R.id.join_us);
      if (joinUs == null) {
        break missingId;
      }

      id = R.id.joinus_click;
      AppTextViewOpensansBold joinusClick = rootView.findViewById(R.id.joinus_click);
      if (joinusClick == null) {
        break missingId;
      }

      // The guest and logged-in containers are both required; a tree that holds only one of them
      // fails at the lookup for the other.
      id = R.id.ll_guestuser;
      LinearLayout llGuestuser = rootView.findViewById(R.id.ll_guestuser);
      if (llGuestuser == null) {
        break missingId;
      }

      id = R.id.ll_loginuser;
      LinearLayout llLoginuser = rootView.findViewById(R.id.ll_loginuser);
      if (llLoginuser == null) {
        break missingId;
      }

      id = R.id.order_iv_menudown;
      AppCompatImageView orderIvMenudown = rootView.findViewById(R.id.order_iv_menudown);
      if (orderIvMenudown == null) {
        break missingId;
      }

      id = R.id.order_menulinear;
      LinearLayout orderMenulinear = rootView.findViewById(R.id.order_menulinear);
      if (orderMenulinear == null) {
        break missingId;
      }

      id = R.id.switch_button;
      ImageView switchButton = rootView.findViewById(R.id.switch_button);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.terms_iv_menudown;
      AppCompatImageView termsIvMenudown = rootView.findViewById(R.id.terms_iv_menudown);
      if (termsIvMenudown == null) {
        break missingId;
      }

      id = R.id.terms_menulinear;
      LinearLayout termsMenulinear = rootView.findViewById(R.id.terms_menulinear);
      if (termsMenulinear == null) {
        break missingId;
      }

      // The only ConstraintLayout lookup; the type of its local requires the view under
      // R.id.topview to be a ConstraintLayout or a subclass of it.
      id = R.id.topview;
      ConstraintLayout topview = rootView.findViewById(R.id.topview);
      if (topview == null) {
        break missingId;
      }

      // Finding the WebView does nothing beyond what inflation already did; the binding just takes
      // the reference.
      id = R.id.trustpilot;
      WebView trustpilot = rootView.findViewById(R.id.trustpilot);
      if (trustpilot == null) {
        break missingId;
      }

      id = R.id.tv_account;
      AppTextViewOpensansBold tvAccount = rootView.findViewById(R.id.tv_account);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_addressbook;
      AppTextViewOpensansSemiBold tvAddressbook = rootView.findViewById(R.id.tv_addressbook);
      if (tvAddressbook == null) {
        break missingId;
      }

      id = R.id.tv_app_sharing;
      AppTextViewOpensansSemiBold tvAppSharing = rootView.findViewById(R.id.tv_app_sharing);
      if (tvAppSharing == null) {
        break missingId;
      }

      id = R.id.tv_auctions;
      AppTextViewOpensansBold tvAuctions = rootView.findViewById(R.id.tv_auctions);
      if (tvAuctions == null) {
        break missingId;
      }

      id = R.id.tv_autopay;
      AppTextViewOpensansSemiBold tvAutopay = rootView.findViewById(R.id.tv_autopay);
      if (tvAutopay == null) {
        break missingId;
      }

      id = R.id.tv_bidhistory;
      AppTextViewOpensansSemiBold tvBidhistory = rootView.findViewById(R.id.tv_bidhistory);
      if (tvBidhistory == null) {
        break missingId;
      }

      id = R.id.tv_budgetpay;
      AppTextViewOpensansSemiBold tvBudgetpay = rootView.findViewById(R.id.tv_budgetpay);
      if (tvBudgetpay == null) {
        break missingId;
      }

      id = R.id.tv_changepassword;
      AppTextViewOpensansSemiBold tvChangepassword = rootView.findViewById(R.id.tv_changepassword);
      if (tvChangepassword == null) {
        break missingId;
      }

      id = R.id.tv_changepin;
      AppTextViewOpensansSemiBold tvChangepin = rootView.findViewById(R.id.tv_changepin);
      if (tvChangepin == null) {
        break missingId;
      }

      id = R.id.tv_contactsupport;
      AppTextViewOpensansSemiBold tvContactsupport = rootView.findViewById(R.id.tv_contactsupport);
      if (tvContactsupport == null) {
        break missingId;
      }

      id = R.id.tv_customer;
      AppTextViewOpensansBold tvCustomer = rootView.findViewById(R.id.tv_customer);
      if (tvCustomer == null) {
        break missingId;
      }

      id = R.id.tv_delete_shoplc;
      AppTextViewOpensansSemiBold tvDeleteShoplc = rootView.findViewById(R.id.tv_delete_shoplc);
      if (tvDeleteShoplc == null) {
        break missingId;
      }

      id = R.id.tv_editprofile;
      AppTextViewOpensansSemiBold tvEditprofile = rootView.findViewById(R.id.tv_editprofile);
      if (tvEditprofile == null) {
        break missingId;
      }

      id = R.id.tv_faqs;
      AppTextViewOpensansSemiBold tvFaqs = rootView.findViewById(R.id.tv_faqs);
      if (tvFaqs == null) {
        break missingId;
      }

      id = R.id.tv_fastbuy;
      AppTextViewOpensansSemiBold tvFastbuy = rootView.findViewById(R.id.tv_fastbuy);
      if (tvFastbuy == null) {
        break missingId;
      }

      // This ID is distinct from tv_fastbuy, which is checked just above, and both must exist. If
      // an ID appears twice in the tree, findViewById returns the first match its traversal
      // reaches.
      id = R.id.tv_fastbuy1;
      AppTextViewOpensansRegular tvFastbuy1 = rootView.findViewById(R.id.tv_fastbuy1);
      if (tvFastbuy1 == null) {
        break missingId;
      }

      id = R.id.tv_gift_card;
      AppTextViewOpensansSemiBold tvGiftCard = rootView.findViewById(R.id.tv_gift_card);
      if (tvGiftCard == null) {
        break missingId;
      }

      id = R.id.tv_hello;
      AppTextViewOpensansRegular tvHello = rootView.findViewById(R.id.tv_hello);
      if (tvHello == null) {
        break missingId;
      }

      id = R.id.tv_howitwork;
      AppTextViewOpensansSemiBold tvHowitwork = rootView.findViewById(R.id.tv_howitwork);
      if (tvHowitwork == null) {
        break missingId;
      }

      id = R.id.tv_manage_fingerprint;
      AppTextViewOpensansSemiBold tvManageFingerprint = rootView.findViewById(R.id.tv_manage_fingerprint);
      if (tvManageFingerprint == null) {
        break missingId;
      }

      id = R.id.tv_menu_logout;
      AppTextViewOpensansSemiBold tvMenuLogout = rootView.findViewById(R.id.tv_menu_logout);
      if (tvMenuLogout == null) {
        break missingId;
      }

      id = R.id.tv_myprofile;
      AppTextViewOpensansSemiBold tvMyprofile = rootView.findViewById(R.id.tv_myprofile);
      if (tvMyprofile == null) {
        break missingId;
      }

      id = R.id.tv_notification;
      AppTextViewOpensansSemiBold tvNotification = rootView.findViewById(R.id.tv_notification);
      if (tvNotification == null) {
        break missingId;
      }

      id = R.id.tv_notification_count;
      AppTextViewOpensansSemiBold tvNotificationCount = rootView.findViewById(R.id.tv_notification_count);
      if (tvNotificationCount == null) {
        break missingId;
      }

      id = R.id.tv_order;
      AppTextViewOpensansBold tvOrder = rootView.findViewById(R.id.tv_order);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_orderhistory;
      AppTextViewOpensansSemiBold tvOrderhistory = rootView.findViewById(R.id.tv_orderhistory);
      if (tvOrderhistory == null) {
        break missingId;
      }

      id = R.id.tv_paymentmethod;
      AppTextViewOpensansSemiBold tvPaymentmethod = rootView.findViewById(R.id.tv_paymentmethod);
      if (tvPaymentmethod == null) {
        break missingId;
      }

      id = R.id.tv_personalfavorites;
      AppTextViewOpensansSemiBold tvPersonalfavorites = rootView.findViewById(R.id.tv_personalfavorites);
      if (tvPersonalfavorites == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      AppTextViewOpensansSemiBold tvPrivacyPolicy = rootView.findViewById(R.id.tv_privacy_policy);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_rate_the_app;
      AppTextViewOpensansSemiBold tvRateTheApp = rootView.findViewById(R.id.tv_rate_the_app);
      if (tvRateTheApp == null) {
        break missingId;
      }

      id = R.id.tv_refer;
      AppTextViewOpensansBold tvRefer = rootView.findViewById(R.id.tv_refer);
      if (tvRefer == null) {
        break missingId;
      }

      id = R.id.tv_return_policy;
      AppTextViewOpensansSemiBold tvReturnPolicy = rootView.findViewById(R.id.tv_return_policy);
      if (tvReturnPolicy == null) {
        break missingId;
      }

      id = R.id.tv_shipping_policy;
      AppTextViewOpensansSemiBold tvShippingPolicy = rootView.findViewById(R.id.tv_shipping_policy);
      if (tvShippingPolicy == null) {
        break missingId;
      }

      id = R.id.tv_storecredits;
      AppTextViewOpensansSemiBold tvStorecredits = rootView.findViewById(R.id.tv_storecredits);
      if (tvStorecredits == null) {
        break missingId;
      }

      id = R.id.tv_storecredits_value;
      AppTextViewOpensansBold tvStorecreditsValue = rootView.findViewById(R.id.tv_storecredits_value);
      if (tvStorecreditsValue == null) {
        break missingId;
      }

      id = R.id.tv_terms;
      AppTextViewOpensansSemiBold tvTerms = rootView.findViewById(R.id.tv_terms);
      if (tvTerms == null) {
        break missingId;
      }

      id = R.id.tv_terms_heading;
      AppTextViewOpensansBold tvTermsHeading = rootView.findViewById(R.id.tv_terms_heading);
      if (tvTermsHeading == null) {
        break missingId;
      }

      id = R.id.tv_trackorder;
      AppTextViewOpensansSemiBold tvTrackorder = rootView.findViewById(R.id.tv_trackorder);
      if (tvTrackorder == null) {
        break missingId;
      }

      // Typed as AppCompatTextView, unlike the neighbouring lookups that use the custom text
      // classes.
      id = R.id.tv_username;
      AppCompatTextView tvUsername = rootView.findViewById(R.id.tv_username);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.tv_watchlist;
      AppTextViewOpensansSemiBold tvWatchlist = rootView.findViewById(R.id.tv_watchlist);
      if (tvWatchlist == null) {
        break missingId;
      }

      id = R.id.tv_wishlist;
      AppTextViewOpensansSemiBold tvWishlist = rootView.findViewById(R.id.tv_wishlist);
      if (tvWishlist == null) {
        break missingId;
      }

      id = R.id.tv_wishlist1;
      AppTextViewOpensansRegular tvWishlist1 = rootView.findViewById(R.id.tv_wishlist1);
      if (tvWishlist1 == null) {
        break missingId;
      }

      // The last of the 71 lookups; reaching the line after this check means every local is
      // non-null.
      id = R.id.tv_wishlistcount;
      AppCompatTextView tvWishlistcount = rootView.findViewById(R.id.tv_wishlistcount);
      if (tvWishlistcount == null) {
        break missingId;
      }

      // All lookups succeeded, so the constructor receives only non-null views. The cast to
      // LinearLayout is the only check on the root's class, and a root of another class throws
      // ClassCastException here, after every child lookup has already passed.
      return new MenuFragmentBinding((LinearLayout) rootView, accountIvMenudown, accountMenulinear,
          auctionsIvMenudown, auctionsMenulinear, cardEdit, cardLogout, cardviewwishlistcount,
          customerIvMenudown, customerMenulinear, imheart, itTakes, ivAccount, ivAuctions,
          ivCustomer, ivOrder, ivRefer, ivTerms, joinUs, joinusClick, llGuestuser, llLoginuser,
          orderIvMenudown, orderMenulinear, switchButton, termsIvMenudown, termsMenulinear, topview,
          trustpilot, tvAccount, tvAddressbook, tvAppSharing, tvAuctions, tvAutopay, tvBidhistory,
          tvBudgetpay, tvChangepassword, tvChangepin, tvContactsupport, tvCustomer, tvDeleteShoplc,
          tvEditprofile, tvFaqs, tvFastbuy, tvFastbuy1, tvGiftCard, tvHello, tvHowitwork,
          tvManageFingerprint, tvMenuLogout, tvMyprofile, tvNotification, tvNotificationCount,
          tvOrder, tvOrderhistory, tvPaymentmethod, tvPersonalfavorites, tvPrivacyPolicy,
          tvRateTheApp, tvRefer, tvReturnPolicy, tvShippingPolicy, tvStorecredits,
          tvStorecreditsValue, tvTerms, tvTermsHeading, tvTrackorder, tvUsername, tvWatchlist,
          tvWishlist, tvWishlist1, tvWishlistcount);
    }
    // Reached only through a break, so id holds the lookup that failed. getResourceName turns the
    // integer ID into its full name of the form package:id/entry so the message is readable. It
    // throws Resources.NotFoundException if rootView's resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a missing view by throwing instead of returning null, so callers never get a partly
    // bound instance. Example: a missing tv_wishlistcount gives a message ending in
    // :id/tv_wishlistcount.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
