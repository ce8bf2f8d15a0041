/*
 * Binds the views of the ordercancelationpopupnew layout to typed fields so code can reach them
 * directly. Both inflate methods create the tree and pass its root to bind. bind looks up fifteen
 * children by ID in a fixed order and builds the object only when all of them are present. The
 * root must be a CardView, but unlike the child lookups its cast is done last, in the constructor
 * call.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.widgets.AppTextViewOpensansBold;
import com.lansanor.agilepro.widgets.AppTextViewOpensansSemiBold;
import com.google.android.material.card.MaterialCardView;

public final class OrdercancelationpopupnewBinding implements ViewBinding {
  /**
   * Top-level CardView of the layout, returned by getRoot. It is separate from the child CardViews
   * btnCancelOrder and cardOverlay, which bind finds by ID.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView btnCancelOrder;

  @NonNull
  public final CardView cardOverlay;

  @NonNull
  public final AppTextViewOpensansSemiBold datestr;

  /**
   * A Guideline is a ConstraintLayout helper that is not drawn; it is still bound like any other
   * view and must be present for bind to succeed.
   */
  @NonNull
  public final Guideline guide;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout mainShapeSwatchesContainer;

  @NonNull
  public final AppTextViewOpensansSemiBold orderTxtLbl;

  @NonNull
  public final TextView reasDropdownErrorMessage;

  @NonNull
  public final AppTextViewOpensansSemiBold reasontitle;

  @NonNull
  public final AppTextViewOpensansBold tooltipText;

  @NonNull
  public final TextView tvReasonDropdown;

  @NonNull
  public final AppTextViewOpensansSemiBold txtItemsOrder;

  @NonNull
  public final AppTextViewOpensansSemiBold txtOrderPrice;

  /**
   * Declared as MaterialCardView, so the view with ID txt_returnToOrder must be that class or a
   * subclass; any other class fails with ClassCastException inside bind.
   */
  @NonNull
  public final MaterialCardView txtReturnToOrder;

  /**
   * Plain View type, so a widget of any class with ID view satisfies the lookup.
   */
  @NonNull
  public final View view;

  /**
   * Only bind calls this, after every lookup has succeeded; it stores references and does no other
   * work.
   */
  private OrdercancelationpopupnewBinding(@NonNull CardView rootView,
      @NonNull CardView btnCancelOrder, @NonNull CardView cardOverlay,
      @NonNull AppTextViewOpensansSemiBold datestr, @NonNull Guideline guide,
      @NonNull ImageView imgClose, @NonNull LinearLayout mainShapeSwatchesContainer,
      @NonNull AppTextViewOpensansSemiBold orderTxtLbl, @NonNull TextView reasDropdownErrorMessage,
      @NonNull AppTextViewOpensansSemiBold reasontitle, @NonNull AppTextViewOpensansBold tooltipText,
      @NonNull TextView tvReasonDropdown, @NonNull AppTextViewOpensansSemiBold txtItemsOrder,
      @NonNull AppTextViewOpensansSemiBold txtOrderPrice,
      @NonNull MaterialCardView txtReturnToOrder, @NonNull View view) {
    this.rootView = rootView;
    this.btnCancelOrder = btnCancelOrder;
    this.cardOverlay = cardOverlay;
    this.datestr = datestr;
    this.guide = guide;
    this.imgClose = imgClose;
    this.mainShapeSwatchesContainer = mainShapeSwatchesContainer;
    this.orderTxtLbl = orderTxtLbl;
    this.reasDropdownErrorMessage = reasDropdownErrorMessage;
    this.reasontitle = reasontitle;
    this.tooltipText = tooltipText;
    this.tvReasonDropdown = tvReasonDropdown;
    this.txtItemsOrder = txtItemsOrder;
    this.txtOrderPrice = txtOrderPrice;
    this.txtReturnToOrder = txtReturnToOrder;
    this.view = view;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OrdercancelationpopupnewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrdercancelationpopupnewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the inflater returns the new CardView itself; the
    // parent, if given, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.ordercancelationpopupnew, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrdercancelationpopupnewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.btn_cancelOrder;
      CardView btnCancelOrder = rootView.findViewById(id);
      if (btnCancelOrder == null) {
        break missingId;
      }

      id = R.id.card_overlay;
      CardView cardOverlay = rootView.findViewById(id);
      if (cardOverlay == null) {
        break missingId;
      }

      id = R.id.datestr;
      // findViewById takes its result type from the variable. A view with this ID that is not an
      // AppTextViewOpensansSemiBold therefore throws ClassCastException instead of reaching the
      // null check.
      AppTextViewOpensansSemiBold datestr = rootView.findViewById(id);
      if (datestr == null) {
        break missingId;
      }

      id = R.id.guide;
      Guideline guide = rootView.findViewById(id);
      if (guide == null) {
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

      id = R.id.orderTxtLbl;
      AppTextViewOpensansSemiBold orderTxtLbl = rootView.findViewById(id);
      if (orderTxtLbl == null) {
        break missingId;
      }

      id = R.id.reas_dropdown_error_message;
      TextView reasDropdownErrorMessage = rootView.findViewById(id);
      if (reasDropdownErrorMessage == null) {
        break missingId;
      }

      id = R.id.reasontitle;
      AppTextViewOpensansSemiBold reasontitle = rootView.findViewById(id);
      if (reasontitle == null) {
        break missingId;
      }

      id = R.id.tooltip_text;
      AppTextViewOpensansBold tooltipText = rootView.findViewById(id);
      if (tooltipText == null) {
        break missingId;
      }

      id = R.id.tv_reason_dropdown;
      TextView tvReasonDropdown = rootView.findViewById(id);
      if (tvReasonDropdown == null) {
        break missingId;
      }

      id = R.id.txtItemsOrder;
      AppTextViewOpensansSemiBold txtItemsOrder = rootView.findViewById(id);
      if (txtItemsOrder == null) {
        break missingId;
      }

      id = R.id.txtOrderPrice;
      AppTextViewOpensansSemiBold txtOrderPrice = rootView.findViewById(id);
      if (txtOrderPrice == null) {
        break missingId;
      }

      id = R.id.txt_returnToOrder;
      MaterialCardView txtReturnToOrder = rootView.findViewById(id);
      if (txtReturnToOrder == null) {
        break missingId;
      }

      // ID view is checked last, so if it and an earlier ID are both absent, only the earlier one
      // is reported.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The root is cast to CardView only here, after all fifteen lookups pass. A root of another
      // type therefore fails with ClassCastException rather than with the missing-ID message.
      return new OrdercancelationpopupnewBinding((CardView) rootView, btnCancelOrder, cardOverlay,
          datestr, guide, imgClose, mainShapeSwatchesContainer, orderTxtLbl, reasDropdownErrorMessage,
          reasontitle, tooltipText, tvReasonDropdown, txtItemsOrder, txtOrderPrice, txtReturnToOrder,
          view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, such as "com.lansanor.agilepro:id/img_close"
    // when img_close is the first missing ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
