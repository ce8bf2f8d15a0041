/*
 * Gives typed access to the views with ids in the product detail normal view layout, so callers
 * use fields instead of looking each one up. The inflate methods build the tree from
 * R.layout.productdetailnormalview_layout and pass its root to bind. bind is also the way in when
 * the tree already exists. bind looks up each id under the root in a fixed order and throws at the
 * first one that is missing, so a binding is only built with every field non-null. The private
 * constructor stores the views, and getRoot hands back the root for the caller to place on screen.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.utils.CustomScrollView;
import com.lansanor.agilepro.widgets.AppTextViewOpensansBold;
import com.lansanor.agilepro.widgets.AppTextViewOpensansRegular;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Implements ViewBinding so the root is exposed through getRoot. Every field is public and final,
 * set once by the constructor and never replaced.
 */
public final class ProductdetailnormalviewLayoutBinding implements ViewBinding {
  /**
   * The top of the inflated tree. bind needs it to be a RelativeLayout, since it casts it both for
   * this field and for productDetailsFragmentTop.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addcartimage;

  /**
   * Separate from bottomview below. Their ids are R.id.bottomView2 and R.id.bottomview, which
   * differ in case and in the suffix.
   */
  @NonNull
  public final LinearLayout bottomView2;

  @NonNull
  public final LinearLayout bottomview;

  @NonNull
  public final ImageView budgeticon;

  @NonNull
  public final ConstraintLayout constanBottomview;

  @NonNull
  public final ConstraintLayout constanBottomview2;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ImageView fastbuyimage;

  @NonNull
  public final TextView findYourFit;

  @NonNull
  public final TextView firstpaymenttax;

  /**
   * A Guideline is a ConstraintLayout helper that positions other views and is not drawn, yet bind
   * still fails if it is absent.
   */
  @NonNull
  public final Guideline guide3;

  @NonNull
  public final ImageView ivTbNormalBack;

  @NonNull
  public final LinearLayout llll;

  @NonNull
  public final MaterialCardView materialcardivew;

  @NonNull
  public final MaterialCardView materialcardivewT;

  @NonNull
  public final ImageView notifyMEIM;

  @NonNull
  public final MaterialCardView notifyMe;

  @NonNull
  public final AppTextViewOpensansBold notifyMeT;

  @NonNull
  public final AppCompatButton orderFromLivetvBtn;

  /**
   * Typed as the project's CustomScrollView, so the view at this id must be that class or a
   * subclass. Otherwise the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final CustomScrollView productDetailsFragmentContainer;

  /**
   * The same object as rootView. bind does not look it up by id but casts the root itself, so both
   * fields always refer to one view.
   */
  @NonNull
  public final RelativeLayout productDetailsFragmentTop;

  @NonNull
  public final AppTextViewOpensansBold productDetailsStock;

  @NonNull
  public final AppTextViewOpensansRegular productHyperlink;

  @NonNull
  public final CardView productListAddCart;

  @NonNull
  public final CardView productListLeftButton;

  @NonNull
  public final CardView productListRightButton;

  @NonNull
  public final AppTextViewOpensansRegular promoDisTxt;

  @NonNull
  public final AppTextViewOpensansRegular savePricetext;

  @NonNull
  public final AppTextViewOpensansBold shoplcPrice;

  @NonNull
  public final AppTextViewOpensansBold shoplcPriceStrike;

  @NonNull
  public final MaterialCardView stickyButtonContainer;

  @NonNull
  public final LinearLayout stickyLeftButton;

  @NonNull
  public final LinearLayout stickyRightButton;

  @NonNull
  public final TextView tbTitleCenter;

  @NonNull
  public final Toolbar toolbar;

  /**
   * These fields are written fully qualified, but they are the imported widgets package classes,
   * which the layout's detail, message, register and timer views are.
   */
  @NonNull
  public final com.lansanor.agilepro.widgets.AppTextViewOpensansBold tvDetail;

  @NonNull
  public final com.lansanor.agilepro.widgets.AppTextViewOpensansRegular tvMessage;

  @NonNull
  public final AppTextViewOpensansRegular tvPricetext;

  @NonNull
  public final com.lansanor.agilepro.widgets.AppTextViewOpensansBold tvRegister;

  @NonNull
  public final com.lansanor.agilepro.widgets.AppTextViewOpensansBold tvTimer;

  /**
   * Private, so bind is the only way to build an instance. It stores each argument without checks
   * and relies on bind having rejected nulls already.
   */
  private ProductdetailnormalviewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView addcartimage, @NonNull LinearLayout bottomView2,
      @NonNull LinearLayout bottomview, @NonNull ImageView budgeticon,
      @NonNull ConstraintLayout constanBottomview, @NonNull ConstraintLayout constanBottomview2,
      @NonNull FloatingActionButton fab, @NonNull ImageView fastbuyimage,
      @NonNull TextView findYourFit, @NonNull TextView firstpaymenttax, @NonNull Guideline guide3,
      @NonNull ImageView ivTbNormalBack, @NonNull LinearLayout llll,
      @NonNull MaterialCardView materialcardivew, @NonNull MaterialCardView materialcardivewT,
      @NonNull ImageView notifyMEIM, @NonNull MaterialCardView notifyMe,
      @NonNull AppTextViewOpensansBold notifyMeT, @NonNull AppCompatButton orderFromLivetvBtn,
      @NonNull CustomScrollView productDetailsFragmentContainer,
      @NonNull RelativeLayout productDetailsFragmentTop,
      @NonNull AppTextViewOpensansBold productDetailsStock,
      @NonNull AppTextViewOpensansRegular productHyperlink, @NonNull CardView productListAddCart,
      @NonNull CardView productListLeftButton, @NonNull CardView productListRightButton,
      @NonNull AppTextViewOpensansRegular promoDisTxt,
      @NonNull AppTextViewOpensansRegular savePricetext, @NonNull AppTextViewOpensansBold shoplcPrice,
      @NonNull AppTextViewOpensansBold shoplcPriceStrike,
      @NonNull MaterialCardView stickyButtonContainer, @NonNull LinearLayout stickyLeftButton,
      @NonNull LinearLayout stickyRightButton, @NonNull TextView tbTitleCenter,
      @NonNull Toolbar toolbar,
      @NonNull com.lansanor.agilepro.widgets.AppTextViewOpensansBold tvDetail,
      @NonNull com.lansanor.agilepro.widgets.AppTextViewOpensansRegular tvMessage,
      @NonNull AppTextViewOpensansRegular tvPricetext,
      @NonNull com.lansanor.agilepro.widgets.AppTextViewOpensansBold tvRegister,
      @NonNull com.lansanor.agilepro.widgets.AppTextViewOpensansBold tvTimer) {
    this.rootView = rootView;
    this.addcartimage = addcartimage;
    this.bottomView2 = bottomView2;
    this.bottomview = bottomview;
    this.budgeticon = budgeticon;
    this.constanBottomview = constanBottomview;
    this.constanBottomview2 = constanBottomview2;
    this.fab = fab;
    this.fastbuyimage = fastbuyimage;
    this.findYourFit = findYourFit;
    this.firstpaymenttax = firstpaymenttax;
    this.guide3 = guide3;
    this.ivTbNormalBack = ivTbNormalBack;
    this.llll = llll;
    this.materialcardivew = materialcardivew;
    this.materialcardivewT = materialcardivewT;
    this.notifyMEIM = notifyMEIM;
    this.notifyMe = notifyMe;
    this.notifyMeT = notifyMeT;
    this.orderFromLivetvBtn = orderFromLivetvBtn;
    this.productDetailsFragmentContainer = productDetailsFragmentContainer;
    this.productDetailsFragmentTop = productDetailsFragmentTop;
    this.productDetailsStock = productDetailsStock;
    this.productHyperlink = productHyperlink;
    this.productListAddCart = productListAddCart;
    this.productListLeftButton = productListLeftButton;
    this.productListRightButton = productListRightButton;
    this.promoDisTxt = promoDisTxt;
    this.savePricetext = savePricetext;
    this.shoplcPrice = shoplcPrice;
    this.shoplcPriceStrike = shoplcPriceStrike;
    this.stickyButtonContainer = stickyButtonContainer;
    this.stickyLeftButton = stickyLeftButton;
    this.stickyRightButton = stickyRightButton;
    this.tbTitleCenter = tbTitleCenter;
    this.toolbar = toolbar;
    this.tvDetail = tvDetail;
    this.tvMessage = tvMessage;
    this.tvPricetext = tvPricetext;
    this.tvRegister = tvRegister;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductdetailnormalviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductdetailnormalviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false even when attaching, so the inflater returns the layout's own root
    // rather than the parent. With a non-null parent, the inflater still uses it to build the
    // root's layout params from its layout_ attributes.
    View root = inflater.inflate(R.layout.productdetailnormalview_layout, parent, false);
    // Attaching is done by hand after inflation. A true flag needs a non-null parent, because
    // addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here. A layout that lacks any required id therefore fails the
    // same way as a direct bind call.
    return bind(root);
  }

  @NonNull
  public static ProductdetailnormalviewLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The labelled block acts as a forward jump. Each failed lookup breaks to the code after the
    // block, and only a run where every lookup succeeds reaches the return inside it.
    missingId: {
      // Each step stores the id before looking it up, so at a break id names exactly the missing
      // view. For example, if addcartimage and bottomView2 are found but bottomview is not, id
      // holds R.id.bottomview when the block is left.
      id = R.id.addcartimage;
      // The result is assigned to the declared type. A view at this id of another class throws a
      // ClassCastException here instead of giving null.
      ImageView addcartimage = rootView.findViewById(id);
      if (addcartimage == null) {
        break missingId;
      }

      id = R.id.bottomView2;
      LinearLayout bottomView2 = rootView.findViewById(id);
      if (bottomView2 == null) {
        break missingId;
      }

      id = R.id.bottomview;
      LinearLayout bottomview = rootView.findViewById(id);
      if (bottomview == null) {
        break missingId;
      }

      id = R.id.budgeticon;
      ImageView budgeticon = rootView.findViewById(id);
      if (budgeticon == null) {
        break missingId;
      }

      // Resource ids use snake_case names such as constan_bottomview, while fields use camelCase.
      // A field name can therefore not always be searched as-is among the ids.
      id = R.id.constan_bottomview;
      ConstraintLayout constanBottomview = rootView.findViewById(id);
      if (constanBottomview == null) {
        break missingId;
      }

      id = R.id.constan_bottomview2;
      ConstraintLayout constanBottomview2 = rootView.findViewById(id);
      if (constanBottomview2 == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = rootView.findViewById(id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.fastbuyimage;
      ImageView fastbuyimage = rootView.findViewById(id);
      if (fastbuyimage == null) {
        break missingId;
      }

      id = R.id.findYourFit;
      TextView findYourFit = rootView.findViewById(id);
      if (findYourFit == null) {
        break missingId;
      }

      id = R.id.firstpaymenttax;
      TextView firstpaymenttax = rootView.findViewById(id);
      if (firstpaymenttax == null) {
        break missingId;
      }

      id = R.id.guide3;
      Guideline guide3 = rootView.findViewById(id);
      if (guide3 == null) {
        break missingId;
      }

      id = R.id.iv_tb_normal_back;
      ImageView ivTbNormalBack = rootView.findViewById(id);
      if (ivTbNormalBack == null) {
        break missingId;
      }

      id = R.id.llll;
      LinearLayout llll = rootView.findViewById(id);
      if (llll == null) {
        break missingId;
      }

      id = R.id.materialcardivew;
      MaterialCardView materialcardivew = rootView.findViewById(id);
      if (materialcardivew == null) {
        break missingId;
      }

      id = R.id.materialcardivew_t;
      MaterialCardView materialcardivewT = rootView.findViewById(id);
      if (materialcardivewT == null) {
        break missingId;
      }

      id = R.id.notifyMEIM;
      ImageView notifyMEIM = rootView.findViewById(id);
      if (notifyMEIM == null) {
        break missingId;
      }

      id = R.id.notifyMe;
      MaterialCardView notifyMe = rootView.findViewById(id);
      if (notifyMe == null) {
        break missingId;
      }

      id = R.id.notifyMeT;
      AppTextViewOpensansBold notifyMeT = rootView.findViewById(id);
      if (notifyMeT == null) {
        break missingId;
      }

      id = R.id.order_from_livetv_btn;
      AppCompatButton orderFromLivetvBtn = rootView.findViewById(id);
      if (orderFromLivetvBtn == null) {
        break missingId;
      }

      id = R.id.product_details_fragment_container;
      CustomScrollView productDetailsFragmentContainer = rootView.findViewById(id);
      if (productDetailsFragmentContainer == null) {
        break missingId;
      }

      // No lookup or null check is needed because this is the root itself. The cast still throws a
      // ClassCastException if the root is not a RelativeLayout, even after every earlier lookup
      // passed.
      RelativeLayout productDetailsFragmentTop = (RelativeLayout) rootView;

      // Lookups resume in field order after the root step. That order decides which id is reported
      // when several are absent.
      id = R.id.product_details_stock;
      AppTextViewOpensansBold productDetailsStock = rootView.findViewById(id);
      if (productDetailsStock == null) {
        break missingId;
      }

      id = R.id.product_hyperlink;
      AppTextViewOpensansRegular productHyperlink = rootView.findViewById(id);
      if (productHyperlink == null) {
        break missingId;
      }

      id = R.id.product_list_add_cart;
      CardView productListAddCart = rootView.findViewById(id);
      if (productListAddCart == null) {
        break missingId;
      }

      id = R.id.product_list_left_button;
      CardView productListLeftButton = rootView.findViewById(id);
      if (productListLeftButton == null) {
        break missingId;
      }

      id = R.id.product_list_right_button;
      CardView productListRightButton = rootView.findViewById(id);
      if (productListRightButton == null) {
        break missingId;
      }

      id = R.id.promo_dis_txt;
      AppTextViewOpensansRegular promoDisTxt = rootView.findViewById(id);
      if (promoDisTxt == null) {
        break missingId;
      }

      id = R.id.save_pricetext;
      AppTextViewOpensansRegular savePricetext = rootView.findViewById(id);
      if (savePricetext == null) {
        break missingId;
      }

      id = R.id.shoplc_price;
      AppTextViewOpensansBold shoplcPrice = rootView.findViewById(id);
      if (shoplcPrice == null) {
        break missingId;
      }

      id = R.id.shoplc_price_strike;
      AppTextViewOpensansBold shoplcPriceStrike = rootView.findViewById(id);
      if (shoplcPriceStrike == null) {
        break missingId;
      }

      id = R.id.sticky_button_container;
      MaterialCardView stickyButtonContainer = rootView.findViewById(id);
      if (stickyButtonContainer == null) {
        break missingId;
      }

      id = R.id.sticky_left_button;
      LinearLayout stickyLeftButton = rootView.findViewById(id);
      if (stickyLeftButton == null) {
        break missingId;
      }

      id = R.id.sticky_right_button;
      LinearLayout stickyRightButton = rootView.findViewById(id);
      if (stickyRightButton == null) {
        break missingId;
      }

      id = R.id.tb_title_center;
      TextView tbTitleCenter = rootView.findViewById(id);
      if (tbTitleCenter == null) {
        break missingId;
      }

      // The declared type is the androidx Toolbar, so a framework android.widget.Toolbar at this
      // id would fail the assignment cast.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      com.lansanor.agilepro.widgets.AppTextViewOpensansBold tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_message;
      com.lansanor.agilepro.widgets.AppTextViewOpensansRegular tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_pricetext;
      AppTextViewOpensansRegular tvPricetext = rootView.findViewById(id);
      if (tvPricetext == null) {
        break missingId;
      }

      id = R.id.tv_register;
      com.lansanor.agilepro.widgets.AppTextViewOpensansBold tvRegister = rootView.findViewById(id);
      if (tvRegister == null) {
        break missingId;
      }

      // The last check. Reaching the return below means every id from addcartimage through
      // tv_timer was found.
      id = R.id.tv_timer;
      com.lansanor.agilepro.widgets.AppTextViewOpensansBold tvTimer = rootView.findViewById(id);
      if (tvTimer == null) {
        break missingId;
      }

      // Casts rootView again for the root field, the same object productDetailsFragmentTop already
      // holds. The argument order must match the constructor's parameter list exactly, since many
      // arguments share a type and a swap would still compile.
      return new ProductdetailnormalviewLayoutBinding((RelativeLayout) rootView, addcartimage,
          bottomView2, bottomview, budgeticon, constanBottomview, constanBottomview2, fab,
          fastbuyimage, findYourFit, firstpaymenttax, guide3, ivTbNormalBack, llll,
          materialcardivew, materialcardivewT, notifyMEIM, notifyMe, notifyMeT, orderFromLivetvBtn,
          productDetailsFragmentContainer, productDetailsFragmentTop, productDetailsStock,
          productHyperlink, productListAddCart, productListLeftButton, productListRightButton,
          promoDisTxt, savePricetext, shoplcPrice, shoplcPriceStrike, stickyButtonContainer,
          stickyLeftButton, stickyRightButton, tbTitleCenter, toolbar, tvDetail, tvMessage,
          tvPricetext, tvRegister, tvTimer);
    }
    // Reached only after a break. It turns the integer id into its resource name in
    // package:type/entry form, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly filled binding and the
    // return value of bind is never null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
