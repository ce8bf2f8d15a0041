/*
 * Wraps the inflated payment layout in one object with a typed, non-null field for each required
 * child view: the address cards, the auto-pay checkbox and label, the shipping address spinner,
 * the card image and number, and the confirm views. Callers either inflate through one of the two
 * inflate overloads, which both end in bind, or pass an already inflated view straight to bind.
 * bind resolves every view before it calls the private constructor, so a returned instance never
 * holds a null field. A layout missing any required ID makes bind throw instead. The instance
 * keeps no other state.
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

public final class FastbuypaymentlayoutBinding implements ViewBinding {
  /**
   * Reached only through getRoot. Its type matches the cast in bind, so the layout's top element
   * has to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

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
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null. Many parameters share a type, such as seven CardView arguments, so an argument moved
   * out of order in bind would still compile but would store the wrong view.
   */
  private FastbuypaymentlayoutBinding(@NonNull ConstraintLayout rootView,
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout_ attributes on the layout's root element are not resolved against
   * any parent, and the returned root is left detached.
   */
  @NonNull
  public static FastbuypaymentlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. A null parent with attachToParent set to
   * true fails at addView with a NullPointerException.
   */
  @NonNull
  public static FastbuypaymentlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, so the parent only supplies layout parameters and the call returns
    // the layout's own root rather than the parent. Attaching is done separately below.
    View root = inflater.inflate(R.layout.fastbuypaymentlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if an ID is missing, bind throws while the root is already
    // inside the parent.
    return bind(root);
  }

  /**
   * Accepts any view that is itself a ConstraintLayout and whose subtree contains every required
   * ID, not only a view produced by inflate.
   */
  @NonNull
  public static FastbuypaymentlayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before it searches, so when a lookup returns null and breaks
    // out of the labelled block, id still names the missing view. The checks run in the order
    // written and stop at the first failure, so only one ID is reported. For example, if both back
    // and username are absent, the message names back.
    missingId: {
      id = R.id.addaddress;
      // findViewById checks rootView and then its descendants and returns the first match. If an
      // ID is duplicated inside the tree, the first view reached is the one that gets bound.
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

      // A Guideline draws nothing, but it is still a required lookup, so removing it from the
      // layout makes bind throw.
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

      // Reached only when all 22 lookups have succeeded. If the root is not a ConstraintLayout,
      // the cast throws a ClassCastException, which is a separate failure from the missing-ID
      // path.
      return new FastbuypaymentlayoutBinding((ConstraintLayout) rootView, addaddress, addaddressno,
          autoPayTermAndCondition, autoPayTermAndConditionContainer, autoPayTermAndConditionLabel,
          back, backnew, cardimage, cardnumber, confirm, confirmview, defaultaddressview,
          deleteaddress, editaddress, fastBuySettingsDefaultShippingAddress, guide, llSpinner,
          shippingaddressspinner, spinnerShippingaddress, tooltipDefaultShippingAddressFastBuy,
          topviewaddress, username);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full
    // package:type/entry name for the message, and it throws Resources.NotFoundException if the ID
    // has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding failures reach callers as a NullPointerException that carries the resource name
    // rather than the raw integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
