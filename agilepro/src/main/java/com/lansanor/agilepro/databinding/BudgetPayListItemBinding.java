/*
 * Holds typed references to the views of the budget_pay_list_item layout, whose root is a
 * LinearLayout, so callers reach each view through a field instead of looking it up. The inflate
 * overloads build that layout from R.layout.budget_pay_list_item, attach it to a parent if asked,
 * and pass its root to bind. bind looks up all 29 views by id inside the root's subtree in a fixed
 * order, then calls the private constructor, which only stores them. If any lookup fails, bind
 * throws before any binding exists, so a built binding always has every field set.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.widgets.AppTextViewOpensansBold;
import com.lansanor.agilepro.widgets.AppTextViewOpensansSemiBold;
import com.google.android.material.card.MaterialCardView;

/**
 * Every field is final and is set only by the private constructor, which only bind calls, so
 * instances come from bind or the inflate overloads and never change after creation.
 */
public final class BudgetPayListItemBinding implements ViewBinding {
  /**
   * The LinearLayout that bind was handed; getRoot returns it and every other field points at a
   * view inside its subtree.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is non-null once the binding exists, because bind throws before
   * construction when any lookup returns null, so callers need no null checks.
   */
  @NonNull
  public final CardView btnCancelOrder;

  @NonNull
  public final ConstraintLayout budgetPayAlreadyPaidContainer;

  @NonNull
  public final ConstraintLayout budgetPayAlreadyPaidSection;

  /**
   * Fields declared as the custom text widget classes need the layout to use exactly that class,
   * or a subclass, under the matching id; otherwise the assignment in bind fails with
   * ClassCastException rather than the missing-id error.
   */
  @NonNull
  public final AppTextViewOpensansSemiBold budgetPayAlreadyPaidText;

  @NonNull
  public final TextView budgetPayChangePaymentMethod;

  @NonNull
  public final AppTextViewOpensansBold budgetPayDatePlacedOnText;

  @NonNull
  public final TextView budgetPayFullPay;

  @NonNull
  public final AppTextViewOpensansBold budgetPayOrderNumber;

  @NonNull
  public final AppTextViewOpensansSemiBold budgetPayOrderNumberText;

  @NonNull
  public final AppTextViewOpensansBold budgetPayOrderTotal;

  @NonNull
  public final AppTextViewOpensansSemiBold budgetPayOrderTotalText;

  @NonNull
  public final AppTextViewOpensansSemiBold budgetPayPlacedOnText;

  @NonNull
  public final TextView budgetPayPreviousFull;

  @NonNull
  public final AppTextViewOpensansBold budgetPayPriceText;

  @NonNull
  public final ImageView budgetPayProductListImage;

  @NonNull
  public final ProgressBar budgetPayProductListImageLoaderIndicator;

  @NonNull
  public final ConstraintLayout budgetPayRemainingContainer;

  @NonNull
  public final AppTextViewOpensansSemiBold budgetPayRemainingText;

  @NonNull
  public final TextView budgetPaySeePreviousText;

  @NonNull
  public final AppTextViewOpensansBold budgetRemainingPriceText;

  @NonNull
  public final LinearLayout constrainDetailsCancelOrder;

  @NonNull
  public final ConstraintLayout constrainNumber;

  /**
   * A ConstraintLayout helper looked up like any visible view, so removing it from the layout
   * makes bind fail just as a missing widget would.
   */
  @NonNull
  public final Guideline guideOrderHistory;

  @NonNull
  public final FrameLayout imageLayout;

  @NonNull
  public final ImageView imgCollapse;

  @NonNull
  public final LinearLayout orderExpandLayoutContent;

  @NonNull
  public final TextView paymentDetails;

  /**
   * A nested RecyclerView; the binding only holds the reference, so its adapter and layout manager
   * must be set by the code that uses the binding.
   */
  @NonNull
  public final RecyclerView previousPaymentList;

  @NonNull
  public final MaterialCardView txtOrderDetails;

  /**
   * Argument order matches the field order and the single call in bind, so adding or removing a
   * view means changing the field, this signature and that call together.
   */
  private BudgetPayListItemBinding(@NonNull LinearLayout rootView, @NonNull CardView btnCancelOrder,
      @NonNull ConstraintLayout budgetPayAlreadyPaidContainer,
      @NonNull ConstraintLayout budgetPayAlreadyPaidSection,
      @NonNull AppTextViewOpensansSemiBold budgetPayAlreadyPaidText,
      @NonNull TextView budgetPayChangePaymentMethod,
      @NonNull AppTextViewOpensansBold budgetPayDatePlacedOnText,
      @NonNull TextView budgetPayFullPay, @NonNull AppTextViewOpensansBold budgetPayOrderNumber,
      @NonNull AppTextViewOpensansSemiBold budgetPayOrderNumberText,
      @NonNull AppTextViewOpensansBold budgetPayOrderTotal,
      @NonNull AppTextViewOpensansSemiBold budgetPayOrderTotalText,
      @NonNull AppTextViewOpensansSemiBold budgetPayPlacedOnText,
      @NonNull TextView budgetPayPreviousFull, @NonNull AppTextViewOpensansBold budgetPayPriceText,
      @NonNull ImageView budgetPayProductListImage,
      @NonNull ProgressBar budgetPayProductListImageLoaderIndicator,
      @NonNull ConstraintLayout budgetPayRemainingContainer,
      @NonNull AppTextViewOpensansSemiBold budgetPayRemainingText,
      @NonNull TextView budgetPaySeePreviousText,
      @NonNull AppTextViewOpensansBold budgetRemainingPriceText,
      @NonNull LinearLayout constrainDetailsCancelOrder, @NonNull ConstraintLayout constrainNumber,
      @NonNull Guideline guideOrderHistory, @NonNull FrameLayout imageLayout,
      @NonNull ImageView imgCollapse, @NonNull LinearLayout orderExpandLayoutContent,
      @NonNull TextView paymentDetails, @NonNull RecyclerView previousPaymentList,
      @NonNull MaterialCardView txtOrderDetails) {
    // Plain assignments with no checks; the non-null contract is kept by bind, the only caller.
    this.rootView = rootView;
    this.btnCancelOrder = btnCancelOrder;
    this.budgetPayAlreadyPaidContainer = budgetPayAlreadyPaidContainer;
    this.budgetPayAlreadyPaidSection = budgetPayAlreadyPaidSection;
    this.budgetPayAlreadyPaidText = budgetPayAlreadyPaidText;
    this.budgetPayChangePaymentMethod = budgetPayChangePaymentMethod;
    this.budgetPayDatePlacedOnText = budgetPayDatePlacedOnText;
    this.budgetPayFullPay = budgetPayFullPay;
    this.budgetPayOrderNumber = budgetPayOrderNumber;
    this.budgetPayOrderNumberText = budgetPayOrderNumberText;
    this.budgetPayOrderTotal = budgetPayOrderTotal;
    this.budgetPayOrderTotalText = budgetPayOrderTotalText;
    this.budgetPayPlacedOnText = budgetPayPlacedOnText;
    this.budgetPayPreviousFull = budgetPayPreviousFull;
    this.budgetPayPriceText = budgetPayPriceText;
    this.budgetPayProductListImage = budgetPayProductListImage;
    this.budgetPayProductListImageLoaderIndicator = budgetPayProductListImageLoaderIndicator;
    this.budgetPayRemainingContainer = budgetPayRemainingContainer;
    this.budgetPayRemainingText = budgetPayRemainingText;
    this.budgetPaySeePreviousText = budgetPaySeePreviousText;
    this.budgetRemainingPriceText = budgetRemainingPriceText;
    this.constrainDetailsCancelOrder = constrainDetailsCancelOrder;
    this.constrainNumber = constrainNumber;
    this.guideOrderHistory = guideOrderHistory;
    this.imageLayout = imageLayout;
    this.imgCollapse = imgCollapse;
    this.orderExpandLayoutContent = orderExpandLayoutContent;
    this.paymentDetails = paymentDetails;
    this.previousPaymentList = previousPaymentList;
    this.txtOrderDetails = txtOrderDetails;
  }

  /**
   * Narrows the View return type of ViewBinding to LinearLayout, so callers get the concrete root
   * type without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot build layout params for the root from its XML layout
   * attributes, and nothing is attached.
   */
  @NonNull
  public static BudgetPayListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent is dereferenced, so it must then be non-null; with false,
   * parent may be null and only affects layout params.
   */
  @NonNull
  public static BudgetPayListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout's own root rather than parent, while
    // a non-null parent is still used to create that root's layout params.
    View root = inflater.inflate(R.layout.budget_pay_list_item, parent, false);
    // Attaching here, after inflation, keeps the value handed to bind equal to the layout's root
    // and not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all the ids, such as an already inflated row; rootView
   * itself must be a LinearLayout because it is cast on success.
   */
  @NonNull
  public static BudgetPayListItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    // Lookups run in field order, so if both btn_cancelOrder and budget_pay_product_list_image are
    // absent, the error names btn_cancelOrder, the first one checked.
    missingId: {
      id = R.id.btn_cancelOrder;
      // findViewById searches rootView and all its descendants; if an id occurs more than once in
      // that subtree, the first match found is the one bound.
      CardView btnCancelOrder = rootView.findViewById(id);
      if (btnCancelOrder == null) {
        break missingId;
      }

      id = R.id.budget_pay_already_paid_container;
      ConstraintLayout budgetPayAlreadyPaidContainer = rootView.findViewById(id);
      if (budgetPayAlreadyPaidContainer == null) {
        break missingId;
      }

      id = R.id.budget_pay_already_paid_section;
      ConstraintLayout budgetPayAlreadyPaidSection = rootView.findViewById(id);
      if (budgetPayAlreadyPaidSection == null) {
        break missingId;
      }

      id = R.id.budget_pay_already_paid_text;
      AppTextViewOpensansSemiBold budgetPayAlreadyPaidText = rootView.findViewById(id);
      if (budgetPayAlreadyPaidText == null) {
        break missingId;
      }

      id = R.id.budget_pay_change_payment_method;
      TextView budgetPayChangePaymentMethod = rootView.findViewById(id);
      if (budgetPayChangePaymentMethod == null) {
        break missingId;
      }

      id = R.id.budget_pay_date_placed_on_text;
      AppTextViewOpensansBold budgetPayDatePlacedOnText = rootView.findViewById(id);
      if (budgetPayDatePlacedOnText == null) {
        break missingId;
      }

      id = R.id.budget_pay_full_pay;
      TextView budgetPayFullPay = rootView.findViewById(id);
      if (budgetPayFullPay == null) {
        break missingId;
      }

      id = R.id.budget_pay_order_number;
      AppTextViewOpensansBold budgetPayOrderNumber = rootView.findViewById(id);
      if (budgetPayOrderNumber == null) {
        break missingId;
      }

      id = R.id.budget_pay_order_number_text;
      AppTextViewOpensansSemiBold budgetPayOrderNumberText = rootView.findViewById(id);
      if (budgetPayOrderNumberText == null) {
        break missingId;
      }

      id = R.id.budget_pay_order_total;
      AppTextViewOpensansBold budgetPayOrderTotal = rootView.findViewById(id);
      if (budgetPayOrderTotal == null) {
        break missingId;
      }

      id = R.id.budget_pay_order_total_text;
      AppTextViewOpensansSemiBold budgetPayOrderTotalText = rootView.findViewById(id);
      if (budgetPayOrderTotalText == null) {
        break missingId;
      }

      id = R.id.budget_pay_placed_on_text;
      AppTextViewOpensansSemiBold budgetPayPlacedOnText = rootView.findViewById(id);
      if (budgetPayPlacedOnText == null) {
        break missingId;
      }

      id = R.id.budget_pay_previous_full;
      TextView budgetPayPreviousFull = rootView.findViewById(id);
      if (budgetPayPreviousFull == null) {
        break missingId;
      }

      id = R.id.budget_pay_price_text;
      AppTextViewOpensansBold budgetPayPriceText = rootView.findViewById(id);
      if (budgetPayPriceText == null) {
        break missingId;
      }

      id = R.id.budget_pay_product_list_image;
      ImageView budgetPayProductListImage = rootView.findViewById(id);
      if (budgetPayProductListImage == null) {
        break missingId;
      }

      id = R.id.budget_pay_product_list_image_loader_indicator;
      ProgressBar budgetPayProductListImageLoaderIndicator = rootView.findViewById(id);
      if (budgetPayProductListImageLoaderIndicator == null) {
        break missingId;
      }

      id = R.id.budget_pay_remaining_container;
      ConstraintLayout budgetPayRemainingContainer = rootView.findViewById(id);
      if (budgetPayRemainingContainer == null) {
        break missingId;
      }

      id = R.id.budget_pay_remaining_text;
      AppTextViewOpensansSemiBold budgetPayRemainingText = rootView.findViewById(id);
      if (budgetPayRemainingText == null) {
        break missingId;
      }

      id = R.id.budget_pay_see_previous_text;
      TextView budgetPaySeePreviousText = rootView.findViewById(id);
      if (budgetPaySeePreviousText == null) {
        break missingId;
      }

      id = R.id.budget_remaining_price_text;
      AppTextViewOpensansBold budgetRemainingPriceText = rootView.findViewById(id);
      if (budgetRemainingPriceText == null) {
        break missingId;
      }

      id = R.id.constrain_details_cancel_order;
      LinearLayout constrainDetailsCancelOrder = rootView.findViewById(id);
      if (constrainDetailsCancelOrder == null) {
        break missingId;
      }

      id = R.id.constrain_number;
      ConstraintLayout constrainNumber = rootView.findViewById(id);
      if (constrainNumber == null) {
        break missingId;
      }

      id = R.id.guide_order_history;
      Guideline guideOrderHistory = rootView.findViewById(id);
      if (guideOrderHistory == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      FrameLayout imageLayout = rootView.findViewById(id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.imgCollapse;
      ImageView imgCollapse = rootView.findViewById(id);
      if (imgCollapse == null) {
        break missingId;
      }

      id = R.id.orderExpandLayoutContent;
      LinearLayout orderExpandLayoutContent = rootView.findViewById(id);
      if (orderExpandLayoutContent == null) {
        break missingId;
      }

      id = R.id.payment_details;
      TextView paymentDetails = rootView.findViewById(id);
      if (paymentDetails == null) {
        break missingId;
      }

      id = R.id.previous_payment_list;
      RecyclerView previousPaymentList = rootView.findViewById(id);
      if (previousPaymentList == null) {
        break missingId;
      }

      id = R.id.txtOrderDetails;
      MaterialCardView txtOrderDetails = rootView.findViewById(id);
      if (txtOrderDetails == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded, so a root of the wrong type ends in
      // ClassCastException instead of the missing-id message.
      return new BudgetPayListItemBinding((LinearLayout) rootView, btnCancelOrder,
          budgetPayAlreadyPaidContainer, budgetPayAlreadyPaidSection, budgetPayAlreadyPaidText,
          budgetPayChangePaymentMethod, budgetPayDatePlacedOnText, budgetPayFullPay,
          budgetPayOrderNumber, budgetPayOrderNumberText, budgetPayOrderTotal,
          budgetPayOrderTotalText, budgetPayPlacedOnText, budgetPayPreviousFull, budgetPayPriceText,
          budgetPayProductListImage, budgetPayProductListImageLoaderIndicator,
          budgetPayRemainingContainer, budgetPayRemainingText, budgetPaySeePreviousText,
          budgetRemainingPriceText, constrainDetailsCancelOrder, constrainNumber, guideOrderHistory,
          imageLayout, imgCollapse, orderExpandLayoutContent, paymentDetails, previousPaymentList,
          txtOrderDetails);
    }
    // Reached only through a break, with id holding the id that was not found; getResourceName
    // turns it into a readable package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout without a required view fail at bind time instead of later, at
    // first use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
