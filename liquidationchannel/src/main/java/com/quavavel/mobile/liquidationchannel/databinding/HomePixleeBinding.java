/*
 * Binds the home_pixlee layout, whose root is a RelativeLayout holding eight required children:
 * three LinearLayouts, a RecyclerView and four TextViews. inflate builds the tree and hands it to
 * bind. bind finds each child by id in a fixed order and builds the holder only when all are
 * present. Otherwise it throws a NullPointerException with the resource name of the first missing
 * id.
 */
package com.quavavel.mobile.liquidationchannel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quavavel.mobile.liquidationchannel.R;

public final class HomePixleeBinding implements ViewBinding {
  /**
   * Unlike the other holders in this package, this root is a RelativeLayout, and bind casts to
   * that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout lin01;

  @NonNull
  public final LinearLayout lin02;

  @NonNull
  public final LinearLayout linPixlee;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txtAddYourPhoto;

  @NonNull
  public final TextView txtFollowUs;

  @NonNull
  public final TextView txtlabel;

  /**
   * Private so that every holder comes from bind, which passes a non-null view for all nine
   * parameters.
   */
  private HomePixleeBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout lin01,
      @NonNull LinearLayout lin02, @NonNull LinearLayout linPixlee,
      @NonNull RecyclerView recyclerView, @NonNull TextView txt1, @NonNull TextView txtAddYourPhoto,
      @NonNull TextView txtFollowUs, @NonNull TextView txtlabel) {
    this.rootView = rootView;
    this.lin01 = lin01;
    this.lin02 = lin02;
    this.linPixlee = linPixlee;
    this.recyclerView = recyclerView;
    this.txt1 = txt1;
    this.txtAddYourPhoto = txtAddYourPhoto;
    this.txtFollowUs = txtFollowUs;
    this.txtlabel = txtlabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePixleeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePixleeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is left to addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.home_pixlee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePixleeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked in order from lin01 through txtlabel. If both lin02 and recyclerView are missing,
      // the message names lin02.
      id = R.id.lin01;
      LinearLayout lin01 = rootView.findViewById(id);
      if (lin01 == null) {
        break missingId;
      }

      id = R.id.lin02;
      LinearLayout lin02 = rootView.findViewById(id);
      if (lin02 == null) {
        break missingId;
      }

      id = R.id.lin_pixlee;
      LinearLayout linPixlee = rootView.findViewById(id);
      if (linPixlee == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = rootView.findViewById(id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt_add_your_photo;
      TextView txtAddYourPhoto = rootView.findViewById(id);
      if (txtAddYourPhoto == null) {
        break missingId;
      }

      id = R.id.txt_follow_us;
      TextView txtFollowUs = rootView.findViewById(id);
      if (txtFollowUs == null) {
        break missingId;
      }

      id = R.id.txtlabel;
      TextView txtlabel = rootView.findViewById(id);
      if (txtlabel == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after every child is found. A root of another type
      // throws ClassCastException here.
      return new HomePixleeBinding((RelativeLayout) rootView, lin01, lin02, linPixlee, recyclerView,
          txt1, txtAddYourPhoto, txtFollowUs, txtlabel);
    }
    // getResourceName turns the id into its package-qualified name, for example one ending in
    // id/recyclerView, which the exception message then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
