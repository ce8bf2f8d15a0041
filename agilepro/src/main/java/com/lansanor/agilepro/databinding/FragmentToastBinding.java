/*
 * Inflates or binds the fragment_toast layout, whose root is a CardView containing one semi-bold
 * text view. bind casts the root to CardView up front, then finds text_toast by id and throws with
 * its resource name if it is absent. Otherwise it returns a binding whose rootView and cardview
 * fields are the same object.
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

public final class FragmentToastBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final AppTextViewOpensansSemiBold textToast;

  private FragmentToastBinding(@NonNull CardView rootView, @NonNull CardView cardview,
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
  public static FragmentToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. Attaching happens below and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentToastBinding bind(@NonNull View rootView) {
    // The root itself is exposed as cardview. This cast runs before the lookup, so a non-CardView
    // root fails with ClassCastException even when text_toast exists.
    CardView cardview = (CardView) rootView;

    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      AppTextViewOpensansSemiBold textToast = rootView.findViewById(R.id.text_toast);
      if (textToast == null) {
        id = R.id.text_toast;
        break missingId;
      }

      return new FragmentToastBinding((CardView) rootView, cardview, textToast);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
