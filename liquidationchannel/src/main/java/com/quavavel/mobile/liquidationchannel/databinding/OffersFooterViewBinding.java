/*
 * Gives typed access to the offers_footer_view layout. Both inflate overloads build the view tree
 * from the layout resource and end in bind, which looks up the single required child by id and
 * wraps it together with the LinearLayout root. A layout without that child therefore fails with
 * the same NullPointerException whichever entry point is used.
 */
package com.quavavel.mobile.liquidationchannel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavavel.mobile.liquidationchannel.R;

public final class OffersFooterViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View heightFooterView;

  private OffersFooterViewBinding(@NonNull LinearLayout rootView,
      @NonNull View heightFooterView) {
    this.rootView = rootView;
    this.heightFooterView = heightFooterView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OffersFooterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OffersFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated view as the return value, because attaching here would
    // return the parent instead. The parent still supplies layout params, and the manual addView
    // then requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.offers_footer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OffersFooterViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.height_footer_view;
      View heightFooterView = rootView.findViewById(id);
      if (heightFooterView == null) {
        break missingId;
      }

      return new OffersFooterViewBinding((LinearLayout) rootView, heightFooterView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
