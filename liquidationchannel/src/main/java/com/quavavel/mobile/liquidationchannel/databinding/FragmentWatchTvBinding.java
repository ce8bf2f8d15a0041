/*
 * Binds the fragment_watch_tv layout to twenty-nine typed view fields plus its ScrollView root.
 * One of those fields, mainContainerLayout, is the root itself rather than a looked-up child. As
 * in the other bindings, both inflate overloads end in bind. bind checks each id in a fixed order,
 * throws with the name of the first missing one, and otherwise passes every view to the private
 * constructor. Fields are final and set once, so an instance always refers to the single tree it
 * was bound from.
 */
package com.quavavel.mobile.liquidationchannel.databinding;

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

import com.quarinix.mobile.ecommercereferenceapp.view.HackyViewPager;
import com.quavavel.mobile.liquidationchannel.R;

public final class FragmentWatchTvBinding implements ViewBinding {
  /**
   * Refers to the same object as mainContainerLayout, because bind fills both from the one root
   * view.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView auctionStartInfoText;

  /**
   * Typed as TextView, so any TextView subclass under this id passes the cast in bind, a Button
   * included.
   */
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
   * Not found by id; bind casts the root to fill it, so it always equals what getRoot returns.
   */
  @NonNull
  public final ScrollView mainContainerLayout;

  @NonNull
  public final LinearLayout missedAuctionLayoutContainer;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final LinearLayout productDetailsCarouselIndicator;

  /**
   * The cast in bind needs the view under this id to be a HackyViewPager or a subclass; any other
   * type throws ClassCastException.
   */
  @NonNull
  public final HackyViewPager productDetailsImageCarousel;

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
   * Kept as a plain View, and bind does no cast for it, so a view of any type under this id is
   * accepted.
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
   * Private, so only bind creates instances. The argument order in bind must match these
   * parameters exactly. Adjacent same-typed pairs such as containerLayout and
   * detailsContainerLayout, or shopLastHoursButton and shopLastItemsButton, would still compile if
   * swapped, but would bind the wrong views.
   */
  private FragmentWatchTvBinding(@NonNull ScrollView rootView,
      @NonNull TextView auctionStartInfoText, @NonNull TextView btn,
      @NonNull RelativeLayout btnTryOn, @NonNull TextView budgetPayAvailableHyperlink,
      @NonNull LinearLayout budgetPaySection, @NonNull ImageView budgetpayIcon,
      @NonNull LinearLayout containerLayout, @NonNull LinearLayout detailsContainerLayout,
      @NonNull TextView lcPriceText, @NonNull TextView liveTvTimeTitleText,
      @NonNull LinearLayout llWishlistView, @NonNull ScrollView mainContainerLayout,
      @NonNull LinearLayout missedAuctionLayoutContainer, @NonNull TextView pageTitle,
      @NonNull LinearLayout productDetailsCarouselIndicator,
      @NonNull HackyViewPager productDetailsImageCarousel,
      @NonNull ImageView productDetailsNoImage, @NonNull ImageView productDetailsZoom,
      @NonNull TextView productIdText, @NonNull ImageView productListImageWishList,
      @NonNull TextView quantityText, @NonNull Button shopLastHoursButton,
      @NonNull Button shopLastItemsButton, @NonNull TextView startPriceText,
      @NonNull TextView textView, @NonNull View videoSeparator, @NonNull SwitchCompat videoSwitch,
      @NonNull TextView watchTvProductNameText, @NonNull LinearLayout watchTvVideoContainerLayout) {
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
    this.productDetailsImageCarousel = productDetailsImageCarousel;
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

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the ScrollView given to bind, the same reference held in mainContainerLayout.
    return rootView;
  }

  @NonNull
  public static FragmentWatchTvBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML have nothing to resolve against
    // and are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWatchTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only supplies layout params, and the returned view
    // is the layout's root, which bind expects. Attaching happens by hand below.
    View root = inflater.inflate(R.layout.fragment_watch_tv, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView, before any
    // binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWatchTvBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Only the first missing id in this order is reported. If budget_pay_section and quantity_text
    // were both absent, the fifth lookup breaks and quantity_text is never searched.
    missingId: {
      id = R.id.auction_start_info_text;
      // findViewById searches rootView and all its descendants. A view under this id of another
      // type throws ClassCastException at the cast rather than being reported as missing.
      TextView auctionStartInfoText = (TextView) rootView.findViewById(id);
      if (auctionStartInfoText == null) {
        break missingId;
      }

      id = R.id.btn;
      TextView btn = (TextView) rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.btn_try_on;
      RelativeLayout btnTryOn = (RelativeLayout) rootView.findViewById(id);
      if (btnTryOn == null) {
        break missingId;
      }

      id = R.id.budget_pay_available_hyperlink;
      TextView budgetPayAvailableHyperlink = (TextView) rootView.findViewById(id);
      if (budgetPayAvailableHyperlink == null) {
        break missingId;
      }

      id = R.id.budget_pay_section;
      LinearLayout budgetPaySection = (LinearLayout) rootView.findViewById(id);
      if (budgetPaySection == null) {
        break missingId;
      }

      id = R.id.budgetpay_icon;
      ImageView budgetpayIcon = (ImageView) rootView.findViewById(id);
      if (budgetpayIcon == null) {
        break missingId;
      }

      id = R.id.container_layout;
      LinearLayout containerLayout = (LinearLayout) rootView.findViewById(id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.details_container_layout;
      LinearLayout detailsContainerLayout = (LinearLayout) rootView.findViewById(id);
      if (detailsContainerLayout == null) {
        break missingId;
      }

      id = R.id.lc_price_text;
      TextView lcPriceText = (TextView) rootView.findViewById(id);
      if (lcPriceText == null) {
        break missingId;
      }

      id = R.id.live_tv_time_title_text;
      TextView liveTvTimeTitleText = (TextView) rootView.findViewById(id);
      if (liveTvTimeTitleText == null) {
        break missingId;
      }

      id = R.id.ll_wishlist_view;
      LinearLayout llWishlistView = (LinearLayout) rootView.findViewById(id);
      if (llWishlistView == null) {
        break missingId;
      }

      // The root is cast here, partway through, with no id lookup. A root that is not a ScrollView
      // therefore throws ClassCastException once the first eleven lookups pass, and any missing id
      // later in the sequence is then never reported.
      ScrollView mainContainerLayout = (ScrollView) rootView;

      id = R.id.missed_auction_layout_container;
      LinearLayout missedAuctionLayoutContainer = (LinearLayout) rootView.findViewById(id);
      if (missedAuctionLayoutContainer == null) {
        break missingId;
      }

      id = R.id.page_title;
      TextView pageTitle = (TextView) rootView.findViewById(id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.product_details_carousel_indicator;
      LinearLayout productDetailsCarouselIndicator = (LinearLayout) rootView.findViewById(id);
      if (productDetailsCarouselIndicator == null) {
        break missingId;
      }

      id = R.id.product_details_image_carousel;
      HackyViewPager productDetailsImageCarousel = (HackyViewPager) rootView.findViewById(id);
      if (productDetailsImageCarousel == null) {
        break missingId;
      }

      id = R.id.product_details_no_image;
      ImageView productDetailsNoImage = (ImageView) rootView.findViewById(id);
      if (productDetailsNoImage == null) {
        break missingId;
      }

      id = R.id.product_details_zoom;
      ImageView productDetailsZoom = (ImageView) rootView.findViewById(id);
      if (productDetailsZoom == null) {
        break missingId;
      }

      id = R.id.product_id_text;
      TextView productIdText = (TextView) rootView.findViewById(id);
      if (productIdText == null) {
        break missingId;
      }

      // The R field name keeps the resource's mixed case, so the layout id must be spelled exactly
      // product_list_image_wishList.
      id = R.id.product_list_image_wishList;
      ImageView productListImageWishList = (ImageView) rootView.findViewById(id);
      if (productListImageWishList == null) {
        break missingId;
      }

      id = R.id.quantity_text;
      TextView quantityText = (TextView) rootView.findViewById(id);
      if (quantityText == null) {
        break missingId;
      }

      id = R.id.shop_last_hours_button;
      Button shopLastHoursButton = (Button) rootView.findViewById(id);
      if (shopLastHoursButton == null) {
        break missingId;
      }

      id = R.id.shop_last_items_button;
      Button shopLastItemsButton = (Button) rootView.findViewById(id);
      if (shopLastItemsButton == null) {
        break missingId;
      }

      id = R.id.start_price_text;
      TextView startPriceText = (TextView) rootView.findViewById(id);
      if (startPriceText == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = (TextView) rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.video_separator;
      // The result is stored without a cast, so this lookup can fail only when the id is absent.
      View videoSeparator = rootView.findViewById(id);
      if (videoSeparator == null) {
        break missingId;
      }

      id = R.id.video_switch;
      SwitchCompat videoSwitch = (SwitchCompat) rootView.findViewById(id);
      if (videoSwitch == null) {
        break missingId;
      }

      id = R.id.watch_tv_product_name_text;
      TextView watchTvProductNameText = (TextView) rootView.findViewById(id);
      if (watchTvProductNameText == null) {
        break missingId;
      }

      id = R.id.watch_tv_video_container_layout;
      LinearLayout watchTvVideoContainerLayout = (LinearLayout) rootView.findViewById(id);
      if (watchTvVideoContainerLayout == null) {
        break missingId;
      }

      // Repeats the root cast made earlier for mainContainerLayout; on the same object it cannot
      // fail here.
      return new FragmentWatchTvBinding((ScrollView) rootView, auctionStartInfoText, btn, btnTryOn,
          budgetPayAvailableHyperlink, budgetPaySection, budgetpayIcon, containerLayout,
          detailsContainerLayout, lcPriceText, liveTvTimeTitleText, llWishlistView, mainContainerLayout,
          missedAuctionLayoutContainer, pageTitle, productDetailsCarouselIndicator,
          productDetailsImageCarousel, productDetailsNoImage, productDetailsZoom, productIdText,
          productListImageWishList, quantityText, shopLastHoursButton, shopLastItemsButton,
          startPriceText, textView, videoSeparator, videoSwitch, watchTvProductNameText,
          watchTvVideoContainerLayout);
    }
    // Reached only through a break, so id names the first lookup that returned null.
    // getResourceName turns it into the package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
