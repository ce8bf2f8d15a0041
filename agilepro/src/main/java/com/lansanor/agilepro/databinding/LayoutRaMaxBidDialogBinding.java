/*
 * Holds typed references to the views of layout_ra_max_bid_dialog, whose root bind casts to
 * LinearLayout. The inflate overloads inflate the layout, optionally add it to a parent, and hand
 * the root to bind. bind looks up five child views by id in order and throws a
 * NullPointerException naming the first one absent. headLy is not looked up: it is the root view
 * itself, so headLy and getRoot return the same object.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;

public final class LayoutRaMaxBidDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bid1;

  @NonNull
  public final ImageView closeIm;

  @NonNull
  public final TextView currentBid;

  /**
   * Same object as rootView, so changes made through headLy act on the whole layout root.
   */
  @NonNull
  public final LinearLayout headLy;

  @NonNull
  public final TextView mxBidPlaceName;

  @NonNull
  public final TextView tvToastMsg;

  private LayoutRaMaxBidDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView bid1,
      @NonNull ImageView closeIm, @NonNull TextView currentBid, @NonNull LinearLayout headLy,
      @NonNull TextView mxBidPlaceName, @NonNull TextView tvToastMsg) {
    this.rootView = rootView;
    this.bid1 = bid1;
    this.closeIm = closeIm;
    this.currentBid = currentBid;
    this.headLy = headLy;
    this.mxBidPlaceName = mxBidPlaceName;
    this.tvToastMsg = tvToastMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRaMaxBidDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRaMaxBidDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root. Attaching, when asked, is done by
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_ra_max_bid_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRaMaxBidDialogBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.bid1;
      TextView bid1 = rootView.findViewById(id);
      if (bid1 == null) {
        break missingId;
      }

      id = R.id.closeIm;
      ImageView closeIm = rootView.findViewById(id);
      if (closeIm == null) {
        break missingId;
      }

      id = R.id.currentBid;
      TextView currentBid = rootView.findViewById(id);
      if (currentBid == null) {
        break missingId;
      }

      // There is no lookup and no null check here: the root is cast directly, which throws
      // ClassCastException if it is not a LinearLayout.
      LinearLayout headLy = (LinearLayout) rootView;

      id = R.id.mxBidPlaceName;
      TextView mxBidPlaceName = rootView.findViewById(id);
      if (mxBidPlaceName == null) {
        break missingId;
      }

      id = R.id.tv_toast_msg;
      TextView tvToastMsg = rootView.findViewById(id);
      if (tvToastMsg == null) {
        break missingId;
      }

      return new LayoutRaMaxBidDialogBinding((LinearLayout) rootView, bid1, closeIm, currentBid,
          headLy, mxBidPlaceName, tvToastMsg);
    }
    // id still holds the last value assigned before the break, which is the id of the lookup that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
