/*
 * Wraps the refer screen's layout, rooted at a ConstraintLayout, and keeps eighteen child views as
 * final fields. They are two buttons, a newsletter checkbox, a close image button, three text
 * inputs, two guidelines, three linear containers, a SpinKitView loading indicator and five text
 * views. inflate builds the tree and passes its root to bind. bind looks up each child by ID in
 * declaration order, then either builds the binding with all of them or throws naming the first
 * one missing. Nothing is cached: each bind call searches the tree again and returns a new
 * instance.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;
import com.github.ybq.android.spinkit.SpinKitView;

public final class FragReferBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as a plain Button, while btnReferShare is an AppCompatButton. The lookup in bind uses
     * the same types, so the view under each ID in the layout must be assignable to its declared
     * type or the assignment throws ClassCastException.
     */
    @NonNull
    public final Button btnReferLogin;

    @NonNull
    public final AppCompatButton btnReferShare;

    @NonNull
    public final CheckBox cbSignUpNewsletter;

    @NonNull
    public final AppCompatImageButton closeicon;

    @NonNull
    public final EditText etEmail;

    @NonNull
    public final EditText etFirstName;

    @NonNull
    public final EditText etLastName;

    /**
     * Guidelines are ConstraintLayout helper views that draw nothing of their own, but they are
     * bound like any other child, so removing one from the layout makes bind throw.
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
     * Looked up and typed as the SpinKit library's SpinKitView, so the layout must use that view
     * class under this ID.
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
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null.
     */
    private FragReferBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnReferLogin,
            @NonNull AppCompatButton btnReferShare, @NonNull CheckBox cbSignUpNewsletter,
            @NonNull AppCompatImageButton closeicon, @NonNull EditText etEmail,
            @NonNull EditText etFirstName, @NonNull EditText etLastName,
            @NonNull Guideline guideLineCenter, @NonNull Guideline guideLineTop,
            @NonNull LinearLayout linearLayoutReferCodeHolder, @NonNull LinearLayout llCodeParent,
            @NonNull LinearLayout llGuestEmailHolder, @NonNull SpinKitView spinKitLoadingCode,
            @NonNull TextView tvOr, @NonNull TextView tvReferCode, @NonNull TextView tvReferH1,
            @NonNull TextView tvReferH2, @NonNull TextView tvReferH3) {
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
        // Uses no parent and no attachment, so the inflater does not apply the layout params of
        // the XML root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragReferBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the returned view is this layout's root and not the
        // parent. Attaching is done separately afterwards, which needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.frag_refer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragReferBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets any failed lookup jump straight to the error path, with id still
        // holding the ID being searched. Changing the check order therefore changes which view is
        // reported when several are absent.
        missingId: {
            id = R.id.btn_refer_login;
            Button btnReferLogin = rootView.findViewById(id);
            if (btnReferLogin == null) {
                break missingId;
            }

            id = R.id.btn_refer_share;
            AppCompatButton btnReferShare = rootView.findViewById(id);
            if (btnReferShare == null) {
                break missingId;
            }

            id = R.id.cb_sign_up_newsletter;
            CheckBox cbSignUpNewsletter = rootView.findViewById(id);
            if (cbSignUpNewsletter == null) {
                break missingId;
            }

            id = R.id.closeicon;
            AppCompatImageButton closeicon = rootView.findViewById(id);
            if (closeicon == null) {
                break missingId;
            }

            // If et_email is the first view absent, the break here leaves id as R.id.et_email, and
            // the message ends with its resource name in package:type/entry form.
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

            // All eighteen lookups have succeeded by this point; the root cast fails with
            // ClassCastException if the layout root is not a ConstraintLayout.
            return new FragReferBinding((ConstraintLayout) rootView, btnReferLogin, btnReferShare,
                    cbSignUpNewsletter, closeicon, etEmail, etFirstName, etLastName,
                    guideLineCenter, guideLineTop, linearLayoutReferCodeHolder, llCodeParent,
                    llGuestEmailHolder, spinKitLoadingCode, tvOr, tvReferCode, tvReferH1, tvReferH2,
                    tvReferH3);
        }
        // Only reachable through a break, so id always names a view for which findViewById
        // returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
