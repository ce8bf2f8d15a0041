/*
 * Wraps an inflated card layout and hands out typed references to its card, its two image
 * containers, three image views and five text views, so callers can reach them without looking
 * each one up. Callers either inflate the layout through one of the two inflate methods or pass an
 * existing view to bind, and both routes end in bind. Bind checks each child ID in a fixed order
 * and builds the object only when all ten are found. If any is absent it throws a
 * NullPointerException naming the first missing ID, so a half-filled binding never exists.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.widgets.AppTextViewOpensansBold;
import com.lansanor.agilepro.widgets.AppTextViewOpensansRegular;

public final class CustomcreditcardlayoutBinding implements ViewBinding {
  /**
   * Holds the same CardView instance as the public cardview field, because bind passes the one
   * root view for both.
   */
  @NonNull
  private final CardView rootView;

  /**
   * The layout's own root card rather than a child, so no ID lookup backs it and it can never be
   * reported as missing.
   */
  @NonNull
  public final CardView cardview;

  @NonNull
  public final ConstraintLayout constrainimage;

  @NonNull
  public final LinearLayout constrainimage1;

  @NonNull
  public final AppCompatImageView imageview;

  @NonNull
  public final AppCompatImageView ivPaypal;

  @NonNull
  public final AppCompatImageView ivPaypal1;

  @NonNull
  public final AppTextViewOpensansBold tvCardName;

  @NonNull
  public final AppTextViewOpensansBold tvCardNamePaypal;

  @NonNull
  public final AppTextViewOpensansBold tvCardNamePaypal1;

  @NonNull
  public final AppTextViewOpensansRegular tvCarnumber;

  @NonNull
  public final AppTextViewOpensansBold tvPaymentEdit;

  /**
   * Private, so bind is the only place an instance is built, and every field is non-null once
   * built.
   */
  private CustomcreditcardlayoutBinding(@NonNull CardView rootView, @NonNull CardView cardview,
      @NonNull ConstraintLayout constrainimage, @NonNull LinearLayout constrainimage1,
      @NonNull AppCompatImageView imageview, @NonNull AppCompatImageView ivPaypal,
      @NonNull AppCompatImageView ivPaypal1, @NonNull AppTextViewOpensansBold tvCardName,
      @NonNull AppTextViewOpensansBold tvCardNamePaypal,
      @NonNull AppTextViewOpensansBold tvCardNamePaypal1,
      @NonNull AppTextViewOpensansRegular tvCarnumber,
      @NonNull AppTextViewOpensansBold tvPaymentEdit) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.constrainimage = constrainimage;
    this.constrainimage1 = constrainimage1;
    this.imageview = imageview;
    this.ivPaypal = ivPaypal;
    this.ivPaypal1 = ivPaypal1;
    this.tvCardName = tvCardName;
    this.tvCardNamePaypal = tvCardNamePaypal;
    this.tvCardNamePaypal1 = tvCardNamePaypal1;
    this.tvCarnumber = tvCarnumber;
    this.tvPaymentEdit = tvPaymentEdit;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomcreditcardlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomcreditcardlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent so the inflater can build layout params for the root, but attaches later
    // by hand so the root view, not the parent, comes back.
    View root = inflater.inflate(R.layout.customcreditcardlayout, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomcreditcardlayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and is reported by its ID.
    int id;
    missingId: {
      // Casts instead of looking up an ID, so a root that is not a CardView fails here with a
      // ClassCastException before any ID check runs.
      CardView cardview = (CardView) rootView;

      // The check order sets which ID gets reported: if both imageview and tv_carnumber were
      // absent, the message would name imageview.
      id = R.id.constrainimage;
      ConstraintLayout constrainimage = rootView.findViewById(id);
      if (constrainimage == null) {
        break missingId;
      }

      id = R.id.constrainimage1;
      LinearLayout constrainimage1 = rootView.findViewById(id);
      if (constrainimage1 == null) {
        break missingId;
      }

      id = R.id.imageview;
      AppCompatImageView imageview = rootView.findViewById(id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.iv_paypal;
      AppCompatImageView ivPaypal = rootView.findViewById(id);
      if (ivPaypal == null) {
        break missingId;
      }

      id = R.id.iv_paypal1;
      AppCompatImageView ivPaypal1 = rootView.findViewById(id);
      if (ivPaypal1 == null) {
        break missingId;
      }

      id = R.id.tv_cardName;
      AppTextViewOpensansBold tvCardName = rootView.findViewById(id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tv_cardName_paypal;
      AppTextViewOpensansBold tvCardNamePaypal = rootView.findViewById(id);
      if (tvCardNamePaypal == null) {
        break missingId;
      }

      id = R.id.tv_cardName_paypal1;
      AppTextViewOpensansBold tvCardNamePaypal1 = rootView.findViewById(id);
      if (tvCardNamePaypal1 == null) {
        break missingId;
      }

      id = R.id.tv_carnumber;
      AppTextViewOpensansRegular tvCarnumber = rootView.findViewById(id);
      if (tvCarnumber == null) {
        break missingId;
      }

      id = R.id.tv_payment_edit;
      AppTextViewOpensansBold tvPaymentEdit = rootView.findViewById(id);
      if (tvPaymentEdit == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the same root is passed twice, as rootView
      // and as cardview.
      return new CustomcreditcardlayoutBinding((CardView) rootView, cardview, constrainimage,
          constrainimage1, imageview, ivPaypal, ivPaypal1, tvCardName, tvCardNamePaypal,
          tvCardNamePaypal1, tvCarnumber, tvPaymentEdit);
    }
    // Turns the last ID assigned before the break into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
