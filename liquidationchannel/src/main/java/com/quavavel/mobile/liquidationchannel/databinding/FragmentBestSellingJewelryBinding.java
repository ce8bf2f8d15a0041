/*
 * Binds the fragment_best_selling_jewelry layout, a LinearLayout holding four numbered groups,
 * each an ImageView, a ProgressBar and a TextView, plus one extra TextView. inflate loads the
 * layout and passes its root to bind, which finds the thirteen children by ID and builds an
 * instance only if all are present; otherwise it throws naming the first missing one.
 */
package com.quavavel.mobile.liquidationchannel.databinding;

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

import com.quavavel.mobile.liquidationchannel.R;

public final class FragmentBestSellingJewelryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The suffix 1 to 4 links views of the same group: img1, progress1 and txtLbl1 come from IDs
   * with the same number, and no array ties them together, so code handling the groups picks each
   * field by name.
   */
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
  public final TextView txtLbl1;

  @NonNull
  public final TextView txtLbl2;

  @NonNull
  public final TextView txtLbl3;

  @NonNull
  public final TextView txtLbl4;

  /**
   * Looked up by R.id.txtLblBestJwelry, spelled as in the layout; bind references that ID
   * directly, so the layout and this lookup must stay aligned.
   */
  @NonNull
  public final TextView txtLblBestJwelry;

  /**
   * Private; every instance is made by bind after all thirteen lookups returned non-null views.
   */
  private FragmentBestSellingJewelryBinding(@NonNull LinearLayout rootView, @NonNull ImageView img1,
      @NonNull ImageView img2, @NonNull ImageView img3, @NonNull ImageView img4,
      @NonNull ProgressBar progress1, @NonNull ProgressBar progress2,
      @NonNull ProgressBar progress3, @NonNull ProgressBar progress4, @NonNull TextView txtLbl1,
      @NonNull TextView txtLbl2, @NonNull TextView txtLbl3, @NonNull TextView txtLbl4,
      @NonNull TextView txtLblBestJwelry) {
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBestSellingJewelryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than parent because attachment is passed as false; parent, if
    // given, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_best_selling_jewelry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBestSellingJewelryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run images first, then progress bars, then labels; since id is updated before each
    // search, a missing progress2 is reported even if a later label is also missing.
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
      TextView txtLbl1 = rootView.findViewById(id);
      if (txtLbl1 == null) {
        break missingId;
      }

      id = R.id.txtLbl2;
      TextView txtLbl2 = rootView.findViewById(id);
      if (txtLbl2 == null) {
        break missingId;
      }

      id = R.id.txtLbl3;
      TextView txtLbl3 = rootView.findViewById(id);
      if (txtLbl3 == null) {
        break missingId;
      }

      id = R.id.txtLbl4;
      TextView txtLbl4 = rootView.findViewById(id);
      if (txtLbl4 == null) {
        break missingId;
      }

      id = R.id.txtLblBestJwelry;
      TextView txtLblBestJwelry = rootView.findViewById(id);
      if (txtLblBestJwelry == null) {
        break missingId;
      }

      // Arguments follow the constructor's order; views of one kind share a type, so a mix-up
      // between groups would compile and bind the wrong view.
      return new FragmentBestSellingJewelryBinding((LinearLayout) rootView, img1, img2, img3, img4,
          progress1, progress2, progress3, progress4, txtLbl1, txtLbl2, txtLbl3, txtLbl4,
          txtLblBestJwelry);
    }
    // Only reached after a break; id then holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
