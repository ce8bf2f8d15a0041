/*
 * Wraps one inflated row of the R.layout.shopbag_listviewitem layout, holding a typed, non-null
 * reference to the root ConstraintLayout and to 53 child views found by ID, so callers read fields
 * instead of repeating findViewById. Control runs from either inflate overload into bind, which
 * looks up every required child in a fixed order and only then calls the private constructor, so
 * no instance exists with a missing view. The block under product_list_video is exposed as a
 * nested VideoLinkLayoutBinding rather than a plain View. All references are final and set once,
 * and the object keeps no other state and does no work after construction.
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
 * Implements ViewBinding so generic code can reach the row through getRoot without knowing its
 * concrete type; instances come only from bind, because the constructor is private.
 */
public final class ShopbagListviewitemBinding implements ViewBinding {
  /**
   * Root of the row; bind casts the view it receives to ConstraintLayout, so the layout's
   * top-level element must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addcartimage;

  @NonNull
  public final TextView budgetPayPaymentsHyperlink;

  @NonNull
  public final LinearLayout budgetPaySection;

  @NonNull
  public final ImageView budgetpayIcon;

  @NonNull
  public final ImageView budgetpayIconTablet;

  /**
   * cardSold and tanjiblee are androidx CardView, while the notifyMe cards and the left and right
   * buttons are MaterialCardView, so MaterialCardView-only methods are available only on the
   * latter fields.
   */
  @NonNull
  public final CardView cardSold;

  @NonNull
  public final AppTextViewOpensansRegular choices;

  @NonNull
  public final AppCompatImageView clearImg;

  @NonNull
  public final ConstraintLayout customview;

  @NonNull
  public final ImageView fastbuyimage;

  /**
   * Guidelines are looked up and required like every other child, so deleting either one from the
   * layout makes bind throw even though they show no content.
   */
  @NonNull
  public final Guideline guide;

  @NonNull
  public final Guideline guide2;

  /**
   * Typed as plain View, so bind accepts whatever widget carries R.id.hideView without any class
   * check.
   */
  @NonNull
  public final View hideView;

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
  public final LinearLayout llOptionsChoices;

  @NonNull
  public final LinearLayout llPriceff;

  @NonNull
  public final LinearLayout llShop;

  @NonNull
  public final LinearLayout llShopMain;

  @NonNull
  public final LinearLayout llWishlistView;

  /**
   * Icon, text and card each come in two sets, with and without the 25 suffix; bind requires both
   * sets, so both must stay in the layout.
   */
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
  public final AppTextViewOpensansRegular options;

  @NonNull
  public final AppCompatImageView productListImage;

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
   * Holds a binding, not a view: bind finds the included container by R.id.product_list_video and
   * hands it to VideoLinkLayoutBinding.bind, whose own lookups can fail separately.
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

  /**
   * ScaleRatingBar comes from the com.willy.ratingbar library rather than the platform, so its
   * methods are not those of android.widget.RatingBar.
   */
  @NonNull
  public final ScaleRatingBar rbBasicProductDetailsRating;

  @NonNull
  public final AppTextViewOpensansBold shoplcPriceStrike;

  @NonNull
  public final CardView tanjiblee;

  /**
   * The fully qualified type names the same class as the imported AppTextViewOpensansBold, so this
   * field behaves like the other bold text fields.
   */
  @NonNull
  public final com.lansanor.agilepro.widgets.AppTextViewOpensansBold textTry;

  @NonNull
  public final AppTextViewOpensansBold tvGetFreeShipping;

  @NonNull
  public final TextView tvPdtScrReviewersCount;

  /**
   * Stores references only, with no checks of its own; the non-null guarantee on every field rests
   * on bind having tested each argument before calling here.
   */
  private ShopbagListviewitemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView addcartimage,
      @NonNull TextView budgetPayPaymentsHyperlink, @NonNull LinearLayout budgetPaySection,
      @NonNull ImageView budgetpayIcon, @NonNull ImageView budgetpayIconTablet,
      @NonNull CardView cardSold, @NonNull AppTextViewOpensansRegular choices,
      @NonNull AppCompatImageView clearImg, @NonNull ConstraintLayout customview,
      @NonNull ImageView fastbuyimage, @NonNull Guideline guide, @NonNull Guideline guide2,
      @NonNull View hideView, @NonNull ConstraintLayout imageContrain,
      @NonNull ImageView itemStatusIndicatorImage, @NonNull LinearLayout linearRetailprice,
      @NonNull LinearLayout llClearence, @NonNull LinearLayout llMulti,
      @NonNull LinearLayout llOptionsChoices, @NonNull LinearLayout llPriceff,
      @NonNull LinearLayout llShop, @NonNull LinearLayout llShopMain,
      @NonNull LinearLayout llWishlistView, @NonNull ImageView notifyMEIM,
      @NonNull ImageView notifyMEIM25, @NonNull AppTextViewOpensansBold notifyMET,
      @NonNull AppTextViewOpensansBold notifyMET25, @NonNull MaterialCardView notifyMe,
      @NonNull MaterialCardView notifyMe25, @NonNull AppTextViewOpensansRegular options,
      @NonNull AppCompatImageView productListImage,
      @NonNull ProgressBar productListImageLoaderIndicator,
      @NonNull ImageView productListImageWishList,
      @NonNull AppTextViewOpensansRegular productListLc,
      @NonNull AppTextViewOpensansSemiBold productListLcTitle,
      @NonNull MaterialCardView productListLeftButton,
      @NonNull AppTextViewOpensansSemiBold productListPrice, @NonNull TextView productListRetail,
      @NonNull MaterialCardView productListRightButton, @NonNull TextView productListSaving,
      @NonNull AppTextViewOpensansSemiBold productListTitle,
      @NonNull VideoLinkLayoutBinding productListVideo,
      @NonNull AppTextViewOpensansBold productMoreSizes,
      @NonNull AppTextViewOpensansSemiBold productPromoText, @NonNull TextView promoDisTxt,
      @NonNull LinearLayout promotionContainer, @NonNull LinearLayout ratingContainer,
      @NonNull ScaleRatingBar rbBasicProductDetailsRating,
      @NonNull AppTextViewOpensansBold shoplcPriceStrike, @NonNull CardView tanjiblee,
      @NonNull com.lansanor.agilepro.widgets.AppTextViewOpensansBold textTry,
      @NonNull AppTextViewOpensansBold tvGetFreeShipping,
      @NonNull TextView tvPdtScrReviewersCount) {
    this.rootView = rootView;
    this.addcartimage = addcartimage;
    this.budgetPayPaymentsHyperlink = budgetPayPaymentsHyperlink;
    this.budgetPaySection = budgetPaySection;
    this.budgetpayIcon = budgetpayIcon;
    this.budgetpayIconTablet = budgetpayIconTablet;
    this.cardSold = cardSold;
    this.choices = choices;
    this.clearImg = clearImg;
    this.customview = customview;
    this.fastbuyimage = fastbuyimage;
    this.guide = guide;
    this.guide2 = guide2;
    this.hideView = hideView;
    this.imageContrain = imageContrain;
    this.itemStatusIndicatorImage = itemStatusIndicatorImage;
    this.linearRetailprice = linearRetailprice;
    this.llClearence = llClearence;
    this.llMulti = llMulti;
    this.llOptionsChoices = llOptionsChoices;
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
    this.options = options;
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, now typed as ConstraintLayout; for a row made
    // by the one-argument inflate it has no parent until the caller adds it somewhere.
    return rootView;
  }

  @NonNull
  public static ShopbagListviewitemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives LayoutInflater no container to build layout params from, so the root's
    // layout_width and layout_height from XML are dropped; the three-argument form with the real
    // container keeps them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopbagListviewitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because LayoutInflater returns the parent instead
    // of the new row when attaching, and bind needs the row's own root; a non-null parent still
    // supplies layout params for that root.
    View root = inflater.inflate(R.layout.shopbag_listviewitem, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly; the row is added before bind runs, so a later missing-ID exception leaves it
    // already attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind validates the freshly inflated tree; a layout that matches this class returns normally,
    // otherwise bind throws.
    return bind(root);
  }

  /**
   * Works on any view tree, not only one inflated here, such as a reused row view; the tree must
   * contain every required ID under rootView, and the root itself must be a ConstraintLayout.
   */
  @NonNull
  public static ShopbagListviewitemBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it still holds the last ID tried after a break, which
    // lets the error message name the view that was missing.
    int id;
    // Any failed lookup jumps past the return to the throw below; the local variable missingId
    // further down can reuse this name because Java keeps labels and variables in separate
    // namespaces.
    missingId: {
      // Each step sets id before calling findViewById, which searches rootView and its
      // descendants; the result is cast to the declared local type, so a view of an incompatible
      // class under this ID throws ClassCastException rather than yielding null.
      id = R.id.addcartimage;
      ImageView addcartimage = rootView.findViewById(id);
      if (addcartimage == null) {
        break missingId;
      }

      // Lookups stop at the first missing view, so if several are absent only the earliest in this
      // order is reported, and fixing it may reveal the next one.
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

      id = R.id.choices;
      AppTextViewOpensansRegular choices = rootView.findViewById(id);
      if (choices == null) {
        break missingId;
      }

      id = R.id.clearImg;
      AppCompatImageView clearImg = rootView.findViewById(id);
      if (clearImg == null) {
        break missingId;
      }

      id = R.id.customview;
      ConstraintLayout customview = rootView.findViewById(id);
      if (customview == null) {
        break missingId;
      }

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

      id = R.id.guide2;
      Guideline guide2 = rootView.findViewById(id);
      if (guide2 == null) {
        break missingId;
      }

      // The result is only a View, so this step checks presence alone and cannot fail on type.
      id = R.id.hideView;
      View hideView = rootView.findViewById(id);
      if (hideView == null) {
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

      id = R.id.ll_options_choices;
      LinearLayout llOptionsChoices = rootView.findViewById(id);
      if (llOptionsChoices == null) {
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

      id = R.id.options;
      AppTextViewOpensansRegular options = rootView.findViewById(id);
      if (options == null) {
        break missingId;
      }

      id = R.id.product_list_image;
      AppCompatImageView productListImage = rootView.findViewById(id);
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

      // The included container is fetched as a plain View because only its presence is checked
      // here; the views inside it are checked by the nested bind on the next step.
      id = R.id.product_list_video;
      View productListVideo = rootView.findViewById(id);
      if (productListVideo == null) {
        break missingId;
      }
      // Runs only after product_list_video was found; if VideoLinkLayoutBinding.bind throws, its
      // own message names the missing inner ID and none of the outer lookups after this point run.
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

      id = R.id.tanjiblee;
      CardView tanjiblee = rootView.findViewById(id);
      if (tanjiblee == null) {
        break missingId;
      }

      id = R.id.text_try;
      com.lansanor.agilepro.widgets.AppTextViewOpensansBold textTry = rootView.findViewById(id);
      if (textTry == null) {
        break missingId;
      }

      id = R.id.tv_get_free_shipping;
      AppTextViewOpensansBold tvGetFreeShipping = rootView.findViewById(id);
      if (tvGetFreeShipping == null) {
        break missingId;
      }

      // Last required ID; passing this check means all 53 children were found and the constructor
      // will get no null.
      id = R.id.tv_pdt_scr_reviewers_count;
      TextView tvPdtScrReviewersCount = rootView.findViewById(id);
      if (tvPdtScrReviewersCount == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only here, after every lookup has succeeded, so a
      // tree with all the right IDs but a different root type fails with ClassCastException
      // instead of the missing-ID message.
      return new ShopbagListviewitemBinding((ConstraintLayout) rootView, addcartimage,
          budgetPayPaymentsHyperlink, budgetPaySection, budgetpayIcon, budgetpayIconTablet,
          cardSold, choices, clearImg, customview, fastbuyimage, guide, guide2, hideView,
          imageContrain, itemStatusIndicatorImage, linearRetailprice, llClearence, llMulti,
          llOptionsChoices, llPriceff, llShop, llShopMain, llWishlistView, notifyMEIM, notifyMEIM25,
          notifyMET, notifyMET25, notifyMe, notifyMe25, options, productListImage,
          productListImageLoaderIndicator, productListImageWishList, productListLc,
          productListLcTitle, productListLeftButton, productListPrice, productListRetail,
          productListRightButton, productListSaving, productListTitle, binding_productListVideo,
          productMoreSizes, productPromoText, promoDisTxt, promotionContainer, ratingContainer,
          rbBasicProductDetailsRating, shoplcPriceStrike, tanjiblee, textTry, tvGetFreeShipping,
          tvPdtScrReviewersCount);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // "package:type/entry" form, so a missing R.id.options is reported with a name ending in
    // "id/options" rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException, so neither bind nor the inflate overloads
    // that call it need a throws clause, and the crash message names the missing view's resource.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
