/*
 * Inflates or binds the fragment_track_order layout, a LinearLayout root holding eleven required
 * children. These include an EditText, three CardViews, several styled text views, a nested
 * LinearLayout and a RecyclerView. inflate builds the tree and delegates to bind, which resolves
 * the children one by one in a fixed order and builds the binding only after all of them are
 * found. If any id is absent, bind throws a NullPointerException naming that resource, so callers
 * never receive a binding with a null field.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.widgets.AppTextViewOpensansBold;
import com.lansanor.agilepro.widgets.AppTextViewOpensansRegular;
import com.lansanor.agilepro.widgets.AppTextViewOpensansSemiBold;

public final class FragmentTrackOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView btnCancelOrder;

  @NonNull
  public final CardView cardTrackorder;

  @NonNull
  public final AppTextViewOpensansBold confirm;

  @NonNull
  public final AppTextViewOpensansRegular trackComments;

  @NonNull
  public final CardView trackOrderButton;

  @NonNull
  public final AppTextViewOpensansRegular trackOrderEmptyErrorMsg;

  @NonNull
  public final RecyclerView trackOrderInvoiceList;

  @NonNull
  public final EditText trackOrderNumberField;

  @NonNull
  public final LinearLayout trackOrderResultContainer;

  @NonNull
  public final AppTextViewOpensansSemiBold trackOrderStatus;

  @NonNull
  public final AppTextViewOpensansSemiBold trackSalesOrderNumber;

  /**
   * The constructor is private, so instances come only from bind, which has already found every
   * argument in the view tree.
   */
  private FragmentTrackOrderBinding(@NonNull LinearLayout rootView,
      @NonNull CardView btnCancelOrder, @NonNull CardView cardTrackorder,
      @NonNull AppTextViewOpensansBold confirm, @NonNull AppTextViewOpensansRegular trackComments,
      @NonNull CardView trackOrderButton,
      @NonNull AppTextViewOpensansRegular trackOrderEmptyErrorMsg,
      @NonNull RecyclerView trackOrderInvoiceList, @NonNull EditText trackOrderNumberField,
      @NonNull LinearLayout trackOrderResultContainer,
      @NonNull AppTextViewOpensansSemiBold trackOrderStatus,
      @NonNull AppTextViewOpensansSemiBold trackSalesOrderNumber) {
    this.rootView = rootView;
    this.btnCancelOrder = btnCancelOrder;
    this.cardTrackorder = cardTrackorder;
    this.confirm = confirm;
    this.trackComments = trackComments;
    this.trackOrderButton = trackOrderButton;
    this.trackOrderEmptyErrorMsg = trackOrderEmptyErrorMsg;
    this.trackOrderInvoiceList = trackOrderInvoiceList;
    this.trackOrderNumberField = trackOrderNumberField;
    this.trackOrderResultContainer = trackOrderResultContainer;
    this.trackOrderStatus = trackOrderStatus;
    this.trackSalesOrderNumber = trackSalesOrderNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrackOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach, so the root receives no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrackOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent.
    // The attach is left to the explicit addView, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_track_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrackOrderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // The ids are checked in order from btn_cancelOrder to track_sales_order_number. If both
      // card_trackorder and track_order_status are missing, the message names card_trackorder,
      // because the block exits at that first failure.
      CardView btnCancelOrder = rootView.findViewById(R.id.btn_cancelOrder);
      if (btnCancelOrder == null) {
        id = R.id.btn_cancelOrder;
        break missingId;
      }
      CardView cardTrackorder = rootView.findViewById(R.id.card_trackorder);
      if (cardTrackorder == null) {
        id = R.id.card_trackorder;
        break missingId;
      }
      AppTextViewOpensansBold confirm = rootView.findViewById(R.id.confirm);
      if (confirm == null) {
        id = R.id.confirm;
        break missingId;
      }
      AppTextViewOpensansRegular trackComments = rootView.findViewById(R.id.track_comments);
      if (trackComments == null) {
        id = R.id.track_comments;
        break missingId;
      }
      CardView trackOrderButton = rootView.findViewById(R.id.track_order_button);
      if (trackOrderButton == null) {
        id = R.id.track_order_button;
        break missingId;
      }
      AppTextViewOpensansRegular trackOrderEmptyErrorMsg = rootView.findViewById(R.id.track_order_empty_error_msg);
      if (trackOrderEmptyErrorMsg == null) {
        id = R.id.track_order_empty_error_msg;
        break missingId;
      }
      RecyclerView trackOrderInvoiceList = rootView.findViewById(R.id.track_order_invoice_list);
      if (trackOrderInvoiceList == null) {
        id = R.id.track_order_invoice_list;
        break missingId;
      }
      // findViewById is generic here, so a view with this id that is not an EditText fails with
      // ClassCastException at this assignment rather than with the missing-view message.
      EditText trackOrderNumberField = rootView.findViewById(R.id.track_order_number_field);
      if (trackOrderNumberField == null) {
        id = R.id.track_order_number_field;
        break missingId;
      }
      LinearLayout trackOrderResultContainer = rootView.findViewById(R.id.track_order_result_container);
      if (trackOrderResultContainer == null) {
        id = R.id.track_order_result_container;
        break missingId;
      }
      AppTextViewOpensansSemiBold trackOrderStatus = rootView.findViewById(R.id.track_order_status);
      if (trackOrderStatus == null) {
        id = R.id.track_order_status;
        break missingId;
      }
      AppTextViewOpensansSemiBold trackSalesOrderNumber = rootView.findViewById(R.id.track_sales_order_number);
      if (trackSalesOrderNumber == null) {
        id = R.id.track_sales_order_number;
        break missingId;
      }
      // Every local passed here was null-checked above, which is what makes the @NonNull
      // annotations on the fields hold. The root cast requires a LinearLayout.
      return new FragmentTrackOrderBinding((LinearLayout) rootView, btnCancelOrder, cardTrackorder,
          confirm, trackComments, trackOrderButton, trackOrderEmptyErrorMsg, trackOrderInvoiceList,
          trackOrderNumberField, trackOrderResultContainer, trackOrderStatus, trackSalesOrderNumber);
    }
    // This line is reached only through a break, with id holding the first missing resource.
    // getResourceName gives a name like package:id/confirm for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
