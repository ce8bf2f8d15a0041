/*
 * Binds the views of the customlivetvcartadapterlayout layout to typed final fields, so callers
 * reach them without repeated lookups. Either inflate overload builds the view tree and hands it
 * to bind. bind finds each required child by id, stops at the first one that is absent, and
 * otherwise passes all of them to the private constructor. The object then holds the root and each
 * child as references, which stay valid only while that view tree is in use.
 */
package com.quavavel.mobile.liquidationchannel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.quavavel.mobile.liquidationchannel.R;

public final class CustomlivetvcartadapterlayoutBinding implements ViewBinding {
  /**
   * This is the same object as the view given to bind, cast to ConstraintLayout, and getRoot
   * returns this instance.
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
  public final Guideline guide;

  @NonNull
  public final Guideline guide1;

  @NonNull
  public final ConstraintLayout imageContrain;

  @NonNull
  public final ImageView imageview;

  @NonNull
  public final ConstraintLayout radioGroup;

  @NonNull
  public final AppCompatTextView tvBpamount;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final View view;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * each view argument is non-null.
   */
  private CustomlivetvcartadapterlayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton amountcehckbox, @NonNull RadioButton bpcheckox,
      @NonNull AppCompatImageView bpimage, @NonNull Guideline guide, @NonNull Guideline guide1,
      @NonNull ConstraintLayout imageContrain, @NonNull ImageView imageview,
      @NonNull ConstraintLayout radioGroup, @NonNull AppCompatTextView tvBpamount,
      @NonNull AppCompatTextView tvDescription, @NonNull View view) {
    this.rootView = rootView;
    this.amountcehckbox = amountcehckbox;
    this.bpcheckox = bpcheckox;
    this.bpimage = bpimage;
    this.guide = guide;
    this.guide1 = guide1;
    this.imageContrain = imageContrain;
    this.imageview = imageview;
    this.radioGroup = radioGroup;
    this.tvBpamount = tvBpamount;
    this.tvDescription = tvDescription;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomlivetvcartadapterlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes a null parent and false, so the root gets no parent layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomlivetvcartadapterlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so the root is always inflated detached, with parent used
    // only for layout parameters, and it is added below when asked. A true attachToParent needs a
    // non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.customlivetvcartadapterlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomlivetvcartadapterlayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the view that was not
    // found. For example, if amountcehckbox and bpcheckox are found but bpimage is not, id ends as
    // R.id.bpimage and the later checks never run.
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
      ImageView imageview = rootView.findViewById(id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.radio_group;
      ConstraintLayout radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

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

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // This is reached only when all eleven lookups succeed, and the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new CustomlivetvcartadapterlayoutBinding((ConstraintLayout) rootView, amountcehckbox,
          bpcheckox, bpimage, guide, guide1, imageContrain, imageview, radioGroup, tvBpamount,
          tvDescription, view);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // missing view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
