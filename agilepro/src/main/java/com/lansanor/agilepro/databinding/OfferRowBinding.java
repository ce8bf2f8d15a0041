/*
 * Binds the offer_row layout, whose LinearLayout root doubles as the offerLy field, and looks up
 * the single offerTv text view. bind throws, naming offerTv, when that view is missing.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;

public final class OfferRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, exposed publicly because getRoot is the only other way to reach
   * it.
   */
  @NonNull
  public final LinearLayout offerLy;

  @NonNull
  public final AppCompatTextView offerTv;

  private OfferRowBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout offerLy,
      @NonNull AppCompatTextView offerTv) {
    this.rootView = rootView;
    this.offerLy = offerLy;
    this.offerTv = offerTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfferRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfferRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by hand below and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.offer_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfferRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // offerLy needs no lookup or null check because it is the root itself, so offerTv is the
      // only ID that can be reported missing.
      LinearLayout offerLy = (LinearLayout) rootView;

      id = R.id.offerTv;
      AppCompatTextView offerTv = rootView.findViewById(id);
      if (offerTv == null) {
        break missingId;
      }

      return new OfferRowBinding((LinearLayout) rootView, offerLy, offerTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
