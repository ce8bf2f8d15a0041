/*
 * Inflates R.layout.sign_up_fragment and gathers its views into final fields, so callers reach
 * them without lookups. Both inflate overloads pass the root to bind, which finds each required
 * view under it in a fixed order. bind stops at the first view that is absent and throws a
 * NullPointerException naming its resource. Only when every lookup succeeds does bind call the
 * private constructor, which stores the references. getRoot then returns the root
 * ConstraintLayout; the object keeps no other state.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.widgets.AppTextViewOpensansBold;
import com.lansanor.agilepro.widgets.AppTextViewOpensansSemiBold;

/**
 * Implements ViewBinding, so getRoot is the one member the interface requires; the other members
 * expose views or build the binding.
 */
public final class SignUpFragmentBinding implements ViewBinding {

    /**
     * The root passed to bind, returned by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Every view field is non-null once construction finishes, because bind reaches the
     * constructor only after each lookup has returned a view.
     */
    @NonNull
    public final AppTextViewOpensansBold btnSignUp;

    @NonNull
    public final CardView cardEdit;

    @NonNull
    public final AppTextViewOpensansSemiBold charlength;

    @NonNull
    public final CheckBox checkBoxIsCanadian;

    @NonNull
    public final CheckBox checkBoxSubscribeNewsletter;

    @NonNull
    public final EditText etProfileName;

    @NonNull
    public final EditText etSignUpEmail;

    @NonNull
    public final EditText etSignUpFirstName;

    @NonNull
    public final EditText etSignUpLastName;

    @NonNull
    public final EditText etSignUpPassword;

    @NonNull
    public final ImageButton ibShowPassword;

    @NonNull
    public final LinearLayout llBtm;

    @NonNull
    public final AppTextViewOpensansSemiBold lowercase;

    @NonNull
    public final AppTextViewOpensansSemiBold number;

    /**
     * Holds the same object as rootView, because bind casts the root a second time rather than
     * finding this view by ID.
     */
    @NonNull
    public final ConstraintLayout rootview;

    @NonNull
    public final ScrollView scrollview;

    @NonNull
    public final ImageView signupClose;

    @NonNull
    public final AppTextViewOpensansBold textView;

    @NonNull
    public final AppCompatTextView tvFindUser;

    @NonNull
    public final AppCompatTextView tvLogin;

    @NonNull
    public final AppCompatTextView tvSignIn;

    @NonNull
    public final TextView tvTerms;

    @NonNull
    public final AppCompatTextView tvTermsConditions;

    @NonNull
    public final AppCompatTextView tvTermsConditions1;

    @NonNull
    public final AppTextViewOpensansSemiBold uppercase;

    /**
     * Private, so instances come only from bind, which has already checked each argument for null.
     * The constructor stores the references without checking or copying them.
     */
    private SignUpFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppTextViewOpensansBold btnSignUp, @NonNull CardView cardEdit,
            @NonNull AppTextViewOpensansSemiBold charlength,
            @NonNull CheckBox checkBoxIsCanadian, @NonNull CheckBox checkBoxSubscribeNewsletter,
            @NonNull EditText etProfileName, @NonNull EditText etSignUpEmail,
            @NonNull EditText etSignUpFirstName, @NonNull EditText etSignUpLastName,
            @NonNull EditText etSignUpPassword, @NonNull ImageButton ibShowPassword,
            @NonNull LinearLayout llBtm, @NonNull AppTextViewOpensansSemiBold lowercase,
            @NonNull AppTextViewOpensansSemiBold number, @NonNull ConstraintLayout rootview,
            @NonNull ScrollView scrollview, @NonNull ImageView signupClose,
            @NonNull AppTextViewOpensansBold textView, @NonNull AppCompatTextView tvFindUser,
            @NonNull AppCompatTextView tvLogin, @NonNull AppCompatTextView tvSignIn,
            @NonNull TextView tvTerms, @NonNull AppCompatTextView tvTermsConditions,
            @NonNull AppCompatTextView tvTermsConditions1,
            @NonNull AppTextViewOpensansSemiBold uppercase) {
        this.rootView = rootView;
        this.btnSignUp = btnSignUp;
        this.cardEdit = cardEdit;
        this.charlength = charlength;
        this.checkBoxIsCanadian = checkBoxIsCanadian;
        this.checkBoxSubscribeNewsletter = checkBoxSubscribeNewsletter;
        this.etProfileName = etProfileName;
        this.etSignUpEmail = etSignUpEmail;
        this.etSignUpFirstName = etSignUpFirstName;
        this.etSignUpLastName = etSignUpLastName;
        this.etSignUpPassword = etSignUpPassword;
        this.ibShowPassword = ibShowPassword;
        this.llBtm = llBtm;
        this.lowercase = lowercase;
        this.number = number;
        this.rootview = rootview;
        this.scrollview = scrollview;
        this.signupClose = signupClose;
        this.textView = textView;
        this.tvFindUser = tvFindUser;
        this.tvLogin = tvLogin;
        this.tvSignIn = tvSignIn;
        this.tvTerms = tvTerms;
        this.tvTermsConditions = tvTermsConditions;
        this.tvTermsConditions1 = tvTermsConditions1;
        this.uppercase = uppercase;
    }

    /**
     * Returns the same ConstraintLayout that was given to bind, not a new view.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, LayoutInflater builds no layout parameters for the root, and nothing is
     * attached anywhere.
     */
    @NonNull
    public static SignUpFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, or the addView call throws
     * NullPointerException.
     */
    @NonNull
    public static SignUpFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, so the parent only supplies layout parameters.
        // With true, LayoutInflater would return the parent instead of the inflated root, and bind
        // needs the root.
        View root = inflater.inflate(R.layout.sign_up_fragment, parent, false);
        if (attachToParent) {
            // Attaches before bind runs, but bind searches only under root, so the lookups give
            // the same result either way.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Fails on the first absent view. For example, if card_edit is absent, btn_sign_up has already
     * been found, the block breaks with id still holding card_edit, and no binding is created.
     * rootView must be a ConstraintLayout, or the casts below throw ClassCastException.
     */
    @NonNull
    public static SignUpFragmentBinding bind(@NonNull View rootView) {
        // Each lookup records its ID first, so a missing view can be named in the exception.
        int id;
        // Every break from this labeled block lands on the throw after it. The return at the end
        // of the block is the only exit that skips the throw.
        missingId: {
            id = R.id.btn_sign_up;
            // findViewById searches rootView and its descendants and returns the declared type. A
            // view with the right ID but an incompatible class throws ClassCastException instead
            // of breaking out.
            AppTextViewOpensansBold btnSignUp = rootView.findViewById(id);
            if (btnSignUp == null) {
                break missingId;
            }

            id = R.id.card_edit;
            CardView cardEdit = rootView.findViewById(id);
            if (cardEdit == null) {
                break missingId;
            }

            id = R.id.charlength;
            AppTextViewOpensansSemiBold charlength = rootView.findViewById(id);
            if (charlength == null) {
                break missingId;
            }

            id = R.id.checkBox_is_canadian;
            CheckBox checkBoxIsCanadian = rootView.findViewById(id);
            if (checkBoxIsCanadian == null) {
                break missingId;
            }

            id = R.id.checkBox_subscribe_newsletter;
            CheckBox checkBoxSubscribeNewsletter = rootView.findViewById(id);
            if (checkBoxSubscribeNewsletter == null) {
                break missingId;
            }

            id = R.id.et_profile_name;
            EditText etProfileName = rootView.findViewById(id);
            if (etProfileName == null) {
                break missingId;
            }

            id = R.id.et_sign_up_email;
            EditText etSignUpEmail = rootView.findViewById(id);
            if (etSignUpEmail == null) {
                break missingId;
            }

            id = R.id.et_sign_up_first_name;
            EditText etSignUpFirstName = rootView.findViewById(id);
            if (etSignUpFirstName == null) {
                break missingId;
            }

            id = R.id.et_sign_up_last_name;
            EditText etSignUpLastName = rootView.findViewById(id);
            if (etSignUpLastName == null) {
                break missingId;
            }

            id = R.id.et_sign_up_password;
            EditText etSignUpPassword = rootView.findViewById(id);
            if (etSignUpPassword == null) {
                break missingId;
            }

            id = R.id.ib_show_password;
            ImageButton ibShowPassword = rootView.findViewById(id);
            if (ibShowPassword == null) {
                break missingId;
            }

            id = R.id.ll_btm;
            LinearLayout llBtm = rootView.findViewById(id);
            if (llBtm == null) {
                break missingId;
            }

            id = R.id.lowercase;
            AppTextViewOpensansSemiBold lowercase = rootView.findViewById(id);
            if (lowercase == null) {
                break missingId;
            }

            id = R.id.number;
            AppTextViewOpensansSemiBold number = rootView.findViewById(id);
            if (number == null) {
                break missingId;
            }

            // The root itself is used here, with no lookup and no null check, so id keeps the
            // number ID from the step before.
            ConstraintLayout rootview = (ConstraintLayout) rootView;

            id = R.id.scrollview;
            ScrollView scrollview = rootView.findViewById(id);
            if (scrollview == null) {
                break missingId;
            }

            id = R.id.signup_close;
            ImageView signupClose = rootView.findViewById(id);
            if (signupClose == null) {
                break missingId;
            }

            id = R.id.textView;
            AppTextViewOpensansBold textView = rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.tv_find_user;
            AppCompatTextView tvFindUser = rootView.findViewById(id);
            if (tvFindUser == null) {
                break missingId;
            }

            id = R.id.tv_login;
            AppCompatTextView tvLogin = rootView.findViewById(id);
            if (tvLogin == null) {
                break missingId;
            }

            id = R.id.tv_sign_in;
            AppCompatTextView tvSignIn = rootView.findViewById(id);
            if (tvSignIn == null) {
                break missingId;
            }

            id = R.id.tv_terms;
            TextView tvTerms = rootView.findViewById(id);
            if (tvTerms == null) {
                break missingId;
            }

            id = R.id.tvTermsConditions;
            AppCompatTextView tvTermsConditions = rootView.findViewById(id);
            if (tvTermsConditions == null) {
                break missingId;
            }

            id = R.id.tvTermsConditions1;
            AppCompatTextView tvTermsConditions1 = rootView.findViewById(id);
            if (tvTermsConditions1 == null) {
                break missingId;
            }

            // Last lookup; reaching the return below means every required ID was found.
            id = R.id.uppercase;
            AppTextViewOpensansSemiBold uppercase = rootView.findViewById(id);
            if (uppercase == null) {
                break missingId;
            }

            // The root is passed twice, once as rootView and once as rootview.
            return new SignUpFragmentBinding((ConstraintLayout) rootView, btnSignUp, cardEdit,
                    charlength, checkBoxIsCanadian, checkBoxSubscribeNewsletter, etProfileName,
                    etSignUpEmail, etSignUpFirstName, etSignUpLastName, etSignUpPassword,
                    ibShowPassword, llBtm, lowercase, number, rootview, scrollview, signupClose,
                    textView, tvFindUser, tvLogin, tvSignIn, tvTerms, tvTermsConditions,
                    tvTermsConditions1, uppercase);
        }
        // Turns the ID into its full resource name for the message, for example "Missing required
        // view with ID: com.lansanor.agilepro:id/card_edit".
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first absent ID is reported, since the lookups after it never ran.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
