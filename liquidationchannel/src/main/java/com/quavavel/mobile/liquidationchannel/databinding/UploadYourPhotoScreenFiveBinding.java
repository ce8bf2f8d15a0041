/*
 * Binds the layout upload_your_photo_screen_five to an object holding its done button, a
 * LinearLayout and three TextViews under a RelativeLayout root. inflate builds the tree and passes
 * it to bind, which looks up each child by ID once and throws a NullPointerException naming the
 * first one not found.
 */
package com.quavavel.mobile.liquidationchannel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavavel.mobile.liquidationchannel.R;

public final class UploadYourPhotoScreenFiveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final LinearLayout lin001;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  private UploadYourPhotoScreenFiveBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnDone, @NonNull LinearLayout lin001, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull TextView text3) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.lin001 = lin001;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UploadYourPhotoScreenFiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UploadYourPhotoScreenFiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so a given parent only supplies layout parameters;
    // attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.upload_your_photo_screen_five, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UploadYourPhotoScreenFiveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The block exits early on the first missing view, with id still holding that view's ID;
    // finishing it means all five were found, in the order btnDone, lin001, text1, text2, text3.
    missingId: {
      id = R.id.btnDone;
      Button btnDone = rootView.findViewById(id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.lin001;
      LinearLayout lin001 = rootView.findViewById(id);
      if (lin001 == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = rootView.findViewById(id);
      if (text3 == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the root is not a RelativeLayout, which is
      // checked only after all lookups succeed.
      return new UploadYourPhotoScreenFiveBinding((RelativeLayout) rootView, btnDone, lin001, text1,
          text2, text3);
    }
    // getResourceName gives the ID's full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
