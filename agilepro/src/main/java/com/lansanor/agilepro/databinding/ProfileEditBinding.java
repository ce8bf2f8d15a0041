/*
 * Binds the profile_edit layout: a LinearLayout root with three text inputs, a SpinKitView and
 * three text views. Callers inflate the layout or bind an existing tree, then read input from the
 * EditText fields and work with the other views directly. bind resolves all seven ids up front, so
 * every public field is non-null once an instance exists.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;
import com.github.ybq.android.spinkit.SpinKitView;

public final class ProfileEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final EditText etProfileName;

  /**
   * The spinner comes from the SpinKit library; the view with id spin_kit must be a SpinKitView,
   * or bind fails with a ClassCastException.
   */
  @NonNull
  public final SpinKitView spinKit;

  @NonNull
  public final TextView tvClearProfileAll;

  @NonNull
  public final TextView tvProfileTitle;

  /**
   * Looked up by tv_savepassword, an id that ProfilePasswordBinding also uses; each layout
   * resolves its own view with that id.
   */
  @NonNull
  public final TextView tvSavepassword;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ProfileEditBinding(@NonNull LinearLayout rootView, @NonNull EditText etFirstName,
      @NonNull EditText etLastName, @NonNull EditText etProfileName, @NonNull SpinKitView spinKit,
      @NonNull TextView tvClearProfileAll, @NonNull TextView tvProfileTitle,
      @NonNull TextView tvSavepassword) {
    this.rootView = rootView;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etProfileName = etProfileName;
    this.spinKit = spinKit;
    this.tvClearProfileAll = tvClearProfileAll;
    this.tvProfileTitle = tvProfileTitle;
    this.tvSavepassword = tvSavepassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here and bind receives the LinearLayout root; when
    // attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.profile_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // All null checks share one exit that reports the id of the missing view.
    int id;
    // Lookups run in field order and stop at the first miss: if et_last_name and spin_kit were
    // both absent, only et_last_name would be reported.
    missingId: {
      id = R.id.et_first_name;
      EditText etFirstName = rootView.findViewById(id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.et_last_name;
      EditText etLastName = rootView.findViewById(id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.et_profile_name;
      EditText etProfileName = rootView.findViewById(id);
      if (etProfileName == null) {
        break missingId;
      }

      id = R.id.spin_kit;
      SpinKitView spinKit = rootView.findViewById(id);
      if (spinKit == null) {
        break missingId;
      }

      id = R.id.tv_clear_profile_all;
      TextView tvClearProfileAll = rootView.findViewById(id);
      if (tvClearProfileAll == null) {
        break missingId;
      }

      id = R.id.tv_profile_title;
      TextView tvProfileTitle = rootView.findViewById(id);
      if (tvProfileTitle == null) {
        break missingId;
      }

      id = R.id.tv_savepassword;
      TextView tvSavepassword = rootView.findViewById(id);
      if (tvSavepassword == null) {
        break missingId;
      }

      // A root of any class other than LinearLayout throws a ClassCastException at this cast.
      return new ProfileEditBinding((LinearLayout) rootView, etFirstName, etLastName, etProfileName,
          spinKit, tvClearProfileAll, tvProfileTitle, tvSavepassword);
    }
    // The full resource name, ending for example in id/spin_kit, lets the message point at the XML
    // id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
