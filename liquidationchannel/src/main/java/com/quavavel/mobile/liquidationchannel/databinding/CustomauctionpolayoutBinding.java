/*
 * Gives typed access to the views of the customauctionpolayout layout: two nested
 * ConstraintLayouts, an image view and five AppCompatTextViews under a ConstraintLayout root.
 * Unlike the cart bindings, it keeps no separate field for the root, which is reached only through
 * getRoot. Either inflate overload produces the tree and passes it to bind. bind resolves the
 * eight children one after another and builds the binding only when all of them are present.
 */
package com.quavavel.mobile.liquidationchannel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quavavel.mobile.liquidationchannel.R;

public final class CustomauctionpolayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout imageContrain;

  @NonNull
  public final AppCompatImageView imageview;

  @NonNull
  public final ConstraintLayout paylaterContrain;

  @NonNull
  public final AppCompatTextView tvBidtiming;

  @NonNull
  public final AppCompatTextView tvProductamount;

  @NonNull
  public final AppCompatTextView tvProductdesc;

  @NonNull
  public final AppCompatTextView tvProductqty;

  @NonNull
  public final AppCompatTextView tvProductsize;

  /**
   * Arguments are stored as given. Parameters of the same type, such as the five
   * AppCompatTextViews, can be swapped without a compile error, so the order here must match the
   * call in bind.
   */
  private CustomauctionpolayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout imageContrain, @NonNull AppCompatImageView imageview,
      @NonNull ConstraintLayout paylaterContrain, @NonNull AppCompatTextView tvBidtiming,
      @NonNull AppCompatTextView tvProductamount, @NonNull AppCompatTextView tvProductdesc,
      @NonNull AppCompatTextView tvProductqty, @NonNull AppCompatTextView tvProductsize) {
    this.rootView = rootView;
    this.imageContrain = imageContrain;
    this.imageview = imageview;
    this.paylaterContrain = paylaterContrain;
    this.tvBidtiming = tvBidtiming;
    this.tvProductamount = tvProductamount;
    this.tvProductdesc = tvProductdesc;
    this.tvProductqty = tvProductqty;
    this.tvProductsize = tvProductsize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomauctionpolayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, which leaves the root without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomauctionpolayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the return value as the layout root. addView then attaches
    // it only on request, and this requires a non-null parent.
    View root = inflater.inflate(R.layout.customauctionpolayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomauctionpolayoutBinding bind(@NonNull View rootView) {
    // Updated before every findViewById, so after a break it names the view that was not found.
    // For example, if everything up to tv_productamount resolves but tv_productdesc does not, the
    // exception reports tv_productdesc.
    int id;
    missingId: {
      id = R.id.image_contrain;
      // The assignment casts the found view to the field's type, so an id attached to a view of
      // another class throws ClassCastException rather than taking the break.
      ConstraintLayout imageContrain = rootView.findViewById(id);
      if (imageContrain == null) {
        break missingId;
      }

      id = R.id.imageview;
      AppCompatImageView imageview = rootView.findViewById(id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.paylater_contrain;
      ConstraintLayout paylaterContrain = rootView.findViewById(id);
      if (paylaterContrain == null) {
        break missingId;
      }

      id = R.id.tv_bidtiming;
      AppCompatTextView tvBidtiming = rootView.findViewById(id);
      if (tvBidtiming == null) {
        break missingId;
      }

      id = R.id.tv_productamount;
      AppCompatTextView tvProductamount = rootView.findViewById(id);
      if (tvProductamount == null) {
        break missingId;
      }

      id = R.id.tv_productdesc;
      AppCompatTextView tvProductdesc = rootView.findViewById(id);
      if (tvProductdesc == null) {
        break missingId;
      }

      id = R.id.tv_productqty;
      AppCompatTextView tvProductqty = rootView.findViewById(id);
      if (tvProductqty == null) {
        break missingId;
      }

      id = R.id.tv_productsize;
      AppCompatTextView tvProductsize = rootView.findViewById(id);
      if (tvProductsize == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups succeed, so a root that is not a
      // ConstraintLayout fails here with ClassCastException instead of a missing-id message.
      return new CustomauctionpolayoutBinding((ConstraintLayout) rootView, imageContrain, imageview,
          paylaterContrain, tvBidtiming, tvProductamount, tvProductdesc, tvProductqty,
          tvProductsize);
    }
    // getResourceName gives the package-qualified name of the id, which is appended to the message
    // of the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
