/*
 * Binds one previous-payment row layout to its LinearLayout root and four TextViews, found under
 * the card, date, price and title ids. Callers inflate the row through one of the inflate
 * overloads, or wrap an existing view with bind. Either way, the four lookups must all succeed
 * before the private constructor stores the references. Once built, the holder gives the same root
 * from getRoot and the same fixed TextView fields for every later use of that row.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;

public final class PreviousPaymentListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView previousPaymentCard;

  @NonNull
  public final TextView previousPaymentDate;

  @NonNull
  public final TextView previousPaymentPrice;

  @NonNull
  public final TextView previousPaymentTitle;

  private PreviousPaymentListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView previousPaymentCard, @NonNull TextView previousPaymentDate,
      @NonNull TextView previousPaymentPrice, @NonNull TextView previousPaymentTitle) {
    this.rootView = rootView;
    this.previousPaymentCard = previousPaymentCard;
    this.previousPaymentDate = previousPaymentDate;
    this.previousPaymentPrice = previousPaymentPrice;
    this.previousPaymentTitle = previousPaymentTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviousPaymentListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach; the caller must add the returned root
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviousPaymentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params for the root even though attach is false here; when
    // attachToParent is true, addView below attaches it, and a null parent would fail on that
    // call.
    View root = inflater.inflate(R.layout.previous_payment_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviousPaymentListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores the id before its lookup, so a break leaves id naming the view that was not
    // found. A row missing only the price view passes the card and date checks and breaks with id
    // set to previous_payment_price.
    missingId: {
      id = R.id.previous_payment_card;
      TextView previousPaymentCard = rootView.findViewById(id);
      if (previousPaymentCard == null) {
        break missingId;
      }

      id = R.id.previous_payment_date;
      TextView previousPaymentDate = rootView.findViewById(id);
      if (previousPaymentDate == null) {
        break missingId;
      }

      id = R.id.previous_payment_price;
      TextView previousPaymentPrice = rootView.findViewById(id);
      if (previousPaymentPrice == null) {
        break missingId;
      }

      id = R.id.previous_payment_title;
      TextView previousPaymentTitle = rootView.findViewById(id);
      if (previousPaymentTitle == null) {
        break missingId;
      }

      // Reaching this line means all four TextViews were found; the root must also be a
      // LinearLayout, or the cast throws ClassCastException.
      return new PreviousPaymentListItemBinding((LinearLayout) rootView, previousPaymentCard,
          previousPaymentDate, previousPaymentPrice, previousPaymentTitle);
    }
    // Converts the failed id into its full resource name, so the thrown message names the missing
    // view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
