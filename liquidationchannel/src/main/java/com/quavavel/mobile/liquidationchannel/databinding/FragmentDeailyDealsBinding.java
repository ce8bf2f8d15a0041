/*
 * Binds the fragment_deaily_deals layout to typed fields: a CardStackView and two TextViews under
 * a LinearLayout root. inflate creates the tree and bind checks the children in a fixed order,
 * stopping at the first one that is absent. The holder is constructed only after all three are
 * found, so every public field is non-null on a returned instance.
 */
package com.quavavel.mobile.liquidationchannel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarinix.mobile.ecommercereferenceapp.cardstackview.CardStackView;
import com.quavavel.mobile.liquidationchannel.R;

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
    // Parent supplies layout params only. Attachment happens afterwards through addView and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_deaily_deals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeailyDealsBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in the order card_stack_view, dailyDealsOfferTxt, dailyDealsSubOfferTxt. If
    // the card stack exists but the offer text does not, id equals R.id.dailyDealsOfferTxt when
    // the break happens, and the sub-offer text is never looked up.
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

      // The root must be a LinearLayout for this cast, and it is returned unchanged by getRoot.
      return new FragmentDeailyDealsBinding((LinearLayout) rootView, cardStackView,
          dailyDealsOfferTxt, dailyDealsSubOfferTxt);
    }
    // Only the first missing view is reported, even if later ones are also absent, because the
    // lookups stop at the first break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
