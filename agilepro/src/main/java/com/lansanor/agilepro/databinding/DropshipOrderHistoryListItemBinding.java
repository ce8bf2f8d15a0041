/*
 * Binds the views of the dropship_order_history_list_item layout to typed, final fields so that
 * callers can reach them without their own lookups. Either inflate overload creates the hierarchy
 * and passes its root to bind, or a caller hands an already inflated view straight to bind. bind
 * resolves 25 child ids in a fixed order and then either returns a filled binding or throws, so a
 * returned instance never has a null field. The class holds only these view references, which the
 * private constructor sets once and nothing changes afterwards.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public final class DropshipOrderHistoryListItemBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy and the value that getRoot returns. bind casts the view it
   * receives to LinearLayout, so a layout whose root is another class fails with
   * ClassCastException before the constructor runs.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView btnCancelOrder;

  @NonNull
  public final ImageView cardTypeImage;

  @NonNull
  public final ConstraintLayout constrainDetailsCancelOrder;

  @NonNull
  public final ConstraintLayout constrainNumber;

  @NonNull
  public final AppTextViewOpensansBold datestr;

  @NonNull
  public final Guideline guideOrderHistory;

  @NonNull
  public final ImageView imgCollapse;

  @NonNull
  public final CardView itemReturn;

  @NonNull
  public final LinearLayout orderExpandLayoutContent;

  @NonNull
  public final AppTextViewOpensansBold orderTxtLbl;

  @NonNull
  public final ImageView paymentTypeImage;

  @NonNull
  public final ImageView paymentTypeImageGpay;

  @NonNull
  public final RecyclerView recyclerOrders;

  @NonNull
  public final AppTextViewOpensansSemiBold txtDate;

  @NonNull
  public final AppTextViewOpensansBold txtItemsOrder;

  @NonNull
  public final AppTextViewOpensansSemiBold txtOderNo;

  @NonNull
  public final CardView txtOrderDetails;

  @NonNull
  public final AppTextViewOpensansBold txtOrderPrice;

  @NonNull
  public final AppTextViewOpensansSemiBold txtPaymntMethod;

  @NonNull
  public final AppTextViewOpensansBold txtPaymntstatus;

  @NonNull
  public final AppTextViewOpensansSemiBold txtPrice;

  @NonNull
  public final AppTextViewOpensansSemiBold txthorder;

  @NonNull
  public final AppTextViewOpensansBold txtorderstatus;

  @NonNull
  public final AppTextViewOpensansSemiBold txtstatus;

  /**
   * Declared as a plain TextView, unlike the custom text views above, so any TextView subclass
   * with this id satisfies the typed lookup in bind.
   */
  @NonNull
  public final TextView view1;

  /**
   * Stores each argument unchanged, and the parameter order matches both the field order and the
   * argument list in bind. Adding a view therefore means a new field, a parameter here, an
   * assignment and a matching lookup in bind.
   */
  private DropshipOrderHistoryListItemBinding(@NonNull LinearLayout rootView,
      @NonNull CardView btnCancelOrder, @NonNull ImageView cardTypeImage,
      @NonNull ConstraintLayout constrainDetailsCancelOrder,
      @NonNull ConstraintLayout constrainNumber, @NonNull AppTextViewOpensansBold datestr,
      @NonNull Guideline guideOrderHistory, @NonNull ImageView imgCollapse,
      @NonNull CardView itemReturn, @NonNull LinearLayout orderExpandLayoutContent,
      @NonNull AppTextViewOpensansBold orderTxtLbl, @NonNull ImageView paymentTypeImage,
      @NonNull ImageView paymentTypeImageGpay, @NonNull RecyclerView recyclerOrders,
      @NonNull AppTextViewOpensansSemiBold txtDate,
      @NonNull AppTextViewOpensansBold txtItemsOrder,
      @NonNull AppTextViewOpensansSemiBold txtOderNo, @NonNull CardView txtOrderDetails,
      @NonNull AppTextViewOpensansBold txtOrderPrice,
      @NonNull AppTextViewOpensansSemiBold txtPaymntMethod,
      @NonNull AppTextViewOpensansBold txtPaymntstatus,
      @NonNull AppTextViewOpensansSemiBold txtPrice,
      @NonNull AppTextViewOpensansSemiBold txthorder,
      @NonNull AppTextViewOpensansBold txtorderstatus, @NonNull AppTextViewOpensansSemiBold txtstatus,
      @NonNull TextView view1) {
    this.rootView = rootView;
    this.btnCancelOrder = btnCancelOrder;
    this.cardTypeImage = cardTypeImage;
    this.constrainDetailsCancelOrder = constrainDetailsCancelOrder;
    this.constrainNumber = constrainNumber;
    this.datestr = datestr;
    this.guideOrderHistory = guideOrderHistory;
    this.imgCollapse = imgCollapse;
    this.itemReturn = itemReturn;
    this.orderExpandLayoutContent = orderExpandLayoutContent;
    this.orderTxtLbl = orderTxtLbl;
    this.paymentTypeImage = paymentTypeImage;
    this.paymentTypeImageGpay = paymentTypeImageGpay;
    this.recyclerOrders = recyclerOrders;
    this.txtDate = txtDate;
    this.txtItemsOrder = txtItemsOrder;
    this.txtOderNo = txtOderNo;
    this.txtOrderDetails = txtOrderDetails;
    this.txtOrderPrice = txtOrderPrice;
    this.txtPaymntMethod = txtPaymntMethod;
    this.txtPaymntstatus = txtPaymntstatus;
    this.txtPrice = txtPrice;
    this.txthorder = txthorder;
    this.txtorderstatus = txtorderstatus;
    this.txtstatus = txtstatus;
    this.view1 = view1;
  }

  /**
   * Satisfies ViewBinding with the narrower LinearLayout return type, so callers get the root
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DropshipOrderHistoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the layout's root element are ignored, because
    // there is no container to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DropshipOrderHistoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and attaching is done below by hand. The inflater
    // therefore returns the layout's own root rather than parent, which is the view bind needs,
    // and a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.dropship_order_history_list_item, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly and a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up 25 ids in declaration order and stops at the first lookup that returns null. For
   * example, if the layout has no view with id datestr, the first four lookups succeed, the fifth
   * sets id to R.id.datestr and breaks out, and the exception below names that id. Ids later in
   * the list are not checked at all.
   */
  @NonNull
  public static DropshipOrderHistoryListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set.
    int id;
    missingId: {
      id = R.id.btn_cancelOrder;
      // findViewById searches rootView and its descendants, and its generic result is cast to the
      // declared type. A view with the right id but the wrong class therefore throws
      // ClassCastException here, not the NullPointerException at the end.
      CardView btnCancelOrder = rootView.findViewById(id);
      if (btnCancelOrder == null) {
        break missingId;
      }

      id = R.id.cardTypeImage;
      ImageView cardTypeImage = rootView.findViewById(id);
      if (cardTypeImage == null) {
        break missingId;
      }

      id = R.id.constrain_details_cancel_order;
      ConstraintLayout constrainDetailsCancelOrder = rootView.findViewById(id);
      if (constrainDetailsCancelOrder == null) {
        break missingId;
      }

      id = R.id.constrain_number;
      ConstraintLayout constrainNumber = rootView.findViewById(id);
      if (constrainNumber == null) {
        break missingId;
      }

      id = R.id.datestr;
      AppTextViewOpensansBold datestr = rootView.findViewById(id);
      if (datestr == null) {
        break missingId;
      }

      id = R.id.guide_order_history;
      // The Guideline is required like every other view, so removing it from the layout makes bind
      // throw even if nothing reads guideOrderHistory.
      Guideline guideOrderHistory = rootView.findViewById(id);
      if (guideOrderHistory == null) {
        break missingId;
      }

      id = R.id.imgCollapse;
      ImageView imgCollapse = rootView.findViewById(id);
      if (imgCollapse == null) {
        break missingId;
      }

      id = R.id.itemReturn;
      CardView itemReturn = rootView.findViewById(id);
      if (itemReturn == null) {
        break missingId;
      }

      id = R.id.orderExpandLayoutContent;
      LinearLayout orderExpandLayoutContent = rootView.findViewById(id);
      if (orderExpandLayoutContent == null) {
        break missingId;
      }

      id = R.id.orderTxtLbl;
      AppTextViewOpensansBold orderTxtLbl = rootView.findViewById(id);
      if (orderTxtLbl == null) {
        break missingId;
      }

      id = R.id.paymentTypeImage;
      ImageView paymentTypeImage = rootView.findViewById(id);
      if (paymentTypeImage == null) {
        break missingId;
      }

      id = R.id.paymentTypeImageGpay;
      ImageView paymentTypeImageGpay = rootView.findViewById(id);
      if (paymentTypeImageGpay == null) {
        break missingId;
      }

      id = R.id.recyclerOrders;
      RecyclerView recyclerOrders = rootView.findViewById(id);
      if (recyclerOrders == null) {
        break missingId;
      }

      id = R.id.txtDate;
      AppTextViewOpensansSemiBold txtDate = rootView.findViewById(id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtItemsOrder;
      AppTextViewOpensansBold txtItemsOrder = rootView.findViewById(id);
      if (txtItemsOrder == null) {
        break missingId;
      }

      id = R.id.txtOderNo;
      AppTextViewOpensansSemiBold txtOderNo = rootView.findViewById(id);
      if (txtOderNo == null) {
        break missingId;
      }

      id = R.id.txtOrderDetails;
      CardView txtOrderDetails = rootView.findViewById(id);
      if (txtOrderDetails == null) {
        break missingId;
      }

      id = R.id.txtOrderPrice;
      AppTextViewOpensansBold txtOrderPrice = rootView.findViewById(id);
      if (txtOrderPrice == null) {
        break missingId;
      }

      id = R.id.txtPaymntMethod;
      AppTextViewOpensansSemiBold txtPaymntMethod = rootView.findViewById(id);
      if (txtPaymntMethod == null) {
        break missingId;
      }

      id = R.id.txtPaymntstatus;
      AppTextViewOpensansBold txtPaymntstatus = rootView.findViewById(id);
      if (txtPaymntstatus == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      AppTextViewOpensansSemiBold txtPrice = rootView.findViewById(id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txthorder;
      AppTextViewOpensansSemiBold txthorder = rootView.findViewById(id);
      if (txthorder == null) {
        break missingId;
      }

      id = R.id.txtorderstatus;
      AppTextViewOpensansBold txtorderstatus = rootView.findViewById(id);
      if (txtorderstatus == null) {
        break missingId;
      }

      id = R.id.txtstatus;
      AppTextViewOpensansSemiBold txtstatus = rootView.findViewById(id);
      if (txtstatus == null) {
        break missingId;
      }

      id = R.id.view1;
      TextView view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only after all 25 lookups have found a view. The LinearLayout cast assumes the
      // layout's root element is a LinearLayout or a subclass of it.
      return new DropshipOrderHistoryListItemBinding((LinearLayout) rootView, btnCancelOrder,
          cardTypeImage, constrainDetailsCancelOrder, constrainNumber, datestr, guideOrderHistory,
          imgCollapse, itemReturn, orderExpandLayoutContent, orderTxtLbl, paymentTypeImage,
          paymentTypeImageGpay, recyclerOrders, txtDate, txtItemsOrder, txtOderNo, txtOrderDetails,
          txtOrderPrice, txtPaymntMethod, txtPaymntstatus, txtPrice, txthorder, txtorderstatus,
          txtstatus, view1);
    }
    // id still holds the id whose lookup failed. getResourceName turns it into its
    // package:type/entry name, and throws Resources.NotFoundException if these resources do not
    // know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // In the datestr example, the message is the fixed prefix followed by a name ending in
    // id/datestr, which points at the view to restore in the layout or to remove from this class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
