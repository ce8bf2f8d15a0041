/*
 * Holds direct references to the views of the account_more layout, so callers reach them as fields
 * instead of repeating lookups. Both inflate methods end in bind, and bind also accepts a view
 * inflated elsewhere. bind looks up each required view by id in a fixed order and builds the
 * instance only when all are present; otherwise it throws, naming the first missing id. The root
 * must be a LinearLayout, and that same object is exposed both through getRoot and through
 * moreLayoutAccount.
 */
package com.quavavel.mobile.liquidationchannel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavavel.mobile.liquidationchannel.R;

/**
 * Every view field is final and set once by the private constructor, so the references stay fixed
 * for the life of the instance even if views are later removed from the tree.
 */
public final class AccountMoreBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; it is the view bind was given, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountProfile;

  @NonNull
  public final TextView addressBook;

  @NonNull
  public final TextView autoPay;

  @NonNull
  public final TextView bidHistory;

  @NonNull
  public final TextView budgetPayOrders;

  @NonNull
  public final LinearLayout budgetPayOrdersContent;

  @NonNull
  public final TextView budgetPayOrdersDd;

  @NonNull
  public final TextView changePin;

  @NonNull
  public final TextView editProfile;

  @NonNull
  public final TextView fastBuySetting;

  @NonNull
  public final ImageView ivMoreRightDownArrow;

  @NonNull
  public final TextView logout;

  @NonNull
  public final LinearLayout manageAuctionContent;

  @NonNull
  public final TextView manageAuctionsDd;

  @NonNull
  public final TextView manageNotification;

  @NonNull
  public final LinearLayout moreContent;

  @NonNull
  public final TextView moreDd;

  /**
   * Same object as rootView: bind fills it from the root itself instead of a lookup, so it is
   * never the cause of a missing-id error.
   */
  @NonNull
  public final LinearLayout moreLayoutAccount;

  @NonNull
  public final LinearLayout orderContent;

  @NonNull
  public final TextView orderHistory;

  @NonNull
  public final TextView ordersDd;

  @NonNull
  public final TextView payNow;

  @NonNull
  public final LinearLayout paymentContent;

  @NonNull
  public final TextView paymentDd;

  @NonNull
  public final TextView paymentDetails;

  @NonNull
  public final TextView personalFavorites;

  @NonNull
  public final LinearLayout profileContent;

  @NonNull
  public final TextView profileDd;

  @NonNull
  public final RelativeLayout rlMore;

  @NonNull
  public final TextView storeCredit;

  @NonNull
  public final TextView trackOrder;

  @NonNull
  public final TextView updatePassword;

  /**
   * Typed as plain View, so bind accepts any view class carrying this id. For the narrower fields,
   * a view of the wrong class fails with ClassCastException when bind assigns the lookup result.
   */
  @NonNull
  public final View viewUpdatePassword;

  @NonNull
  public final TextView watchList;

  @NonNull
  public final TextView wishlist;

  @NonNull
  public final LinearLayout yourAccountContent;

  @NonNull
  public final TextView yourAccountDd;

  /**
   * Private, so bind is the only way to build an instance, and bind has already checked each
   * argument for null; the constructor only stores the references in parameter order.
   */
  private AccountMoreBinding(@NonNull LinearLayout rootView, @NonNull TextView accountProfile,
      @NonNull TextView addressBook, @NonNull TextView autoPay, @NonNull TextView bidHistory,
      @NonNull TextView budgetPayOrders, @NonNull LinearLayout budgetPayOrdersContent,
      @NonNull TextView budgetPayOrdersDd, @NonNull TextView changePin,
      @NonNull TextView editProfile, @NonNull TextView fastBuySetting,
      @NonNull ImageView ivMoreRightDownArrow, @NonNull TextView logout,
      @NonNull LinearLayout manageAuctionContent, @NonNull TextView manageAuctionsDd,
      @NonNull TextView manageNotification, @NonNull LinearLayout moreContent,
      @NonNull TextView moreDd, @NonNull LinearLayout moreLayoutAccount,
      @NonNull LinearLayout orderContent, @NonNull TextView orderHistory,
      @NonNull TextView ordersDd, @NonNull TextView payNow, @NonNull LinearLayout paymentContent,
      @NonNull TextView paymentDd, @NonNull TextView paymentDetails,
      @NonNull TextView personalFavorites, @NonNull LinearLayout profileContent,
      @NonNull TextView profileDd, @NonNull RelativeLayout rlMore, @NonNull TextView storeCredit,
      @NonNull TextView trackOrder, @NonNull TextView updatePassword,
      @NonNull View viewUpdatePassword, @NonNull TextView watchList, @NonNull TextView wishlist,
      @NonNull LinearLayout yourAccountContent, @NonNull TextView yourAccountDd) {
    this.rootView = rootView;
    this.accountProfile = accountProfile;
    this.addressBook = addressBook;
    this.autoPay = autoPay;
    this.bidHistory = bidHistory;
    this.budgetPayOrders = budgetPayOrders;
    this.budgetPayOrdersContent = budgetPayOrdersContent;
    this.budgetPayOrdersDd = budgetPayOrdersDd;
    this.changePin = changePin;
    this.editProfile = editProfile;
    this.fastBuySetting = fastBuySetting;
    this.ivMoreRightDownArrow = ivMoreRightDownArrow;
    this.logout = logout;
    this.manageAuctionContent = manageAuctionContent;
    this.manageAuctionsDd = manageAuctionsDd;
    this.manageNotification = manageNotification;
    this.moreContent = moreContent;
    this.moreDd = moreDd;
    this.moreLayoutAccount = moreLayoutAccount;
    this.orderContent = orderContent;
    this.orderHistory = orderHistory;
    this.ordersDd = ordersDd;
    this.payNow = payNow;
    this.paymentContent = paymentContent;
    this.paymentDd = paymentDd;
    this.paymentDetails = paymentDetails;
    this.personalFavorites = personalFavorites;
    this.profileContent = profileContent;
    this.profileDd = profileDd;
    this.rlMore = rlMore;
    this.storeCredit = storeCredit;
    this.trackOrder = trackOrder;
    this.updatePassword = updatePassword;
    this.viewUpdatePassword = viewUpdatePassword;
    this.watchList = watchList;
    this.wishlist = wishlist;
    this.yourAccountContent = yourAccountContent;
    this.yourAccountDd = yourAccountDd;
  }

  /**
   * Returns the view bind was given, narrowed to LinearLayout as the covariant return of the
   * ViewBinding method allows.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so LayoutInflater has no parent to build layout params from and the
   * root's layout_ attributes are ignored.
   */
  @NonNull
  public static AccountMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets LayoutInflater build layout params for the root from the parent's type.
   * The false flag keeps inflate returning the new root rather than the parent, and attaching is
   * then done by hand with addView. When attachToParent is true, parent must be non-null, because
   * addView is called on it.
   */
  @NonNull
  public static AccountMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.account_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout lacking any required id throws from inflate too,
    // possibly after the root has already been added to parent.
    return bind(root);
  }

  /**
   * Each lookup first stores its id in id, so when findViewById returns null the break leaves id
   * holding the view that was not found. Checks stop at the first failure, so only one missing id
   * is reported even when several are absent; the order of the blocks decides which one.
   */
  @NonNull
  public static AccountMoreBinding bind(@NonNull View rootView) {
    int id;
    // break missingId jumps past the block to the error code below it; the return inside the block
    // is reached only when each of the 36 lookups found a view.
    missingId: {
      id = R.id.account_profile;
      // findViewById checks the root itself, then its descendants, and returns the first match, so
      // a duplicated id binds whichever copy the search reaches first.
      TextView accountProfile = rootView.findViewById(id);
      if (accountProfile == null) {
        break missingId;
      }

      id = R.id.address_book;
      TextView addressBook = rootView.findViewById(id);
      if (addressBook == null) {
        break missingId;
      }

      id = R.id.auto_pay;
      TextView autoPay = rootView.findViewById(id);
      if (autoPay == null) {
        break missingId;
      }

      id = R.id.bid_history;
      TextView bidHistory = rootView.findViewById(id);
      if (bidHistory == null) {
        break missingId;
      }

      id = R.id.budget_pay_orders;
      TextView budgetPayOrders = rootView.findViewById(id);
      if (budgetPayOrders == null) {
        break missingId;
      }

      id = R.id.budget_pay_orders_content;
      LinearLayout budgetPayOrdersContent = rootView.findViewById(id);
      if (budgetPayOrdersContent == null) {
        break missingId;
      }

      id = R.id.budget_pay_orders_dd;
      TextView budgetPayOrdersDd = rootView.findViewById(id);
      if (budgetPayOrdersDd == null) {
        break missingId;
      }

      id = R.id.change_pin;
      TextView changePin = rootView.findViewById(id);
      if (changePin == null) {
        break missingId;
      }

      id = R.id.edit_profile;
      TextView editProfile = rootView.findViewById(id);
      if (editProfile == null) {
        break missingId;
      }

      id = R.id.fast_buy_setting;
      TextView fastBuySetting = rootView.findViewById(id);
      if (fastBuySetting == null) {
        break missingId;
      }

      id = R.id.iv_more_rightDownArrow;
      ImageView ivMoreRightDownArrow = rootView.findViewById(id);
      if (ivMoreRightDownArrow == null) {
        break missingId;
      }

      id = R.id.logout;
      TextView logout = rootView.findViewById(id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.manage_auction_content;
      LinearLayout manageAuctionContent = rootView.findViewById(id);
      if (manageAuctionContent == null) {
        break missingId;
      }

      id = R.id.manage_auctions_dd;
      TextView manageAuctionsDd = rootView.findViewById(id);
      if (manageAuctionsDd == null) {
        break missingId;
      }

      id = R.id.manage_notification;
      TextView manageNotification = rootView.findViewById(id);
      if (manageNotification == null) {
        break missingId;
      }

      id = R.id.more_content;
      LinearLayout moreContent = rootView.findViewById(id);
      if (moreContent == null) {
        break missingId;
      }

      id = R.id.more_dd;
      TextView moreDd = rootView.findViewById(id);
      if (moreDd == null) {
        break missingId;
      }

      // The root layout itself is the account layout
      LinearLayout moreLayoutAccount = (LinearLayout) rootView;

      // A root that is not a LinearLayout throws ClassCastException at the cast just above, before
      // this or any later lookup runs, rather than reaching the missing-id path.
      id = R.id.order_content;
      LinearLayout orderContent = rootView.findViewById(id);
      if (orderContent == null) {
        break missingId;
      }

      id = R.id.order_history;
      TextView orderHistory = rootView.findViewById(id);
      if (orderHistory == null) {
        break missingId;
      }

      id = R.id.orders_dd;
      TextView ordersDd = rootView.findViewById(id);
      if (ordersDd == null) {
        break missingId;
      }

      id = R.id.pay_now;
      TextView payNow = rootView.findViewById(id);
      if (payNow == null) {
        break missingId;
      }

      id = R.id.payment_content;
      LinearLayout paymentContent = rootView.findViewById(id);
      if (paymentContent == null) {
        break missingId;
      }

      id = R.id.payment_dd;
      TextView paymentDd = rootView.findViewById(id);
      if (paymentDd == null) {
        break missingId;
      }

      id = R.id.payment_details;
      TextView paymentDetails = rootView.findViewById(id);
      if (paymentDetails == null) {
        break missingId;
      }

      id = R.id.personal_favorites;
      TextView personalFavorites = rootView.findViewById(id);
      if (personalFavorites == null) {
        break missingId;
      }

      id = R.id.profile_content;
      LinearLayout profileContent = rootView.findViewById(id);
      if (profileContent == null) {
        break missingId;
      }

      id = R.id.profile_dd;
      TextView profileDd = rootView.findViewById(id);
      if (profileDd == null) {
        break missingId;
      }

      id = R.id.rl_more;
      RelativeLayout rlMore = rootView.findViewById(id);
      if (rlMore == null) {
        break missingId;
      }

      id = R.id.store_credit;
      TextView storeCredit = rootView.findViewById(id);
      if (storeCredit == null) {
        break missingId;
      }

      id = R.id.track_order;
      TextView trackOrder = rootView.findViewById(id);
      if (trackOrder == null) {
        break missingId;
      }

      id = R.id.update_password;
      TextView updatePassword = rootView.findViewById(id);
      if (updatePassword == null) {
        break missingId;
      }

      id = R.id.view_updatePassword;
      // Unlike its neighbours, this result is kept as plain View, so this step can fail only when
      // the view is absent, never because of its class.
      View viewUpdatePassword = rootView.findViewById(id);
      if (viewUpdatePassword == null) {
        break missingId;
      }

      id = R.id.watch_list;
      TextView watchList = rootView.findViewById(id);
      if (watchList == null) {
        break missingId;
      }

      id = R.id.wishlist;
      TextView wishlist = rootView.findViewById(id);
      if (wishlist == null) {
        break missingId;
      }

      id = R.id.your_account_content;
      LinearLayout yourAccountContent = rootView.findViewById(id);
      if (yourAccountContent == null) {
        break missingId;
      }

      id = R.id.your_account_dd;
      TextView yourAccountDd = rootView.findViewById(id);
      if (yourAccountDd == null) {
        break missingId;
      }

      // rootView is cast again for the first argument, and moreLayoutAccount, the same object, is
      // passed in its own slot, so both fields alias one view.
      return new AccountMoreBinding((LinearLayout) rootView, accountProfile, addressBook, autoPay,
          bidHistory, budgetPayOrders, budgetPayOrdersContent, budgetPayOrdersDd, changePin,
          editProfile, fastBuySetting, ivMoreRightDownArrow, logout, manageAuctionContent,
          manageAuctionsDd, manageNotification, moreContent, moreDd, moreLayoutAccount,
          orderContent, orderHistory, ordersDd, payNow, paymentContent, paymentDd, paymentDetails,
          personalFavorites, profileContent, profileDd, rlMore, storeCredit, trackOrder,
          updatePassword, viewUpdatePassword, watchList, wishlist, yourAccountContent, yourAccountDd);
    }
    // getResourceName turns the stored int into the full resource name, of the form
    // package:id/entry; for example, a layout without logout reports a name ending in :id/logout.
    // The local name matching the label is legal because labels have their own namespace. If the
    // id is unknown to the root's resources, this call throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // This is an unchecked exception, so callers need no try block; it surfaces at inflate or bind
    // time rather than at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
