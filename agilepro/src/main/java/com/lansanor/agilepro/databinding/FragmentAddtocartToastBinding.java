/*
 * Gives typed access to the fragment_addtocart_toast layout, whose root is a CardView holding a
 * text view. The inflate methods build that layout and pass its root to bind, which stores the
 * root twice, as rootView and as cardview, and looks up only text_toast.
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

public final class FragmentAddtocartToastBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final AppTextViewOpensansSemiBold textToast;

  private FragmentAddtocartToastBinding(@NonNull CardView rootView, @NonNull CardView cardview,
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
  public static FragmentAddtocartToastBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the card is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddtocartToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_addtocart_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddtocartToastBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // The card is the root itself, so no lookup is made and id stays unassigned until the next
      // step. A root that is not a CardView throws ClassCastException here.
      CardView cardview = (CardView) rootView;

      id = R.id.text_toast;
      AppTextViewOpensansSemiBold textToast = rootView.findViewById(id);
      if (textToast == null) {
        break missingId;
      }

      return new FragmentAddtocartToastBinding((CardView) rootView, cardview, textToast);
    }
    // text_toast is the only lookup, so it is the only ID this message can name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
