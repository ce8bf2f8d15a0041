/*
 * Binds the views of the watchtv_frag layout, whose root is a ScrollView, to typed final fields so
 * callers can reach them without their own lookups. Callers get an instance from either inflate
 * overload, which inflates the layout and hands its root to bind, or they call bind directly on a
 * view they already inflated. bind looks up each required id in a fixed order and builds the
 * binding only when every one is found. The first absent id ends the search and is reported by
 * name in a NullPointerException. The root view is kept both as the value of getRoot and as
 * mainContainerLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.utils.HackyViewPager;
import com.lansanor.agilepro.widgets.AppTextViewOpensansBold;
import com.lansanor.agilepro.widgets.AppTextViewOpensansRegular;

/**
 * A view binding for the layout file R.layout.watchtv_frag
 */
public final class WatchtvFragBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy and the value of getRoot; bind passes the same ScrollView object
   * here and into mainContainerLayout, so the two always refer to one view.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public field holds the view that bind found under the matching id; none can be null,
   * because bind throws before construction if any lookup returns null.
   */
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
  public final ConstraintLayout liveTitleLayout;

  @NonNull
  public final AppTextViewOpensansBold liveTvTimeTitleText;

  @NonNull
  public final AppTextViewOpensansBold livetvcstime;

  @NonNull
  public final LinearLayout llWishlistView;

  /**
   * Not looked up by id: bind casts the root itself into this field, so it is the same object as
   * getRoot() rather than a descendant.
   */
  @NonNull
  public final ScrollView mainContainerLayout;

  @NonNull
  public final LinearLayout missedAuctionLayoutContainer;

  @NonNull
  public final LinearLayout productDetailsCarouselIndicator;

  @NonNull
  public final HackyViewPager productDetailsImageCarousel;

  @NonNull
  public final ImageView productDetailsNoImage;

  @NonNull
  public final ImageView productDetailsZoom;

  @NonNull
  public final AppTextViewOpensansRegular productIdText;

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

  @NonNull
  public final View videoSeparator;

  @NonNull
  public final SwitchCompat videoSwitch;

  @NonNull
  public final AppTextViewOpensansRegular watchTvProductNameText;

  @NonNull
  public final ConstraintLayout watchTvVideoContainerLayout;

  /**
   * Private, so the only way to build an instance is through bind, which has already checked every
   * argument; the constructor only stores the references.
   */
  private WatchtvFragBinding(@NonNull ScrollView rootView,
      @NonNull TextView auctionStartInfoText, @NonNull TextView btn,
      @NonNull RelativeLayout btnTryOn, @NonNull TextView budgetPayAvailableHyperlink,
      @NonNull LinearLayout budgetPaySection, @NonNull ImageView budgetpayIcon,
      @NonNull LinearLayout containerLayout, @NonNull LinearLayout detailsContainerLayout,
      @NonNull TextView lcPriceText, @NonNull ConstraintLayout liveTitleLayout,
      @NonNull AppTextViewOpensansBold liveTvTimeTitleText,
      @NonNull AppTextViewOpensansBold livetvcstime, @NonNull LinearLayout llWishlistView,
      @NonNull ScrollView mainContainerLayout, @NonNull LinearLayout missedAuctionLayoutContainer,
      @NonNull LinearLayout productDetailsCarouselIndicator,
      @NonNull HackyViewPager productDetailsImageCarousel,
      @NonNull ImageView productDetailsNoImage, @NonNull ImageView productDetailsZoom,
      @NonNull AppTextViewOpensansRegular productIdText,
      @NonNull ImageView productListImageWishList, @NonNull TextView quantityText,
      @NonNull Button shopLastHoursButton, @NonNull Button shopLastItemsButton,
      @NonNull TextView startPriceText, @NonNull TextView textView, @NonNull View videoSeparator,
      @NonNull SwitchCompat videoSwitch,
      @NonNull AppTextViewOpensansRegular watchTvProductNameText,
      @NonNull ConstraintLayout watchTvVideoContainerLayout) {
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
    this.liveTitleLayout = liveTitleLayout;
    this.liveTvTimeTitleText = liveTvTimeTitleText;
    this.livetvcstime = livetvcstime;
    this.llWishlistView = llWishlistView;
    this.mainContainerLayout = mainContainerLayout;
    this.missedAuctionLayoutContainer = missedAuctionLayoutContainer;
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

  /**
   * Narrows the return type of ViewBinding.getRoot to ScrollView, so callers can use scroll
   * methods without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params generated from a parent and is not
   * attached anywhere; the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static WatchtvFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since parent.addView is then called
   * directly and a null parent throws NullPointerException.
   */
  @NonNull
  public static WatchtvFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true the inflater would return the parent instead of the layout root, so
    // false is passed and the view is added by hand; a non-null parent is still used to build
    // matching layout params for the root.
    View root = inflater.inflate(R.layout.watchtv_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws only after the view has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a ScrollView laid out like watchtv_frag, containing every id
   * below; each lookup searches rootView and all its descendants.
   */
  @NonNull
  public static WatchtvFragBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its id below.
    int id;
    missingId: {
      // id is assigned before each lookup and left unchanged on a break, so it names the first
      // missing view in this order; for example, if auction_start_info_text is found but btn is
      // not, checking stops at the second step with id equal to R.id.btn and the later ids are
      // never examined.
      id = R.id.auction_start_info_text;
      // findViewById returns a generic type, so a view with this id but a different class fails
      // here with ClassCastException rather than with the missing-view exception.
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

      id = R.id.liveTitle_layout;
      ConstraintLayout liveTitleLayout = rootView.findViewById(id);
      if (liveTitleLayout == null) {
        break missingId;
      }

      id = R.id.live_tv_time_title_text;
      AppTextViewOpensansBold liveTvTimeTitleText = rootView.findViewById(id);
      if (liveTvTimeTitleText == null) {
        break missingId;
      }

      id = R.id.livetvcstime;
      AppTextViewOpensansBold livetvcstime = rootView.findViewById(id);
      if (livetvcstime == null) {
        break missingId;
      }

      id = R.id.ll_wishlist_view;
      LinearLayout llWishlistView = rootView.findViewById(id);
      if (llWishlistView == null) {
        break missingId;
      }

      // The root is cast unchecked, so a root that is not a ScrollView throws ClassCastException;
      // no null check is needed because rootView is the caller's non-null argument.
      ScrollView mainContainerLayout = (ScrollView) rootView;

      id = R.id.missed_auction_layout_container;
      LinearLayout missedAuctionLayoutContainer = rootView.findViewById(id);
      if (missedAuctionLayoutContainer == null) {
        break missingId;
      }

      id = R.id.product_details_carousel_indicator;
      LinearLayout productDetailsCarouselIndicator = rootView.findViewById(id);
      if (productDetailsCarouselIndicator == null) {
        break missingId;
      }

      id = R.id.product_details_image_carousel;
      HackyViewPager productDetailsImageCarousel = rootView.findViewById(id);
      if (productDetailsImageCarousel == null) {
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
      AppTextViewOpensansRegular productIdText = rootView.findViewById(id);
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

      // Declared as plain View, so any view class under video_separator is accepted here.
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
      AppTextViewOpensansRegular watchTvProductNameText = rootView.findViewById(id);
      if (watchTvProductNameText == null) {
        break missingId;
      }

      id = R.id.watch_tv_video_container_layout;
      ConstraintLayout watchTvVideoContainerLayout = rootView.findViewById(id);
      if (watchTvVideoContainerLayout == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null; rootView is passed twice, once as
      // the root and once more as mainContainerLayout.
      return new WatchtvFragBinding((ScrollView) rootView, auctionStartInfoText, btn, btnTryOn,
          budgetPayAvailableHyperlink, budgetPaySection, budgetpayIcon, containerLayout,
          detailsContainerLayout, lcPriceText, liveTitleLayout, liveTvTimeTitleText, livetvcstime,
          llWishlistView, mainContainerLayout, missedAuctionLayoutContainer,
          productDetailsCarouselIndicator, productDetailsImageCarousel, productDetailsNoImage,
          productDetailsZoom, productIdText, productListImageWishList, quantityText,
          shopLastHoursButton, shopLastItemsButton, startPriceText, textView, videoSeparator,
          videoSwitch, watchTvProductNameText, watchTvVideoContainerLayout);
    }
    // getResourceName turns the numeric id into a package:type/entry string, so the message shows
    // the id's name, such as one ending in id/btn, instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown from this method itself, so callers learn which required view the
    // layout lacks rather than meeting a later null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
