/*
 * Inflates or binds the fragment_shopping_cart layout and exposes its six required child views as
 * final fields alongside the root ConstraintLayout. inflate creates the view tree and hands it to
 * bind. bind looks up each child by id in a fixed order and constructs the binding only when every
 * lookup succeeds; otherwise it throws, naming the first id not found. The root must be a
 * ConstraintLayout because bind casts it.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.widgets.AppTextViewOpensansBold;

public final class FragmentShoppingCartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppTextViewOpensansBold amount;

  @NonNull
  public final ConstraintLayout bottomview;

  @NonNull
  public final TextView checkoutButton;

  @NonNull
  public final RecyclerView minicartlist;

  @NonNull
  public final AppTextViewOpensansBold nodata;

  @NonNull
  public final AppTextViewOpensansBold subtotalname;

  private FragmentShoppingCartBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppTextViewOpensansBold amount, @NonNull ConstraintLayout bottomview,
      @NonNull TextView checkoutButton, @NonNull RecyclerView minicartlist,
      @NonNull AppTextViewOpensansBold nodata, @NonNull AppTextViewOpensansBold subtotalname) {
    this.rootView = rootView;
    this.amount = amount;
    this.bottomview = bottomview;
    this.checkoutButton = checkoutButton;
    this.minicartlist = minicartlist;
    this.nodata = nodata;
    this.subtotalname = subtotalname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params derived from parent.
    // The explicit addView below does the attach only when asked, and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_shopping_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoppingCartBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss. If both amount and nodata are
      // absent, the error names amount, since the break leaves the block before nodata is
      // searched.
      AppTextViewOpensansBold amount = rootView.findViewById(R.id.amount);
      if (amount == null) {
        id = R.id.amount;
        break missingId;
      }
      ConstraintLayout bottomview = rootView.findViewById(R.id.bottomview);
      if (bottomview == null) {
        id = R.id.bottomview;
        break missingId;
      }
      TextView checkoutButton = rootView.findViewById(R.id.checkout_button);
      if (checkoutButton == null) {
        id = R.id.checkout_button;
        break missingId;
      }
      RecyclerView minicartlist = rootView.findViewById(R.id.minicartlist);
      if (minicartlist == null) {
        id = R.id.minicartlist;
        break missingId;
      }
      AppTextViewOpensansBold nodata = rootView.findViewById(R.id.nodata);
      if (nodata == null) {
        id = R.id.nodata;
        break missingId;
      }
      AppTextViewOpensansBold subtotalname = rootView.findViewById(R.id.subtotalname);
      if (subtotalname == null) {
        id = R.id.subtotalname;
        break missingId;
      }
      return new FragmentShoppingCartBinding((ConstraintLayout) rootView, amount, bottomview,
          checkoutButton, minicartlist, nodata, subtotalname);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry, so the
    // message reads like Missing required view with ID: package:id/checkout_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
