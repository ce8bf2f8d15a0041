/*
 * Keeps typed references to thirteen views inside an inflated future_payment_list_item layout
 * whose root is a LinearLayout, mixing platform views, CardView, MaterialCardView and the app's
 * AppTextViewOpensansBold and AppTextViewOpensansRegular text views. inflate creates the tree
 * without attaching it, optionally adds it to a parent, and passes the root to bind. bind resolves
 * each id in declaration order and returns an instance only after all thirteen are found, so the
 * public fields are never null. The fields point at the same view objects that sit in the
 * hierarchy, so changes made through them show on screen directly.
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
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.widgets.AppTextViewOpensansBold;
import com.lansanor.agilepro.widgets.AppTextViewOpensansRegular;
import com.google.android.material.card.MaterialCardView;

public final class FuturePaymentListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppTextViewOpensansBold budgetPayPayallButton;

  @NonNull
  public final AppTextViewOpensansBold budgetPayPaynowButton;

  @NonNull
  public final CardView cardEmino;

  @NonNull
  public final MaterialCardView cardPayAll;

  @NonNull
  public final MaterialCardView cardPayNow;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imagePaid;

  @NonNull
  public final LinearLayout llPay;

  @NonNull
  public final AppTextViewOpensansRegular previousPaymentDate;

  @NonNull
  public final AppTextViewOpensansRegular previousPaymentPrice;

  @NonNull
  public final AppTextViewOpensansRegular previousPaymentTitle;

  @NonNull
  public final AppTextViewOpensansBold tvEmiNumber;

  @NonNull
  public final TextView txtAlertPayNow;

  /**
   * Arguments follow the field order; bind is the only caller and supplies them after its null
   * checks.
   */
  private FuturePaymentListItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppTextViewOpensansBold budgetPayPayallButton,
      @NonNull AppTextViewOpensansBold budgetPayPaynowButton, @NonNull CardView cardEmino,
      @NonNull MaterialCardView cardPayAll, @NonNull MaterialCardView cardPayNow,
      @NonNull CardView cardView, @NonNull ImageView imagePaid, @NonNull LinearLayout llPay,
      @NonNull AppTextViewOpensansRegular previousPaymentDate,
      @NonNull AppTextViewOpensansRegular previousPaymentPrice,
      @NonNull AppTextViewOpensansRegular previousPaymentTitle,
      @NonNull AppTextViewOpensansBold tvEmiNumber, @NonNull TextView txtAlertPayNow) {
    this.rootView = rootView;
    this.budgetPayPayallButton = budgetPayPayallButton;
    this.budgetPayPaynowButton = budgetPayPaynowButton;
    this.cardEmino = cardEmino;
    this.cardPayAll = cardPayAll;
    this.cardPayNow = cardPayNow;
    this.cardView = cardView;
    this.imagePaid = imagePaid;
    this.llPay = llPay;
    this.previousPaymentDate = previousPaymentDate;
    this.previousPaymentPrice = previousPaymentPrice;
    this.previousPaymentTitle = previousPaymentTitle;
    this.tvEmiNumber = tvEmiNumber;
    this.txtAlertPayNow = txtAlertPayNow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FuturePaymentListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so the root's layout_ attributes have no
    // container to build parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FuturePaymentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the inflater returns the item's LinearLayout rather than
    // parent; bind depends on receiving that root.
    View root = inflater.inflate(R.layout.future_payment_list_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FuturePaymentListItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id always holds the id of the lookup in progress, so on break it names the view that was not
    // found.
    missingId: {
      id = R.id.budget_pay_payall_button;
      // The assignment casts to the app's AppTextViewOpensansBold; if the layout has a plain
      // TextView at this id, ClassCastException is thrown instead of the missing-view error.
      AppTextViewOpensansBold budgetPayPayallButton = rootView.findViewById(id);
      if (budgetPayPayallButton == null) {
        break missingId;
      }

      id = R.id.budget_pay_paynow_button;
      AppTextViewOpensansBold budgetPayPaynowButton = rootView.findViewById(id);
      if (budgetPayPaynowButton == null) {
        break missingId;
      }

      id = R.id.cardEmino;
      CardView cardEmino = rootView.findViewById(id);
      if (cardEmino == null) {
        break missingId;
      }

      id = R.id.cardPayAll;
      // cardPayAll and cardPayNow must be MaterialCardView, while cardEmino and card_view need
      // only be CardView, which a MaterialCardView also satisfies since it extends CardView.
      MaterialCardView cardPayAll = rootView.findViewById(id);
      if (cardPayAll == null) {
        break missingId;
      }

      id = R.id.cardPayNow;
      MaterialCardView cardPayNow = rootView.findViewById(id);
      if (cardPayNow == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imagePaid;
      ImageView imagePaid = rootView.findViewById(id);
      if (imagePaid == null) {
        break missingId;
      }

      id = R.id.ll_pay;
      LinearLayout llPay = rootView.findViewById(id);
      if (llPay == null) {
        break missingId;
      }

      id = R.id.previous_payment_date;
      AppTextViewOpensansRegular previousPaymentDate = rootView.findViewById(id);
      if (previousPaymentDate == null) {
        break missingId;
      }

      id = R.id.previous_payment_price;
      AppTextViewOpensansRegular previousPaymentPrice = rootView.findViewById(id);
      if (previousPaymentPrice == null) {
        break missingId;
      }

      id = R.id.previous_payment_title;
      AppTextViewOpensansRegular previousPaymentTitle = rootView.findViewById(id);
      if (previousPaymentTitle == null) {
        break missingId;
      }

      id = R.id.tv_emiNumber;
      AppTextViewOpensansBold tvEmiNumber = rootView.findViewById(id);
      if (tvEmiNumber == null) {
        break missingId;
      }

      id = R.id.txt_alertPayNow;
      TextView txtAlertPayNow = rootView.findViewById(id);
      if (txtAlertPayNow == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout requires the layout root to be that type; the thirteen
      // children can sit at any depth below it.
      return new FuturePaymentListItemBinding((LinearLayout) rootView, budgetPayPayallButton,
          budgetPayPaynowButton, cardEmino, cardPayAll, cardPayNow, cardView, imagePaid, llPay,
          previousPaymentDate, previousPaymentPrice, previousPaymentTitle, tvEmiNumber,
          txtAlertPayNow);
    }
    // Example: if every view exists except tv_emiNumber, eleven lookups succeed, id is
    // R.id.tv_emiNumber, txt_alertPayNow is never looked up, and the message ends in
    // id/tv_emiNumber.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
