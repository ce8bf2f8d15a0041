/*
 * Binds the layout upload_your_photo_screen_one, whose root is a LinearLayout, to an object
 * holding two ImageViews, three nested LinearLayouts and two TextViews. bind finds each by ID in
 * field order and returns the binding, or throws a NullPointerException with the resource name of
 * the first view it could not find. The inflate methods build the tree and delegate to it.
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

public final class UploadYourPhotoScreenOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image11;

  @NonNull
  public final ImageView image33;

  @NonNull
  public final LinearLayout linear11;

  @NonNull
  public final LinearLayout linear111;

  @NonNull
  public final LinearLayout linear2;

  @NonNull
  public final TextView txt11;

  @NonNull
  public final TextView txt33;

  private UploadYourPhotoScreenOneBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView image11, @NonNull ImageView image33, @NonNull LinearLayout linear11,
      @NonNull LinearLayout linear111, @NonNull LinearLayout linear2, @NonNull TextView txt11,
      @NonNull TextView txt33) {
    this.rootView = rootView;
    this.image11 = image11;
    this.image33 = image33;
    this.linear11 = linear11;
    this.linear111 = linear111;
    this.linear2 = linear2;
    this.txt11 = txt11;
    this.txt33 = txt33;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UploadYourPhotoScreenOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UploadYourPhotoScreenOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only lends layout parameters; the root is added
    // afterwards when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.upload_your_photo_screen_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UploadYourPhotoScreenOneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out leaves id holding the last ID looked up, which is the missing one, since
    // nothing after the failed lookup runs.
    missingId: {
      id = R.id.image11;
      // findViewById checks the root and its descendants; a match of another class makes the
      // assignment throw ClassCastException instead.
      ImageView image11 = rootView.findViewById(id);
      if (image11 == null) {
        break missingId;
      }

      id = R.id.image33;
      ImageView image33 = rootView.findViewById(id);
      if (image33 == null) {
        break missingId;
      }

      id = R.id.linear11;
      LinearLayout linear11 = rootView.findViewById(id);
      if (linear11 == null) {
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

      id = R.id.txt33;
      TextView txt33 = rootView.findViewById(id);
      if (txt33 == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views; the cast needs the root to be a
      // LinearLayout.
      return new UploadYourPhotoScreenOneBinding((LinearLayout) rootView, image11, image33,
          linear11, linear111, linear2, txt11, txt33);
    }
    // Names the missing view through its resource name, so a layout without txt33 reports the name
    // of R.id.txt33.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
