/*
 * Connects the shopbag_gridviewitem layout to typed, ready-to-use references for its views. The
 * inflate methods build the view tree from that layout and pass its root to bind. bind looks up
 * each child by resource id, wraps the view with id product_list_video in its own nested binding,
 * and passes everything to the private constructor. Every field is final and set exactly once, so
 * a holder never changes after it is built. If any expected id cannot be found, bind throws
 * instead of returning a partly filled holder.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.widgets.AppTextViewOpensansBold;
import com.lansanor.agilepro.widgets.AppTextViewOpensansRegular;
import com.lansanor.agilepro.widgets.AppTextViewOpensansSemiBold;
import com.google.android.material.card.MaterialCardView;
import com.willy.ratingbar.ScaleRatingBar;

/**
 * Implements ViewBinding, so a holder can be passed anywhere that only needs getRoot(). The
 * constructor is private, so bind is the only way to get an instance, and every reachable instance
 * has passed all of bind's null checks.
 */
public final class ShopbagGridviewitemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(); it holds the same object as contentContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addcartimage;

  @NonNull
  public final AppTextViewOpensansRegular auctionProductNameText;

  @NonNull
  public final TextView budgetPayPaymentsHyperlink;

  @NonNull
  public final LinearLayout budgetPaySection;

  @NonNull
  public final ImageView budgetpayIcon;

  @NonNull
  public final ImageView budgetpayIconTablet;

  @NonNull
  public final CardView cardSold;

  @NonNull
  public final AppCompatImageView clearImg;

  /**
   * Not looked up by id: bind casts the root view itself into this field, so contentContainer and
   * getRoot() always return the same instance.
   */
  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final ImageView fastbuyimage;

  @NonNull
  public final Guideline guide;

  @NonNull
  public final ConstraintLayout imageContrain;

  @NonNull
  public final ImageView itemStatusIndicatorImage;

  @NonNull
  public final LinearLayout linearRetailprice;

  @NonNull
  public final LinearLayout llClearence;

  @NonNull
  public final LinearLayout llMulti;

  @NonNull
  public final LinearLayout llPriceff;

  @NonNull
  public final LinearLayout llShop;

  @NonNull
  public final LinearLayout llShopMain;

  @NonNull
  public final LinearLayout llWishlistView;

  @NonNull
  public final ImageView notifyMEIM;

  @NonNull
  public final ImageView notifyMEIM25;

  @NonNull
  public final AppTextViewOpensansBold notifyMET;

  @NonNull
  public final AppTextViewOpensansBold notifyMET25;

  @NonNull
  public final MaterialCardView notifyMe;

  @NonNull
  public final MaterialCardView notifyMe25;

  @NonNull
  public final ImageView productListImage;

  @NonNull
  public final ProgressBar productListImageLoaderIndicator;

  @NonNull
  public final ImageView productListImageWishList;

  @NonNull
  public final AppTextViewOpensansRegular productListLc;

  @NonNull
  public final AppTextViewOpensansSemiBold productListLcTitle;

  @NonNull
  public final MaterialCardView productListLeftButton;

  @NonNull
  public final AppTextViewOpensansSemiBold productListPrice;

  @NonNull
  public final TextView productListRetail;

  @NonNull
  public final MaterialCardView productListRightButton;

  @NonNull
  public final TextView productListSaving;

  @NonNull
  public final AppTextViewOpensansSemiBold productListTitle;

  /**
   * Holds a nested binding object rather than a View. bind builds it from the view with id
   * product_list_video, so the included layout's children are reached through this object's own
   * fields.
   */
  @NonNull
  public final VideoLinkLayoutBinding productListVideo;

  @NonNull
  public final AppTextViewOpensansBold productMoreSizes;

  @NonNull
  public final AppTextViewOpensansSemiBold productPromoText;

  @NonNull
  public final TextView promoDisTxt;

  @NonNull
  public final LinearLayout promotionContainer;

  @NonNull
  public final LinearLayout ratingContainer;

  @NonNull
  public final ScaleRatingBar rbBasicProductDetailsRating;

  @NonNull
  public final AppTextViewOpensansBold shoplcPriceStrike;

  @NonNull
  public final CardView tanjiblee;

  /**
   * Written with its fully qualified name, but it is the same class as the imported
   * AppTextViewOpensansBold, so it can be used exactly like notifyMET or productMoreSizes.
   */
  @NonNull
  public final com.lansanor.agilepro.widgets.AppTextViewOpensansBold textTry;

  @NonNull
  public final AppTextViewOpensansBold tvGetFreeShipping;

  @NonNull
  public final TextView tvPdtScrReviewersCount;

  /**
   * Parameters follow the field order, and bind passes its locals in exactly this order. Adding or
   * removing a view means changing the field, this parameter, its assignment and the call in bind
   * together. Many parameters share a type, such as the ImageView and LinearLayout ones, so
   * swapping two of them would still compile but would bind the wrong views.
   */
  private ShopbagGridviewitemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addcartimage, @NonNull AppTextViewOpensansRegular auctionProductNameText,
      @NonNull TextView budgetPayPaymentsHyperlink, @NonNull LinearLayout budgetPaySection,
      @NonNull ImageView budgetpayIcon, @NonNull ImageView budgetpayIconTablet,
      @NonNull CardView cardSold, @NonNull AppCompatImageView clearImg,
      @NonNull ConstraintLayout contentContainer, @NonNull ImageView fastbuyimage,
      @NonNull Guideline guide, @NonNull ConstraintLayout imageContrain,
      @NonNull ImageView itemStatusIndicatorImage, @NonNull LinearLayout linearRetailprice,
      @NonNull LinearLayout llClearence, @NonNull LinearLayout llMulti,
      @NonNull LinearLayout llPriceff, @NonNull LinearLayout llShop,
      @NonNull LinearLayout llShopMain, @NonNull LinearLayout llWishlistView,
      @NonNull ImageView notifyMEIM, @NonNull ImageView notifyMEIM25,
      @NonNull AppTextViewOpensansBold notifyMET, @NonNull AppTextViewOpensansBold notifyMET25,
      @NonNull MaterialCardView notifyMe, @NonNull MaterialCardView notifyMe25,
      @NonNull ImageView productListImage, @NonNull ProgressBar productListImageLoaderIndicator,
      @NonNull ImageView productListImageWishList, @NonNull AppTextViewOpensansRegular productListLc,
      @NonNull AppTextViewOpensansSemiBold productListLcTitle,
      @NonNull MaterialCardView productListLeftButton,
      @NonNull AppTextViewOpensansSemiBold productListPrice,
      @NonNull TextView productListRetail, @NonNull MaterialCardView productListRightButton,
      @NonNull TextView productListSaving, @NonNull AppTextViewOpensansSemiBold productListTitle,
      @NonNull VideoLinkLayoutBinding productListVideo,
      @NonNull AppTextViewOpensansBold productMoreSizes,
      @NonNull AppTextViewOpensansSemiBold productPromoText, @NonNull TextView promoDisTxt,
      @NonNull LinearLayout promotionContainer, @NonNull LinearLayout ratingContainer,
      @NonNull ScaleRatingBar rbBasicProductDetailsRating,
      @NonNull AppTextViewOpensansBold shoplcPriceStrike, @NonNull CardView tanjiblee,
      @NonNull com.lansanor.agilepro.widgets.AppTextViewOpensansBold textTry,
      @NonNull AppTextViewOpensansBold tvGetFreeShipping,
      @NonNull TextView tvPdtScrReviewersCount) {
    // Plain assignments with no null checks; bind has already rejected every null lookup before it
    // calls this constructor.
    this.rootView = rootView;
    this.addcartimage = addcartimage;
    this.auctionProductNameText = auctionProductNameText;
    this.budgetPayPaymentsHyperlink = budgetPayPaymentsHyperlink;
    this.budgetPaySection = budgetPaySection;
    this.budgetpayIcon = budgetpayIcon;
    this.budgetpayIconTablet = budgetpayIconTablet;
    this.cardSold = cardSold;
    this.clearImg = clearImg;
    this.contentContainer = contentContainer;
    this.fastbuyimage = fastbuyimage;
    this.guide = guide;
    this.imageContrain = imageContrain;
    this.itemStatusIndicatorImage = itemStatusIndicatorImage;
    this.linearRetailprice = linearRetailprice;
    this.llClearence = llClearence;
    this.llMulti = llMulti;
    this.llPriceff = llPriceff;
    this.llShop = llShop;
    this.llShopMain = llShopMain;
    this.llWishlistView = llWishlistView;
    this.notifyMEIM = notifyMEIM;
    this.notifyMEIM25 = notifyMEIM25;
    this.notifyMET = notifyMET;
    this.notifyMET25 = notifyMET25;
    this.notifyMe = notifyMe;
    this.notifyMe25 = notifyMe25;
    this.productListImage = productListImage;
    this.productListImageLoaderIndicator = productListImageLoaderIndicator;
    this.productListImageWishList = productListImageWishList;
    this.productListLc = productListLc;
    this.productListLcTitle = productListLcTitle;
    this.productListLeftButton = productListLeftButton;
    this.productListPrice = productListPrice;
    this.productListRetail = productListRetail;
    this.productListRightButton = productListRightButton;
    this.productListSaving = productListSaving;
    this.productListTitle = productListTitle;
    this.productListVideo = productListVideo;
    this.productMoreSizes = productMoreSizes;
    this.productPromoText = productPromoText;
    this.promoDisTxt = promoDisTxt;
    this.promotionContainer = promotionContainer;
    this.ratingContainer = ratingContainer;
    this.rbBasicProductDetailsRating = rbBasicProductDetailsRating;
    this.shoplcPriceStrike = shoplcPriceStrike;
    this.tanjiblee = tanjiblee;
    this.textTry = textTry;
    this.tvGetFreeShipping = tvGetFreeShipping;
    this.tvPdtScrReviewersCount = tvPdtScrReviewersCount;
  }

  /**
   * Returns the top-level ConstraintLayout of the inflated layout. This is the view to add to a
   * parent or hand to an adapter, not any of the child fields.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. With a null parent, LayoutInflater cannot resolve
   * the root's layout_ attributes against a parent, so whoever adds the root to a container later
   * supplies its layout params.
   */
  @NonNull
  public static ShopbagGridviewitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when attachToParent is false. With attachToParent true and a null
   * parent, parent.addView throws a NullPointerException.
   */
  @NonNull
  public static ShopbagGridviewitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, so the inflater returns the layout's own root rather than the
    // parent, and a non-null parent only supplies layout params. Attaching is done separately
    // below, so the returned root is the view bind expects.
    View root = inflater.inflate(R.layout.shopbag_gridviewitem, parent, false);
    // The root is attached before bind runs. If bind then throws because a view is missing, the
    // root has already been added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree contains every required id, not only one made by inflate. The
   * view passed in must itself be a ConstraintLayout, or the casts below throw ClassCastException.
   * findViewById searches the whole subtree, including rootView itself.
   */
  @NonNull
  public static ShopbagGridviewitemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one aborts binding.
    int id;
    // Labeled block: each break missingId jumps past the return at the end of the block to the
    // error code after it. That code is reached only when a lookup returned null, and id still
    // holds the resource id of the lookup that failed.
    missingId: {
      // id is assigned before each lookup so that after a break it names the view that failed. For
      // example, if the layout lacked ll_multi, the lookups up to llClearence succeed, id becomes
      // R.id.ll_multi, the lookup returns null, and the exception message names ll_multi.
      id = R.id.addcartimage;
      ImageView addcartimage = rootView.findViewById(id);
      if (addcartimage == null) {
        break missingId;
      }

      id = R.id.auction_product_name_text;
      AppTextViewOpensansRegular auctionProductNameText = rootView.findViewById(id);
      if (auctionProductNameText == null) {
        break missingId;
      }

      id = R.id.budget_pay_payments_hyperlink;
      TextView budgetPayPaymentsHyperlink = rootView.findViewById(id);
      if (budgetPayPaymentsHyperlink == null) {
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

      id = R.id.budgetpay_icon_tablet;
      ImageView budgetpayIconTablet = rootView.findViewById(id);
      if (budgetpayIconTablet == null) {
        break missingId;
      }

      id = R.id.card_sold;
      CardView cardSold = rootView.findViewById(id);
      if (cardSold == null) {
        break missingId;
      }

      id = R.id.clearImg;
      AppCompatImageView clearImg = rootView.findViewById(id);
      if (clearImg == null) {
        break missingId;
      }

      // The root itself, cast with no lookup or null check. A root that is not a ConstraintLayout
      // fails here with ClassCastException, before any of the later lookups run.
      ConstraintLayout contentContainer = (ConstraintLayout) rootView;

      id = R.id.fastbuyimage;
      ImageView fastbuyimage = rootView.findViewById(id);
      if (fastbuyimage == null) {
        break missingId;
      }

      id = R.id.guide;
      Guideline guide = rootView.findViewById(id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.image_contrain;
      ConstraintLayout imageContrain = rootView.findViewById(id);
      if (imageContrain == null) {
        break missingId;
      }

      id = R.id.item_status_indicator_image;
      ImageView itemStatusIndicatorImage = rootView.findViewById(id);
      if (itemStatusIndicatorImage == null) {
        break missingId;
      }

      id = R.id.linear_retailprice;
      LinearLayout linearRetailprice = rootView.findViewById(id);
      if (linearRetailprice == null) {
        break missingId;
      }

      id = R.id.llClearence;
      LinearLayout llClearence = rootView.findViewById(id);
      if (llClearence == null) {
        break missingId;
      }

      id = R.id.ll_multi;
      LinearLayout llMulti = rootView.findViewById(id);
      if (llMulti == null) {
        break missingId;
      }

      id = R.id.ll_priceff;
      LinearLayout llPriceff = rootView.findViewById(id);
      if (llPriceff == null) {
        break missingId;
      }

      id = R.id.ll_shop;
      LinearLayout llShop = rootView.findViewById(id);
      if (llShop == null) {
        break missingId;
      }

      id = R.id.ll_shop_main;
      LinearLayout llShopMain = rootView.findViewById(id);
      if (llShopMain == null) {
        break missingId;
      }

      id = R.id.ll_wishlist_view;
      LinearLayout llWishlistView = rootView.findViewById(id);
      if (llWishlistView == null) {
        break missingId;
      }

      id = R.id.notifyMEIM;
      ImageView notifyMEIM = rootView.findViewById(id);
      if (notifyMEIM == null) {
        break missingId;
      }

      id = R.id.notifyMEIM25;
      ImageView notifyMEIM25 = rootView.findViewById(id);
      if (notifyMEIM25 == null) {
        break missingId;
      }

      id = R.id.notifyMET;
      AppTextViewOpensansBold notifyMET = rootView.findViewById(id);
      if (notifyMET == null) {
        break missingId;
      }

      id = R.id.notifyMET25;
      AppTextViewOpensansBold notifyMET25 = rootView.findViewById(id);
      if (notifyMET25 == null) {
        break missingId;
      }

      id = R.id.notifyMe;
      MaterialCardView notifyMe = rootView.findViewById(id);
      if (notifyMe == null) {
        break missingId;
      }

      id = R.id.notifyMe25;
      MaterialCardView notifyMe25 = rootView.findViewById(id);
      if (notifyMe25 == null) {
        break missingId;
      }

      id = R.id.product_list_image;
      ImageView productListImage = rootView.findViewById(id);
      if (productListImage == null) {
        break missingId;
      }

      id = R.id.product_list_image_loader_indicator;
      ProgressBar productListImageLoaderIndicator = rootView.findViewById(id);
      if (productListImageLoaderIndicator == null) {
        break missingId;
      }

      id = R.id.product_list_image_wishList;
      ImageView productListImageWishList = rootView.findViewById(id);
      if (productListImageWishList == null) {
        break missingId;
      }

      id = R.id.product_list_lc;
      AppTextViewOpensansRegular productListLc = rootView.findViewById(id);
      if (productListLc == null) {
        break missingId;
      }

      id = R.id.product_list_lc_title;
      AppTextViewOpensansSemiBold productListLcTitle = rootView.findViewById(id);
      if (productListLcTitle == null) {
        break missingId;
      }

      id = R.id.product_list_left_button;
      MaterialCardView productListLeftButton = rootView.findViewById(id);
      if (productListLeftButton == null) {
        break missingId;
      }

      id = R.id.product_list_price;
      AppTextViewOpensansSemiBold productListPrice = rootView.findViewById(id);
      if (productListPrice == null) {
        break missingId;
      }

      id = R.id.product_list_retail;
      TextView productListRetail = rootView.findViewById(id);
      if (productListRetail == null) {
        break missingId;
      }

      id = R.id.product_list_right_button;
      MaterialCardView productListRightButton = rootView.findViewById(id);
      if (productListRightButton == null) {
        break missingId;
      }

      id = R.id.product_list_saving;
      TextView productListSaving = rootView.findViewById(id);
      if (productListSaving == null) {
        break missingId;
      }

      id = R.id.product_list_title;
      AppTextViewOpensansSemiBold productListTitle = rootView.findViewById(id);
      if (productListTitle == null) {
        break missingId;
      }

      id = R.id.product_list_video;
      // Fetched as a plain View because the nested binding, not this method, handles the included
      // layout's types. It is null-checked first so the nested bind below is never given null.
      View productListVideo = rootView.findViewById(id);
      if (productListVideo == null) {
        break missingId;
      }
      // Runs only after the null check above. The ids inside the included layout are resolved by
      // this call, not by the lookups in this method.
      VideoLinkLayoutBinding binding_productListVideo = VideoLinkLayoutBinding.bind(productListVideo);

      id = R.id.product_more_sizes;
      AppTextViewOpensansBold productMoreSizes = rootView.findViewById(id);
      if (productMoreSizes == null) {
        break missingId;
      }

      id = R.id.product_promo_text;
      AppTextViewOpensansSemiBold productPromoText = rootView.findViewById(id);
      if (productPromoText == null) {
        break missingId;
      }

      id = R.id.promo_dis_txt;
      TextView promoDisTxt = rootView.findViewById(id);
      if (promoDisTxt == null) {
        break missingId;
      }

      id = R.id.promotionContainer;
      LinearLayout promotionContainer = rootView.findViewById(id);
      if (promotionContainer == null) {
        break missingId;
      }

      id = R.id.rating_container;
      LinearLayout ratingContainer = rootView.findViewById(id);
      if (ratingContainer == null) {
        break missingId;
      }

      id = R.id.rb_basicProductDetails_rating;
      ScaleRatingBar rbBasicProductDetailsRating = rootView.findViewById(id);
      if (rbBasicProductDetailsRating == null) {
        break missingId;
      }

      id = R.id.shoplc_price_strike;
      AppTextViewOpensansBold shoplcPriceStrike = rootView.findViewById(id);
      if (shoplcPriceStrike == null) {
        break missingId;
      }

      // This lookup follows the same pattern as the others: a null result breaks out with id set
      // to R.id.tanjiblee.
      id = R.id.tanjiblee;
      CardView tanjiblee = rootView.findViewById(id);
      if (tanjiblee == null) {
        break missingId;
      }

      id = R.id.text_try;
      // Same lookup and check as the others; the fully qualified type name does not change the
      // behavior.
      com.lansanor.agilepro.widgets.AppTextViewOpensansBold textTry = rootView.findViewById(id);
      if (textTry == null) {
        break missingId;
      }

      id = R.id.tv_get_free_shipping;
      AppTextViewOpensansBold tvGetFreeShipping = rootView.findViewById(id);
      if (tvGetFreeShipping == null) {
        break missingId;
      }

      id = R.id.tv_pdt_scr_reviewers_count;
      TextView tvPdtScrReviewersCount = rootView.findViewById(id);
      if (tvPdtScrReviewersCount == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView is cast again here, giving the same
      // object already stored in contentContainer, and the arguments must stay in constructor
      // order.
      return new ShopbagGridviewitemBinding((ConstraintLayout) rootView, addcartimage,
          auctionProductNameText, budgetPayPaymentsHyperlink, budgetPaySection, budgetpayIcon,
          budgetpayIconTablet, cardSold, clearImg, contentContainer, fastbuyimage, guide,
          imageContrain, itemStatusIndicatorImage, linearRetailprice, llClearence, llMulti,
          llPriceff, llShop, llShopMain, llWishlistView, notifyMEIM, notifyMEIM25, notifyMET,
          notifyMET25, notifyMe, notifyMe25, productListImage, productListImageLoaderIndicator,
          productListImageWishList, productListLc, productListLcTitle, productListLeftButton,
          productListPrice, productListRetail, productListRightButton, productListSaving,
          productListTitle, binding_productListVideo, productMoreSizes, productPromoText,
          promoDisTxt, promotionContainer, ratingContainer, rbBasicProductDetailsRating,
          shoplcPriceStrike, tanjiblee, textTry, tvGetFreeShipping, tvPdtScrReviewersCount);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable id instead of a number. It throws Resources.NotFoundException if the id does not
    // belong to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying the id name, so callers that
    // want to recover from an incompatible layout have to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
