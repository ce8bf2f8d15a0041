/*
 * Binds the section_ex1_item layout and keeps its LinearLayout root plus eleven descendant views:
 * an image, its progress bar and nine text views. inflate creates the tree, optionally adds it to
 * a parent and hands the new root to bind. bind can also wrap a tree the caller inflated. Lookups
 * run in a fixed order and stop at the first missing view, so a layout lacking several views
 * reports only the earliest one in that order.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;

public final class SectionEx1ItemBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to that type before calling the constructor.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgItem;

  @NonNull
  public final TextView lblTrackingNumber;

  @NonNull
  public final ProgressBar productImageProgress;

  @NonNull
  public final TextView productReview;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtQuanity;

  @NonNull
  public final TextView txtShipDate;

  @NonNull
  public final TextView txtSkuNumber;

  @NonNull
  public final TextView txtTrackingHWYOE;

  @NonNull
  public final TextView txtTrackingNumber;

  /**
   * Private, so bind is the only caller, and it passes only views it has already checked for null.
   */
  private SectionEx1ItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgItem,
      @NonNull TextView lblTrackingNumber, @NonNull ProgressBar productImageProgress,
      @NonNull TextView productReview, @NonNull TextView txtDesc, @NonNull TextView txtPrice,
      @NonNull TextView txtQuanity, @NonNull TextView txtShipDate, @NonNull TextView txtSkuNumber,
      @NonNull TextView txtTrackingHWYOE, @NonNull TextView txtTrackingNumber) {
    this.rootView = rootView;
    this.imgItem = imgItem;
    this.lblTrackingNumber = lblTrackingNumber;
    this.productImageProgress = productImageProgress;
    this.productReview = productReview;
    this.txtDesc = txtDesc;
    this.txtPrice = txtPrice;
    this.txtQuanity = txtQuanity;
    this.txtShipDate = txtShipDate;
    this.txtSkuNumber = txtSkuNumber;
    this.txtTrackingHWYOE = txtTrackingHWYOE;
    this.txtTrackingNumber = txtTrackingNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false), which leaves attaching getRoot() to the caller.
   */
  @NonNull
  public static SectionEx1ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionEx1ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can derive layout parameters for the root. Attaching,
    // if requested, happens on the next lines and needs parent to be non-null.
    View root = inflater.inflate(R.layout.section_ex1_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds from the newly inflated root, so views with the same IDs elsewhere in parent are never
    // matched.
    return bind(root);
  }

  /**
   * Example: if imgItem through txtDesc are found but txtPrice is missing, id is R.id.txtPrice
   * when the block is left, and txtQuanity and the views after it are never looked up.
   */
  @NonNull
  public static SectionEx1ItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imgItem;
      ImageView imgItem = rootView.findViewById(id);
      if (imgItem == null) {
        break missingId;
      }

      id = R.id.lblTrackingNumber;
      TextView lblTrackingNumber = rootView.findViewById(id);
      if (lblTrackingNumber == null) {
        break missingId;
      }

      id = R.id.productImageProgress;
      ProgressBar productImageProgress = rootView.findViewById(id);
      if (productImageProgress == null) {
        break missingId;
      }

      id = R.id.productReview;
      TextView productReview = rootView.findViewById(id);
      if (productReview == null) {
        break missingId;
      }

      id = R.id.txtDesc;
      TextView txtDesc = rootView.findViewById(id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      TextView txtPrice = rootView.findViewById(id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txtQuanity;
      TextView txtQuanity = rootView.findViewById(id);
      if (txtQuanity == null) {
        break missingId;
      }

      id = R.id.txtShipDate;
      TextView txtShipDate = rootView.findViewById(id);
      if (txtShipDate == null) {
        break missingId;
      }

      id = R.id.txtSkuNumber;
      TextView txtSkuNumber = rootView.findViewById(id);
      if (txtSkuNumber == null) {
        break missingId;
      }

      id = R.id.txtTrackingHWYOE;
      TextView txtTrackingHWYOE = rootView.findViewById(id);
      if (txtTrackingHWYOE == null) {
        break missingId;
      }

      id = R.id.txtTrackingNumber;
      TextView txtTrackingNumber = rootView.findViewById(id);
      if (txtTrackingNumber == null) {
        break missingId;
      }

      // All eleven views were found, but a root that is not a LinearLayout still fails this cast
      // with ClassCastException.
      return new SectionEx1ItemBinding((LinearLayout) rootView, imgItem, lblTrackingNumber,
          productImageProgress, productReview, txtDesc, txtPrice, txtQuanity, txtShipDate,
          txtSkuNumber, txtTrackingHWYOE, txtTrackingNumber);
    }
    // For example, a missing price view reports com.lansanor.agilepro:id/txtPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
