/*
 * Holds typed final references to 18 views of one layout whose root is a ScrollView. Both inflate
 * overloads inflate without attaching, optionally add the root to parent, and then call bind. bind
 * looks up each id in a fixed order and hands the found views to the private constructor. If any
 * lookup comes back null, bind stops at that id and throws a NullPointerException with its
 * resource name, so an instance always has every field set. Nothing is reassigned after
 * construction.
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

public final class AutopayshippinglayoutBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot typed as ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Public fields are set once from views found by bind and are named after their ids, for example
   * spinner_shippingmethod as spinnerShippingmethod and tooltip_default_shippingemthod as
   * tooltipDefaultShippingemthod.
   */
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
   * Only bind calls this constructor, and it stores each argument without checks.
   */
  private AutopayshippinglayoutBinding(@NonNull ScrollView rootView, @NonNull CardView addaddress,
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

  /**
   * Returns the same ScrollView each time, so no cast is needed to use ScrollView methods on it.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so no LayoutParams are generated for the root and attaching it is up to
   * the caller.
   */
  @NonNull
  public static AutopayshippinglayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutopayshippinglayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the returned view is the layout's root even when
    // the caller wants it attached; parent still supplies the LayoutParams type.
    View root = inflater.inflate(R.layout.autopayshippinglayout, parent, false);
    // A true flag with a null parent would fail on parent.addView, so attachToParent true requires
    // a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing id makes bind throw after the root may already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static AutopayshippinglayoutBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with id set to that view's id.
    int id;
    // Lookups run top to bottom and stop at the first miss: if the 17 views up to tvHostCall exist
    // but tvHostCall does not, id holds R.id.tvHostCall and username is never searched for.
    missingId: {
      id = R.id.addaddress;
      // The generic findViewById casts at this assignment, so a view with this id but not a
      // CardView throws ClassCastException instead of reaching the missing-id path.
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

      // rootView must itself be a ScrollView; a different root class throws ClassCastException
      // here after all 18 lookups succeed.
      return new AutopayshippinglayoutBinding((ScrollView) rootView, addaddress, addaddressno,
          defaultaddressview, defaultshipingmethod, defaultshippingmethodtitle, editaddress,
          fastBuySettingsDefaultShippingAddress, guide, next, shippingaddress,
          shippingaddressspinner, spinnerShippingaddress, spinnerShippingmethod,
          tooltipDefaultShippingAddressFastBuy, tooltipDefaultShippingemthod, topviewaddress,
          tvHostCall, username);
    }
    // getResourceName yields the package:type/entry form of id, and throws
    // Resources.NotFoundException if id names no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
