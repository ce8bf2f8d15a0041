/*
 * Gives typed access to the views of the fragment_best_selling_jewelry layout: four ImageView,
 * four ProgressBar and four label views numbered 1 to 4, plus one more label. The inflate methods
 * inflate the layout and pass its root to bind, which looks up all thirteen views in order and
 * hands them to the private constructor. Every view is required; the first one not found stops the
 * lookups and causes a NullPointerException that names its id, so a returned binding never has a
 * null field.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.widgets.AppTextViewOpensansBold;

public final class FragmentBestSellingJewelryBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts its argument to LinearLayout, so any other root type throws a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final ProgressBar progress1;

  @NonNull
  public final ProgressBar progress2;

  @NonNull
  public final ProgressBar progress3;

  @NonNull
  public final ProgressBar progress4;

  @NonNull
  public final AppTextViewOpensansBold txtLbl1;

  @NonNull
  public final AppTextViewOpensansBold txtLbl2;

  @NonNull
  public final AppTextViewOpensansBold txtLbl3;

  @NonNull
  public final AppTextViewOpensansBold txtLbl4;

  @NonNull
  public final AppTextViewOpensansBold txtLblBestJwelry;

  /**
   * Reachable only from bind, after every argument has passed its null check.
   */
  private FragmentBestSellingJewelryBinding(@NonNull LinearLayout rootView, @NonNull ImageView img1,
      @NonNull ImageView img2, @NonNull ImageView img3, @NonNull ImageView img4,
      @NonNull ProgressBar progress1, @NonNull ProgressBar progress2,
      @NonNull ProgressBar progress3, @NonNull ProgressBar progress4,
      @NonNull AppTextViewOpensansBold txtLbl1, @NonNull AppTextViewOpensansBold txtLbl2,
      @NonNull AppTextViewOpensansBold txtLbl3, @NonNull AppTextViewOpensansBold txtLbl4,
      @NonNull AppTextViewOpensansBold txtLblBestJwelry) {
    this.rootView = rootView;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.progress1 = progress1;
    this.progress2 = progress2;
    this.progress3 = progress3;
    this.progress4 = progress4;
    this.txtLbl1 = txtLbl1;
    this.txtLbl2 = txtLbl2;
    this.txtLbl3 = txtLbl3;
    this.txtLbl4 = txtLbl4;
    this.txtLblBestJwelry = txtLblBestJwelry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBestSellingJewelryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no layout params from a container and must be added by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBestSellingJewelryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. With attachToParent true, the root is added by addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_best_selling_jewelry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBestSellingJewelryBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block with id still set to the missing view's id. Success
    // returns from inside the block, so the lines after it handle only failure.
    missingId: {
      id = R.id.img1;
      ImageView img1 = rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = rootView.findViewById(id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView img3 = rootView.findViewById(id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img4;
      ImageView img4 = rootView.findViewById(id);
      if (img4 == null) {
        break missingId;
      }

      id = R.id.progress1;
      ProgressBar progress1 = rootView.findViewById(id);
      if (progress1 == null) {
        break missingId;
      }

      id = R.id.progress2;
      ProgressBar progress2 = rootView.findViewById(id);
      if (progress2 == null) {
        break missingId;
      }

      id = R.id.progress3;
      ProgressBar progress3 = rootView.findViewById(id);
      if (progress3 == null) {
        break missingId;
      }

      id = R.id.progress4;
      ProgressBar progress4 = rootView.findViewById(id);
      if (progress4 == null) {
        break missingId;
      }

      id = R.id.txtLbl1;
      AppTextViewOpensansBold txtLbl1 = rootView.findViewById(id);
      if (txtLbl1 == null) {
        break missingId;
      }

      id = R.id.txtLbl2;
      AppTextViewOpensansBold txtLbl2 = rootView.findViewById(id);
      if (txtLbl2 == null) {
        break missingId;
      }

      id = R.id.txtLbl3;
      AppTextViewOpensansBold txtLbl3 = rootView.findViewById(id);
      if (txtLbl3 == null) {
        break missingId;
      }

      id = R.id.txtLbl4;
      AppTextViewOpensansBold txtLbl4 = rootView.findViewById(id);
      if (txtLbl4 == null) {
        break missingId;
      }

      id = R.id.txtLblBestJwelry;
      AppTextViewOpensansBold txtLblBestJwelry = rootView.findViewById(id);
      if (txtLblBestJwelry == null) {
        break missingId;
      }

      // Arguments follow the constructor's order. The numbered views of each type look the same to
      // the compiler, so swapping, say, img2 and img3 would compile yet bind the wrong views.
      return new FragmentBestSellingJewelryBinding((LinearLayout) rootView, img1, img2, img3, img4,
          progress1, progress2, progress3, progress4, txtLbl1, txtLbl2, txtLbl3, txtLbl4,
          txtLblBestJwelry);
    }
    // getResourceName gives the id's full name; for example, if progress3 is the first view
    // absent, the message ends in id/progress3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
