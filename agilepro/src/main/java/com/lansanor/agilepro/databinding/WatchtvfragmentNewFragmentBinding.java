/*
 * Holds typed references to the views of the watchtvfragment_new_fragment layout, whose root is a
 * ScrollView, so callers reach each view through a field instead of repeated lookups. Either
 * inflate method builds the view tree and hands it to bind. bind looks up every required child by
 * id and either returns a fully populated instance or throws, naming the first id it could not
 * find. Instances are immutable once built, every field refers to a view inside the tree returned
 * by getRoot, and nothing here detaches or releases them.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;

public final class WatchtvfragmentNewFragmentBinding implements ViewBinding {
  /**
   * Same object as mainContainerLayout, since bind passes the root both as the root and as that
   * field; it is exposed only through getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView auctionStartInfoText;

  @NonNull
  public final TextView btn;

  @NonNull
  public final RelativeLayout btnTryOn;

  @NonNull
  public final TextView budgetPayAvailableHyperlink;

  @NonNull
  public final LinearLayout budgetPaySection;

  @NonNull
  public final ImageView budgetpayIcon;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final LinearLayout detailsContainerLayout;

  @NonNull
  public final TextView lcPriceText;

  @NonNull
  public final TextView liveTvTimeTitleText;

  @NonNull
  public final LinearLayout llWishlistView;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it and getRoot always return
   * the same ScrollView.
   */
  @NonNull
  public final ScrollView mainContainerLayout;

  @NonNull
  public final LinearLayout missedAuctionLayoutContainer;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final LinearLayout productDetailsCarouselIndicator;

  @NonNull
  public final ImageView productDetailsNoImage;

  @NonNull
  public final ImageView productDetailsZoom;

  @NonNull
  public final TextView productIdText;

  @NonNull
  public final ImageView productListImageWishList;

  @NonNull
  public final TextView quantityText;

  @NonNull
  public final Button shopLastHoursButton;

  @NonNull
  public final Button shopLastItemsButton;

  @NonNull
  public final TextView startPriceText;

  @NonNull
  public final TextView textView;

  /**
   * Typed as plain View, so bind accepts any view class under this id.
   */
  @NonNull
  public final View videoSeparator;

  @NonNull
  public final SwitchCompat videoSwitch;

  @NonNull
  public final TextView watchTvProductNameText;

  @NonNull
  public final LinearLayout watchTvVideoContainerLayout;

  /**
   * Private, so bind is the only way to build an instance; it stores the references without
   * checking them and relies on bind having rejected any null.
   */
  private WatchtvfragmentNewFragmentBinding(@NonNull ScrollView rootView,
      @NonNull TextView auctionStartInfoText, @NonNull TextView btn,
      @NonNull RelativeLayout btnTryOn, @NonNull TextView budgetPayAvailableHyperlink,
      @NonNull LinearLayout budgetPaySection, @NonNull ImageView budgetpayIcon,
      @NonNull LinearLayout containerLayout, @NonNull LinearLayout detailsContainerLayout,
      @NonNull TextView lcPriceText, @NonNull TextView liveTvTimeTitleText,
      @NonNull LinearLayout llWishlistView, @NonNull ScrollView mainContainerLayout,
      @NonNull LinearLayout missedAuctionLayoutContainer, @NonNull TextView pageTitle,
      @NonNull LinearLayout productDetailsCarouselIndicator,
      @NonNull ImageView productDetailsNoImage, @NonNull ImageView productDetailsZoom,
      @NonNull TextView productIdText, @NonNull ImageView productListImageWishList,
      @NonNull TextView quantityText, @NonNull Button shopLastHoursButton,
      @NonNull Button shopLastItemsButton, @NonNull TextView startPriceText,
      @NonNull TextView textView, @NonNull View videoSeparator, @NonNull SwitchCompat videoSwitch,
      @NonNull TextView watchTvProductNameText,
      @NonNull LinearLayout watchTvVideoContainerLayout) {
    this.rootView = rootView;
    this.auctionStartInfoText = auctionStartInfoText;
    this.btn = btn;
    this.btnTryOn = btnTryOn;
    this.budgetPayAvailableHyperlink = budgetPayAvailableHyperlink;
    this.budgetPaySection = budgetPaySection;
    this.budgetpayIcon = budgetpayIcon;
    this.containerLayout = containerLayout;
    this.detailsContainerLayout = detailsContainerLayout;
    this.lcPriceText = lcPriceText;
    this.liveTvTimeTitleText = liveTvTimeTitleText;
    this.llWishlistView = llWishlistView;
    this.mainContainerLayout = mainContainerLayout;
    this.missedAuctionLayoutContainer = missedAuctionLayoutContainer;
    this.pageTitle = pageTitle;
    this.productDetailsCarouselIndicator = productDetailsCarouselIndicator;
    this.productDetailsNoImage = productDetailsNoImage;
    this.productDetailsZoom = productDetailsZoom;
    this.productIdText = productIdText;
    this.productListImageWishList = productListImageWishList;
    this.quantityText = quantityText;
    this.shopLastHoursButton = shopLastHoursButton;
    this.shopLastItemsButton = shopLastItemsButton;
    this.startPriceText = startPriceText;
    this.textView = textView;
    this.videoSeparator = videoSeparator;
    this.videoSwitch = videoSwitch;
    this.watchTvProductNameText = watchTvProductNameText;
    this.watchTvVideoContainerLayout = watchTvVideoContainerLayout;
  }

  /**
   * Narrows the ViewBinding return type to ScrollView, letting callers use scroll methods on the
   * root without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater has no container to build layout parameters from and the
   * root's layout_* attributes are dropped; the caller must add the view and supply parameters
   * itself.
   */
  @NonNull
  public static WatchtvfragmentNewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since parent.addView is called on it
   * directly; with a null parent and false, this behaves like the one-argument overload.
   */
  @NonNull
  public static WatchtvfragmentNewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout root rather than the parent, while
    // the parent still supplies layout parameters; attaching is done by hand below, so bind always
    // receives the inflated root.
    View root = inflater.inflate(R.layout.watchtvfragment_new_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs bind on the fresh tree, so an inflated layout that lacks a required id throws here
    // rather than later.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the expected ids; the root itself must be a ScrollView or
   * the casts below throw ClassCastException.
   */
  @NonNull
  public static WatchtvfragmentNewFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in the field order, so when several views are missing the exception names only
      // the earliest in this sequence; for example, if both btn and quantity_text are absent, the
      // message names btn.
      id = R.id.auction_start_info_text;
      // findViewById checks the root and all its descendants, so a matching id anywhere in the
      // tree satisfies the check. The result is cast to the declared type, so a view with this id
      // but another class throws ClassCastException instead of being reported as missing.
      TextView auctionStartInfoText = rootView.findViewById(id);
      if (auctionStartInfoText == null) {
        break missingId;
      }

      id = R.id.btn;
      TextView btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.btn_try_on;
      RelativeLayout btnTryOn = rootView.findViewById(id);
      if (btnTryOn == null) {
        break missingId;
      }

      id = R.id.budget_pay_available_hyperlink;
      TextView budgetPayAvailableHyperlink = rootView.findViewById(id);
      if (budgetPayAvailableHyperlink == null) {
        break missingId;
      }

      id = R.id.budget_pay_section;
      LinearLayout budgetPaySection = rootView.findViewById(id);
      if (budgetPaySection == null) {
        break missingId;
      }

      id = R.id.budgetpay_icon;
      ImageView budgetpayIcon = rootView.findViewById(id);
      if (budgetpayIcon == null) {
        break missingId;
      }

      id = R.id.container_layout;
      LinearLayout containerLayout = rootView.findViewById(id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.details_container_layout;
      LinearLayout detailsContainerLayout = rootView.findViewById(id);
      if (detailsContainerLayout == null) {
        break missingId;
      }

      id = R.id.lc_price_text;
      TextView lcPriceText = rootView.findViewById(id);
      if (lcPriceText == null) {
        break missingId;
      }

      id = R.id.live_tv_time_title_text;
      TextView liveTvTimeTitleText = rootView.findViewById(id);
      if (liveTvTimeTitleText == null) {
        break missingId;
      }

      id = R.id.ll_wishlist_view;
      LinearLayout llWishlistView = rootView.findViewById(id);
      if (llWishlistView == null) {
        break missingId;
      }

      // The root fills this field without a lookup or null check, so it can never trigger the
      // missing-id exception, but a root that is not a ScrollView fails here with
      // ClassCastException.
      ScrollView mainContainerLayout = (ScrollView) rootView;

      id = R.id.missed_auction_layout_container;
      LinearLayout missedAuctionLayoutContainer = rootView.findViewById(id);
      if (missedAuctionLayoutContainer == null) {
        break missingId;
      }

      id = R.id.page_title;
      TextView pageTitle = rootView.findViewById(id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.product_details_carousel_indicator;
      LinearLayout productDetailsCarouselIndicator = rootView.findViewById(id);
      if (productDetailsCarouselIndicator == null) {
        break missingId;
      }

      id = R.id.product_details_no_image;
      ImageView productDetailsNoImage = rootView.findViewById(id);
      if (productDetailsNoImage == null) {
        break missingId;
      }

      id = R.id.product_details_zoom;
      ImageView productDetailsZoom = rootView.findViewById(id);
      if (productDetailsZoom == null) {
        break missingId;
      }

      id = R.id.product_id_text;
      TextView productIdText = rootView.findViewById(id);
      if (productIdText == null) {
        break missingId;
      }

      id = R.id.product_list_image_wishList;
      ImageView productListImageWishList = rootView.findViewById(id);
      if (productListImageWishList == null) {
        break missingId;
      }

      id = R.id.quantity_text;
      TextView quantityText = rootView.findViewById(id);
      if (quantityText == null) {
        break missingId;
      }

      id = R.id.shop_last_hours_button;
      Button shopLastHoursButton = rootView.findViewById(id);
      if (shopLastHoursButton == null) {
        break missingId;
      }

      id = R.id.shop_last_items_button;
      Button shopLastItemsButton = rootView.findViewById(id);
      if (shopLastItemsButton == null) {
        break missingId;
      }

      id = R.id.start_price_text;
      TextView startPriceText = rootView.findViewById(id);
      if (startPriceText == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.video_separator;
      View videoSeparator = rootView.findViewById(id);
      if (videoSeparator == null) {
        break missingId;
      }

      id = R.id.video_switch;
      SwitchCompat videoSwitch = rootView.findViewById(id);
      if (videoSwitch == null) {
        break missingId;
      }

      id = R.id.watch_tv_product_name_text;
      TextView watchTvProductNameText = rootView.findViewById(id);
      if (watchTvProductNameText == null) {
        break missingId;
      }

      id = R.id.watch_tv_video_container_layout;
      LinearLayout watchTvVideoContainerLayout = rootView.findViewById(id);
      if (watchTvVideoContainerLayout == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so each constructor argument is non-null,
      // matching the @NonNull fields.
      return new WatchtvfragmentNewFragmentBinding((ScrollView) rootView, auctionStartInfoText,
          btn, btnTryOn, budgetPayAvailableHyperlink, budgetPaySection, budgetpayIcon,
          containerLayout, detailsContainerLayout, lcPriceText, liveTvTimeTitleText, llWishlistView,
          mainContainerLayout, missedAuctionLayoutContainer, pageTitle,
          productDetailsCarouselIndicator, productDetailsNoImage, productDetailsZoom,
          productIdText, productListImageWishList, quantityText, shopLastHoursButton,
          shopLastItemsButton, startPriceText, textView, videoSeparator, videoSwitch,
          watchTvProductNameText, watchTvVideoContainerLayout);
    }
    // id still holds the value assigned just before the break, which is the missing view's id.
    // getResourceName turns it into package:type/entry form for the message, and itself throws
    // Resources.NotFoundException if these resources don't know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException rather than returning a partly filled binding, so callers never
    // see a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
