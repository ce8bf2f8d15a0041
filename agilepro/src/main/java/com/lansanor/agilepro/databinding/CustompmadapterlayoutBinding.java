/*
 * Binds the product row layout, exposing its image container, image, the quantity text in a custom
 * font and six more text views under one ConstraintLayout root. The inflate overloads create the
 * view tree and hand it to bind, and bind is also the entry point for a view inflated elsewhere.
 * Bind looks up the nine child IDs one after another and builds the object only if all are
 * present. Otherwise it stops at the first absent ID and throws a NullPointerException with that
 * ID's resource name.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.widgets.AppTextViewOpensansSemiBold;

/**
 * Each public field is set once in the constructor and is non-null for the life of the binding.
 */
public final class CustompmadapterlayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout imageContrain;

  @NonNull
  public final AppCompatImageView imageview;

  @NonNull
  public final AppCompatTextView tvLivetv;

  @NonNull
  public final AppCompatTextView tvProductamount;

  @NonNull
  public final AppCompatTextView tvProductdesc;

  @NonNull
  public final AppTextViewOpensansSemiBold tvProductqty;

  @NonNull
  public final AppCompatTextView tvProductsize;

  @NonNull
  public final AppCompatTextView tvSkuCode;

  @NonNull
  public final TextView view3;

  /**
   * Private, so bind is the only caller and its null checks guarantee every argument.
   */
  private CustompmadapterlayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout imageContrain, @NonNull AppCompatImageView imageview,
      @NonNull AppCompatTextView tvLivetv, @NonNull AppCompatTextView tvProductamount,
      @NonNull AppCompatTextView tvProductdesc, @NonNull AppTextViewOpensansSemiBold tvProductqty,
      @NonNull AppCompatTextView tvProductsize, @NonNull AppCompatTextView tvSkuCode,
      @NonNull TextView view3) {
    this.rootView = rootView;
    this.imageContrain = imageContrain;
    this.imageview = imageview;
    this.tvLivetv = tvLivetv;
    this.tvProductamount = tvProductamount;
    this.tvProductdesc = tvProductdesc;
    this.tvProductqty = tvProductqty;
    this.tvProductsize = tvProductsize;
    this.tvSkuCode = tvSkuCode;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustompmadapterlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustompmadapterlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so this method always returns the inflated
    // root, whatever attachToParent is.
    View root = inflater.inflate(R.layout.custompmadapterlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustompmadapterlayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and is reported by its ID.
    int id;
    missingId: {
      // Lookups run in this order, so when several IDs are absent only the earliest one here
      // appears in the exception.
      id = R.id.image_contrain;
      ConstraintLayout imageContrain = rootView.findViewById(id);
      if (imageContrain == null) {
        break missingId;
      }

      id = R.id.imageview;
      AppCompatImageView imageview = rootView.findViewById(id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.tv_livetv;
      AppCompatTextView tvLivetv = rootView.findViewById(id);
      if (tvLivetv == null) {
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
      AppTextViewOpensansSemiBold tvProductqty = rootView.findViewById(id);
      if (tvProductqty == null) {
        break missingId;
      }

      id = R.id.tv_productsize;
      AppCompatTextView tvProductsize = rootView.findViewById(id);
      if (tvProductsize == null) {
        break missingId;
      }

      id = R.id.tv_sku_code;
      AppCompatTextView tvSkuCode = rootView.findViewById(id);
      if (tvSkuCode == null) {
        break missingId;
      }

      id = R.id.view3;
      // Typed as a plain TextView, so a view with this ID of a subclass type also matches the
      // assignment.
      TextView view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      // Casting the root happens only after every child is found, so a missing ID is reported
      // before a wrong root type is.
      return new CustompmadapterlayoutBinding((ConstraintLayout) rootView, imageContrain, imageview,
          tvLivetv, tvProductamount, tvProductdesc, tvProductqty, tvProductsize, tvSkuCode,
          view3);
    }
    // The exception message is the prefix joined to the ID's resource name, which reports which
    // layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
