/*
 * Gives typed access to the views of the customlivecartadapterlayout layout under a
 * ConstraintLayout root. The views are two RadioButtons, two Spinners, two Guidelines, five nested
 * ConstraintLayouts, three image views, four AppCompatTextViews and a plain View. The inflate
 * overloads build the tree and pass its root to bind, and bind also accepts a tree inflated
 * elsewhere. bind runs nineteen id lookups in a fixed order, takes topview from the root itself,
 * and constructs the binding only after every lookup succeeds. The first null ends the method with
 * a NullPointerException naming that id, so a returned binding never has a null field.
 */
package com.quavavel.mobile.liquidationchannel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.quavavel.mobile.liquidationchannel.R;

public final class CustomlivecartadapterlayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton amountcehckbox;

  @NonNull
  public final RadioButton bpcheckox;

  @NonNull
  public final AppCompatImageView bpimage;

  @NonNull
  public final ConstraintLayout constrainQuantity;

  @NonNull
  public final ConstraintLayout constrainSize;

  @NonNull
  public final Spinner etQuantity;

  @NonNull
  public final Spinner etSize;

  /**
   * guide and guide1 are resolved by separate ids, and both must exist in the layout for bind to
   * succeed.
   */
  @NonNull
  public final Guideline guide;

  @NonNull
  public final Guideline guide1;

  @NonNull
  public final ConstraintLayout imageContrain;

  @NonNull
  public final AppCompatImageView imageview;

  /**
   * Declared as ConstraintLayout, so the view carrying this id must be a ConstraintLayout, or the
   * lookup's cast throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout radioGroup;

  @NonNull
  public final ConstraintLayout removeitem;

  /**
   * Refers to the same object as rootView, filled by casting the root rather than by id.
   */
  @NonNull
  public final ConstraintLayout topview;

  @NonNull
  public final AppCompatTextView tvBpamount;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvQtyview;

  @NonNull
  public final AppCompatTextView tvSizeview;

  /**
   * Declared as View, so any widget class with this id satisfies the lookup.
   */
  @NonNull
  public final View view;

  @NonNull
  public final AppCompatImageView viewdown;

  /**
   * Twenty-one parameters, several of the same type (seven ConstraintLayouts, four
   * AppCompatTextViews, three AppCompatImageViews, two each of RadioButton, Spinner and
   * Guideline). Swapping two of the same type compiles but binds the wrong views, so the order
   * must match the call in bind.
   */
  private CustomlivecartadapterlayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton amountcehckbox, @NonNull RadioButton bpcheckox,
      @NonNull AppCompatImageView bpimage, @NonNull ConstraintLayout constrainQuantity,
      @NonNull ConstraintLayout constrainSize, @NonNull Spinner etQuantity, @NonNull Spinner etSize,
      @NonNull Guideline guide, @NonNull Guideline guide1, @NonNull ConstraintLayout imageContrain,
      @NonNull AppCompatImageView imageview, @NonNull ConstraintLayout radioGroup,
      @NonNull ConstraintLayout removeitem, @NonNull ConstraintLayout topview,
      @NonNull AppCompatTextView tvBpamount, @NonNull AppCompatTextView tvDescription,
      @NonNull AppCompatTextView tvQtyview, @NonNull AppCompatTextView tvSizeview,
      @NonNull View view, @NonNull AppCompatImageView viewdown) {
    this.rootView = rootView;
    this.amountcehckbox = amountcehckbox;
    this.bpcheckox = bpcheckox;
    this.bpimage = bpimage;
    this.constrainQuantity = constrainQuantity;
    this.constrainSize = constrainSize;
    this.etQuantity = etQuantity;
    this.etSize = etSize;
    this.guide = guide;
    this.guide1 = guide1;
    this.imageContrain = imageContrain;
    this.imageview = imageview;
    this.radioGroup = radioGroup;
    this.removeitem = removeitem;
    this.topview = topview;
    this.tvBpamount = tvBpamount;
    this.tvDescription = tvDescription;
    this.tvQtyview = tvQtyview;
    this.tvSizeview = tvSizeview;
    this.view = view;
    this.viewdown = viewdown;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomlivecartadapterlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes produce no layout params until it is added
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomlivecartadapterlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always returns the new root here because attaching is deferred to addView. That
    // call requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.customlivecartadapterlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomlivecartadapterlayoutBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it holds the failing id. For example, if the
    // first twelve lookups succeed and removeitem returns null, the message names removeitem, and
    // the later lookups are never attempted.
    int id;
    missingId: {
      id = R.id.amountcehckbox;
      // The assignment casts the found view to RadioButton, so a view with this id but another
      // class throws ClassCastException instead of reaching the null check.
      RadioButton amountcehckbox = rootView.findViewById(id);
      if (amountcehckbox == null) {
        break missingId;
      }

      id = R.id.bpcheckox;
      RadioButton bpcheckox = rootView.findViewById(id);
      if (bpcheckox == null) {
        break missingId;
      }

      id = R.id.bpimage;
      AppCompatImageView bpimage = rootView.findViewById(id);
      if (bpimage == null) {
        break missingId;
      }

      id = R.id.constrain_quantity;
      ConstraintLayout constrainQuantity = rootView.findViewById(id);
      if (constrainQuantity == null) {
        break missingId;
      }

      id = R.id.constrain_size;
      ConstraintLayout constrainSize = rootView.findViewById(id);
      if (constrainSize == null) {
        break missingId;
      }

      id = R.id.et_quantity;
      Spinner etQuantity = rootView.findViewById(id);
      if (etQuantity == null) {
        break missingId;
      }

      id = R.id.et_size;
      Spinner etSize = rootView.findViewById(id);
      if (etSize == null) {
        break missingId;
      }

      id = R.id.guide;
      Guideline guide = rootView.findViewById(id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.guide1;
      Guideline guide1 = rootView.findViewById(id);
      if (guide1 == null) {
        break missingId;
      }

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

      id = R.id.radio_group;
      ConstraintLayout radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.removeitem;
      ConstraintLayout removeitem = rootView.findViewById(id);
      if (removeitem == null) {
        break missingId;
      }

      // No lookup happens here, so topview is never the reason for the missing-id exception. A
      // non-ConstraintLayout root fails with ClassCastException before the remaining six lookups.
      ConstraintLayout topview = (ConstraintLayout) rootView;

      id = R.id.tv_bpamount;
      AppCompatTextView tvBpamount = rootView.findViewById(id);
      if (tvBpamount == null) {
        break missingId;
      }

      id = R.id.tv_description;
      AppCompatTextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_qtyview;
      AppCompatTextView tvQtyview = rootView.findViewById(id);
      if (tvQtyview == null) {
        break missingId;
      }

      id = R.id.tv_sizeview;
      AppCompatTextView tvSizeview = rootView.findViewById(id);
      if (tvSizeview == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewdown;
      AppCompatImageView viewdown = rootView.findViewById(id);
      if (viewdown == null) {
        break missingId;
      }

      // The root is cast again for rootView. It is the same object as topview, so this cast cannot
      // fail once the earlier one passed.
      return new CustomlivecartadapterlayoutBinding((ConstraintLayout) rootView, amountcehckbox,
          bpcheckox, bpimage, constrainQuantity, constrainSize, etQuantity, etSize, guide, guide1,
          imageContrain, imageview, radioGroup, removeitem, topview, tvBpamount, tvDescription,
          tvQtyview, tvSizeview, view, viewdown);
    }
    // getResourceName converts the failing id into its package:type/entry name, which is appended
    // to the message of the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
