/*
 * Holds typed references to the three TextViews of the bid_history_item_list_pdp_fpc layout under
 * a LinearLayout root. It looks up the same three ids as the other bid history binding. Both
 * inflate overloads call bind, which finds the ids in a fixed order and throws
 * NullPointerException with the name of the first one missing.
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

public final class BidHistoryItemListPdpFpcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bidTime;

  @NonNull
  public final TextView bidValue;

  @NonNull
  public final TextView bidderName;

  /**
   * Private, so every instance comes from bind with all three views present.
   */
  private BidHistoryItemListPdpFpcBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bidTime, @NonNull TextView bidValue, @NonNull TextView bidderName) {
    this.rootView = rootView;
    this.bidTime = bidTime;
    this.bidValue = bidValue;
    this.bidderName = bidderName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BidHistoryItemListPdpFpcBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no generated LayoutParams and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BidHistoryItemListPdpFpcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root; with attachToParent
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.bid_history_item_list_pdp_fpc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BidHistoryItemListPdpFpcBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with id set to that view's id.
    int id;
    // Only the first absent id is reported: with bid_time missing, id is R.id.bid_time and neither
    // later id is looked up.
    missingId: {
      id = R.id.bid_time;
      TextView bidTime = rootView.findViewById(id);
      if (bidTime == null) {
        break missingId;
      }

      id = R.id.bid_value;
      TextView bidValue = rootView.findViewById(id);
      if (bidValue == null) {
        break missingId;
      }

      id = R.id.bidder_name;
      TextView bidderName = rootView.findViewById(id);
      if (bidderName == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new BidHistoryItemListPdpFpcBinding((LinearLayout) rootView, bidTime, bidValue,
          bidderName);
    }
    // getResourceName produces the package:type/entry name, or throws Resources.NotFoundException
    // for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
