/*
 * Holds typed references to the views of the order_cancellation_popup layout, whose root is a
 * RelativeLayout. Both inflate overloads inflate that layout and pass its root to bind. bind looks
 * up fourteen child views by id in a fixed order and hands them to the private constructor, so
 * each public field is set once and is non-null from then on. If any lookup fails, bind stops at
 * that id and throws a NullPointerException naming it. Callers use the fields for the child views
 * and getRoot for the container.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;

public final class OrderCancellationPopupBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts whatever view it receives to RelativeLayout, so
   * binding a view of any other type fails with ClassCastException before construction.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnCancelOrder;

  @NonNull
  public final TextView datestr;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout mainShapeSwatchesContainer;

  @NonNull
  public final LinearLayout orderExpandLayout;

  @NonNull
  public final LinearLayout orderExpandLayoutContent;

  @NonNull
  public final TextView orderTxtLbl;

  @NonNull
  public final TextView reasDropdownErrorMessage;

  @NonNull
  public final TextView tooltipText;

  @NonNull
  public final TextView tvReasonDropdown;

  @NonNull
  public final TextView txtItemsOrder;

  @NonNull
  public final TextView txtOrderPrice;

  @NonNull
  public final TextView txtReturnToOrder;

  @NonNull
  public final LinearLayout wishlistpopupMain;

  /**
   * Private, so an instance comes only from bind, after every lookup has succeeded. The
   * constructor itself only stores the references and checks nothing.
   */
  private OrderCancellationPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnCancelOrder, @NonNull TextView datestr, @NonNull ImageView imgClose,
      @NonNull LinearLayout mainShapeSwatchesContainer, @NonNull LinearLayout orderExpandLayout,
      @NonNull LinearLayout orderExpandLayoutContent, @NonNull TextView orderTxtLbl,
      @NonNull TextView reasDropdownErrorMessage, @NonNull TextView tooltipText,
      @NonNull TextView tvReasonDropdown, @NonNull TextView txtItemsOrder,
      @NonNull TextView txtOrderPrice, @NonNull TextView txtReturnToOrder,
      @NonNull LinearLayout wishlistpopupMain) {
    this.rootView = rootView;
    this.btnCancelOrder = btnCancelOrder;
    this.datestr = datestr;
    this.imgClose = imgClose;
    this.mainShapeSwatchesContainer = mainShapeSwatchesContainer;
    this.orderExpandLayout = orderExpandLayout;
    this.orderExpandLayoutContent = orderExpandLayoutContent;
    this.orderTxtLbl = orderTxtLbl;
    this.reasDropdownErrorMessage = reasDropdownErrorMessage;
    this.tooltipText = tooltipText;
    this.tvReasonDropdown = tvReasonDropdown;
    this.txtItemsOrder = txtItemsOrder;
    this.txtOrderPrice = txtOrderPrice;
    this.txtReturnToOrder = txtReturnToOrder;
    this.wishlistpopupMain = wishlistpopupMain;
  }

  /**
   * Satisfies ViewBinding.getRoot with the narrower RelativeLayout type, so callers need no cast
   * to use the container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderCancellationPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater has no container to build the root's layout_ attributes
    // against, so those attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderCancellationPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets the inflater create layout params from
    // parent, while the adding is left to the check below. With attachToParent true and a null
    // parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.order_cancellation_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so a failed lookup throws with the root already attached to
    // parent.
    return bind(root);
  }

  @NonNull
  public static OrderCancellationPopupBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    // id always holds the most recent lookup. When a break leaves the block, id therefore names
    // the first missing view in this order. Later views are not checked, so one call reports at
    // most one missing id.
    missingId: {
      id = R.id.btn_cancelOrder;
      // findViewById searches rootView itself and all its descendants and returns the first match.
      // If an id is duplicated, whichever view the traversal reaches first is bound.
      TextView btnCancelOrder = rootView.findViewById(id);
      if (btnCancelOrder == null) {
        break missingId;
      }

      id = R.id.datestr;
      TextView datestr = rootView.findViewById(id);
      if (datestr == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.main_shape_swatches_container;
      LinearLayout mainShapeSwatchesContainer = rootView.findViewById(id);
      if (mainShapeSwatchesContainer == null) {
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
      TextView orderTxtLbl = rootView.findViewById(id);
      if (orderTxtLbl == null) {
        break missingId;
      }

      id = R.id.reas_dropdown_error_message;
      TextView reasDropdownErrorMessage = rootView.findViewById(id);
      if (reasDropdownErrorMessage == null) {
        break missingId;
      }

      id = R.id.tooltip_text;
      TextView tooltipText = rootView.findViewById(id);
      if (tooltipText == null) {
        break missingId;
      }

      id = R.id.tv_reason_dropdown;
      TextView tvReasonDropdown = rootView.findViewById(id);
      if (tvReasonDropdown == null) {
        break missingId;
      }

      id = R.id.txtItemsOrder;
      TextView txtItemsOrder = rootView.findViewById(id);
      if (txtItemsOrder == null) {
        break missingId;
      }

      id = R.id.txtOrderPrice;
      TextView txtOrderPrice = rootView.findViewById(id);
      if (txtOrderPrice == null) {
        break missingId;
      }

      id = R.id.txt_returnToOrder;
      TextView txtReturnToOrder = rootView.findViewById(id);
      if (txtReturnToOrder == null) {
        break missingId;
      }

      id = R.id.wishlistpopup_main;
      LinearLayout wishlistpopupMain = rootView.findViewById(id);
      if (wishlistpopupMain == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. This is the single path that produces an
      // instance.
      return new OrderCancellationPopupBinding((RelativeLayout) rootView, btnCancelOrder, datestr,
          imgClose, mainShapeSwatchesContainer, orderExpandLayout, orderExpandLayoutContent,
          orderTxtLbl, reasDropdownErrorMessage, tooltipText, tvReasonDropdown, txtItemsOrder,
          txtOrderPrice, txtReturnToOrder, wishlistpopupMain);
    }
    // getResourceName gives the qualified package:type/entry name. For example, if btn_cancelOrder
    // was found but datestr was not, the name ends in id/datestr.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
