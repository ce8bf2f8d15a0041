/*
 * Holds typed final references to the views of one inflated layout, so callers can reach them
 * without looking each one up. Both inflate overloads build the view tree and then call bind. bind
 * looks up 22 views by id in a fixed order and passes them, with the root, to the private
 * constructor. The first id that finds no view stops the lookup and throws a NullPointerException
 * naming that id, so an instance exists only when every field is non-null. The fields never change
 * after construction.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.widgets.AppTextViewOpensansBold;
import com.lansanor.agilepro.widgets.AppTextViewOpensansRegular;
import com.google.android.material.card.MaterialCardView;

public final class AutopaypaymentlayoutBinding implements ViewBinding {
  /**
   * Root of the tree, reachable only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is set once from a view that bind found, and its name follows the id it was
   * looked up with, so auto_pay_term_and_condition becomes autoPayTermAndCondition.
   */
  @NonNull
  public final CardView addaddress;

  @NonNull
  public final CardView addaddressno;

  @NonNull
  public final AppCompatCheckBox autoPayTermAndCondition;

  @NonNull
  public final LinearLayout autoPayTermAndConditionContainer;

  @NonNull
  public final AppTextViewOpensansRegular autoPayTermAndConditionLabel;

  @NonNull
  public final CardView back;

  @NonNull
  public final TextView backnew;

  @NonNull
  public final ImageView cardimage;

  @NonNull
  public final AppTextViewOpensansRegular cardnumber;

  @NonNull
  public final AppTextViewOpensansBold confirm;

  @NonNull
  public final CardView confirmview;

  @NonNull
  public final CardView defaultaddressview;

  @NonNull
  public final MaterialCardView deleteaddress;

  @NonNull
  public final MaterialCardView editaddress;

  @NonNull
  public final AppTextViewOpensansBold fastBuySettingsDefaultShippingAddress;

  @NonNull
  public final Guideline guide;

  @NonNull
  public final ConstraintLayout llSpinner;

  @NonNull
  public final CardView shippingaddressspinner;

  @NonNull
  public final Spinner spinnerShippingaddress;

  @NonNull
  public final ImageView tooltipDefaultShippingAddressFastBuy;

  @NonNull
  public final ConstraintLayout topviewaddress;

  @NonNull
  public final AppTextViewOpensansBold username;

  /**
   * Private, so bind is the only way to build an instance; it stores its arguments without
   * checking them and relies on bind to pass only views it found.
   */
  private AutopaypaymentlayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView addaddress, @NonNull CardView addaddressno,
      @NonNull AppCompatCheckBox autoPayTermAndCondition,
      @NonNull LinearLayout autoPayTermAndConditionContainer,
      @NonNull AppTextViewOpensansRegular autoPayTermAndConditionLabel, @NonNull CardView back,
      @NonNull TextView backnew, @NonNull ImageView cardimage,
      @NonNull AppTextViewOpensansRegular cardnumber, @NonNull AppTextViewOpensansBold confirm,
      @NonNull CardView confirmview, @NonNull CardView defaultaddressview,
      @NonNull MaterialCardView deleteaddress, @NonNull MaterialCardView editaddress,
      @NonNull AppTextViewOpensansBold fastBuySettingsDefaultShippingAddress,
      @NonNull Guideline guide, @NonNull ConstraintLayout llSpinner,
      @NonNull CardView shippingaddressspinner, @NonNull Spinner spinnerShippingaddress,
      @NonNull ImageView tooltipDefaultShippingAddressFastBuy,
      @NonNull ConstraintLayout topviewaddress, @NonNull AppTextViewOpensansBold username) {
    this.rootView = rootView;
    this.addaddress = addaddress;
    this.addaddressno = addaddressno;
    this.autoPayTermAndCondition = autoPayTermAndCondition;
    this.autoPayTermAndConditionContainer = autoPayTermAndConditionContainer;
    this.autoPayTermAndConditionLabel = autoPayTermAndConditionLabel;
    this.back = back;
    this.backnew = backnew;
    this.cardimage = cardimage;
    this.cardnumber = cardnumber;
    this.confirm = confirm;
    this.confirmview = confirmview;
    this.defaultaddressview = defaultaddressview;
    this.deleteaddress = deleteaddress;
    this.editaddress = editaddress;
    this.fastBuySettingsDefaultShippingAddress = fastBuySettingsDefaultShippingAddress;
    this.guide = guide;
    this.llSpinner = llSpinner;
    this.shippingaddressspinner = shippingaddressspinner;
    this.spinnerShippingaddress = spinnerShippingaddress;
    this.tooltipDefaultShippingAddressFastBuy = tooltipDefaultShippingAddressFastBuy;
    this.topviewaddress = topviewaddress;
    this.username = username;
  }

  /**
   * Returns the same root on every call, typed narrower than View, so callers can use
   * ConstraintLayout methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater creates no LayoutParams for the root's layout_ attributes, and
   * the caller must attach the root itself.
   */
  @NonNull
  public static AutopaypaymentlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because the root is added with
   * parent.addView; when it is false, parent is used only to build layout parameters and may be
   * null.
   */
  @NonNull
  public static AutopaypaymentlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so inflate returns the layout's own root rather
    // than parent; passing parent still gives the root LayoutParams that suit it.
    View root = inflater.inflate(R.layout.autopaypaymentlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here, the root has already been added to parent when attachToParent was true.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the ids, not only on one made by inflate.
   */
  @NonNull
  public static AutopaypaymentlayoutBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with id set to that view's id.
    int id;
    // Only the first absent view is reported: if addaddress and addaddressno are found but
    // auto_pay_term_and_condition is not, id holds R.id.auto_pay_term_and_condition at the break,
    // and the 19 later ids are never looked up.
    missingId: {
      id = R.id.addaddress;
      // findViewById searches rootView and its descendants and is generic, so a view with this id
      // but of another class fails with ClassCastException at this assignment rather than being
      // reported as missing.
      CardView addaddress = rootView.findViewById(id);
      if (addaddress == null) {
        break missingId;
      }

      id = R.id.addaddressno;
      CardView addaddressno = rootView.findViewById(id);
      if (addaddressno == null) {
        break missingId;
      }

      id = R.id.auto_pay_term_and_condition;
      AppCompatCheckBox autoPayTermAndCondition = rootView.findViewById(id);
      if (autoPayTermAndCondition == null) {
        break missingId;
      }

      id = R.id.auto_pay_term_and_condition_container;
      LinearLayout autoPayTermAndConditionContainer = rootView.findViewById(id);
      if (autoPayTermAndConditionContainer == null) {
        break missingId;
      }

      id = R.id.auto_pay_term_and_condition_label;
      AppTextViewOpensansRegular autoPayTermAndConditionLabel = rootView.findViewById(id);
      if (autoPayTermAndConditionLabel == null) {
        break missingId;
      }

      id = R.id.back;
      CardView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.backnew;
      TextView backnew = rootView.findViewById(id);
      if (backnew == null) {
        break missingId;
      }

      id = R.id.cardimage;
      ImageView cardimage = rootView.findViewById(id);
      if (cardimage == null) {
        break missingId;
      }

      id = R.id.cardnumber;
      AppTextViewOpensansRegular cardnumber = rootView.findViewById(id);
      if (cardnumber == null) {
        break missingId;
      }

      id = R.id.confirm;
      AppTextViewOpensansBold confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.confirmview;
      CardView confirmview = rootView.findViewById(id);
      if (confirmview == null) {
        break missingId;
      }

      id = R.id.defaultaddressview;
      CardView defaultaddressview = rootView.findViewById(id);
      if (defaultaddressview == null) {
        break missingId;
      }

      id = R.id.deleteaddress;
      MaterialCardView deleteaddress = rootView.findViewById(id);
      if (deleteaddress == null) {
        break missingId;
      }

      id = R.id.editaddress;
      MaterialCardView editaddress = rootView.findViewById(id);
      if (editaddress == null) {
        break missingId;
      }

      id = R.id.fast_buy_settings_default_shipping_address;
      AppTextViewOpensansBold fastBuySettingsDefaultShippingAddress = rootView.findViewById(id);
      if (fastBuySettingsDefaultShippingAddress == null) {
        break missingId;
      }

      id = R.id.guide;
      Guideline guide = rootView.findViewById(id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.ll_spinner;
      ConstraintLayout llSpinner = rootView.findViewById(id);
      if (llSpinner == null) {
        break missingId;
      }

      id = R.id.shippingaddressspinner;
      CardView shippingaddressspinner = rootView.findViewById(id);
      if (shippingaddressspinner == null) {
        break missingId;
      }

      id = R.id.spinner_shippingaddress;
      Spinner spinnerShippingaddress = rootView.findViewById(id);
      if (spinnerShippingaddress == null) {
        break missingId;
      }

      id = R.id.tooltip_default_shipping_address_fast_buy;
      ImageView tooltipDefaultShippingAddressFastBuy = rootView.findViewById(id);
      if (tooltipDefaultShippingAddressFastBuy == null) {
        break missingId;
      }

      id = R.id.topviewaddress;
      ConstraintLayout topviewaddress = rootView.findViewById(id);
      if (topviewaddress == null) {
        break missingId;
      }

      id = R.id.username;
      AppTextViewOpensansBold username = rootView.findViewById(id);
      if (username == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a ConstraintLayout; any other root type throws
      // ClassCastException here even when all 22 ids were found.
      return new AutopaypaymentlayoutBinding((ConstraintLayout) rootView, addaddress, addaddressno,
          autoPayTermAndCondition, autoPayTermAndConditionContainer, autoPayTermAndConditionLabel,
          back, backnew, cardimage, cardnumber, confirm, confirmview, defaultaddressview,
          deleteaddress, editaddress, fastBuySettingsDefaultShippingAddress, guide, llSpinner,
          shippingaddressspinner, spinnerShippingaddress, tooltipDefaultShippingAddressFastBuy,
          topviewaddress, username);
    }
    // getResourceName turns the int id into its package:type/entry name for the message, and
    // throws Resources.NotFoundException instead if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull promise of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
