/*
 * Holds typed, non-null references to the views of a layout whose root is a ScrollView. These
 * include two spinners, two tooltip images, several address cards, a title and a next button. Both
 * inflate overloads inflate the layout and pass the result to bind. bind looks up each required ID
 * in turn and only then builds the object through the private constructor. Any absent ID aborts
 * bind with an exception, so holders of an instance can use every field without null checks.
 * Nothing is cached or shared between instances.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.widgets.AppTextViewOpensansBold;
import com.lansanor.agilepro.widgets.AppTextViewOpensansRegular;
import com.lansanor.agilepro.widgets.AppTextViewOpensansSemiBold;
import com.google.android.material.card.MaterialCardView;

public final class FastbuyshippinglayoutBinding implements ViewBinding {
  /**
   * bind casts the root to a ScrollView, unlike the payment binding, whose root is a
   * ConstraintLayout.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CardView addaddress;

  @NonNull
  public final CardView addaddressno;

  @NonNull
  public final CardView defaultaddressview;

  @NonNull
  public final CardView defaultshipingmethod;

  @NonNull
  public final AppTextViewOpensansBold defaultshippingmethodtitle;

  @NonNull
  public final MaterialCardView editaddress;

  @NonNull
  public final AppTextViewOpensansBold fastBuySettingsDefaultShippingAddress;

  @NonNull
  public final Guideline guide;

  @NonNull
  public final AppCompatButton next;

  @NonNull
  public final AppTextViewOpensansRegular shippingaddress;

  @NonNull
  public final CardView shippingaddressspinner;

  @NonNull
  public final Spinner spinnerShippingaddress;

  @NonNull
  public final Spinner spinnerShippingmethod;

  @NonNull
  public final ImageView tooltipDefaultShippingAddressFastBuy;

  @NonNull
  public final ImageView tooltipDefaultShippingemthod;

  @NonNull
  public final ConstraintLayout topviewaddress;

  @NonNull
  public final AppTextViewOpensansSemiBold tvHostCall;

  @NonNull
  public final AppTextViewOpensansBold username;

  /**
   * Takes 18 views plus the root. Several parameters share a type: five CardView, two Spinner and
   * two ImageView. An argument out of order in bind would therefore compile and store the wrong
   * view.
   */
  private FastbuyshippinglayoutBinding(@NonNull ScrollView rootView, @NonNull CardView addaddress,
      @NonNull CardView addaddressno, @NonNull CardView defaultaddressview,
      @NonNull CardView defaultshipingmethod,
      @NonNull AppTextViewOpensansBold defaultshippingmethodtitle,
      @NonNull MaterialCardView editaddress,
      @NonNull AppTextViewOpensansBold fastBuySettingsDefaultShippingAddress,
      @NonNull Guideline guide, @NonNull AppCompatButton next,
      @NonNull AppTextViewOpensansRegular shippingaddress,
      @NonNull CardView shippingaddressspinner, @NonNull Spinner spinnerShippingaddress,
      @NonNull Spinner spinnerShippingmethod,
      @NonNull ImageView tooltipDefaultShippingAddressFastBuy,
      @NonNull ImageView tooltipDefaultShippingemthod, @NonNull ConstraintLayout topviewaddress,
      @NonNull AppTextViewOpensansSemiBold tvHostCall, @NonNull AppTextViewOpensansBold username) {
    this.rootView = rootView;
    this.addaddress = addaddress;
    this.addaddressno = addaddressno;
    this.defaultaddressview = defaultaddressview;
    this.defaultshipingmethod = defaultshipingmethod;
    this.defaultshippingmethodtitle = defaultshippingmethodtitle;
    this.editaddress = editaddress;
    this.fastBuySettingsDefaultShippingAddress = fastBuySettingsDefaultShippingAddress;
    this.guide = guide;
    this.next = next;
    this.shippingaddress = shippingaddress;
    this.shippingaddressspinner = shippingaddressspinner;
    this.spinnerShippingaddress = spinnerShippingaddress;
    this.spinnerShippingmethod = spinnerShippingmethod;
    this.tooltipDefaultShippingAddressFastBuy = tooltipDefaultShippingAddressFastBuy;
    this.tooltipDefaultShippingemthod = tooltipDefaultShippingemthod;
    this.topviewaddress = topviewaddress;
    this.tvHostCall = tvHostCall;
    this.username = username;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attaching, so the root comes back detached.
   */
  @NonNull
  public static FastbuyshippinglayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Setting attachToParent to true needs a non-null parent, because addView is called on it
   * directly.
   */
  @NonNull
  public static FastbuyshippinglayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot set to false, the inflater returns the layout's own root rather than the
    // parent, which is what bind and its ScrollView cast need. The parent still supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.fastbuyshippinglayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here, root has already been added to parent whenever attachToParent was true.
    return bind(root);
  }

  /**
   * Works on any view that is a ScrollView and has all 18 required IDs in its subtree.
   */
  @NonNull
  public static FastbuyshippinglayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before every lookup, so at a break it holds the ID that failed. Lookups
    // run in the order written and end at the first null. For example, if spinnerShippingmethod
    // and tvHostCall are both absent, only the spinner_shippingmethod ID is reported.
    missingId: {
      id = R.id.addaddress;
      CardView addaddress = rootView.findViewById(id);
      if (addaddress == null) {
        break missingId;
      }

      id = R.id.addaddressno;
      CardView addaddressno = rootView.findViewById(id);
      if (addaddressno == null) {
        break missingId;
      }

      id = R.id.defaultaddressview;
      CardView defaultaddressview = rootView.findViewById(id);
      if (defaultaddressview == null) {
        break missingId;
      }

      id = R.id.defaultshipingmethod;
      CardView defaultshipingmethod = rootView.findViewById(id);
      if (defaultshipingmethod == null) {
        break missingId;
      }

      id = R.id.defaultshippingmethodtitle;
      AppTextViewOpensansBold defaultshippingmethodtitle = rootView.findViewById(id);
      if (defaultshippingmethodtitle == null) {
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

      // findViewById is generic, so this assignment compiles whatever the layout holds. If the
      // element with this ID is not an AppCompatButton, this line throws a ClassCastException
      // instead of taking the missing-ID path.
      id = R.id.next;
      AppCompatButton next = rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      id = R.id.shippingaddress;
      AppTextViewOpensansRegular shippingaddress = rootView.findViewById(id);
      if (shippingaddress == null) {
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

      id = R.id.spinner_shippingmethod;
      Spinner spinnerShippingmethod = rootView.findViewById(id);
      if (spinnerShippingmethod == null) {
        break missingId;
      }

      id = R.id.tooltip_default_shipping_address_fast_buy;
      ImageView tooltipDefaultShippingAddressFastBuy = rootView.findViewById(id);
      if (tooltipDefaultShippingAddressFastBuy == null) {
        break missingId;
      }

      id = R.id.tooltip_default_shippingemthod;
      ImageView tooltipDefaultShippingemthod = rootView.findViewById(id);
      if (tooltipDefaultShippingemthod == null) {
        break missingId;
      }

      id = R.id.topviewaddress;
      ConstraintLayout topviewaddress = rootView.findViewById(id);
      if (topviewaddress == null) {
        break missingId;
      }

      id = R.id.tvHostCall;
      AppTextViewOpensansSemiBold tvHostCall = rootView.findViewById(id);
      if (tvHostCall == null) {
        break missingId;
      }

      id = R.id.username;
      AppTextViewOpensansBold username = rootView.findViewById(id);
      if (username == null) {
        break missingId;
      }

      // Reached only when all 18 lookups returned non-null. A root that is not a ScrollView throws
      // a ClassCastException here.
      return new FastbuyshippinglayoutBinding((ScrollView) rootView, addaddress, addaddressno,
          defaultaddressview, defaultshipingmethod, defaultshippingmethodtitle, editaddress,
          fastBuySettingsDefaultShippingAddress, guide, next, shippingaddress, shippingaddressspinner,
          spinnerShippingaddress, spinnerShippingmethod, tooltipDefaultShippingAddressFastBuy,
          tooltipDefaultShippingemthod, topviewaddress, tvHostCall, username);
    }
    // Reached only through a break. The numeric ID is turned into its resource name for the
    // message, which requires the ID to have a name in rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
