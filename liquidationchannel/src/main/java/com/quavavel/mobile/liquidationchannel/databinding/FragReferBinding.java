/*
 * Holds the eighteen child views of the refer screen together with its ConstraintLayout root: two
 * buttons, a newsletter checkbox, a close icon, name and email fields, two guidelines, code holder
 * layouts, a loading spinner and text labels. Both inflate overloads end in bind. bind resolves
 * each child by ID in a fixed order and throws a NullPointerException naming the first absent ID,
 * so a returned binding always has every field set.
 */
package com.quavavel.mobile.liquidationchannel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.quavavel.mobile.liquidationchannel.R;

public final class FragReferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnReferLogin;

  @NonNull
  public final Button btnReferShare;

  @NonNull
  public final CheckBox cbSignUpNewsletter;

  @NonNull
  public final ImageView closeicon;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etLastName;

  /**
   * Guidelines are bound like any other child, so removing either one from the layout makes bind
   * throw even though no code may touch them directly.
   */
  @NonNull
  public final Guideline guideLineCenter;

  @NonNull
  public final Guideline guideLineTop;

  @NonNull
  public final LinearLayout linearLayoutReferCodeHolder;

  @NonNull
  public final LinearLayout llCodeParent;

  @NonNull
  public final LinearLayout llGuestEmailHolder;

  /**
   * SpinKitView comes from the ybq spinkit library, so that dependency must be present for this
   * class to load.
   */
  @NonNull
  public final SpinKitView spinKitLoadingCode;

  @NonNull
  public final TextView tvOr;

  @NonNull
  public final TextView tvReferCode;

  @NonNull
  public final TextView tvReferH1;

  @NonNull
  public final TextView tvReferH2;

  @NonNull
  public final TextView tvReferH3;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded; the argument
   * order must match the order in which bind passes the views.
   */
  private FragReferBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnReferLogin,
      @NonNull Button btnReferShare, @NonNull CheckBox cbSignUpNewsletter,
      @NonNull ImageView closeicon, @NonNull EditText etEmail, @NonNull EditText etFirstName,
      @NonNull EditText etLastName, @NonNull Guideline guideLineCenter,
      @NonNull Guideline guideLineTop, @NonNull LinearLayout linearLayoutReferCodeHolder,
      @NonNull LinearLayout llCodeParent, @NonNull LinearLayout llGuestEmailHolder,
      @NonNull SpinKitView spinKitLoadingCode, @NonNull TextView tvOr,
      @NonNull TextView tvReferCode, @NonNull TextView tvReferH1, @NonNull TextView tvReferH2,
      @NonNull TextView tvReferH3) {
    this.rootView = rootView;
    this.btnReferLogin = btnReferLogin;
    this.btnReferShare = btnReferShare;
    this.cbSignUpNewsletter = cbSignUpNewsletter;
    this.closeicon = closeicon;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.guideLineCenter = guideLineCenter;
    this.guideLineTop = guideLineTop;
    this.linearLayoutReferCodeHolder = linearLayoutReferCodeHolder;
    this.llCodeParent = llCodeParent;
    this.llGuestEmailHolder = llGuestEmailHolder;
    this.spinKitLoadingCode = spinKitLoadingCode;
    this.tvOr = tvOr;
    this.tvReferCode = tvReferCode;
    this.tvReferH1 = tvReferH1;
    this.tvReferH2 = tvReferH2;
    this.tvReferH3 = tvReferH3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragReferBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragReferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; when attachToParent is true it must be non-null, or
    // addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.frag_refer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragReferBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump to the error path while id still holds the
    // missing ID. For example, if both et_email and tv_or are absent, the break after et_email
    // fires first and the message names et_email.
    missingId: {
      id = R.id.btn_refer_login;
      Button btnReferLogin = rootView.findViewById(id);
      if (btnReferLogin == null) {
        break missingId;
      }

      id = R.id.btn_refer_share;
      Button btnReferShare = rootView.findViewById(id);
      if (btnReferShare == null) {
        break missingId;
      }

      id = R.id.cb_sign_up_newsletter;
      CheckBox cbSignUpNewsletter = rootView.findViewById(id);
      if (cbSignUpNewsletter == null) {
        break missingId;
      }

      id = R.id.closeicon;
      ImageView closeicon = rootView.findViewById(id);
      if (closeicon == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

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

      id = R.id.guide_line_center;
      // findViewById searches the whole tree under rootView, so a Guideline nested at any depth is
      // found, and so is the root itself if it carries the ID.
      Guideline guideLineCenter = rootView.findViewById(id);
      if (guideLineCenter == null) {
        break missingId;
      }

      id = R.id.guide_line_top;
      Guideline guideLineTop = rootView.findViewById(id);
      if (guideLineTop == null) {
        break missingId;
      }

      id = R.id.linearLayout_refer_code_holder;
      LinearLayout linearLayoutReferCodeHolder = rootView.findViewById(id);
      if (linearLayoutReferCodeHolder == null) {
        break missingId;
      }

      id = R.id.ll_code_parent;
      LinearLayout llCodeParent = rootView.findViewById(id);
      if (llCodeParent == null) {
        break missingId;
      }

      id = R.id.ll_guest_email_holder;
      LinearLayout llGuestEmailHolder = rootView.findViewById(id);
      if (llGuestEmailHolder == null) {
        break missingId;
      }

      id = R.id.spin_kit_loading_code;
      // findViewById is generic, so its result is cast to SpinKitView implicitly, and a view of
      // another type carrying this ID throws ClassCastException here rather than a missing-view
      // error.
      SpinKitView spinKitLoadingCode = rootView.findViewById(id);
      if (spinKitLoadingCode == null) {
        break missingId;
      }

      id = R.id.tv_or;
      TextView tvOr = rootView.findViewById(id);
      if (tvOr == null) {
        break missingId;
      }

      id = R.id.tv_refer_code;
      TextView tvReferCode = rootView.findViewById(id);
      if (tvReferCode == null) {
        break missingId;
      }

      id = R.id.tv_refer_h1;
      TextView tvReferH1 = rootView.findViewById(id);
      if (tvReferH1 == null) {
        break missingId;
      }

      id = R.id.tv_refer_h2;
      TextView tvReferH2 = rootView.findViewById(id);
      if (tvReferH2 == null) {
        break missingId;
      }

      id = R.id.tv_refer_h3;
      TextView tvReferH3 = rootView.findViewById(id);
      if (tvReferH3 == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups found a view; the root cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new FragReferBinding((ConstraintLayout) rootView, btnReferLogin, btnReferShare,
          cbSignUpNewsletter, closeicon, etEmail, etFirstName, etLastName, guideLineCenter,
          guideLineTop, linearLayoutReferCodeHolder, llCodeParent, llGuestEmailHolder,
          spinKitLoadingCode, tvOr, tvReferCode, tvReferH1, tvReferH2, tvReferH3);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message ends
    // in something like id/tv_refer_h3 when that was the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
