/*
 * Binds the payment_card layout: a ScrollView root holding a card, a bold confirm text, a
 * RecyclerView for the list and a total TextView. inflate builds the tree and delegates to bind.
 * bind locates the four children by id in order and either returns the holder, with one final
 * field each, or throws a NullPointerException naming the first absent id. This class sets no
 * adapter on the RecyclerView, so code using the binding must do so.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.widgets.AppTextViewOpensansBold;

public final class PaymentCardBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CardView cardAddCart;

  @NonNull
  public final AppTextViewOpensansBold confirm;

  @NonNull
  public final RecyclerView listCardPayment;

  @NonNull
  public final TextView paymentCardTotal;

  private PaymentCardBinding(@NonNull ScrollView rootView, @NonNull CardView cardAddCart,
      @NonNull AppTextViewOpensansBold confirm, @NonNull RecyclerView listCardPayment,
      @NonNull TextView paymentCardTotal) {
    this.rootView = rootView;
    this.cardAddCart = cardAddCart;
    this.confirm = confirm;
    this.listCardPayment = listCardPayment;
    this.paymentCardTotal = paymentCardTotal;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument inflate with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView below rather than by the inflater, so true with a
    // null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.payment_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order is card_add_cart, confirm, list_card_payment, paymentCardTotal. A null at any step
    // leaves id on that step, so a missing confirm reports confirm even if later views are also
    // absent.
    missingId: {
      id = R.id.card_add_cart;
      CardView cardAddCart = rootView.findViewById(id);
      if (cardAddCart == null) {
        break missingId;
      }

      id = R.id.confirm;
      AppTextViewOpensansBold confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.list_card_payment;
      RecyclerView listCardPayment = rootView.findViewById(id);
      if (listCardPayment == null) {
        break missingId;
      }

      id = R.id.paymentCardTotal;
      TextView paymentCardTotal = rootView.findViewById(id);
      if (paymentCardTotal == null) {
        break missingId;
      }

      // A root that is not a ScrollView raises ClassCastException here.
      return new PaymentCardBinding((ScrollView) rootView, cardAddCart, confirm, listCardPayment,
          paymentCardTotal);
    }
    // The numeric id is turned back into its resource name so the exception says which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
