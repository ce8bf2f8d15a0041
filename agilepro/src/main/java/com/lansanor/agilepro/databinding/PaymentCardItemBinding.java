/*
 * Binds the payment_card_item layout, whose root is a CardView holding an edit card, card number
 * and name texts, a default checkbox, a delete card, two images and a default label. inflate
 * builds the tree and calls bind. bind takes the root itself as cardDefaultaddressview and then
 * finds the remaining eight children by id. It returns a holder with a final field for each, or
 * throws a NullPointerException naming the first id not found. The holder keeps no state beyond
 * these references, all belonging to the tree under getRoot.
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
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.widgets.AppTextViewOpensansBold;
import com.lansanor.agilepro.widgets.AppTextViewOpensansRegular;

public final class PaymentCardItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the same CardView as rootView, so changes made through this field affect the whole
   * item's root.
   */
  @NonNull
  public final CardView cardDefaultaddressview;

  @NonNull
  public final CardView cardEditCard;

  @NonNull
  public final AppTextViewOpensansRegular cardnumber;

  @NonNull
  public final AppCompatCheckBox cbCardDefault;

  @NonNull
  public final CardView deleteaddress;

  @NonNull
  public final ImageView ivCardimage;

  @NonNull
  public final ImageView tooltipDefaultShippingAddressFastBuy;

  @NonNull
  public final AppTextViewOpensansBold tvCardName;

  @NonNull
  public final AppTextViewOpensansRegular tvDefault;

  private PaymentCardItemBinding(@NonNull CardView rootView,
      @NonNull CardView cardDefaultaddressview, @NonNull CardView cardEditCard,
      @NonNull AppTextViewOpensansRegular cardnumber, @NonNull AppCompatCheckBox cbCardDefault,
      @NonNull CardView deleteaddress, @NonNull ImageView ivCardimage,
      @NonNull ImageView tooltipDefaultShippingAddressFastBuy,
      @NonNull AppTextViewOpensansBold tvCardName, @NonNull AppTextViewOpensansRegular tvDefault) {
    this.rootView = rootView;
    this.cardDefaultaddressview = cardDefaultaddressview;
    this.cardEditCard = cardEditCard;
    this.cardnumber = cardnumber;
    this.cbCardDefault = cbCardDefault;
    this.deleteaddress = deleteaddress;
    this.ivCardimage = ivCardimage;
    this.tooltipDefaultShippingAddressFastBuy = tooltipDefaultShippingAddressFastBuy;
    this.tvCardName = tvCardName;
    this.tvDefault = tvDefault;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached root; callers add it to a list or container themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for LayoutParams here; the attach happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.payment_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentCardItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // No lookup is made for this field: the root view is cast and reused. A root that is not a
      // CardView therefore throws ClassCastException here before any id is checked, and no break
      // can occur before id is first assigned.
      CardView cardDefaultaddressview = (CardView) rootView;

      // Lookups run edit card, card number, checkbox, delete, card image, tooltip, card name,
      // default label. A null stops the chain, so if both cb_card_default and tv_default were
      // missing, only cb_card_default is reported.
      id = R.id.card_edit_card;
      CardView cardEditCard = rootView.findViewById(id);
      if (cardEditCard == null) {
        break missingId;
      }

      id = R.id.cardnumber;
      AppTextViewOpensansRegular cardnumber = rootView.findViewById(id);
      if (cardnumber == null) {
        break missingId;
      }

      id = R.id.cb_card_default;
      AppCompatCheckBox cbCardDefault = rootView.findViewById(id);
      if (cbCardDefault == null) {
        break missingId;
      }

      id = R.id.deleteaddress;
      CardView deleteaddress = rootView.findViewById(id);
      if (deleteaddress == null) {
        break missingId;
      }

      id = R.id.iv_cardimage;
      ImageView ivCardimage = rootView.findViewById(id);
      if (ivCardimage == null) {
        break missingId;
      }

      id = R.id.tooltip_default_shipping_address_fast_buy;
      ImageView tooltipDefaultShippingAddressFastBuy = rootView.findViewById(id);
      if (tooltipDefaultShippingAddressFastBuy == null) {
        break missingId;
      }

      id = R.id.tv_card_name;
      AppTextViewOpensansBold tvCardName = rootView.findViewById(id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tv_default;
      AppTextViewOpensansRegular tvDefault = rootView.findViewById(id);
      if (tvDefault == null) {
        break missingId;
      }

      // rootView reaches the constructor twice, once as the root and once through
      // cardDefaultaddressview, so getRoot() and cardDefaultaddressview return the same object.
      return new PaymentCardItemBinding((CardView) rootView, cardDefaultaddressview, cardEditCard,
          cardnumber, cbCardDefault, deleteaddress, ivCardimage, tooltipDefaultShippingAddressFastBuy,
          tvCardName, tvDefault);
    }
    // getResourceName gives the package:type/entry name of the failing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
