/*
 * Binds one address book list item. bind looks up eleven views by ID beneath the root and, if all
 * of them exist, stores them in final fields alongside the root LinearLayout. inflate builds the
 * item from its layout and always goes through bind, so a layout missing any of these IDs fails at
 * once with a NullPointerException that names the absent ID.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.widgets.AppTextViewOpensansBold;
import com.lansanor.agilepro.widgets.AppTextViewOpensansRegular;

/**
 * Every field is final and set once in the private constructor, so instances come only from bind
 * and the views cannot be swapped later.
 */
public final class AdapterAddressbookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView addaddress;

  @NonNull
  public final CardView cardEditCard;

  @NonNull
  public final ImageView cbCardDefault;

  @NonNull
  public final ConstraintLayout cbCardDefaultlayout;

  @NonNull
  public final CardView defaultaddressview;

  @NonNull
  public final CardView deleteaddress;

  @NonNull
  public final Guideline guide;

  @NonNull
  public final AppTextViewOpensansRegular shippingaddress;

  @NonNull
  public final ImageView tooltipDefaultShippingAddressFastBuy;

  @NonNull
  public final AppTextViewOpensansRegular tvDefault;

  @NonNull
  public final AppTextViewOpensansBold username;

  private AdapterAddressbookBinding(@NonNull LinearLayout rootView, @NonNull CardView addaddress,
      @NonNull CardView cardEditCard, @NonNull ImageView cbCardDefault,
      @NonNull ConstraintLayout cbCardDefaultlayout, @NonNull CardView defaultaddressview,
      @NonNull CardView deleteaddress, @NonNull Guideline guide,
      @NonNull AppTextViewOpensansRegular shippingaddress,
      @NonNull ImageView tooltipDefaultShippingAddressFastBuy,
      @NonNull AppTextViewOpensansRegular tvDefault, @NonNull AppTextViewOpensansBold username) {
    this.rootView = rootView;
    this.addaddress = addaddress;
    this.cardEditCard = cardEditCard;
    this.cbCardDefault = cbCardDefault;
    this.cbCardDefaultlayout = cbCardDefaultlayout;
    this.defaultaddressview = defaultaddressview;
    this.deleteaddress = deleteaddress;
    this.guide = guide;
    this.shippingaddress = shippingaddress;
    this.tooltipDefaultShippingAddressFastBuy = tooltipDefaultShippingAddressFastBuy;
    this.tvDefault = tvDefault;
    this.username = username;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAddressbookBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAddressbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater give the root layout parameters for that
    // parent. The addView below is the only attachment and needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_addressbook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAddressbookBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // A break from this labeled block skips the constructor and lands on the error path, with id
    // still holding the ID that was not found.
    missingId: {
      // Each ID is stored in id before its lookup, which is what lets the error path name the
      // failing view.
      id = R.id.addaddress;
      // findViewById searches the root and its descendants and returns the first match, so a
      // duplicated ID yields whichever view comes first in the tree.
      CardView addaddress = rootView.findViewById(id);
      if (addaddress == null) {
        break missingId;
      }

      id = R.id.card_edit_card;
      CardView cardEditCard = rootView.findViewById(id);
      if (cardEditCard == null) {
        break missingId;
      }

      // For example, if addaddress and card_edit_card are found but cb_card_default is not, id
      // holds R.id.cb_card_default at the break. The remaining lookups are skipped, and the
      // message names only that ID.
      id = R.id.cb_card_default;
      ImageView cbCardDefault = rootView.findViewById(id);
      if (cbCardDefault == null) {
        break missingId;
      }

      id = R.id.cb_card_defaultlayout;
      ConstraintLayout cbCardDefaultlayout = rootView.findViewById(id);
      if (cbCardDefaultlayout == null) {
        break missingId;
      }

      id = R.id.defaultaddressview;
      CardView defaultaddressview = rootView.findViewById(id);
      if (defaultaddressview == null) {
        break missingId;
      }

      id = R.id.deleteaddress;
      CardView deleteaddress = rootView.findViewById(id);
      if (deleteaddress == null) {
        break missingId;
      }

      id = R.id.guide;
      Guideline guide = rootView.findViewById(id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.shippingaddress;
      AppTextViewOpensansRegular shippingaddress = rootView.findViewById(id);
      if (shippingaddress == null) {
        break missingId;
      }

      id = R.id.tooltip_default_shipping_address_fast_buy;
      ImageView tooltipDefaultShippingAddressFastBuy = rootView.findViewById(id);
      if (tooltipDefaultShippingAddressFastBuy == null) {
        break missingId;
      }

      id = R.id.tv_default;
      AppTextViewOpensansRegular tvDefault = rootView.findViewById(id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.username;
      AppTextViewOpensansBold username = rootView.findViewById(id);
      if (username == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new AdapterAddressbookBinding((LinearLayout) rootView, addaddress, cardEditCard,
          cbCardDefault, cbCardDefaultlayout, defaultaddressview, deleteaddress, guide,
          shippingaddress, tooltipDefaultShippingAddressFastBuy, tvDefault, username);
    }
    // getResourceName gives the full package:type/entry form of the missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
