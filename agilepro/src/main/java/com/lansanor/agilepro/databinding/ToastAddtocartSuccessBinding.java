/*
 * Wraps the toast_addtocart_success layout: a CardView root holding an ImageView with ID greenTik
 * and a text view with ID text_toast. Either inflate overload ends in bind, which can also take a
 * root inflated elsewhere. bind resolves the children in a fixed order and builds the binding only
 * if all are found. Otherwise it throws a NullPointerException naming the first absent ID.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.widgets.AppTextViewOpensansSemiBold;

public final class ToastAddtocartSuccessBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final ImageView greenTik;

  @NonNull
  public final AppTextViewOpensansSemiBold textToast;

  private ToastAddtocartSuccessBinding(@NonNull CardView rootView, @NonNull CardView cardview,
      @NonNull ImageView greenTik, @NonNull AppTextViewOpensansSemiBold textToast) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.greenTik = greenTik;
    this.textToast = textToast;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastAddtocartSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastAddtocartSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toast_addtocart_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastAddtocartSuccessBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a root that is not a CardView fails with
    // ClassCastException before any ID is checked.
    CardView cardview = (CardView) rootView;

    int id;
    // id always holds the last ID tried, so after a break it names the view that was not found.
    // For example, with greenTik present and text_toast absent, the message names text_toast.
    missingId: {
      id = R.id.greenTik;
      ImageView greenTik = rootView.findViewById(id);
      if (greenTik == null) {
        break missingId;
      }

      id = R.id.text_toast;
      AppTextViewOpensansSemiBold textToast = rootView.findViewById(id);
      if (textToast == null) {
        break missingId;
      }

      return new ToastAddtocartSuccessBinding((CardView) rootView, cardview, greenTik, textToast);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
