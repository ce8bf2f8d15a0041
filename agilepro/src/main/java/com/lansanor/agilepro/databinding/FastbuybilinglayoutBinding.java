/*
 * Holds typed references to the views of the fastbuybilinglayout resource, whose root is a
 * ScrollView, so callers reach each widget through a final field instead of repeating lookups.
 * Both inflate overloads build the view tree and pass its root to bind. bind resolves all fourteen
 * child ids once and either returns a fully populated instance or throws an exception naming the
 * first id it could not find. An instance holds nothing beyond these references, so it is only
 * meaningful alongside the tree it was bound to.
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
import com.google.android.material.card.MaterialCardView;

/**
 * Instances come only from bind, through the private constructor, so every public field is
 * non-null once a caller holds one.
 */
public final class FastbuybilinglayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CardView addaddress;

  @NonNull
  public final CardView addaddressno;

  @NonNull
  public final AppCompatButton back;

  @NonNull
  public final CardView defaultaddressview;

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
  public final ImageView tooltipDefaultShippingAddressFastBuy;

  @NonNull
  public final ConstraintLayout topviewaddress;

  @NonNull
  public final AppTextViewOpensansBold username;

  /**
   * Only stores references; all lookups and null checks happen in bind before this runs.
   */
  private FastbuybilinglayoutBinding(@NonNull ScrollView rootView, @NonNull CardView addaddress,
      @NonNull CardView addaddressno, @NonNull AppCompatButton back,
      @NonNull CardView defaultaddressview, @NonNull MaterialCardView editaddress,
      @NonNull AppTextViewOpensansBold fastBuySettingsDefaultShippingAddress,
      @NonNull Guideline guide, @NonNull AppCompatButton next,
      @NonNull AppTextViewOpensansRegular shippingaddress,
      @NonNull CardView shippingaddressspinner, @NonNull Spinner spinnerShippingaddress,
      @NonNull ImageView tooltipDefaultShippingAddressFastBuy,
      @NonNull ConstraintLayout topviewaddress, @NonNull AppTextViewOpensansBold username) {
    this.rootView = rootView;
    this.addaddress = addaddress;
    this.addaddressno = addaddressno;
    this.back = back;
    this.defaultaddressview = defaultaddressview;
    this.editaddress = editaddress;
    this.fastBuySettingsDefaultShippingAddress = fastBuySettingsDefaultShippingAddress;
    this.guide = guide;
    this.next = next;
    this.shippingaddress = shippingaddress;
    this.shippingaddressspinner = shippingaddressspinner;
    this.spinnerShippingaddress = spinnerShippingaddress;
    this.tooltipDefaultShippingAddressFastBuy = tooltipDefaultShippingAddressFastBuy;
    this.topviewaddress = topviewaddress;
    this.username = username;
  }

  /**
   * Returns the same ScrollView that bind received, which is the view a caller places on screen.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout parameters from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static FastbuybilinglayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FastbuybilinglayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters. With
    // attaching left to the inflater, it would return the parent instead of the inflated root, and
    // bind would search the wrong view.
    View root = inflater.inflate(R.layout.fastbuybilinglayout, parent, false);
    // A true flag needs a non-null parent, and the root is appended as its last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the root and all its descendants, so nesting depth does not matter. Each
   * result is cast to its field's type on assignment, so a view with the right id but another
   * class throws ClassCastException. Lookups run in a fixed order and stop at the first miss: if
   * addaddress exists but addaddressno does not, the exception names addaddressno and the later
   * ids are never checked.
   */
  @NonNull
  public static FastbuybilinglayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error.
    int id;
    // The labeled block gives every failed lookup one exit. A break skips the constructor call and
    // falls through to the error path with id still holding the id that failed.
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

      id = R.id.back;
      AppCompatButton back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.defaultaddressview;
      CardView defaultaddressview = rootView.findViewById(id);
      if (defaultaddressview == null) {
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

      // Reached only when all fourteen lookups succeeded; the cast throws ClassCastException if
      // the root is not a ScrollView.
      return new FastbuybilinglayoutBinding((ScrollView) rootView, addaddress, addaddressno, back,
          defaultaddressview, editaddress, fastBuySettingsDefaultShippingAddress, guide, next,
          shippingaddress, shippingaddressspinner, spinnerShippingaddress,
          tooltipDefaultShippingAddressFastBuy, topviewaddress, username);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message reads
    // like ...:id/username instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
