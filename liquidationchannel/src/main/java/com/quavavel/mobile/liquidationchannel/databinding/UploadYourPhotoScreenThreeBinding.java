/*
 * Binds the layout upload_your_photo_screen_three to one object whose public final fields point at
 * its views. The RelativeLayout root holds a next button, two EditTexts, two ImageViews and two
 * LinearLayouts. inflate creates the tree and calls bind. bind finds each child by ID and either
 * builds the binding or throws a NullPointerException naming the first ID that had no view.
 */
package com.quavavel.mobile.liquidationchannel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavavel.mobile.liquidationchannel.R;

public final class UploadYourPhotoScreenThreeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText editDetails;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView imageDisplay;

  @NonNull
  public final ImageView imagedelete;

  @NonNull
  public final LinearLayout lin01;

  @NonNull
  public final LinearLayout lin02;

  /**
   * Private; bind is the only caller, and it passes only views it has already found, so no field
   * is ever null.
   */
  private UploadYourPhotoScreenThreeBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnNext, @NonNull EditText editDetails, @NonNull EditText editText,
      @NonNull ImageView imageDisplay, @NonNull ImageView imagedelete, @NonNull LinearLayout lin01,
      @NonNull LinearLayout lin02) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.editDetails = editDetails;
    this.editText = editText;
    this.imageDisplay = imageDisplay;
    this.imagedelete = imagedelete;
    this.lin01 = lin01;
    this.lin02 = lin02;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UploadYourPhotoScreenThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UploadYourPhotoScreenThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so a given parent only supplies layout parameters; attaching
    // happens below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.upload_your_photo_screen_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UploadYourPhotoScreenThreeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup writes its ID to id before searching, so a break leaves the failing ID there;
    // with several views missing, the one checked first, from btnNext down to lin02, is reported.
    missingId: {
      id = R.id.btnNext;
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.edit_details;
      EditText editDetails = rootView.findViewById(id);
      if (editDetails == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.image_display;
      ImageView imageDisplay = rootView.findViewById(id);
      if (imageDisplay == null) {
        break missingId;
      }

      id = R.id.imagedelete;
      ImageView imagedelete = rootView.findViewById(id);
      if (imagedelete == null) {
        break missingId;
      }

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

      // The RelativeLayout cast happens last, so a layout with the wrong root type and all
      // children present fails with ClassCastException here.
      return new UploadYourPhotoScreenThreeBinding((RelativeLayout) rootView, btnNext, editDetails,
          editText, imageDisplay, imagedelete, lin01, lin02);
    }
    // Builds the message from the ID's resource name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
