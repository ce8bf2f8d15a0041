/*
 * Binds the custom_edit_payment_method layout, a ConstraintLayout holding two CardViews, a
 * checkbox, two images and three text views of the app's own typeface classes. Both inflate
 * overloads build the tree and call bind. bind looks up all eight children by id in a fixed order
 * and stores them with the root in final fields. If a view is missing, bind throws a
 * NullPointerException with the resource name of the first id not found. If a view has a different
 * class than its field, the assignment in bind throws ClassCastException.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.widgets.AppTextViewOpensansRegular;
import com.lansanor.agilepro.widgets.AppTextViewOpensansSemiBold;

public final class CustomEditPaymentMethodBinding implements ViewBinding {
  /**
   * The returned root, typed as ConstraintLayout so callers can use its constraint APIs without
   * casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatCheckBox cbCardDefault;

  @NonNull
  public final CardView deleteaddress;

  @NonNull
  public final ImageView ivCardType;

  @NonNull
  public final ImageView tooltipDefaultShippingAddressFastBuy;

  @NonNull
  public final AppTextViewOpensansSemiBold tvCardHolderName;

  @NonNull
  public final AppTextViewOpensansRegular tvCardNumber4;

  @NonNull
  public final AppTextViewOpensansRegular tvDefault;

  /**
   * Private constructor; bind is the only caller and calls it only after every lookup has returned
   * a non-null view.
   */
  private CustomEditPaymentMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull AppCompatCheckBox cbCardDefault,
      @NonNull CardView deleteaddress, @NonNull ImageView ivCardType,
      @NonNull ImageView tooltipDefaultShippingAddressFastBuy,
      @NonNull AppTextViewOpensansSemiBold tvCardHolderName,
      @NonNull AppTextViewOpensansRegular tvCardNumber4,
      @NonNull AppTextViewOpensansRegular tvDefault) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.cbCardDefault = cbCardDefault;
    this.deleteaddress = deleteaddress;
    this.ivCardType = ivCardType;
    this.tooltipDefaultShippingAddressFastBuy = tooltipDefaultShippingAddressFastBuy;
    this.tvCardHolderName = tvCardHolderName;
    this.tvCardNumber4 = tvCardNumber4;
    this.tvDefault = tvDefault;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomEditPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params are applied and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomEditPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from returning the parent, so bind gets the card layout's root even
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_edit_payment_method, parent, false);
    // When true, the parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomEditPaymentMethodBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Lookups follow field order, so with two views missing the one checked earlier is the one
    // reported.
    missingId: {
      id = R.id.card_view;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cb_card_default;
      // The view with this id must be an AppCompatCheckBox or a subclass, or the assignment throws
      // ClassCastException.
      AppCompatCheckBox cbCardDefault = rootView.findViewById(id);
      if (cbCardDefault == null) {
        break missingId;
      }

      id = R.id.deleteaddress;
      CardView deleteaddress = rootView.findViewById(id);
      if (deleteaddress == null) {
        break missingId;
      }

      id = R.id.iv_card_type;
      ImageView ivCardType = rootView.findViewById(id);
      if (ivCardType == null) {
        break missingId;
      }

      id = R.id.tooltip_default_shipping_address_fast_buy;
      ImageView tooltipDefaultShippingAddressFastBuy = rootView.findViewById(id);
      if (tooltipDefaultShippingAddressFastBuy == null) {
        break missingId;
      }

      id = R.id.tv_card_holder_name;
      // These fields use the app's own TextView classes, so the layout must declare those exact
      // classes or subclasses for the assignment to succeed.
      AppTextViewOpensansSemiBold tvCardHolderName = rootView.findViewById(id);
      if (tvCardHolderName == null) {
        break missingId;
      }

      id = R.id.tv_card_number4;
      AppTextViewOpensansRegular tvCardNumber4 = rootView.findViewById(id);
      if (tvCardNumber4 == null) {
        break missingId;
      }

      id = R.id.tv_default;
      AppTextViewOpensansRegular tvDefault = rootView.findViewById(id);
      if (tvDefault == null) {
        break missingId;
      }

      // Cast fails with ClassCastException unless the root passed to bind is a ConstraintLayout.
      return new CustomEditPaymentMethodBinding((ConstraintLayout) rootView, cardView, cbCardDefault,
          deleteaddress, ivCardType, tooltipDefaultShippingAddressFastBuy, tvCardHolderName,
          tvCardNumber4, tvDefault);
    }
    // Resolving the id to its name makes the message identify the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
