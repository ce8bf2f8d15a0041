/*
 * Gives typed access to the fourteen child views of the order_cancellation_popup layout under a
 * RelativeLayout root. These include btnCancelOrder, the date and price texts, a reason dropdown
 * with its error text, two expand layouts and a close icon. inflate creates the tree and always
 * hands it to bind, which resolves every id in a fixed order before calling the private
 * constructor. Because an instance is built only after all lookups succeed, callers can use every
 * public field without null checks for as long as they hold the binding.
 */
package com.quavavel.mobile.liquidationchannel.databinding;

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

import com.quavavel.mobile.liquidationchannel.R;

public final class OrderCancellationPopupBinding implements ViewBinding {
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

  /**
   * orderExpandLayout and orderExpandLayoutContent are found by separate ids, each checked on its
   * own, so bind fails if either one is missing even when the other is present.
   */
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
   * Takes every view as an argument so the fields can be final and set exactly once. The parameter
   * order must match the argument order in bind: many parameters share the type TextView, so a
   * swap would still compile and silently wire the wrong view to a field.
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

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderCancellationPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root comes back detached and the caller
    // adds it where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderCancellationPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false so the returned view is the popup root that bind expects. Layout params
    // still come from parent when one is given, and the addView below needs that parent to be
    // non-null.
    View root = inflater.inflate(R.layout.order_cancellation_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderCancellationPopupBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Example: if tooltip_text is absent while the eight views before it were found, the block
    // breaks with id equal to R.id.tooltip_text, and the remaining five lookups never run.
    missingId: {
      id = R.id.btn_cancelOrder;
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

      // The arguments follow the constructor's parameter order exactly. The cast requires the
      // layout root to be a RelativeLayout, otherwise ClassCastException is thrown even after
      // every lookup succeeded.
      return new OrderCancellationPopupBinding((RelativeLayout) rootView, btnCancelOrder, datestr,
          imgClose, mainShapeSwatchesContainer, orderExpandLayout, orderExpandLayoutContent,
          orderTxtLbl, reasDropdownErrorMessage, tooltipText, tvReasonDropdown, txtItemsOrder,
          txtOrderPrice, txtReturnToOrder, wishlistpopupMain);
    }
    // Converts the id of the first missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
