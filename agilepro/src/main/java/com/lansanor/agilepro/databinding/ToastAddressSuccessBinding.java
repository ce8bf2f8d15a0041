/*
 * Wraps the toast_address_success layout, whose root is a CardView, and exposes that root and the
 * child with ID text_toast as typed fields. Both inflate overloads end in bind, which also accepts
 * a root inflated elsewhere. bind resolves the required child and throws a NullPointerException
 * naming the resource when it is absent. The rootView and cardview fields hold the same object,
 * since bind takes both from the root.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.widgets.AppTextViewOpensansSemiBold;

public final class ToastAddressSuccessBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final AppTextViewOpensansSemiBold textToast;

  private ToastAddressSuccessBinding(@NonNull CardView rootView, @NonNull CardView cardview,
      @NonNull AppTextViewOpensansSemiBold textToast) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.textToast = textToast;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastAddressSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastAddressSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching and makes it return the layout root rather
    // than the parent. Attachment is done by hand below, so attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.toast_address_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastAddressSuccessBinding bind(@NonNull View rootView) {
    CardView cardview = (CardView) rootView;

    int id;
    missingId: {
      id = R.id.text_toast;
      AppTextViewOpensansSemiBold textToast = rootView.findViewById(id);
      if (textToast == null) {
        break missingId;
      }

      return new ToastAddressSuccessBinding((CardView) rootView, cardview, textToast);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
