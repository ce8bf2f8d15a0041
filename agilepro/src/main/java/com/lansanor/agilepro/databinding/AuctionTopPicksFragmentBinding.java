/*
 * Holds typed references to the views of the auction_top_picks_fragment layout: a LinearLayout
 * root containing a LinearLayout, a RecyclerView and a TextView. The inflate overloads build the
 * view tree and hand it to bind, which finds each child by id and throws a NullPointerException
 * naming the first id it cannot find.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;

public final class AuctionTopPicksFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutTopPicks;

  @NonNull
  public final RecyclerView recyclerTopPicksItems;

  @NonNull
  public final TextView txtLblTopPicks;

  /**
   * Private, so instances come only from bind, which has already checked that none of the views is
   * null.
   */
  private AuctionTopPicksFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutTopPicks, @NonNull RecyclerView recyclerTopPicksItems,
      @NonNull TextView txtLblTopPicks) {
    this.rootView = rootView;
    this.layoutTopPicks = layoutTopPicks;
    this.recyclerTopPicksItems = recyclerTopPicksItems;
    this.txtLblTopPicks = txtLblTopPicks;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuctionTopPicksFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuctionTopPicksFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the root's layout params still come from parent, then
    // adds the view itself; with attachToParent true and a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.auction_top_picks_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuctionTopPicksFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the first one not
    // found; the children are checked in this fixed order.
    missingId: {
      id = R.id.layoutTopPicks;
      LinearLayout layoutTopPicks = rootView.findViewById(id);
      if (layoutTopPicks == null) {
        break missingId;
      }

      id = R.id.recyclerTopPicksItems;
      RecyclerView recyclerTopPicksItems = rootView.findViewById(id);
      if (recyclerTopPicksItems == null) {
        break missingId;
      }

      id = R.id.txtLblTopPicks;
      TextView txtLblTopPicks = rootView.findViewById(id);
      if (txtLblTopPicks == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; any other root type makes this cast throw
      // ClassCastException.
      return new AuctionTopPicksFragmentBinding((LinearLayout) rootView, layoutTopPicks,
          recyclerTopPicksItems, txtLblTopPicks);
    }
    // Turns the numeric id into its resource name for the message, so a missing
    // recyclerTopPicksItems is reported by its full resource name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
