/*
 * Binds the seven child views of the custompmadapterlayout layout, a container, an image and five
 * text views, to final fields on one object. inflate builds the tree and delegates to bind. bind
 * looks up each id in a fixed order, stops at the first absent view and reports it by resource
 * name, and calls the private constructor only when all are present. getRoot hands back the same
 * root view that bind received.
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

public final class CustompmadapterlayoutBinding implements ViewBinding {
  /**
   * This is the view given to bind, stored after a cast to ConstraintLayout.
   */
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
  public final AppCompatTextView tvProductqty;

  @NonNull
  public final AppCompatTextView tvProductsize;

  private CustompmadapterlayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout imageContrain, @NonNull AppCompatImageView imageview,
      @NonNull AppCompatTextView tvLivetv, @NonNull AppCompatTextView tvProductamount,
      @NonNull AppCompatTextView tvProductdesc, @NonNull AppCompatTextView tvProductqty,
      @NonNull AppCompatTextView tvProductsize) {
    this.rootView = rootView;
    this.imageContrain = imageContrain;
    this.imageview = imageview;
    this.tvLivetv = tvLivetv;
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
  public static CustompmadapterlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This convenience overload has no parent, so the root gets no parent layout parameters and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustompmadapterlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false. Attaching, when asked, happens through addView below,
    // and it needs parent to be non-null.
    View root = inflater.inflate(R.layout.custompmadapterlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustompmadapterlayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call while id still holds
    // the failing id. The order of these seven checks decides which view is reported when several
    // are absent.
    missingId: {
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
      AppCompatTextView tvProductqty = rootView.findViewById(id);
      if (tvProductqty == null) {
        break missingId;
      }

      id = R.id.tv_productsize;
      AppCompatTextView tvProductsize = rootView.findViewById(id);
      if (tvProductsize == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, and the arguments must follow the
      // constructor's order, since five of them share a type and a swap would still compile.
      return new CustompmadapterlayoutBinding((ConstraintLayout) rootView, imageContrain, imageview,
          tvLivetv, tvProductamount, tvProductdesc, tvProductqty, tvProductsize);
    }
    // This turns the numeric id into its full resource name for the message, and the unchecked
    // NullPointerException leaves callers free not to catch it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
