/*
 * Holds references to the eleven child views of a dropship order expand row under a LinearLayout
 * root: six AppTextViewOpensansRegular text views, one ImageView and four LinearLayout containers.
 * inflate builds the row and passes it to bind. bind resolves all eleven children in a fixed order
 * and constructs the instance only after every one is found. Callers work through the public final
 * fields, which stay bound to the same view objects for the life of the instance.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.widgets.AppTextViewOpensansRegular;

public final class DropshipOrderExpandItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The text fields have the app's AppTextViewOpensansRegular type, so bind's typed lookups need
   * those ids to be that widget class in the layout. A plain TextView under one of these ids would
   * fail the assignment with a ClassCastException.
   */
  @NonNull
  public final AppTextViewOpensansRegular datestr;

  @NonNull
  public final ImageView imgCollapse;

  @NonNull
  public final LinearLayout llImgAdd;

  @NonNull
  public final LinearLayout orderExpandLayout;

  @NonNull
  public final LinearLayout orderExpandLayoutContent;

  @NonNull
  public final AppTextViewOpensansRegular orderTxtLbl;

  @NonNull
  public final AppTextViewOpensansRegular txtInvoiceNumber;

  @NonNull
  public final AppTextViewOpensansRegular txtItemsOrder;

  @NonNull
  public final AppTextViewOpensansRegular txtOrderPrice;

  @NonNull
  public final AppTextViewOpensansRegular txtVendorType;

  @NonNull
  public final LinearLayout vendorType;

  /**
   * The constructor is private, so instances come only from bind, which ensures that none of the
   * eleven references is null.
   */
  private DropshipOrderExpandItemsBinding(@NonNull LinearLayout rootView,
      @NonNull AppTextViewOpensansRegular datestr, @NonNull ImageView imgCollapse,
      @NonNull LinearLayout llImgAdd, @NonNull LinearLayout orderExpandLayout,
      @NonNull LinearLayout orderExpandLayoutContent, @NonNull AppTextViewOpensansRegular orderTxtLbl,
      @NonNull AppTextViewOpensansRegular txtInvoiceNumber,
      @NonNull AppTextViewOpensansRegular txtItemsOrder,
      @NonNull AppTextViewOpensansRegular txtOrderPrice,
      @NonNull AppTextViewOpensansRegular txtVendorType, @NonNull LinearLayout vendorType) {
    this.rootView = rootView;
    this.datestr = datestr;
    this.imgCollapse = imgCollapse;
    this.llImgAdd = llImgAdd;
    this.orderExpandLayout = orderExpandLayout;
    this.orderExpandLayoutContent = orderExpandLayoutContent;
    this.orderTxtLbl = orderTxtLbl;
    this.txtInvoiceNumber = txtInvoiceNumber;
    this.txtItemsOrder = txtItemsOrder;
    this.txtOrderPrice = txtOrderPrice;
    this.txtVendorType = txtVendorType;
    this.vendorType = vendorType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DropshipOrderExpandItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DropshipOrderExpandItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is forced to false in the inflater call and done by addView afterwards. The
    // returned root therefore belongs to parent only when attachToParent is true, and that case
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dropship_order_expand_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DropshipOrderExpandItemsBinding bind(@NonNull View rootView) {
    int id;
    // The lookups follow the field order, from datestr and imgCollapse through to vendorType. A
    // row missing both txtOrderPrice and vendorType reports txtOrderPrice, the earlier of the two,
    // and the remaining lookups never run.
    missingId: {
      id = R.id.datestr;
      AppTextViewOpensansRegular datestr = rootView.findViewById(id);
      if (datestr == null) {
        break missingId;
      }

      id = R.id.imgCollapse;
      ImageView imgCollapse = rootView.findViewById(id);
      if (imgCollapse == null) {
        break missingId;
      }

      id = R.id.ll_img_add;
      LinearLayout llImgAdd = rootView.findViewById(id);
      if (llImgAdd == null) {
        break missingId;
      }

      id = R.id.orderExpandLayout;
      LinearLayout orderExpandLayout = rootView.findViewById(id);
      if (orderExpandLayout == null) {
        break missingId;
      }

      id = R.id.orderExpandLayoutContent;
      LinearLayout orderExpandLayoutContent = rootView.findViewById(id);
      if (orderExpandLayoutContent == null) {
        break missingId;
      }

      id = R.id.orderTxtLbl;
      AppTextViewOpensansRegular orderTxtLbl = rootView.findViewById(id);
      if (orderTxtLbl == null) {
        break missingId;
      }

      id = R.id.txtInvoiceNumber;
      AppTextViewOpensansRegular txtInvoiceNumber = rootView.findViewById(id);
      if (txtInvoiceNumber == null) {
        break missingId;
      }

      id = R.id.txtItemsOrder;
      AppTextViewOpensansRegular txtItemsOrder = rootView.findViewById(id);
      if (txtItemsOrder == null) {
        break missingId;
      }

      id = R.id.txtOrderPrice;
      AppTextViewOpensansRegular txtOrderPrice = rootView.findViewById(id);
      if (txtOrderPrice == null) {
        break missingId;
      }

      id = R.id.txtVendorType;
      AppTextViewOpensansRegular txtVendorType = rootView.findViewById(id);
      if (txtVendorType == null) {
        break missingId;
      }

      id = R.id.vendorType;
      LinearLayout vendorType = rootView.findViewById(id);
      if (vendorType == null) {
        break missingId;
      }

      // Reaching this line means all eleven views were found. The root cast still requires the
      // passed view to be a LinearLayout.
      return new DropshipOrderExpandItemsBinding((LinearLayout) rootView, datestr, imgCollapse,
          llImgAdd, orderExpandLayout, orderExpandLayoutContent, orderTxtLbl, txtInvoiceNumber,
          txtItemsOrder, txtOrderPrice, txtVendorType, vendorType);
    }
    // This runs only after a break, so id holds the failed lookup's id and getResourceName can
    // turn it into its package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
