/*
 * Binds the user profile layout, a CoordinatorLayout root with thirteen views referenced by id:
 * two image views, a LinearLayout, a ScrollView, two SpinKitView progress views, a SwitchCompat
 * and six text views. inflate builds the tree from R.layout.fragment_user_profile and calls bind,
 * which looks up each view in turn. If one is absent, bind throws naming it. Once every view is
 * found, the private constructor stores them in final fields. Callers then read and update the
 * views through these fields and attach getRoot to the screen.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;
import com.github.ybq.android.spinkit.SpinKitView;

public final class FragmentUserProfileBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final ImageView ivProfilePic;

    @NonNull
    public final ImageView ivProfilePicker;

    @NonNull
    public final LinearLayout llProfileTop;

    @NonNull
    public final ScrollView scrollProfile;

    @NonNull
    public final SpinKitView spinKit;

    @NonNull
    public final SpinKitView spinKitImage;

    @NonNull
    public final SwitchCompat switchSaveLogin;

    @NonNull
    public final TextView tvBillingAddress;

    @NonNull
    public final TextView tvEmail;

    @NonNull
    public final TextView tvFirstName;

    @NonNull
    public final TextView tvLastName;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvShippingAddress;

    /**
     * Private, so instances come only from bind, after every view has been found.
     */
    private FragmentUserProfileBinding(@NonNull CoordinatorLayout rootView,
            @NonNull ImageView ivProfilePic, @NonNull ImageView ivProfilePicker,
            @NonNull LinearLayout llProfileTop, @NonNull ScrollView scrollProfile,
            @NonNull SpinKitView spinKit, @NonNull SpinKitView spinKitImage,
            @NonNull SwitchCompat switchSaveLogin, @NonNull TextView tvBillingAddress,
            @NonNull TextView tvEmail, @NonNull TextView tvFirstName, @NonNull TextView tvLastName,
            @NonNull TextView tvPhone, @NonNull TextView tvShippingAddress) {
        this.rootView = rootView;
        this.ivProfilePic = ivProfilePic;
        this.ivProfilePicker = ivProfilePicker;
        this.llProfileTop = llProfileTop;
        this.scrollProfile = scrollProfile;
        this.spinKit = spinKit;
        this.spinKitImage = spinKitImage;
        this.switchSaveLogin = switchSaveLogin;
        this.tvBillingAddress = tvBillingAddress;
        this.tvEmail = tvEmail;
        this.tvFirstName = tvFirstName;
        this.tvLastName = tvLastName;
        this.tvPhone = tvPhone;
        this.tvShippingAddress = tvShippingAddress;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, leaving the root without container layout params and detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches through the inflater, so the inflated root is what bind receives; when
        // attachToParent is true the next lines add it to parent, which must then be non-null.
        View root = inflater.inflate(R.layout.fragment_user_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentUserProfileBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        missingId: {
            // Lookups follow field order and stop at the first miss, so id names the first missing
            // view and later views are never checked.
            id = R.id.iv_profile_pic;
            ImageView ivProfilePic = rootView.findViewById(id);
            if (ivProfilePic == null) {
                break missingId;
            }

            id = R.id.iv_profile_picker;
            ImageView ivProfilePicker = rootView.findViewById(id);
            if (ivProfilePicker == null) {
                break missingId;
            }

            id = R.id.ll_profile_top;
            LinearLayout llProfileTop = rootView.findViewById(id);
            if (llProfileTop == null) {
                break missingId;
            }

            id = R.id.scroll_profile;
            ScrollView scrollProfile = rootView.findViewById(id);
            if (scrollProfile == null) {
                break missingId;
            }

            // findViewById casts to the declared type on assignment, so a view with this id that
            // is not a SpinKitView throws ClassCastException rather than reaching the null check.
            id = R.id.spin_kit;
            SpinKitView spinKit = rootView.findViewById(id);
            if (spinKit == null) {
                break missingId;
            }

            id = R.id.spin_kit_image;
            SpinKitView spinKitImage = rootView.findViewById(id);
            if (spinKitImage == null) {
                break missingId;
            }

            id = R.id.switch_save_login;
            // A SwitchCompat is required here; a plain platform Switch under this id would fail
            // the assignment cast.
            SwitchCompat switchSaveLogin = rootView.findViewById(id);
            if (switchSaveLogin == null) {
                break missingId;
            }

            id = R.id.tv_billing_address;
            TextView tvBillingAddress = rootView.findViewById(id);
            if (tvBillingAddress == null) {
                break missingId;
            }

            id = R.id.tv_email;
            TextView tvEmail = rootView.findViewById(id);
            if (tvEmail == null) {
                break missingId;
            }

            id = R.id.tv_first_name;
            TextView tvFirstName = rootView.findViewById(id);
            if (tvFirstName == null) {
                break missingId;
            }

            id = R.id.tv_last_name;
            TextView tvLastName = rootView.findViewById(id);
            if (tvLastName == null) {
                break missingId;
            }

            id = R.id.tv_phone;
            TextView tvPhone = rootView.findViewById(id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tv_shipping_address;
            TextView tvShippingAddress = rootView.findViewById(id);
            if (tvShippingAddress == null) {
                break missingId;
            }

            // The root must be a CoordinatorLayout, or this cast throws ClassCastException after
            // all lookups have succeeded.
            return new FragmentUserProfileBinding((CoordinatorLayout) rootView, ivProfilePic,
                    ivProfilePicker, llProfileTop, scrollProfile, spinKit, spinKitImage,
                    switchSaveLogin, tvBillingAddress, tvEmail, tvFirstName, tvLastName, tvPhone,
                    tvShippingAddress);
        }
        // Example: if tv_email is absent, the loop breaks with id still R.id.tv_email and the
        // message ends with a full resource name such as com.lansanor.agilepro:id/tv_email.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
