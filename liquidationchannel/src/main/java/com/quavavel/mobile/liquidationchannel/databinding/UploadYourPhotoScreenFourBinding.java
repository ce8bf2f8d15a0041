/*
 * Binds the layout upload_your_photo_screen_four into one object with a final public field per
 * view. Its RelativeLayout root holds a submit button, name and email fields, a radio button, two
 * LinearLayouts and two TextViews. The inflate methods create the tree and call bind. bind
 * resolves the eight children by ID and either returns the binding or throws a
 * NullPointerException naming the first missing one.
 */
package com.quavavel.mobile.liquidationchannel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavavel.mobile.liquidationchannel.R;

public final class UploadYourPhotoScreenFourBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final LinearLayout lin01;

  @NonNull
  public final LinearLayout lin02;

  @NonNull
  public final RadioButton radioAgree;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView txtPrivacyPolicy;

  /**
   * Only bind calls this, after every view has been found, so each field is non-null for the life
   * of the binding.
   */
  private UploadYourPhotoScreenFourBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSubmit, @NonNull EditText edtEmail, @NonNull EditText edtName,
      @NonNull LinearLayout lin01, @NonNull LinearLayout lin02, @NonNull RadioButton radioAgree,
      @NonNull TextView text1, @NonNull TextView txtPrivacyPolicy) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.edtEmail = edtEmail;
    this.edtName = edtName;
    this.lin01 = lin01;
    this.lin02 = lin02;
    this.radioAgree = radioAgree;
    this.text1 = text1;
    this.txtPrivacyPolicy = txtPrivacyPolicy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UploadYourPhotoScreenFourBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes get no container to apply to and
    // the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UploadYourPhotoScreenFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so a given parent only lends layout parameters; attachToParent
    // true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.upload_your_photo_screen_four, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UploadYourPhotoScreenFourBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order and each one sets id first; a missing view breaks out with id
    // still naming it, so if both edt_email and radioAgree were absent only edt_email would be
    // reported.
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edt_email;
      EditText edtEmail = rootView.findViewById(id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edt_name;
      EditText edtName = rootView.findViewById(id);
      if (edtName == null) {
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

      id = R.id.radioAgree;
      RadioButton radioAgree = rootView.findViewById(id);
      if (radioAgree == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.txt_privacy_policy;
      TextView txtPrivacyPolicy = rootView.findViewById(id);
      if (txtPrivacyPolicy == null) {
        break missingId;
      }

      return new UploadYourPhotoScreenFourBinding((RelativeLayout) rootView, btnSubmit, edtEmail,
          edtName, lin01, lin02, radioAgree, text1, txtPrivacyPolicy);
    }
    // Turns the numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
