/*
 * Wraps the auction_top_picks_page_fragment layout, whose root LinearLayout is the only view
 * exposed, available through both getRoot and layoutTopPicks. The inflate overloads build the tree
 * and pass it to bind, which does no lookups by id.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;

public final class AuctionTopPicksPageFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutTopPicks;

  private AuctionTopPicksPageFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutTopPicks) {
    this.rootView = rootView;
    this.layoutTopPicks = layoutTopPicks;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuctionTopPicksPageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuctionTopPicksPageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent still supplies layout params, then adds the view by
    // hand; attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.auction_top_picks_page_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuctionTopPicksPageFragmentBinding bind(@NonNull View rootView) {
    // Checked explicitly because no findViewById call runs first that would fail on a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup by id: the root itself serves as layoutTopPicks, so both fields refer to the same
    // view, and a root that is not a LinearLayout throws ClassCastException.
    LinearLayout layoutTopPicks = (LinearLayout) rootView;

    return new AuctionTopPicksPageFragmentBinding((LinearLayout) rootView, layoutTopPicks);
  }
}
