/*
 * Binds the views of the customshoppingcartadapterlayout layout, among them two radio buttons, two
 * spinners, several containers and text views, to final fields on one object. Both inflate
 * overloads produce the tree and pass it to bind. bind resolves twenty-one children by id in a
 * fixed order, throws on the first one missing, and takes topview straight from the root. When
 * every lookup succeeds, the private constructor stores all of them, and getRoot returns the root
 * that bind received.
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

public final class CustomshoppingcartadapterlayoutBinding implements ViewBinding {
  /**
   * This is the root of the item, and topview holds this same object.
   */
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

  @NonNull
  public final Guideline guide;

  @NonNull
  public final Guideline guide1;

  @NonNull
  public final ConstraintLayout imageContrain;

  @NonNull
  public final AppCompatImageView imageview;

  @NonNull
  public final ConstraintLayout radioGroup;

  @NonNull
  public final ConstraintLayout removeitem;

  /**
   * This is not a child, because bind assigns the root view here, so topview and rootView are the
   * same reference.
   */
  @NonNull
  public final ConstraintLayout topview;

  @NonNull
  public final AppCompatTextView tvBpamount;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvLivetv;

  @NonNull
  public final AppCompatTextView tvQtyview;

  @NonNull
  public final AppCompatTextView tvSizeview;

  @NonNull
  public final View view;

  @NonNull
  public final View view001;

  @NonNull
  public final AppCompatImageView viewdown;

  /**
   * The constructor is private, and its only caller is bind, which either passes non-null views or
   * never reaches this call.
   */
  private CustomshoppingcartadapterlayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton amountcehckbox, @NonNull RadioButton bpcheckox,
      @NonNull AppCompatImageView bpimage, @NonNull ConstraintLayout constrainQuantity,
      @NonNull ConstraintLayout constrainSize, @NonNull Spinner etQuantity,
      @NonNull Spinner etSize, @NonNull Guideline guide, @NonNull Guideline guide1,
      @NonNull ConstraintLayout imageContrain, @NonNull AppCompatImageView imageview,
      @NonNull ConstraintLayout radioGroup, @NonNull ConstraintLayout removeitem,
      @NonNull ConstraintLayout topview, @NonNull AppCompatTextView tvBpamount,
      @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvLivetv,
      @NonNull AppCompatTextView tvQtyview, @NonNull AppCompatTextView tvSizeview,
      @NonNull View view, @NonNull View view001, @NonNull AppCompatImageView viewdown) {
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
    this.tvLivetv = tvLivetv;
    this.tvQtyview = tvQtyview;
    this.tvSizeview = tvSizeview;
    this.view = view;
    this.view001 = view001;
    this.viewdown = viewdown;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomshoppingcartadapterlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with a null parent and no attaching, for callers that add the root themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomshoppingcartadapterlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so the root is inflated detached and uses
    // parent's layout parameters when a parent is given. It is then added below if asked, and a
    // true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.customshoppingcartadapterlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomshoppingcartadapterlayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is assigned before its lookup, so after a break id names the missing view. If the
    // first twelve are found and removeitem, the thirteenth, is absent, id is R.id.removeitem and
    // no later view is checked.
    missingId: {
      id = R.id.amountcehckbox;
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
      // The result is assigned to a Spinner, so a view with this id of another type throws
      // ClassCastException instead of breaking to the missing-id path. The same holds for every
      // typed lookup here.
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

      // topview is taken from the root without a lookup, so it can never trigger the missing-id
      // path. The cast fails with ClassCastException if the root is not a ConstraintLayout.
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

      id = R.id.tv_livetv;
      AppCompatTextView tvLivetv = rootView.findViewById(id);
      if (tvLivetv == null) {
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

      id = R.id.view001;
      View view001 = rootView.findViewById(id);
      if (view001 == null) {
        break missingId;
      }

      id = R.id.viewdown;
      AppCompatImageView viewdown = rootView.findViewById(id);
      if (viewdown == null) {
        break missingId;
      }

      // This is reached only after all twenty-one lookups succeed. The arguments must match the
      // constructor's parameter order, since many parameters share a type and a swap would still
      // compile.
      return new CustomshoppingcartadapterlayoutBinding((ConstraintLayout) rootView, amountcehckbox,
          bpcheckox, bpimage, constrainQuantity, constrainSize, etQuantity, etSize, guide, guide1,
          imageContrain, imageview, radioGroup, removeitem, topview, tvBpamount, tvDescription,
          tvLivetv, tvQtyview, tvSizeview, view, view001, viewdown);
    }
    // This converts the failing id into its full resource name, so the NullPointerException
    // message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
