/*
 * Typed view holder for the multilevel_bottomsheet layout: a LinearLayout root holding a
 * RecyclerView, an image view and a text view. inflate builds the tree, optionally adds it to a
 * parent, and hands it to bind. bind resolves bottomRec, img_cancel and txt_cat in that order and
 * throws NullPointerException naming the first one it cannot find.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;

public final class MultilevelBottomsheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView bottomRec;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final TextView txtCat;

  private MultilevelBottomsheetBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView bottomRec, @NonNull ImageView imgCancel, @NonNull TextView txtCat) {
    this.rootView = rootView;
    this.bottomRec = bottomRec;
    this.imgCancel = imgCancel;
    this.txtCat = txtCat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultilevelBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultilevelBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the root joins parent only through the addView below, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.multilevel_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultilevelBottomsheetBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup exits this block with id naming that view; only when all three are found
    // does control reach the return.
    missingId: {
      id = R.id.bottomRec;
      RecyclerView bottomRec = rootView.findViewById(id);
      if (bottomRec == null) {
        break missingId;
      }

      id = R.id.img_cancel;
      ImageView imgCancel = rootView.findViewById(id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.txt_cat;
      TextView txtCat = rootView.findViewById(id);
      if (txtCat == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all three children
      // were found.
      return new MultilevelBottomsheetBinding((LinearLayout) rootView, bottomRec, imgCancel,
          txtCat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
