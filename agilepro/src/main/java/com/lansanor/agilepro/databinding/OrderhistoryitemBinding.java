/*
 * Binds the views of the orderhistoryitem layout, whose root is a ConstraintLayout, to eight typed
 * child fields. The inflate methods inflate the layout and delegate to bind. bind checks each
 * child ID in order and either builds the object with all eight views or throws, naming the first
 * absent ID. bind can also be applied directly to any view tree that contains these IDs.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.widgets.AppTextViewOpensansBold;
import com.lansanor.agilepro.widgets.AppTextViewOpensansSemiBold;

public final class OrderhistoryitemBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is distinct from imageContrain, which is another ConstraintLayout
   * found below the root by ID.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout imageContrain;

  @NonNull
  public final RelativeLayout imagerelative;

  @NonNull
  public final AppCompatImageView imgItem;

  @NonNull
  public final TextView lblTrackingNumber;

  @NonNull
  public final ProgressBar productImageProgress;

  @NonNull
  public final AppTextViewOpensansSemiBold txtDesc;

  @NonNull
  public final AppTextViewOpensansBold txtPrice;

  @NonNull
  public final TextView txtTrackingNumber;

  /**
   * Private; bind is the only caller and passes only views it has found.
   */
  private OrderhistoryitemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout imageContrain, @NonNull RelativeLayout imagerelative,
      @NonNull AppCompatImageView imgItem, @NonNull TextView lblTrackingNumber,
      @NonNull ProgressBar productImageProgress, @NonNull AppTextViewOpensansSemiBold txtDesc,
      @NonNull AppTextViewOpensansBold txtPrice, @NonNull TextView txtTrackingNumber) {
    this.rootView = rootView;
    this.imageContrain = imageContrain;
    this.imagerelative = imagerelative;
    this.imgItem = imgItem;
    this.lblTrackingNumber = lblTrackingNumber;
    this.productImageProgress = productImageProgress;
    this.txtDesc = txtDesc;
    this.txtPrice = txtPrice;
    this.txtTrackingNumber = txtTrackingNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the inflated root gets no LayoutParams from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static OrderhistoryitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderhistoryitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the item root; attaching, when asked for,
    // happens on the next lines.
    View root = inflater.inflate(R.layout.orderhistoryitem, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderhistoryitemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      // Lookups run in the order below. The first null ends the block and leaves its ID in id for
      // the error message.
      id = R.id.image_contrain;
      ConstraintLayout imageContrain = rootView.findViewById(id);
      if (imageContrain == null) {
        break missingId;
      }

      id = R.id.imagerelative;
      RelativeLayout imagerelative = rootView.findViewById(id);
      if (imagerelative == null) {
        break missingId;
      }

      id = R.id.imgItem;
      AppCompatImageView imgItem = rootView.findViewById(id);
      if (imgItem == null) {
        break missingId;
      }

      id = R.id.lblTrackingNumber;
      TextView lblTrackingNumber = rootView.findViewById(id);
      if (lblTrackingNumber == null) {
        break missingId;
      }

      id = R.id.productImageProgress;
      // The progress bar is required like the text views: if it is missing, the whole bind fails
      // even when every other child exists.
      ProgressBar productImageProgress = rootView.findViewById(id);
      if (productImageProgress == null) {
        break missingId;
      }

      id = R.id.txtDesc;
      AppTextViewOpensansSemiBold txtDesc = rootView.findViewById(id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      AppTextViewOpensansBold txtPrice = rootView.findViewById(id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txtTrackingNumber;
      TextView txtTrackingNumber = rootView.findViewById(id);
      if (txtTrackingNumber == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all eight children are found.
      return new OrderhistoryitemBinding((ConstraintLayout) rootView, imageContrain, imagerelative,
          imgItem, lblTrackingNumber, productImageProgress, txtDesc, txtPrice, txtTrackingNumber);
    }
    // id holds the failing lookup, for example "com.lansanor.agilepro:id/txtPrice" when only that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
