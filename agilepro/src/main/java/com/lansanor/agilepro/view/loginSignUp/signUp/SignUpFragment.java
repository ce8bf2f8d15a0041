/*
 * Runs a sign-up screen that checks the form locally, sends the registration through
 * SignUpViewModel, and then logs the new account in through LoginViewModelsignup. A submit click
 * in onClick validates the fields and starts the request. The observers set up in
 * onActivityCreated handle each reply, and a successful sign-up leads to a delayed login whose
 * reply stores the auth token and decides where to go next. The isdetach flag lets every observer
 * and delayed task do nothing once the fragment has left its activity. The clicked field records
 * the last request started, so that the network-error dialog can retry it.
 */
package com.lansanor.agilepro.view.loginSignUp.signUp;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.ViewModelProvider;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.databinding.SignUpFragmentBinding;
import com.lansanor.agilepro.networking.service.RESTClientAPI;
import com.lansanor.agilepro.utils.AlertCustom;
import com.lansanor.agilepro.utils.Constants;
import com.lansanor.agilepro.utils.LocalStorage;
import com.lansanor.agilepro.utils.Preferences;
import com.lansanor.agilepro.utils.SharedPrefUtils;
import com.lansanor.agilepro.utils.Utilskotlin;
import com.lansanor.agilepro.view.baseclass.BaseFragment;
import com.lansanor.agilepro.view.common.MainActivity;
import com.lansanor.agilepro.view.loginSignUp.LoginActivity;
import com.lansanor.agilepro.view.loginSignUp.SignUpActivity;
import com.lansanor.agilepro.view.loginSignUp.login.LoginFragment;
import com.dynamicyield.dyapi.DYApi;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registers itself as the back-press listener with either SignUpActivity or LoginActivity,
 * whichever one hosts it, so that doBack runs when the host handles a back press.
 */
public class SignUpFragment extends BaseFragment implements View.OnClickListener, SignUpActivity.OnBackPressedListener ,LoginActivity.OnBackPressedListener{
    private SignUpViewModel mViewModel;
    SignUpFragmentBinding binding;
    private LoginViewModelsignup loginViewModel;
    /**
     * isShow is true while the password is shown as plain text, and the ib_show_password branch of
     * onClick flips it.
     */
    private Boolean isBackPressed = false,isShow = false;
    /**
     * Holds "Signup" or "Terms" as set in onClick, and timeOutCheck uses it to pick which request
     * to repeat.
     */
    private String clicked = "";
    /**
     * Set only in onDetach, and never reset. Observers and the delayed scroll test it first, so
     * that callbacks arriving after detach leave the views and the activity alone.
     */
    boolean isdetach=false;
    /**
     * Taken from the fragment arguments in onCreateView, and at most one of them is set. The login
     * observer reads them to choose where to go after login.
     */
    String minicart=null,liveTv=null;
    /**
     * The live password hints use these three static helpers. Each helper returns true at the
     * first character that matches its test. An empty string returns false, and for example "abc"
     * gives true for lowercase and false for uppercase and number.
     */
    private static boolean checkStringLowecase(String str) {
        boolean ch = false;
        for (int i = 0; i < str.length(); i++) {
            if (Character.isLowerCase(str.charAt(i))) {
                ch = true;
            }
            if (ch)
                return true;
        }
        return false;
    }

    private static boolean checkStringUppercase(String str) {
        boolean ch = false;
        for (int i = 0; i < str.length(); i++) {
            if (Character.isUpperCase(str.charAt(i))) {
                ch = true;
            }
            if (ch)
                return true;
        }
        return false;
    }
    private static boolean checkStringnumber(String str) {
        boolean ch = false;
        for (int i = 0; i < str.length(); i++) {
            if (Character.isDigit(str.charAt(i))) {
                ch = true;
            }
            if (ch)
                return true;
        }
        return false;
    }

    public SignUpFragment() {
        // Required empty public constructor
    }


    /**
     * Shown when liveIOException reports false. Pressing the retry button repeats the request
     * named by clicked, while any other value of clicked, including the initial empty string, does
     * nothing.
     */
    private void timeOutCheck() {
        AlertCustom.showAlertDialog(getActivity(), "", getResources().getString(R.string.err_Internet), getResources().getString(R.string.try_again), "",
                new AlertCustom.DialogClickListener() {
                    @Override
                    public void dialogOkBtnClicked(String text) {
                        // Retry whichever request was last started
                        switch (clicked) {
                            case "Email":
                                mViewModel.emailExist(binding.etSignUpEmail.getText().toString().trim());
                                break;
                            case "Terms":
                                mViewModel.termsAndConditions();
                                break;
                            // The "Signup" case retries by simulating a click, so it repeats the
                            // full form validation before it sends the request again.
                            case "Signup":
                                binding.btnSignUp.performClick();
                                break;
                        }
                    }

                    @Override
                    public void dialogNoBtnClicked(String text) {

                    }
                });
    }


    /**
     * Called by the host activity on back press. It drops focus from the password field and then
     * finishes the whole activity rather than popping a fragment.
     */
    @Override
    public void doBack() {
        binding.etSignUpPassword.clearFocus();
        requireActivity().finish();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //---to get viewmodel instance and access model

        mViewModel = new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication()).create(SignUpViewModel.class);
        // AndroidViewModelFactory.create builds a new instance on every call instead of taking one
        // from a ViewModelStore. Both view models therefore belong to this fragment alone and are
        // not shared with other screens.
        loginViewModel = new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication()).create(LoginViewModelsignup.class);
        binding.checkBoxSubscribeNewsletter.setButtonDrawable(ResourcesCompat.getDrawable(getResources(),R.drawable.bg_checkbox_green,null));
        binding.checkBoxIsCanadian.setButtonDrawable(ResourcesCompat.getDrawable(getResources(),R.drawable.bg_checkbox_green,null));
        if(getViewLifecycleOwner() != null) {
            // The sign-up reply leads to one of four outcomes. A status of "false" gives an error
            // alert, and any other non-null status gives a welcome toast followed by a delayed
            // login. A missing registerInformation gives the error message as a toast, and a null
            // reply gives a generic failure toast.
            mViewModel.liveSignUpResp().observe(getViewLifecycleOwner(), model -> {
                if(isdetach){
                }
                else {
                    if (model != null) {
                        if (model.getRegisterInformation() != null) {
                            if(model.getRegisterInformation().getStatus()!=null) {
                                if (model.getRegisterInformation().getStatus() != null) {
                                    // Only the literal status "false" counts as failure, so any
                                    // other non-null status string goes down the success path.
                                    if (model.getRegisterInformation().getStatus() != null && model.getRegisterInformation().getStatus().equals("false")) {
                                        hideLoadingCustom();
                                        showAlertOk(model.getErrors().getMessage(), true);
                                    } else {
                                        // The loader started at submit stays visible on this path.
                                        // It is hidden later by the liveLoginResp observer when
                                        // the automatic login answers.
                                        String message = "Welcome " + model.getRegisterInformation().getFirstName() + ",\n  Account created successfully.\n Logging you in... ";
                                        SpannableString ss = new SpannableString(message);
                                        showToastCustom("", ss, 2);
                                        SharedPrefUtils.setEmailId(getContext(), binding.etSignUpEmail.getText().toString().trim());

                                        try {
                                            JSONObject properties = new JSONObject();
                                            new Gson().toJson(model);
                                            properties.put("dyType", "signup-v1");
                                            // If building the JSON properties throws, the
                                            // exception is swallowed and only the Signup tracking
                                            // event is skipped. The delayed login below still runs
                                            // because it sits outside the try block.
                                            properties.put("hashedEmail", convertStringToSha(binding.etSignUpEmail.getText().toString().trim()));
                                            if (DYApi.getInstance() != null) {
                                                DYApi.getInstance().trackEvent("Signup", properties);
                                            }
                                        } catch (JSONException jsonException) {
                                        }

                                        // Log the new account in after the welcome toast has been shown
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                // The email and password are read from the fields
                                                // when the task runs, 3000 ms after the reply, and
                                                // not when the reply arrives. The guid defaults to
                                                // an empty string when none is stored.
                                                String guid = Preferences.getPreferencesnew().getString("guid", "");
                                                loginViewModel.checkUserLogin(getActivity(), binding.etSignUpEmail.getText().toString().trim(),
                                                        binding.etSignUpPassword.getText().toString().trim(), guid);
                                            }
                                        }, 3000);
                                    }
                                }
                            }
                        }
                        else {
                            // In this branch the loader is hidden only when an error object is
                            // present. With no error object the loading indicator stays on screen.
                            if (model.getError() != null) {
                                showToast(model.getError().getMessage());
                                hideLoadingCustom();
                            }
                        }
                    }else {
                        showToast(getResources().getString(R.string.signinfailed));
                        hideLoadingCustom();
                    }
                }
            });
            // Any value emitted here shows the same credentials alert, whatever that value is.
            loginViewModel.getIsAccountswaphappend().observe(getViewLifecycleOwner(), value -> {
                if(isdetach){
                }
                else {
                    String data = "Please check your userid and password... try again after sometime";
                    showAlert(data, true);
                }
            });

            loginViewModel.liveLoginResp().observe(getViewLifecycleOwner(), getuserlogin -> {
                if(isdetach){
                }
                else {
                    // The loader is hidden before the reply is checked, so it disappears on
                    // success, on error, and on a null reply alike.
                    hideLoadingCustom();
                    if (getuserlogin != null) {
                        if (getuserlogin.getError() != null) {
                            showAlert(getuserlogin.getError().getMessage(), true);

                        } else {
                            //Storing loggin token
                            SharedPrefUtils.setAuthToken(getContext(), getuserlogin.getLoginInformation().getAuthToken());
                            // The token is written to both SharedPrefUtils and LocalStorage before
                            // any navigation happens.
                            LocalStorage.setAuthToken(getuserlogin.getLoginInformation().getAuthToken());
                            // Navigation depends on the arguments. If minicart is set,
                            // MainActivity opens with the extra minicart set to "true". Otherwise,
                            // if liveTv is set, only the LoginForCheckout flag is saved and no new
                            // activity starts. With neither set, MainActivity opens plainly.
                            if (minicart != null) {
                                Intent it = new Intent(getActivity(), MainActivity.class);
                                if (minicart != null)
                                    it.putExtra("minicart", "true");
                                startActivity(it);
                            } else {
                                if (liveTv != null) {
                                    Preferences.getPreferenceEditor().putBoolean("LoginForCheckout",
                                            true).apply();

                                } else {
                                    startActivity(new Intent(getActivity(), MainActivity.class));
                                }
                            }
                            // Runs in all three navigation cases, so the sign-up or login activity
                            // closes after every successful login.
                            getActivity().finish();
                        }
                    }
                }
            });

            // The value acts as a loading flag. True shows the blocking loader. False hides it and
            // opens the retry dialog, which in this observer stands for a network failure.
            mViewModel.liveIOException().observe(getViewLifecycleOwner(), loading -> {
                if (isdetach) {

                }
                else {
                    if (loading) {
                        showLoadingCustom("", false);
                    }
                    else {
                        hideLoadingCustom();
                        timeOutCheck();
                    }
                }
            });

            // The terms content itself is not used here. Any emission only hides the loader.
            mViewModel.getTermsAndConditions().observe(getViewLifecycleOwner(), string -> {
                if(isdetach){}
                else {
                    hideLoadingCustom();
                }
            });
        }
    }





    /**
     * The three contains helpers are used by the submit validation. Each returns false for null or
     * empty input. The assignment inside the if keeps the result of the last character tested and
     * leaves the loop at the first match, so "Pass1" gives containsDigit true after five
     * characters.
     */
    public final boolean containsDigit(String s) {
        boolean containsDigit = false;

        if (s != null && !s.isEmpty()) {
            for (char c : s.toCharArray()) {
                if (containsDigit = Character.isDigit(c)) {
                    break;
                }
            }
        }

        return containsDigit;
    }

    public final boolean containsLowercase(String s) {
        boolean containsLowercase = false;

        if (s != null && !s.isEmpty()) {
            for (char c : s.toCharArray()) {
                if (containsLowercase = Character.isLowerCase(c)) {
                    break;
                }
            }
        }

        return containsLowercase;
    }

    public final boolean containsUppercase(String s) {
        boolean containsUppercase = false;

        if (s != null && !s.isEmpty()) {
            for (char c : s.toCharArray()) {
                if (containsUppercase = Character.isUpperCase(c)) {
                    break;
                }
            }
        }

        return containsUppercase;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The name and email checks only set errors and keep going. The password checks return
            // at their first failure. The request is sent only when the password passes and none
            // of the three other fields still carries an error.
            case R.id.btn_sign_up:

                // A first name shorter than 3 characters after trimming gets err_firstname_3, and
                // an empty one gets the required error and focus. The last name check below
                // follows the same rule but does not take focus.
                if (binding.etSignUpFirstName.getText().toString() == null || binding.etSignUpFirstName.getText().toString().length() < 1) {
                    binding.etSignUpFirstName.setError(getResources().getString(R.string.required));
                    binding.etSignUpFirstName.requestFocus();
                } else {
                    if (binding.etSignUpFirstName.getText().toString().trim().length() < 3) {
                        binding.etSignUpFirstName.setError(getResources().getString(R.string.err_firstname_3));
                    }
                }
                if (binding.etSignUpLastName.getText().toString() == null || binding.etSignUpLastName.getText().toString().length() < 1) {
                    binding.etSignUpLastName.setError(getResources().getString(R.string.required));
                } else {
                    if (binding.etSignUpLastName.getText().toString().trim().length() < 3) {
                        binding.etSignUpLastName.setError(getResources().getString(R.string.err_lastname_3));
                    }
                }

                // For an empty email both checks fire. The pattern check runs second, so
                // err_empty_email replaces the required message.
                if (binding.etSignUpEmail.getText().toString().trim() == null || binding.etSignUpEmail.getText().toString().trim().length() == 0)
                    binding.etSignUpEmail.setError(getResources().getString(R.string.required));

                if (!Patterns.EMAIL_ADDRESS.matcher(binding.etSignUpEmail.getText().toString().trim()).matches()) {
                    binding.etSignUpEmail.setError(getResources().getString(R.string.err_empty_email));
                }
                // The password is trimmed and then checked in order: empty, shorter than 8, longer
                // than 16, no digit, no lowercase, no uppercase. For example, "abcdefg1" passes
                // the length, digit and lowercase checks and stops at the uppercase error.
                if (!(binding.etSignUpPassword.getText().toString().trim().length() > 0)) {
                    binding.etSignUpPassword.setError(getResources().getString(R.string.required));
                    return;
                } else if (binding.etSignUpPassword.getText().toString().trim().length() < 8) {
                    binding.etSignUpPassword.setError(getResources().getString(R.string.err_password_8));
                    return;
                } else if (binding.etSignUpPassword.getText().toString().trim().length() > 16) {
                    binding.etSignUpPassword.setError(getResources().getString(R.string.err_password_16));
                    return;
                } else if (!containsDigit(binding.etSignUpPassword.getText().toString().trim())) {
                    binding.etSignUpPassword.setError(getResources().getString(R.string.err_password));
                    return;
                } else if (!containsLowercase(binding.etSignUpPassword.getText().toString().trim())) {
                    binding.etSignUpPassword.setError(getResources().getString(R.string.err_password_Lowercase));
                    return;
                } else if (!containsUppercase(binding.etSignUpPassword.getText().toString().trim())) {
                    binding.etSignUpPassword.setError(getResources().getString(R.string.err_password_Uppercase));
                    return;
                }
                // getError is read back from the fields, so any error set above, or one still
                // showing from an earlier attempt, blocks the request.
                if (binding.etSignUpFirstName.getError() == null && binding.etSignUpLastName.getError() == null && binding.etSignUpEmail.getError() == null) {
                    clicked = "Signup";
                    Preferences.initPreferences(getActivity());
                    Preferences.initPreference_new(getActivity());
                    // The Canadian checkbox is passed on as is, while the two other flags are
                    // always sent as true. The newsletter checkbox is not read.
                    mViewModel.signUpUser(binding.etSignUpEmail.getText().toString().trim(), binding.checkBoxIsCanadian.isChecked(), true, binding.etSignUpFirstName.getText().toString().trim(),
                            binding.etSignUpLastName.getText().toString().trim(),
                            binding.etSignUpPassword.getText().toString().trim(), true);

                    showLoadingCustom("", false);
                }
                break;
            case R.id.ib_show_password:
                // Toggles between the masked and the plain-text transformation. After each toggle
                // the cursor moves to the trimmed text length, because changing the transformation
                // method resets the selection.
                if (isShow) {
                    binding.ibShowPassword.setImageResource(R.drawable.ic_eye_close);
                    binding.etSignUpPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    binding.etSignUpPassword.setSelection(binding.etSignUpPassword.getText().toString().trim().length());
                    isShow = false;

                } else {
                    binding.ibShowPassword.setImageResource(R.drawable.ic_eye_open);
                    binding.etSignUpPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    binding.etSignUpPassword.setSelection(binding.etSignUpPassword.getText().toString().trim().length());
                    isShow = true;
                }
                break;
            case R.id.tv_sign_in:
                // The LoginFragment is added on top of this one rather than replacing it, and it
                // goes onto the back stack. A back press therefore returns to the sign-up form
                // with its contents kept.
                getActivity().getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.slide_in_up, R.anim.slide_out_up)
                        .add(R.id.container, new LoginFragment())
                        .addToBackStack(getResources().getString(R.string.signin)).commit();
                break;
            case R.id.tv_terms:
                clicked = "Terms";
                // Opens the terms page in an external viewer through ACTION_VIEW. Setting clicked
                // to "Terms" first makes a later network-error retry call termsAndConditions.
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://www.store.example/terms.html?web=sf")));
                break;
            case R.id.iv_tb_normal_back:
                isBackPressed = true;
                requireActivity().onBackPressed();
                break;

        }
    }



    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates the view binding with attachToRoot set to false, because the fragment manager
        // attaches the returned root itself.
        binding = SignUpFragmentBinding.inflate(inflater, container, false);
        View mRootView = binding.getRoot();
        // The host is told apart by its fully qualified class name. Any host other than
        // SignUpActivity is cast to LoginActivity.
        if (getActivity().getComponentName().getClassName().equals("com.lansanor.agilepro.view.loginSignUp.SignUpActivity")) {
            SignUpActivity activity = (SignUpActivity) getActivity();
            activity.setOnBackPressedListener(this);
        } else {
            LoginActivity activity = (LoginActivity) getActivity();
            activity.setOnBackPressedListener(this);
        }
        binding.btnSignUp.setOnClickListener(this);

        binding.btnSignUp.setText(getResources().getString(R.string.joinus1));
        // Constants.SIGNUP_CLOSE is compared as the string "true". INVISIBLE keeps the close
        // button's layout space when it is hidden.
        if(Constants.SIGNUP_CLOSE.equals("true")){
            binding.signupClose.setVisibility(View.VISIBLE);
        }else {
            binding.signupClose.setVisibility(View.INVISIBLE);
        }

        binding.signupClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                hideSoftKeyboard();
                isBackPressed = true;
                requireActivity().onBackPressed();
            }
        });

        // When both argument keys are present, orderNotLoginTrigerred wins, so minicart stays
        // null.
        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.containsKey("orderNotLoginTrigerred")) {
                liveTv = bundle.getString("orderNotLoginTrigerred");
            } else if (bundle.containsKey("minicart")) {
                minicart = bundle.getString("minicart");
            }
        }

        // The middle resource string is wrapped in <b> tags, so Html.fromHtml renders only that
        // part in bold.
        String signup_string = getResources().getString(R.string.signupstr)+ "<b>"+getResources().getString(R.string.signupshoplc)+"</b>"+getResources().getString(R.string.signupexclusive);
        binding.tvTermsConditions.setText(Html.fromHtml(signup_string));

        // Both link phrases get the same colour through font tags. The whole TextView is a single
        // click target, handled by the tv_terms case of onClick.
        String signup = getResources().getString(R.string.signupacc) +"<font color=\"#057BF5\">Terms and Conditions</font>"+" and "+"<font color=\"#057BF5\">Privacy Notice</font>";
        binding.tvTerms.setText(Html.fromHtml(signup),TextView.BufferType.SPANNABLE);


        binding.tvTerms.setOnClickListener(this);
        binding.tvTermsConditions.setOnClickListener(this);
        binding.ibShowPassword.setOnClickListener(this);
        binding.tvSignIn.setOnClickListener(this);

        // Sets the REST client base address here in onCreateView. This runs before
        // onActivityCreated creates the view models, so requests made from this screen use that
        // base.
        RESTClientAPI.setHTTPSClientnew("https://p3api.store.example/api/");

        // The root view must be focusable in touch mode and hold focus before it can receive key
        // events through the listener below.
        mRootView.setFocusableInTouchMode(true);
        mRootView.requestFocus();
        mRootView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Reacts only on ACTION_UP, so one press of the back key triggers a single back
                // navigation instead of one on key down and another on key up.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    isBackPressed = true;
                    requireActivity().onBackPressed();
                }
                // Returning false leaves the key event unconsumed, so the system's own key
                // handling still runs.
                return false;
            }
        });


        binding.etSignUpPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Scrolls the scroll view to its bottom 800 ms after the password field gains
                // focus. The scroll is skipped if the fragment has detached by then.
                if(hasFocus) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if(!isdetach) {
                                binding.scrollview.scrollTo(0, binding.scrollview.getBottom());
                            }
                        }
                    }, 800);

                }
            }
        });
        binding.etSignUpPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning false lets the default Done handling still run after the focus is
                // cleared and the keyboard hidden.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    binding.etSignUpPassword.clearFocus();
                    Utilskotlin.Companion.hideKeyboard(getActivity());
                }
                return false;
            }
        });

        binding.etSignUpPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                System.out.println("");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The length hint turns green only for 8 to 12 characters inclusive, counted on
                // the untrimmed text. So 12 characters gives green and 13 gives grey.
                if(s.length() >= 8 && s.length() <= 12){
                    binding.charlength.setTextColor(getResources().getColor(R.color.selectedpasswordborder));
                    binding.charlength.setBackground(getResources().getDrawable(R.drawable.bg_curved_green));
                }else{
                    binding.charlength.setTextColor(getResources().getColor(R.color.hint_color));
                    binding.charlength.setBackground(getResources().getDrawable(R.drawable.bg_curved_grey));
                }
                // Each of the three hint chips uses the static check helpers on the raw text. It
                // turns green as soon as one matching character appears and grey again when the
                // last one is deleted.
                if(checkStringUppercase(s.toString())){
                    binding.uppercase.setTextColor(getResources().getColor(R.color.selectedpasswordborder));
                    binding.uppercase.setBackground(getResources().getDrawable(R.drawable.bg_curved_green));
                }else{
                    binding.uppercase.setTextColor(getResources().getColor(R.color.hint_color));
                    binding.uppercase.setBackground(getResources().getDrawable(R.drawable.bg_curved_grey));
                }
                if(checkStringLowecase(s.toString())){
                    binding.lowercase.setTextColor(getResources().getColor(R.color.selectedpasswordborder));
                    binding.lowercase.setBackground(getResources().getDrawable(R.drawable.bg_curved_green));
                }else{
                    binding.lowercase.setTextColor(getResources().getColor(R.color.hint_color));
                    binding.lowercase.setBackground(getResources().getDrawable(R.drawable.bg_curved_grey));
                }
                if(checkStringnumber(s.toString())){
                    binding.number.setTextColor(getResources().getColor(R.color.selectedpasswordborder));
                    binding.number.setBackground(getResources().getDrawable(R.drawable.bg_curved_green));
                }else{
                    binding.number.setTextColor(getResources().getColor(R.color.hint_color));
                    binding.number.setBackground(getResources().getDrawable(R.drawable.bg_curved_grey));
                }

            }
            @Override
            public void afterTextChanged(Editable s) {
                System.out.println("");

            }
        });

        binding.etSignUpEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The check runs on every keystroke. While the trimmed email does not match
                // Patterns.EMAIL_ADDRESS, etProfileName is emptied and enabled. A valid email
                // leaves that field unchanged.
                if (!Patterns.EMAIL_ADDRESS.matcher(binding.etSignUpEmail.getText().toString().trim()).matches()) {
                    binding.etProfileName.setText("");
                    binding.etProfileName.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });


        return mRootView;
    }

    /**
     * Sets isdetach after calling super.onDetach, and the flag is never cleared, so a detached
     * instance ignores every later callback.
     */
    @Override public void onDetach() {
        super.onDetach();
        isdetach=true;
    }
}
