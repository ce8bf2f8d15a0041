/*
 * Binds the daily deals layout: a CardStackView and two TextViews for the offer and sub-offer
 * text, under a LinearLayout root. inflate loads the layout detached, optionally adds it to a
 * parent, then calls bind. bind resolves each child by ID and returns a binding only when all
 * three exist. Otherwise it throws a NullPointerException naming the first missing ID.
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
import com.lansanor.agilepro.widgets.cardstackview.CardStackView;

public final class FragmentDeailyDealsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardStackView cardStackView;

  @NonNull
  public final TextView dailyDealsOfferTxt;

  @NonNull
  public final TextView dailyDealsSubOfferTxt;

  private FragmentDeailyDealsBinding(@NonNull LinearLayout rootView,
      @NonNull CardStackView cardStackView, @NonNull TextView dailyDealsOfferTxt,
      @NonNull TextView dailyDealsSubOfferTxt) {
    this.rootView = rootView;
    this.cardStackView = cardStackView;
    this.dailyDealsOfferTxt = dailyDealsOfferTxt;
    this.dailyDealsSubOfferTxt = dailyDealsSubOfferTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeailyDealsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeailyDealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching the view, so the returned view is the
    // layout root that bind expects. With attachToParent true, a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_deaily_deals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeailyDealsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID below.
    int id;
    // The three lookups run in ID-name order: card_stack_view, dailyDealsOfferTxt,
    // dailyDealsSubOfferTxt. If both text views are missing, only dailyDealsOfferTxt is reported,
    // because the block exits at the first null.
    missingId: {
      id = R.id.card_stack_view;
      CardStackView cardStackView = rootView.findViewById(id);
      if (cardStackView == null) {
        break missingId;
      }

      id = R.id.dailyDealsOfferTxt;
      TextView dailyDealsOfferTxt = rootView.findViewById(id);
      if (dailyDealsOfferTxt == null) {
        break missingId;
      }

      id = R.id.dailyDealsSubOfferTxt;
      TextView dailyDealsSubOfferTxt = rootView.findViewById(id);
      if (dailyDealsSubOfferTxt == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with a ClassCastException, even after
      // all children are found.
      return new FragmentDeailyDealsBinding((LinearLayout) rootView, cardStackView,
          dailyDealsOfferTxt, dailyDealsSubOfferTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
