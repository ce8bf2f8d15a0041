/*
 * Binds the previous-payment popup layout to typed references: a LinearLayout root, a
 * RecyclerView, a TextView and a Button. Each inflate overload inflates the layout and passes the
 * root to bind. bind looks up each required view by id and either builds the holder or throws,
 * naming the first id it could not find. The private constructor sets every field once, so a
 * holder exists only after all three lookups have succeeded.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;

public final class PreviousPaymentDetailsPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView previousPaymentList;

  @NonNull
  public final TextView previousPaymentListText;

  @NonNull
  public final Button previousPaymentOkButton;

  private PreviousPaymentDetailsPopupBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView previousPaymentList, @NonNull TextView previousPaymentListText,
      @NonNull Button previousPaymentOkButton) {
    this.rootView = rootView;
    this.previousPaymentList = previousPaymentList;
    this.previousPaymentListText = previousPaymentListText;
    this.previousPaymentOkButton = previousPaymentOkButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviousPaymentDetailsPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviousPaymentDetailsPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, with attach
    // set to false. Attaching is left to addView below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.previous_payment_details_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviousPaymentDetailsPopupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The lookups run in a fixed order, so when more than one view is missing, the first one
    // checked is reported.
    missingId: {
      id = R.id.previous_payment_list;
      RecyclerView previousPaymentList = rootView.findViewById(id);
      if (previousPaymentList == null) {
        break missingId;
      }

      id = R.id.previous_payment_list_text;
      TextView previousPaymentListText = rootView.findViewById(id);
      if (previousPaymentListText == null) {
        break missingId;
      }

      id = R.id.previous_payment_ok_button;
      Button previousPaymentOkButton = rootView.findViewById(id);
      if (previousPaymentOkButton == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new PreviousPaymentDetailsPopupBinding((LinearLayout) rootView, previousPaymentList,
          previousPaymentListText, previousPaymentOkButton);
    }
    // id still holds the id of the lookup that failed. For example, if the RecyclerView is found
    // but the TextView is not, the message carries the resource name for
    // previous_payment_list_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
