/*
 * Holds typed references to three TextViews, bid_time, bid_value and bidder_name, under a
 * LinearLayout root. Both inflate overloads end in bind, which looks the ids up in that order and
 * throws NullPointerException naming the first one that is absent.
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

public final class BidHistoryItemListPdpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bidTime;

  @NonNull
  public final TextView bidValue;

  @NonNull
  public final TextView bidderName;

  /**
   * Reached only from bind, so every stored view is non-null.
   */
  private BidHistoryItemListPdpBinding(@NonNull LinearLayout rootView, @NonNull TextView bidTime,
      @NonNull TextView bidValue, @NonNull TextView bidderName) {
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
  public static BidHistoryItemListPdpBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no LayoutParams are generated for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BidHistoryItemListPdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater, so root is this layout's root; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.bid_history_item_list_pdp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BidHistoryItemListPdpBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with id set to that view's id.
    int id;
    // If bid_time is found but bid_value is not, id is R.id.bid_value at the break and bidder_name
    // is not looked up.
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

      // Throws ClassCastException if rootView is not a LinearLayout, even when all three ids were
      // found.
      return new BidHistoryItemListPdpBinding((LinearLayout) rootView, bidTime, bidValue,
          bidderName);
    }
    // getResourceName throws Resources.NotFoundException if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
