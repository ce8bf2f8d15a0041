/*
 * Holds typed references to the views of the orderhistorytabcustomview layout: a ConstraintLayout
 * root with a card and two text views. Either inflate overload builds the view tree and hands its
 * root to bind. bind looks up each child by id in a fixed order, then either constructs the holder
 * or throws an exception naming the first id it could not find. Callers keep the instance and
 * reach the children through its final fields.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.widgets.AppTextViewOpensansBold;
import com.lansanor.agilepro.widgets.AppTextViewOpensansRegular;

public final class OrderhistorytabcustomviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView carview;

  @NonNull
  public final AppTextViewOpensansRegular tvCount;

  @NonNull
  public final AppTextViewOpensansBold tvName;

  private OrderhistorytabcustomviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView carview, @NonNull AppTextViewOpensansRegular tvCount,
      @NonNull AppTextViewOpensansBold tvName) {
    this.rootView = rootView;
    this.carview = carview;
    this.tvCount = tvCount;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderhistorytabcustomviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root has no parent and its layout attributes
    // are not turned into LayoutParams; the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderhistorytabcustomviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root gets matching LayoutParams; attaching is done by the
    // next step, so attachToParent true with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.orderhistorytabcustomview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderhistorytabcustomviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, so on a break id still holds the id that failed; if
    // carview is found but tv_count is not, the message names tv_count and tv_name is never
    // searched.
    missingId: {
      id = R.id.carview;
      CardView carview = rootView.findViewById(id);
      if (carview == null) {
        break missingId;
      }

      id = R.id.tv_count;
      AppTextViewOpensansRegular tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppTextViewOpensansBold tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a ConstraintLayout, such
      // as when bind is given the root of another layout.
      return new OrderhistorytabcustomviewBinding((ConstraintLayout) rootView, carview, tvCount,
          tvName);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
