/*
 * Drives the sign-in screen. The password form, guest checkout by e-mail, fingerprint sign-in,
 * Google and Facebook all hand their data to LoginViewModel, and the observers set up in
 * onActivityCreated turn its answers into alerts or a finished sign-in. A successful sign-in may
 * first offer LoginFingerPrintDialog; writeDb saves that answer before processNewLoginResponse
 * stores the user, reports to Dynamic Yield and calls onClose, which picks the next activity from
 * the arguments. A scan needs generateKey before cipherInit, and FingerprintHandler reports back
 * to fingerprintStatus. After onDetach, isdetach keeps late answers off the screen.
 */
package com.lansanor.agilepro.view.loginSignUp.login;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.hardware.fingerprint.FingerprintManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.security.keystore.KeyProperties;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Base64;
import android.util.Log;
import android.util.Patterns;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.databinding.FragmentLoginBinding;
import com.lansanor.agilepro.utils.AlertCustom;
import com.lansanor.agilepro.utils.Constants;
import com.lansanor.agilepro.utils.LocalStorage;
import com.lansanor.agilepro.utils.NetworkManager;
import com.lansanor.agilepro.utils.Preferences;
import com.lansanor.agilepro.utils.SharedPrefUtils;
import com.lansanor.agilepro.utils.Validation;
import com.lansanor.agilepro.utils.ViewUtil;
import com.lansanor.agilepro.view.adapter.myhomepage.AuctionProductListAdapter;
import com.lansanor.agilepro.view.baseclass.BaseFragment;
import com.lansanor.agilepro.view.checkout.shoppingcart.ShoppingCart;
import com.lansanor.agilepro.view.common.MainActivity;
import com.lansanor.agilepro.view.fingerprint.DatabaseHelper;
import com.lansanor.agilepro.view.fingerprint.FingerprintHandler;
import com.lansanor.agilepro.view.fingerprint.FingerprintListner;
import com.lansanor.agilepro.view.fingerprint.SqliteHelper;
import com.lansanor.agilepro.view.loginSignUp.ChangePassword.NewLoginResponse;
import com.lansanor.agilepro.view.loginSignUp.ChangePassword.SocialLoginRequest;
import com.lansanor.agilepro.view.loginSignUp.forgotPassword.ForgotFrag;
import com.lansanor.agilepro.view.loginSignUp.signUp.SignUpFragment;
import com.lansanor.agilepro.view.models.response.CommonResponseModel;
import com.dynamicyield.dyapi.DYApi;
import com.dynamicyield.engine.DYPageContext;
import com.facebook.GraphRequest;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.GraphResponse;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.dynatrace.android.agent.Dynatrace;
import com.uxcam.UXCam;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginFragment extends BaseFragment implements View.OnClickListener, FingerprintListner, FingerPrintEnableDisableListener, LoginSuccessListener {
    /**
     * Alias of the AES key in the Android keystore. generateKey creates the key under this alias
     * and cipherInit reads it back, so both must use the same value.
     */
    private static final String KEY_NAME = "tjcquagile";

    /**
     * Context captured in onCreateView. The Facebook callbacks and the social sign-in checks show
     * their toasts with it.
     */
    public Context contextOnStart;
    /**
     * Username and password as typed, trimmed by the text watchers. A successful scan replaces the
     * whole object with the stored credentials, and writeDb saves whatever it holds.
     */
    public LoginFragmentModel loginFragmentModel = new LoginFragmentModel();
    FragmentLoginBinding binding;
    /**
     * Set only by showFingerPrintRegistrationDialog. onDisableFingerPrint and OnEnableFingerPrint
     * dismiss it, so they rely on that dialog having been shown first.
     */
    LoginFingerPrintDialog dialogFragment;

    AlertDialog.Builder mBuilder;
    /**
     * The fingerprint prompt currently on screen. Each new prompt dismisses the previous one
     * first, and a successful scan dismisses it in fingerprintStatus.
     */
    AlertDialog mDialog;


    private FingerprintManager fingerprintManager;
    /**
     * Local store of the saved username, password and fingerprint choice. onCreateView creates it
     * only when fingerprint hardware is detected, so it stays null on other devices.
     */
    private DatabaseHelper db;
    /**
     * Set by cipherInit and wrapped into cryptoObject for the scan that checkExistingFingerPrint
     * starts.
     */
    private Cipher cipher;
    private KeyStore keyStore;
    private KeyguardManager keyguardManager;
    private FingerprintManager.CryptoObject cryptoObject;
    /**
     * The running scan. onPause and the prompts' cancel listeners stop it through stopFingerAuth.
     */
    private FingerprintHandler helper;
    private ArrayList<Integer> ImagesArray = new ArrayList<>();

    private LoginViewModel mViewModel;
    /**
     * Read from SharedPrefUtils in onCreateView and passed to every checkUserLogin call.
     */
    boolean isGuestlogin;
    /**
     * Whether the password is currently shown in clear text; onClickShowPassword flips it.
     */
    private Boolean isShow = false;
    /**
     * Set to true when a scan starts, and back to false on success or on a prompt's Cancel. While
     * it is true, a failed scan reported to fingerprintStatus does not open the try-again prompt.
     */
    boolean isCancelled = false;
    /**
     * The choice made in the registration dialog; navigateToScreen uses it to pick its toast text.
     */
    boolean isEnabled = false;
    /**
     * Set in onDetach and never reset. The observers and the failure prompt check it, so answers
     * that arrive late do not touch a detached fragment.
     */
    private Boolean isdetach = false;

    private GoogleSignInClient mGoogleSignInClient;
    /**
     * Request code for the Google sign-in activity. onActivityResult matches it to route the
     * result to handleSignInResult.
     */
    private static final int RC_GET_TOKEN = 9002;

    private static final String EMAIL = "email";
    private static final String AUTH_TYPE = "rerequest";
    private CallbackManager callbackManager = null;
    /**
     * The social provider that started the pending sign-in. Google uses showLoadingDialog while
     * the others use showLoadingCustom, so the login observer reads this to hide the matching
     * loader and, on an error, to sign out of Google.
     */
    private String socialLogin = "";
    /**
     * Fragment arguments kept for onClose, which reads from them where to go after sign-in; null
     * when the fragment had no arguments.
     */
    Bundle bundleM = null;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The factory builds a new LoginViewModel on each call rather than taking one from a
        // ViewModelStore. The instance therefore lives only as long as this fragment object.
        mViewModel = new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication()).create(LoginViewModel.class);

        // Every observer is tied to the view lifecycle, so it stops when the view is destroyed and
        // is registered again when the activity is created again.
        if (getViewLifecycleOwner() != null) {
            mViewModel.getIsAccountswaphappend().observe(getViewLifecycleOwner(), result -> {
                if (!isdetach) {
                    showAlert("Please check your userid and password... try again after sometime", true);
                }
            });

            // Answer of setGuestCustomerEmail. A body without an error key means the guest e-mail
            // was accepted: it is saved for automatic guest sign-in and MainActivity opens, with
            // the minicart extra passed on when the arguments carried it. A body with an error key
            // shows that error's message, a null result shows a generic alert, and a result with a
            // null body only hides the loader.
            mViewModel.setGuestCustomerDetails().observe(getViewLifecycleOwner(), result -> {
                hideLoadingCustom();
                if (result != null) {
                    if (result.body() != null && !((JsonObject) result.body()).has("error")) {
                        LocalStorage.setGuestAutoLoginEmail(binding.etGuestEmail.getText().toString().trim());
                        Constants.LOGIN_CLOSE = "false";
                        Bundle bundle = getArguments();
                        Intent intent = new Intent(getActivity(), MainActivity.class);
                        if (bundle != null && bundle.getString("minicart") != null) {
                            intent.putExtra("minicart", "true");
                        }
                        startActivity(intent);
                        requireActivity().finish();
                    } else if (result.body() != null && ((JsonObject) result.body()).has("error")) {
                        showAlert(((JsonObject) result.body()).getAsJsonObject("error").get("message").getAsString(), true);
                    }
                } else {
                    showAlert("Something went wrong!Try Again.", true);
                }
            });

            // Sign-in answer. The observer reads socialLogin, so it serves the Google and Facebook
            // requests as well as the password and fingerprint ones.
            mViewModel.liveLoginResp().observe(getViewLifecycleOwner(), loginResponse -> {
                if (!isdetach) {
                    if (socialLogin.equals("Google")) {
                        hideLoadingDialog();
                    } else {
                        hideLoadingCustom();
                    }
                    // No error. The remember switch decides whether the typed username is stored
                    // for next time; storing an empty string clears it.
                    if (loginResponse.getError() == null) {
                        if (binding.switchSaveLogin.isChecked()) {
                            SharedPrefUtils.setEmailId(getContext(), binding.etSignInUserName.getText().toString().trim());
                            loginFragmentModel.setUsername(binding.etSignInUserName.getText().toString().trim());
                        } else {
                            SharedPrefUtils.setEmailId(getContext(), "");
                        }

                        // A response without login information is treated as a wrong username and
                        // password.
                        if (loginResponse.getLoginInformation() != null) {
                            // The e-mail identifies the user to Dynatrace and, on a background
                            // thread, to UXCam. A UXCam failure is only recorded in Crashlytics
                            // and does not stop the sign-in.
                            if (loginResponse.getLoginInformation().getEmail() != null) {
                                Dynatrace.identifyUser(loginResponse.getLoginInformation().getEmail());
                                AsyncTask.execute(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            UXCam.setUserIdentity(loginResponse.getLoginInformation().getEmail());
                                        } catch (Exception e) {
                                            FirebaseCrashlytics.getInstance().recordException(new Throwable("BUGS_RCA->" + e));
                                            e.printStackTrace();
                                        }

                                    }
                                });

                                loginFragmentModel.setUsername(loginResponse.getLoginInformation().getEmail());
                                // Registration is offered when the device has a reader and the
                                // local store is empty or holds a null username. No manager, no
                                // hardware, or a stored username goes straight to
                                // processNewLoginResponse. Example: a device with a reader and an
                                // empty store shows LoginFingerPrintDialog, and its buttons call
                                // processNewLoginResponse later.
                                if (fingerprintManager != null) {
                                    if (fingerprintManager.isHardwareDetected()) {
                                        if (db != null && db.getCount() > 0) {
                                            if (db.getUsername() != null && loginFragmentModel.getUsername() != null) {
                                                processNewLoginResponse(loginResponse);
                                            } else {
                                                showFingerPrintRegistrationDialog(loginResponse);
                                            }
                                        } else {
                                            showFingerPrintRegistrationDialog(loginResponse);
                                        }
                                    } else {
                                        processNewLoginResponse(loginResponse);
                                    }
                                } else {
                                    processNewLoginResponse(loginResponse);
                                }

                                // These values are written after the branch above. On the direct
                                // path that is after processNewLoginResponse has already started
                                // the next activity; on the dialog path it is before the user
                                // answers the dialog.
                                SharedPrefUtils.setAuthToken(getContext(), loginResponse.getLoginInformation().getAuthToken());
                                SharedPrefUtils.setGuestuser(getContext(), true);
                                SharedPrefUtils.setAutologin(getContext(), true);
                                SharedPrefUtils.setIsguestlogin(getContext(), true);
                                Preferences.getPreferenceEditor().putBoolean(Constants.isguestlogin, true).apply();
                                LocalStorage.setUserId(loginResponse.getLoginInformation().getUserId());
                                LocalStorage.setAuthToken(loginResponse.getLoginInformation().getAuthToken());

                            } else {
                                showToast("Email Missing");
                            }
                        } else {
                            showAlert("Wrong username and password", true);
                        }
                    } else {
                        // The server's error message is shown. After a failed Google sign-in the
                        // Google client is also signed out, so the next attempt starts from a
                        // signed-out client.
                        showAlert(loginResponse.getError().getMessage(), true);
                        if (socialLogin.equals("Google")) {
                            if (mGoogleSignInClient != null) {
                                mGoogleSignInClient.signOut()
                                        .addOnCompleteListener(requireActivity(), new OnCompleteListener<Void>() {
                                            @Override
                                            public void onComplete(@NonNull Task<Void> task) {
                                            }
                                        });
                            }
                        }
                    }
                }

            });
            // true shows the server error alert. false hides the loader and offers a retry through
            // timeOutCheck.
            mViewModel.liveIOException().observe(getViewLifecycleOwner(), response -> {
                if (!isdetach) {
                    if (response) {
                        showAlert(getString(R.string.server_error_message), true);
                    } else {
                        hideLoadingCustom();
                        timeOutCheck();
                    }
                }
            });
            // The JSON is read back through its toString into CommonResponseModel. Its error
            // object must be present, because getMessage is called on it without a check.
            mViewModel.liveErrorJsonResp().observe(getViewLifecycleOwner(), response -> {
                if (!isdetach) {
                    hideLoadingCustom();
                    Gson gson = new Gson();
                    CommonResponseModel commonResponseModel = gson.fromJson(response.toString(), CommonResponseModel.class);
                    showAlert(commonResponseModel.getError().getMessage(), true);
                }
            });

        }


        // An intent extra keyed by the showSignUp string opens the sign-up screen as soon as the
        // observers are set up.
        if (getActivity().getIntent().getBooleanExtra(getResources().getString(R.string.showSignUp), false)) {
            onClickSignUp();
        }
    }

    /**
     * Reverses encode: Base64 with the DEFAULT flag, then read as UTF-8.
     */
    private String decode(String encpassword) {
        byte[] bytes = Base64.decode(encpassword, Base64.DEFAULT);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    /**
     * The DEFAULT flag appends a line break to the output. Example: "ab" encodes to "YWI="
     * followed by a newline.
     */
    private String encode(String password) {
        byte[] bytes = password.getBytes(StandardCharsets.UTF_8);
        return Base64.encodeToString(bytes, Base64.DEFAULT);
    }

    @Nullable
    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentLoginBinding.inflate(inflater, container, false);
        contextOnStart = getContext();
        // The window pans instead of resizing when the keyboard opens, so the layout keeps its
        // height. The global-layout listener below then hides the bottom bar itself.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        keyguardManager = (KeyguardManager) getActivity().getSystemService(Context.KEYGUARD_SERVICE);
        // Both managers are read here; checkExistingFingerPrint checks a secure lock screen and an
        // enrolled finger against them before any scan.
        fingerprintManager = (FingerprintManager) getActivity().getSystemService(Context.FINGERPRINT_SERVICE);
        binding.tvGuest.setOnClickListener(this);
        binding.btnSignIn.setText(getResources().getString(R.string.login));

        isGuestlogin = SharedPrefUtils.getIsguestlogin(getActivity());

        // Keyboard detection: the gap between the root view's height and the visible frame is
        // compared with a quarter of that height. Example: on a 2000 px root, a 1300 px visible
        // frame gives a 700 px gap, above 500, so rvBottom is hidden; a 1900 px frame gives 100 px
        // and rvBottom is shown.
        binding.rootview.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                binding.rootview.getWindowVisibleDisplayFrame(r);
                int heightDiff = binding.rootview.getRootView().getHeight() - r.height();
                if (heightDiff > binding.rootview.getRootView().getHeight() * 0.25) { // if more than 25% of the screen, its probably a keyboard...
                    binding.rvBottom.setVisibility(View.GONE);
                } else {
                    binding.rvBottom.setVisibility(View.VISIBLE);
                }
            }
        });

        // A username remembered at the last sign-in is filled in and the switch turned on, so it
        // is kept again unless the user turns the switch off.
        if (!SharedPrefUtils.getEmailId(getActivity()).equals("")) {
            binding.etSignInUserName.setText(SharedPrefUtils.getEmailId(getActivity()));
            binding.switchSaveLogin.setChecked(true);
        }

        binding.loginClose.setVisibility(View.VISIBLE);

        if (Constants.LOGIN_CLOSE.equals("true"))
            binding.loginClose.setVisibility(View.VISIBLE);

        if (getArguments() != null) {
            bundleM = getArguments();
            // Coming from the mini cart, a tab row switches between signing in as an existing user
            // and guest checkout by e-mail, and the Facebook card is shown only on the
            // existing-user tab. performClick selects the existing-user tab at start.
            if (getArguments().containsKey("minicart") && getArguments().getString("minicart").equals("true")) {
                binding.tabLogin.setVisibility(View.VISIBLE);
                binding.btnExistingUser.setOnClickListener(view -> {
                    binding.linearLayout3.setVisibility(View.VISIBLE);
                    binding.llGuestCheckout.setVisibility(View.GONE);
                    binding.btnExistingUser.setSelected(true);
                    binding.btnGuestCheckout.setSelected(false);
                    binding.cardEditFacebook.setVisibility(View.VISIBLE);
                });

                binding.btnGuestCheckout.setOnClickListener(view -> {
                    binding.linearLayout3.setVisibility(View.GONE);
                    binding.llGuestCheckout.setVisibility(View.VISIBLE);
                    binding.btnGuestCheckout.setSelected(true);
                    binding.btnExistingUser.setSelected(false);
                    binding.cardEditFacebook.setVisibility(View.GONE);
                });
                binding.btnExistingUser.performClick();

                binding.guestCheckout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ViewUtil.clearCookie(getActivity());
                        onClickGuestCheckout();
                    }
                });
            } else {
                binding.tabLogin.setVisibility(View.GONE);
            }

        }
        binding.btnSignIn.setOnClickListener(view -> {
            ViewUtil.clearCookie(getActivity());
            onClickSignIn();
        });
        binding.loginClose.setOnClickListener(v -> {
            hideSoftKeyboard();
            requireActivity().finish();
        });
        binding.tvSignUp.setOnClickListener(v -> {
            Constants.SIGNUP_CLOSE = "true";
            onClickSignUp();
        });
        binding.tvForgotPassword.setOnClickListener(v -> onClickForgotPassword());
        binding.ibShowPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickShowPassword();
            }
        });
        // The text watchers keep loginFragmentModel in step with the fields, trimmed, so writeDb
        // and the no-hardware fallback read the latest input without touching the views.
        binding.etSignInUserName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                loginFragmentModel.setUsername(s.toString().trim());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.etSignInPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                loginFragmentModel.setPassword(s.toString().trim());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // A tap repeats the start-up check below. No hardware hides the fingerprint option. A
        // stored choice of true shows it and starts a scan after 500 ms. A choice of later leaves
        // the visibility unchanged, and any other choice hides it. An empty store changes nothing.
        binding.tvLoginWithFingerprint.setOnClickListener(view -> {
            if (fingerprintManager != null) {
                if (!fingerprintManager.isHardwareDetected()) {
                    binding.tvLoginWithFingerprint.setVisibility(View.GONE);
                    binding.loginFingerprint.setVisibility(View.GONE);
                } else {
                    db = new DatabaseHelper(getActivity());
                    if (db.getCount() > 0) {
                        SqliteHelper allAuth = db.getAllAuth();
                        if (allAuth.getFingerprint().equalsIgnoreCase("true")) {
                            binding.tvLoginWithFingerprint.setVisibility(View.VISIBLE);
                            binding.loginFingerprint.setVisibility(View.VISIBLE);
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    onLogInWithFingerPrintClicked();
                                }
                            }, 500);
                        } else if (!allAuth.getFingerprint().equalsIgnoreCase("later")) {
                            binding.tvLoginWithFingerprint.setVisibility(View.GONE);
                            binding.loginFingerprint.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });

        // The same check runs at start-up, so a user who chose fingerprint sign-in gets a scan 500
        // ms after the screen opens, without tapping. The db created here is the one
        // onLogInWithFingerPrintClicked and writeDb use.
        if (fingerprintManager != null) {
            if (!fingerprintManager.isHardwareDetected()) {
                binding.tvLoginWithFingerprint.setVisibility(View.GONE);
                binding.loginFingerprint.setVisibility(View.GONE);
            } else {
                db = new DatabaseHelper(getActivity());
                if (db.getCount() > 0) {
                    SqliteHelper allAuth = db.getAllAuth();
                    if (allAuth.getFingerprint().equalsIgnoreCase("true")) {
                        binding.tvLoginWithFingerprint.setVisibility(View.VISIBLE);
                        binding.loginFingerprint.setVisibility(View.VISIBLE);
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                onLogInWithFingerPrintClicked();
                            }
                        }, 500);
                    } else if (!allAuth.getFingerprint().equalsIgnoreCase("later")) {
                        binding.tvLoginWithFingerprint.setVisibility(View.GONE);
                        binding.loginFingerprint.setVisibility(View.GONE);
                    }
                }
            }
        }


        // Opens the forgot-password dialog at once when the arguments carry openpasswordchange.
        getdatafromforgetpawrd();


        // requestIdToken with the server client id makes the sign-in result carry an ID token
        // issued for that backend client. requestEmail adds the e-mail, which updateUI requires.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.server_client_id))
                .requestEmail()
                .build();

        mGoogleSignInClient = GoogleSignIn.getClient(requireActivity(), gso);
        binding.cardGoogle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getIdToken();
            }
        });

        // The Facebook login result arrives through onActivityResult, which must pass it to this
        // manager for the callback below to run.
        callbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onError(FacebookException error) {
                Toast.makeText(LoginFragment.this.contextOnStart, "Facebook Login Error", Toast.LENGTH_SHORT).show();
                Log.d("facebook_login", error.toString());
            }

            @Override
            public void onSuccess(LoginResult result) {
                Log.d("MainActivity", "Facebook token: " + result.getAccessToken().getToken());
                // After login, a Graph me request fetches the id, first and last name and e-mail
                // that callServerForFacebookLogin reads. The request runs asynchronously, and its
                // callback starts the server sign-in.
                GraphRequest request = GraphRequest.newMeRequest(result.getAccessToken(), new GraphRequest.GraphJSONObjectCallback() {

                    @Override
                    public void onCompleted(JSONObject object, GraphResponse response) {
                        callServerForFacebookLogin(object);
                    }
                });
                Bundle parameters = new Bundle();
                parameters.putString("fields", "id,first_name,last_name,email");
                request.setParameters(parameters);
                request.executeAsync();
            }

            @Override
            public void onCancel() {
                Toast.makeText(LoginFragment.this.contextOnStart, "Facebook Login Canceled", Toast.LENGTH_SHORT).show();
                Log.d("facebook_login", "event cancel");
            }
        });

        binding.cardEditFacebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // public_profile and email are requested; without the email permission the Graph
                // answer has no email field.
                LoginManager.getInstance().logInWithReadPermissions(getActivity(), Arrays.asList("public_profile", EMAIL));
            }
        });
        return binding.getRoot();
    }

    /**
     * Only tvGuest is registered with this listener, and a tap just shows the loading dialog.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_guest) {
            showLoadingDialog(false);
        }

    }

    /**
     * Returns the openpasswordchange argument, or null when there are no arguments or no such key;
     * opening the dialog is a side effect.
     */
    private String getdatafromforgetpawrd() {
        Bundle bundle = getArguments();
        String openpasswordchange = null;
        if (bundle != null) {
            openpasswordchange = bundle.getString("openpasswordchange");
            if (openpasswordchange != null) {
                onClickForgotPassword();
            }
        }
        return openpasswordchange;
    }

    /**
     * A fragment already shown under the dialog tag is removed in the same transaction, so only
     * one dialog holds that tag. addToBackStack lets Back close the dialog.
     */
    void onClickForgotPassword() {
        ForgotFrag forgotFrag = new ForgotFrag();
        Bundle bundle = new Bundle();
        bundle.putBoolean(getResources().getString(R.string.notAlertDialog), true);
        forgotFrag.setArguments(bundle);
        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        Fragment prev = getActivity().getSupportFragmentManager().findFragmentByTag(getResources().getString(R.string.dialog));
        if (prev != null) {
            fragmentTransaction.remove(prev);
        }
        fragmentTransaction.addToBackStack(null);
        forgotFrag.show(fragmentTransaction, getResources().getString(R.string.dialog));
    }

    /**
     * Changing the transformation method resets the cursor, so it is moved to the end of the
     * trimmed text. Example: for "abc " it goes to position 3, before the trailing space.
     */
    void onClickShowPassword() {
        if (isShow) {
            binding.ibShowPassword.setImageResource(R.drawable.ic_eye_close);
            binding.etSignInPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            int pos = binding.etSignInPassword.getText().toString().trim().length();
            binding.etSignInPassword.setSelection(pos);
            isShow = false;
        } else {
            binding.ibShowPassword.setImageResource(R.drawable.ic_eye_open);
            binding.etSignInPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            int pos = binding.etSignInPassword.getText().toString().trim().length();
            binding.etSignInPassword.setSelection(pos);
            isShow = true;
        }
    }

    void onClickSignIn() {
        hideSoftKeyboard();
        SharedPrefUtils.setGid(getContext(), getResources().getString(R.string.str_gid));
        // An empty username only gets an error set here; the getError check further down is what
        // stops the attempt.
        if (binding.etSignInUserName.getText().toString().trim().length() == 0) {
            binding.etSignInUserName.setError(getResources().getString(R.string.required));
        }

        // A username made only of digits must be exactly ten digits to count as a mobile number.
        // Example: 98765 gets the mobile error; 9876543210 passes.
        if (onlyDigits(binding.etSignInUserName.getText().toString().trim(), binding.etSignInUserName.getText().toString().trim().length())) {
            if (binding.etSignInUserName.getText().toString().trim().length() != 10 && !binding.etSignInUserName.getText().toString().trim().contains("@")) {
                binding.etSignInUserName.setError(getResources().getString(R.string.err_empty_mobno));
            }
        }

        // A value that is neither an e-mail nor all digits gets the e-mail error only when it
        // contains @. Plain text without @ passes on as a user name.
        if (!Patterns.EMAIL_ADDRESS.matcher(binding.etSignInUserName.getText().toString().trim()).matches() && !onlyDigits(binding.etSignInUserName.getText().toString().trim(), binding.etSignInUserName.getText().toString().trim().length())) {
            if (binding.etSignInUserName.getText().toString().trim().contains("@")) {
                binding.etSignInUserName.setError(getResources().getString(R.string.err_empty_email));
            }
        }

        // The password is checked before the username error, so with both fields empty the attempt
        // stops here while the username also shows its error.
        if (binding.etSignInPassword.getText().toString().trim().length() == 0) {
            binding.etSignInPassword.setError(getResources().getString(R.string.required));
            return;
        }

        // Any error the checks above left on the username field stops the attempt and moves focus
        // to it.
        if (binding.etSignInUserName.getError() != null) {
            binding.etSignInUserName.requestFocus();
            return;
        }

        showLoadingCustom("", true);
        String password = binding.etSignInUserName.getText().toString().trim();
        String encdata = encode(password);
        Log.d("passwordnk", encdata);
        Log.d("passwordnk", decode(encdata));
        // The request starts 3 s after the loader appears and reads both fields again at that
        // moment, so any edits made during the delay are what is sent. A NullPointerException
        // there is recorded to Crashlytics and logged.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    mViewModel.checkUserLogin(getActivity(), binding.etSignInUserName.getText().toString().trim(), binding.etSignInPassword.getText().toString().trim(), "", isGuestlogin);

                } catch (NullPointerException e) {
                    FirebaseCrashlytics.getInstance().recordException(new Throwable("BUGS_RCA->" + e));
                    Log.d("LoginFragment ==> 660", e.getMessage());
                }
            }
        }, 3000);

    }

    /**
     * At most one flag is passed on to SignUpFragment, and orderNotLoginTrigerred wins over
     * minicart. The fragment is added on top of this one rather than replacing it, and goes on the
     * back stack under the signUp name.
     */
    void onClickSignUp() {
        Fragment fragmentSignUp = new SignUpFragment();
        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.containsKey("orderNotLoginTrigerred")) {
                if (bundle.getString("orderNotLoginTrigerred") != null) {
                    Bundle orderNotLoginTrigerred = new Bundle();
                    orderNotLoginTrigerred.putString("orderNotLoginTrigerred", "true");
                    fragmentSignUp.setArguments(orderNotLoginTrigerred);
                }
            } else if (bundle.containsKey("minicart")) {
                if (bundle.getString("minicart") != null) {
                    Bundle orderNotLoginTrigerred = new Bundle();
                    orderNotLoginTrigerred.putString("minicart", "true");
                    fragmentSignUp.setArguments(orderNotLoginTrigerred);
                }
            }
        }
        getActivity().getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.slide_in_up, R.anim.slide_out_up).add(R.id.container, fragmentSignUp).addToBackStack(getResources().getString(R.string.signUp)).commit();
    }

    /**
     * Chooses where to go after a successful sign-in, checking the arguments in this order. The
     * order flow sets LoginForCheckout and closes this screen. redirectToPreviousScreen also
     * closes it, after moving the auction list flag from 1 to 2. minicart opens ShoppingCart, and
     * anything else opens MainActivity. Both time stamps are set to the current time on every
     * path.
     */
    @Override
    public void onClose() {
        if (bundleM != null) {
            String orderNotLoginTrigerred = bundleM.getString("orderNotLoginTrigerred");
            String redirectToPreviousScreen = bundleM.getString("redirectToPreviousScreen");
            String minicart = bundleM.getString("minicart");
            if (orderNotLoginTrigerred != null) {
                Preferences.getPreferenceEditor().putBoolean("LoginForCheckout", true).apply();
                getActivity().finish();
            } else if (redirectToPreviousScreen != null) {
                // Only a pending value of 1 is moved to 2; any other value is left as it is.
                if (AuctionProductListAdapter.loginToRefresh == 1) {
                    AuctionProductListAdapter.loginToRefresh = 2;
                }
                getActivity().finish();
            } else if (minicart != null) {
                Intent intent = new Intent(getActivity(), ShoppingCart.class);
                intent.putExtra("minicart", "true");
                startActivity(intent);
                getActivity().finish();
            } else {
                startActivity(new Intent(getActivity(), MainActivity.class));
                getActivity().finish();
            }
        } else {
            startActivity(new Intent(getActivity(), MainActivity.class));
            getActivity().finish();
        }
        LocalStorage.setOneHourLimitTime(Calendar.getInstance().getTimeInMillis());
        LocalStorage.set24HourLimitTime(Calendar.getInstance().getTimeInMillis());
    }

    /**
     * Starts a scan only when the store holds a choice of true. db must already exist;
     * onCreateView creates it on devices with a reader.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onLogInWithFingerPrintClicked() {
        if (db.getCount() > 0) {
            SqliteHelper allAuth = db.getAllAuth();
            if (allAuth.getFingerprint().equalsIgnoreCase("true")) {
                isCancelled = true;
                checkExistingFingerPrint();
            }
        }
    }

    /**
     * The toast text depends on isEnabled, which the registration dialog sets; onClose then opens
     * the next screen.
     */
    void navigateToScreen() {
        getParentFragmentManager().beginTransaction().addToBackStack(null);
        if (isEnabled) {
            showToastnew("Your fingerprint login enabled successfully");
        } else {
            showToastnew("Successfully logged in");
        }
        onClose();
    }

    /**
     * An empty or badly formed e-mail stops with a field error before the loader appears.
     */
    private void onClickGuestCheckout() {
        hideSoftKeyboard();
        if (binding.etGuestEmail.getText().toString().trim().length() == 0) {
            binding.etGuestEmail.setError(getResources().getString(R.string.required));
            return;
        }
        if (!android.util.Patterns.EMAIL_ADDRESS.matcher(binding.etGuestEmail.getText().toString().trim()).matches()) {
            binding.etGuestEmail.setError(getResources().getString(R.string.err_empty_email));
            return;
        }
        showLoadingCustom("", true);
        setGuestUserEmail(binding.etGuestEmail.getText().toString().trim());
    }

    /**
     * The loader is hidden on every path that does not reach the view model; once a request
     * starts, the guest observer hides it.
     */
    private void setGuestUserEmail(String emailId) {
        if (NetworkManager.isInternetAvailable(requireActivity())) {
            try {
                mViewModel.setGuestCustomerEmail(emailId);
            } catch (Exception e) {
                Log.e("Guest set email API", "Something went wrong!Try Again Later... " + e.getMessage());
                hideLoadingCustom();
                showAlert("Something went wrong!Try Again.", true);
            }
        } else {
            hideLoadingCustom();
            showAlert(getString(R.string.network_connection_warning), true);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public void checkExistingFingerPrint() {
        // Without the USE_FINGERPRINT permission the method only asks for it, with request code
        // 10, and returns.
        int permissionCheck = ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.USE_FINGERPRINT);
        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(requireActivity(), new String[]{Manifest.permission.USE_FINGERPRINT}, 10);
        } else {
            if (fingerprintManager != null) {
                // Without hardware it falls back to a normal sign-in, using the model's current
                // username and password and the stored guid.
                if (!fingerprintManager.isHardwareDetected()) {
                    Log.d("hardwareissue", "issue in fingerprint hardware");

                    showLoadingCustom("", true);
                    String guid = Preferences.getPreferencesnew().getString("guid", "");
                    mViewModel.checkUserLogin(getActivity(), loginFragmentModel.getUsername(), loginFragmentModel.getPassword(), guid, isGuestlogin);


                } else if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(getContext(), getResources().getString(R.string.finger_print_permission), Toast.LENGTH_LONG).show();
                } else if (!fingerprintManager.hasEnrolledFingerprints()) {
                    Toast.makeText(getContext(), getResources().getString(R.string.register_finger_print), Toast.LENGTH_LONG).show();
                } else if (!keyguardManager.isKeyguardSecure()) {
                    Toast.makeText(getContext(), getResources().getString(R.string.lock_screen_security), Toast.LENGTH_LONG).show();
                } else {
                    try {
                        // The prompt opens before the key and cipher exist. generateKey must run
                        // before cipherInit, which reads the key back by its alias. When
                        // cipherInit returns false because the key was invalidated, no scan
                        // starts.
                        mtdShowFingerPrintDialog(getString(R.string.login_with_finger));
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(new Throwable("BUGS_RCA->" + e));
                    }
                    generateKey();

                    if (cipherInit()) {
                        cryptoObject = new FingerprintManager.CryptoObject(cipher);
                        // This fragment is passed as the FingerprintListner, so the handler
                        // reports each result to fingerprintStatus.
                        helper = new FingerprintHandler(getActivity(), this);
                        helper.startAuth(fingerprintManager, cryptoObject);
                    }
                }
            }
        }

    }

    /**
     * Builds the try-again prompt on MainActivity's instance and shows only the tryAgain text as
     * its message.
     */
    public void fingerPrintAuthFailed(String failed_auth, String tryAgain, Context context) {
        if (mDialog != null)
            if (mDialog.isShowing()) {
                mDialog.dismiss();
            }


        mBuilder = new AlertDialog.Builder(MainActivity.getInstance(), R.style.dialogStyleFingerPrintPrompt);
        View mView = MainActivity.getInstance().getLayoutInflater().inflate(R.layout.alert_dialog_login_with_finger, null);
        mBuilder.setView(mView);
        TextView message_text = mView.findViewById(R.id.tv_alert_dialogue_message);
        TextView head = mView.findViewById(R.id.tv_alert_dialogue_head);
        TextView no = mView.findViewById(R.id.btn_alert_dialogue_no);
        TextView yes = mView.findViewById(R.id.btn_alert_dialogue_ok);
        TextView tv_login_with_password_pin = mView.findViewById(R.id.tv_login_with_password_pin);

        // Try again is the only button shown, and it starts a new scan through
        // checkExistingFingerPrint.
        yes.setVisibility(View.VISIBLE);
        no.setVisibility(View.GONE);
        head.setVisibility(View.GONE);
        yes.setText(MainActivity.getInstance().getResources().getString(R.string.try_again));
        no.setText(MainActivity.getInstance().getResources().getString(R.string.cancel));
        message_text.setText(tryAgain);
        mBuilder.setCancelable(true);

        yes.setOnClickListener(v -> {
            checkExistingFingerPrint();
        });

        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isCancelled = false;
                mDialog.dismiss();
            }
        });
        tv_login_with_password_pin.setOnClickListener(v -> {
            mDialog.dismiss();
        });
        // Cancelling the dialog with Back or a tap outside stops the running scan.
        mBuilder.setOnCancelListener(d -> { if (helper != null) helper.stopFingerAuth(); });

        mDialog = mBuilder.create();
        if (!isdetach) {
            mDialog.show();
        }

    }

    /**
     * Prepares the AES/CBC/PKCS7 cipher for encryption with the stored key. It returns false only
     * when the key is permanently invalidated, as happens after a new finger is enrolled or the
     * secure lock screen is removed. Any other keystore or algorithm failure is recorded and
     * rethrown as a RuntimeException.
     */
    @TargetApi(Build.VERSION_CODES.M)
    public boolean cipherInit() {
        try {
            cipher = Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + "/"
                    + KeyProperties.BLOCK_MODE_CBC + "/"
                    + KeyProperties.ENCRYPTION_PADDING_PKCS7);
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
            FirebaseCrashlytics.getInstance().recordException(new Throwable("BUGS_RCA->" + e));
            throw new RuntimeException(getString(R.string.failed_chiper), e);
        }

        try {
            // keyStore is set by generateKey, so that must have run first. load(null) is required
            // before the AndroidKeyStore can be read.
            keyStore.load(null);
            SecretKey secretKey = (SecretKey) keyStore.getKey(KEY_NAME, null);
            cipher.init(Cipher.ENCRYPT_MODE, secretKey);
            return true;
        } catch (
                KeyPermanentlyInvalidatedException e) {
            return false;
        } catch (KeyStoreException | CertificateException | UnrecoverableKeyException | IOException
                | NoSuchAlgorithmException | InvalidKeyException e) {
            FirebaseCrashlytics.getInstance().recordException(new Throwable("BUGS_RCA->" + e));
            throw new RuntimeException(getString(R.string.failed_chiper), e);
        }
    }

    /**
     * Creates an AES key under KEY_NAME on every call, for encryption and decryption with CBC and
     * PKCS7. A failure of generateKey itself is only recorded; failures in loading the store or
     * setting up the generator are recorded and rethrown.
     */
    @TargetApi(Build.VERSION_CODES.M)
    protected void generateKey() {
        try {
            keyStore = KeyStore.getInstance("AndroidKeyStore");
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(new Throwable("BUGS_RCA->" + e));
        }
        KeyGenerator keyGenerator;
        try {
            keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
        } catch (NoSuchAlgorithmException | NoSuchProviderException e) {
            FirebaseCrashlytics.getInstance().recordException(new Throwable("BUGS_RCA->" + e));
            throw new RuntimeException(getString(R.string.failed_key), e);
        }
        try {
            keyStore.load(null);
            keyGenerator.init(new KeyGenParameterSpec.Builder(KEY_NAME, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                    .setUserAuthenticationRequired(true)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                    .build());
            try {
                keyGenerator.generateKey();
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(new Throwable("BUGS_RCA->" + e));
                e.printStackTrace();
            }
        } catch (NoSuchAlgorithmException | InvalidAlgorithmParameterException
                | CertificateException | IOException exc) {
            FirebaseCrashlytics.getInstance().recordException(new Throwable("BUGS_RCA->" + exc));
            throw new RuntimeException(exc);
        }
    }

    /**
     * Saves the user's choice of false with the current credentials, then finishes the sign-in the
     * same way as the direct path.
     */
    @Override
    public void onDisableFingerPrint(NewLoginResponse response) {
        isEnabled = false;
        dialogFragment.dismiss();
        writeDb(loginFragmentModel.getUsername(), loginFragmentModel.getPassword(), "false");
        processNewLoginResponse(response);
    }

    /**
     * Same as onDisableFingerPrint with a choice of true, which also turns the later scans on at
     * start-up.
     */
    @Override
    public void OnEnableFingerPrint(NewLoginResponse response) {
        isEnabled = true;
        dialogFragment.dismiss();
        writeDb(loginFragmentModel.getUsername(), loginFragmentModel.getPassword(), "true");
        processNewLoginResponse(response);
    }

    /**
     * Treats the store as one user. An empty store gets an insert, the same username is updated in
     * place, and a different username clears the store before inserting. Example: with alice
     * saved, signing in as bob removes alice's row and inserts bob's. A null stored username
     * throws inside the try, and any failure is recorded with nothing written.
     */
    public void writeDb(String username, String password, String fingerprint) {
        try {
            if (db.getCount() == 0) {
                db.insertAuth(username, password, fingerprint);
            } else {
                if (db.getUsername().equals(username)) {
                    SqliteHelper note = new SqliteHelper();
                    note.setUsername(username);
                    note.setPassword(password);
                    note.setFingerprint(fingerprint);
                    db.updateNote(note);
                } else {
                    db.removeAll();
                    if (db.getCount() == 0)
                        db.insertAuth(username, password, fingerprint);
                }
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(new Throwable("BUGS_RCA->" + e));
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // A loader left from before the pause is hidden when the screen returns.
        hideLoadingCustom();
    }

    @Override
    public void onPause() {
        // A running scan is stopped whenever the screen leaves the foreground; only a new
        // checkExistingFingerPrint starts another.
        if (helper != null && helper instanceof FingerprintHandler)
            ((FingerprintHandler) helper).stopFingerAuth();

        super.onPause();
    }


    //fingerprint authentication result
    @Override
    public void fingerprintStatus(String status, String dataMessage, String fingerID) {
        // On success, dataMessage and fingerID become the username and password of a fresh model,
        // and a sign-in starts 3 s later with the stored guid. mDialog must exist at this point,
        // because it is dismissed without a check.
        if (status.equals("success")) {
            isCancelled = false;
            if (false) {
                return;
            }
            loginFragmentModel = new LoginFragmentModel();

            if (getActivity() != null) {
                showLoadingCustom("", true);
            }

            loginFragmentModel.setUsername(dataMessage);
            loginFragmentModel.setPassword(fingerID);


            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        String guid = Preferences.getPreferencesnew().getString("guid", "");
                        mViewModel.checkUserLogin(getActivity(), loginFragmentModel.getUsername(), loginFragmentModel.getPassword(), guid, isGuestlogin);
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(new Throwable("BUGS_RCA->" + e));
                        Log.d("LoginFragment ==> 867", e.getMessage());
                    }
                }
            }, 3000);

            mDialog.dismiss();
        } else {
            // A failure opens the try-again prompt only when isCancelled is false and the fragment
            // is still attached.
            if (!isCancelled) {
                if (!isdetach) {
                    fingerPrintAuthFailed(MainActivity.getInstance().getResources().getString(R.string.try_again),
                            MainActivity.getInstance().getResources().getString(R.string.finger_print_failed) + System.getProperty("line.separator") +
                                    MainActivity.getInstance().getResources().getString(R.string.please_try_again), contextOnStart);

                }
            }

        }
    }

    /**
     * True when the first n characters are all digits. An n of 0 gives false, so an empty field
     * never counts as a number. Callers pass the full length so the whole string is checked, and n
     * must not exceed str.length().
     */
    public static boolean onlyDigits(String str, int n) {
        return n > 0 && Validation.isNumericOnly(str.substring(0, n));
    }

    @Override
    public void onStart() {
        super.onStart();
        hideSoftKeyboard();
    }

    //timeout check
    private void timeOutCheck() {

        AlertCustom.showAlertDialog(getActivity(), "", getString(R.string.network_connection_warning),
                getResources().getString(R.string.try_again), "",
                new AlertCustom.DialogClickListener() {
                    @Override
                    public void dialogOkBtnClicked(String message) {
                        showLoadingCustom("", false);
                        String guid = Preferences.getPreferencesnew().getString("guid", "");
                        mViewModel.checkUserLogin(getActivity(), binding.etSignInUserName.getText().toString().trim(), binding.etSignInPassword.getText().toString().trim(), guid, isGuestlogin);
                    }

                    @Override
                    public void dialogNoBtnClicked(String message) {

                    }

                }
        );
    }

    /**
     * The custom toast sits at the bottom centre, offset 10 px horizontally and 150 px (10 + 140)
     * up from the bottom edge.
     */
    public void showToastnew(String s) {
        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.toast_address_success, (ViewGroup) getActivity().findViewById(R.id.cardview));
        TextView text = layout.findViewById(R.id.text_toast);
        text.setText(s);
        Toast toast = new Toast(getContext());
        int margin = 10;
        int displayPosition = margin + 140;
        toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, margin, displayPosition);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        isdetach = true;
    }


    //<editor-fold desc="google Login">
    private void getIdToken() {
        // The Google account picker returns to onActivityResult under RC_GET_TOKEN.
        Intent signInIntent = mGoogleSignInClient.getSignInIntent();
        startActivityForResult(signInIntent, RC_GET_TOKEN);
    }

    private void handleSignInResult(@NonNull Task<GoogleSignInAccount> completedTask) {
        try {
            // getResult throws ApiException for a failed or cancelled sign-in, which ends in
            // updateUI(null) and the failure toast.
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);
            if (account != null) {
                updateUI(account);
            }
        } catch (ApiException e) {
            Log.w("LoginFragment", "handleSignInResult:error", e);
            updateUI(null);
        }
    }

    /**
     * First name, e-mail and Google id must all be non-empty, checked in that order, and each
     * missing one shows its own toast. The last name is not checked. cartExist tells the server
     * whether the stored cart count is above zero. Example: CartCount 2 gives true, and a missing
     * count reads 0 and gives false.
     */
    private void updateUI(@Nullable GoogleSignInAccount account) {
        try {
            if (account != null) {
                Toast.makeText(requireActivity(), account.getEmail(), Toast.LENGTH_SHORT).show();
                Log.d("Google Login", "Result :" + "Email " + account.getEmail() + "Name :" + account.getDisplayName() + "ID :" + account.getId());

                String FirstName = account.getGivenName();
                String LastName = account.getFamilyName();
                String GoogleID = account.getId();
                String Email = account.getEmail();
                if (FirstName != null && !FirstName.isEmpty()) {
                    if (Email != null && !Email.isEmpty()) {
                        if (GoogleID != null && !GoogleID.isEmpty()) {
                            Integer cartCount = Preferences.getPreferences().getInt("CartCount", 0);
                            boolean cartExist = cartCount > 0;
                            SocialLoginRequest request = new SocialLoginRequest(FirstName, LastName, Email, GoogleID, "Google", cartExist);
                            if (getActivity() != null) {
                                showLoadingDialog(true);
                            }

                            // Set before the call so the login observer hides the Google loader
                            // and signs out of Google on an error.
                            socialLogin = "Google";
                            mViewModel.socialLogin(getActivity(), request);
                        } else {
                            Toast.makeText(contextOnStart, "Google ID is required", Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        Toast.makeText(contextOnStart, "Email is required", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    Toast.makeText(contextOnStart, "Name is required", Toast.LENGTH_SHORT).show();
                }

            } else {
                Toast.makeText(requireActivity(), "Google Login Failed", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //</editor-fold>

    //<editor-fold desc="FB login">

    private void callServerForFacebookLogin(JSONObject object) {
        try {

            // getString throws JSONException when a field is absent, as when the user withheld the
            // e-mail. The catch below then ends the method before any request is made.
            String FirstName = object.getString("first_name");
            String LastName = object.getString("last_name");
            String id = object.getString("id");
            String email = object.getString("email");

            Log.i("MainActivity", "Facebook data: first Name : " + FirstName + "last Name : " + LastName + "Id: " + id + "email : " + email);
            // Empty name, e-mail and id are checked in that order; the last name is not checked.
            if (FirstName.isEmpty()) {
                Toast.makeText(contextOnStart, "Name is required", Toast.LENGTH_SHORT).show();
            } else if (email.isEmpty()) {
                Toast.makeText(contextOnStart, "Email is required", Toast.LENGTH_SHORT).show();

            } else if (id.isEmpty()) {
                Toast.makeText(contextOnStart, "Facebook ID is required", Toast.LENGTH_SHORT).show();
            } else {
                Integer cartCount = Preferences.getPreferences().getInt("CartCount", 0);
                boolean cartExist = cartCount > 0;
                SocialLoginRequest request = new SocialLoginRequest(FirstName, LastName, email, id, "Facebook", cartExist);
                if (getActivity() != null) {
                    showLoadingCustom("", true);
                }
                socialLogin = "Facebook";
                mViewModel.socialLogin(getActivity(), request);
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //</editor-fold>

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the Facebook manager first; only the Google request code is also
        // handled here.
        callbackManager.onActivityResult(requestCode, resultCode, data);

        // Result returned from launching the Intent from GoogleSignInApi.getSignInIntent(...);
        if (requestCode == RC_GET_TOKEN) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            handleSignInResult(task);
        }
    }

    /**
     * Stores the logged in user's details, reports the login to dynamic yield and leaves the login screen.
     */
    private void processNewLoginResponse(NewLoginResponse loginResponse) {
        // loginInformation must be non-null. The direct path checked it, and the dialog path
        // passes on the same response.
        Preferences.getPreferenceEditor().putString("userid", loginResponse.getLoginInformation().getUserId()).apply();
        Preferences.getPreferenceEditor().putString("Email", loginResponse.getLoginInformation().getEmail()).apply();
        Preferences.getPreferenceEditor().putString("customerNo", loginResponse.getLoginInformation().getCustomerNo()).apply();
        Preferences.getPreferenceEditor().putString("LoggedInUserNameData", loginResponse.getLoginInformation().getFirstName()).apply();
        Preferences.getPreferenceEditor().putString("LastName", loginResponse.getLoginInformation().getLastName()).apply();

        try {   //Dynamic yeild
            new Gson();
            JSONObject jsonObject = new JSONObject();
            // Only the hash of the e-mail from convertStringToSha is sent, with the user id as
            // cuid.
            jsonObject.put("hashedEmail", convertStringToSha(loginResponse.getLoginInformation().getEmail()));
            jsonObject.put("cuid", loginResponse.getLoginInformation().getUserId());
            jsonObject.put("cuidType", "");
            jsonObject.put("dyType", "login-v1");
            // Both events are skipped when DYApi has no instance. A JSON error is recorded, and
            // the sign-in still goes on to navigateToScreen.
            if (DYApi.getInstance() != null) {
                DYApi.getInstance().trackEvent("login", jsonObject);
            }

            JSONObject dyContextData = new JSONObject();
            JSONArray itemsArray = new JSONArray();
            dyContextData.put("lng", "en_US");
            dyContextData.put("type", "LoginPage");
            dyContextData.put("data", itemsArray);
            DYPageContext pageContext = new DYPageContext(dyContextData);
            if (DYApi.getInstance() != null) {
                DYApi.getInstance().trackPageView("loginPage", pageContext);
            }
        } catch (JSONException e) {
            FirebaseCrashlytics.getInstance().recordException(new Throwable("BUGS_RCA->" + e));
        }

        navigateToScreen();
    }

    /**
     * Shares the dialog tag with the forgot-password dialog, so an open dialog under that tag is
     * removed first. This fragment is the listener, so OnEnableFingerPrint or onDisableFingerPrint
     * continues the sign-in.
     */
    public void showFingerPrintRegistrationDialog(NewLoginResponse loginResponse) {
        dialogFragment = new LoginFingerPrintDialog(this, loginResponse);

        Bundle bundle = new Bundle();
        bundle.putBoolean(getResources().getString(R.string.notAlertDialog), true);
        dialogFragment.setArguments(bundle);

        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        Fragment prev = getActivity().getSupportFragmentManager().findFragmentByTag(getResources().getString(R.string.dialog));
        if (prev != null) {
            fragmentTransaction.remove(prev);
        }
        fragmentTransaction.addToBackStack(null);
        dialogFragment.show(fragmentTransaction, getResources().getString(R.string.dialog));
    }

    /**
     * Shows the scanning prompt with both buttons and the message hidden. Back or a tap outside
     * stops the scan through the cancel listener.
     */
    private void mtdShowFingerPrintDialog(String text) {
        if (mDialog != null) {
            if (mDialog.isShowing()) {
                mDialog.dismiss();
            }
        }
        mBuilder = new AlertDialog.Builder(getContext(), R.style.dialogStyleFingerPrintPrompt);
        View mView = getLayoutInflater().inflate(R.layout.alert_dialog_login_with_finger, null);
        mBuilder.setView(mView);
        TextView message_text =  mView.findViewById(R.id.tv_alert_dialogue_message);
        TextView no =  mView.findViewById(R.id.btn_alert_dialogue_no);
        TextView yes =  mView.findViewById(R.id.btn_alert_dialogue_ok);
        TextView tv_login_with_password_pin =  mView.findViewById(R.id.tv_login_with_password_pin);

        tv_login_with_password_pin.setOnClickListener(v -> {
            mDialog.dismiss();
        });

        yes.setVisibility(View.GONE);
        no.setVisibility(View.GONE);
        message_text.setVisibility(View.GONE);

        no.setText("Cancel");
        message_text.setText(text);
        mBuilder.setCancelable(true);
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            @RequiresApi(api = Build.VERSION_CODES.M)
            public void onClick(View view) {
                isCancelled = false;
                mDialog.dismiss();
                helper.stopFingerAuth();
            }
        });
        mBuilder.setOnCancelListener(d -> { if (helper != null) helper.stopFingerAuth(); });
        mDialog = mBuilder.create();
        mDialog.show();

    }

}
