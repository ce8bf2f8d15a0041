/*
 * Binds the profile_password layout: a LinearLayout root with confirm, current and new password
 * inputs, a SpinKitView and three text views. inflate builds the tree, and bind resolves all seven
 * ids before the private constructor stores them. Callers therefore get either fully non-null
 * fields or an exception, never a partly filled binding.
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

public final class ProfilePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etConfirmpassword;

  @NonNull
  public final EditText etCurrentpassword;

  @NonNull
  public final EditText etNewpassword;

  @NonNull
  public final SpinKitView spinKitPassword;

  @NonNull
  public final TextView tvClearAll;

  /**
   * tv_profile_title and tv_savepassword are also ids in ProfileEditBinding; findViewById searches
   * only this root's tree and returns the first match it finds.
   */
  @NonNull
  public final TextView tvProfileTitle;

  @NonNull
  public final TextView tvSavepassword;

  /**
   * Private, so bind is the only caller; the constructor stores the references with no checks.
   */
  private ProfilePasswordBinding(@NonNull LinearLayout rootView, @NonNull EditText etConfirmpassword,
      @NonNull EditText etCurrentpassword, @NonNull EditText etNewpassword,
      @NonNull SpinKitView spinKitPassword, @NonNull TextView tvClearAll,
      @NonNull TextView tvProfileTitle, @NonNull TextView tvSavepassword) {
    this.rootView = rootView;
    this.etConfirmpassword = etConfirmpassword;
    this.etCurrentpassword = etCurrentpassword;
    this.etNewpassword = etNewpassword;
    this.spinKitPassword = spinKitPassword;
    this.tvClearAll = tvClearAll;
    this.tvProfileTitle = tvProfileTitle;
    this.tvSavepassword = tvSavepassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfilePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfilePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is passed as false so the parent only supplies layout params; the root is added by
    // hand below, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.profile_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfilePasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // All null checks share one exit that reports the id of the missing view.
    int id;
    // id tracks the lookup in progress. For example, if et_currentpassword is absent, it is named
    // in the exception even when et_newpassword is also missing, because the block exits at the
    // first miss.
    missingId: {
      id = R.id.et_confirmpassword;
      EditText etConfirmpassword = rootView.findViewById(id);
      if (etConfirmpassword == null) {
        break missingId;
      }

      id = R.id.et_currentpassword;
      EditText etCurrentpassword = rootView.findViewById(id);
      if (etCurrentpassword == null) {
        break missingId;
      }

      id = R.id.et_newpassword;
      EditText etNewpassword = rootView.findViewById(id);
      if (etNewpassword == null) {
        break missingId;
      }

      // This spinner's id is spin_kit_password, not the spin_kit used in ProfileEditBinding; the
      // view must be a SpinKitView or the assignment throws a ClassCastException.
      id = R.id.spin_kit_password;
      SpinKitView spinKitPassword = rootView.findViewById(id);
      if (spinKitPassword == null) {
        break missingId;
      }

      id = R.id.tv_clear_all;
      TextView tvClearAll = rootView.findViewById(id);
      if (tvClearAll == null) {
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

      // The root must be a LinearLayout, or this cast throws a ClassCastException after all
      // lookups have succeeded.
      return new ProfilePasswordBinding((LinearLayout) rootView, etConfirmpassword, etCurrentpassword,
          etNewpassword, spinKitPassword, tvClearAll, tvProfileTitle, tvSavepassword);
    }
    // getResourceName turns the numeric id into its full name, ending for example in
    // id/tv_clear_all, so the failure can be traced to the XML.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
