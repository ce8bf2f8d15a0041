/*
 * Binds the layout upload_your_photo_screen_two, a LinearLayout root with an ImageView, two
 * LinearLayouts and two TextViews, to an object holding a reference to each. bind finds the five
 * children by ID, in field order, and throws a NullPointerException naming the first one not
 * found. The inflate methods build the tree and pass it to bind.
 */
package com.quavavel.mobile.liquidationchannel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavavel.mobile.liquidationchannel.R;

public final class UploadYourPhotoScreenTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView demoimg;

  @NonNull
  public final LinearLayout linear111;

  @NonNull
  public final LinearLayout linear2;

  @NonNull
  public final TextView txt11;

  @NonNull
  public final TextView txtbrowse;

  private UploadYourPhotoScreenTwoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView demoimg, @NonNull LinearLayout linear111, @NonNull LinearLayout linear2,
      @NonNull TextView txt11, @NonNull TextView txtbrowse) {
    this.rootView = rootView;
    this.demoimg = demoimg;
    this.linear111 = linear111;
    this.linear2 = linear2;
    this.txt11 = txt11;
    this.txtbrowse = txtbrowse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UploadYourPhotoScreenTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither given container layout parameters nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UploadYourPhotoScreenTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does it afterwards when attachToParent is true, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.upload_your_photo_screen_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UploadYourPhotoScreenTwoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break leaves id holding the ID of the view that was not found, for the message below.
    missingId: {
      id = R.id.demoimg;
      ImageView demoimg = rootView.findViewById(id);
      if (demoimg == null) {
        break missingId;
      }

      id = R.id.linear111;
      LinearLayout linear111 = rootView.findViewById(id);
      if (linear111 == null) {
        break missingId;
      }

      id = R.id.linear2;
      LinearLayout linear2 = rootView.findViewById(id);
      if (linear2 == null) {
        break missingId;
      }

      id = R.id.txt11;
      TextView txt11 = rootView.findViewById(id);
      if (txt11 == null) {
        break missingId;
      }

      id = R.id.txtbrowse;
      TextView txtbrowse = rootView.findViewById(id);
      if (txtbrowse == null) {
        break missingId;
      }

      // All five lookups succeeded; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new UploadYourPhotoScreenTwoBinding((LinearLayout) rootView, demoimg, linear111,
          linear2, txt11, txtbrowse);
    }
    // getResourceName turns the ID into its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
