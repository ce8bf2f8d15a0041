/*
 * Shows a web page in a child StaticPageFragment and lets the user delete their account from a
 * Continue button. Continue opens a dialog that asks for a PIN or password and a ticked terms box.
 * The entered text and the stored auto-login email go into a delete request, which
 * AccountDeleteViewModel enqueues and publishes through LiveData. The observer here turns the JSON
 * body into a success or error alert, and confirming a success alert wipes stored preferences and
 * local data and restarts MainActivity. While the page loads, the web view and Continue are hidden
 * behind a progress dialog; both reappear once script has hidden parts of the page.
 */
package com.lansanor.agilepro.view.fragments.userprofile;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.ViewModelProvider;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.databinding.FragmentAccountDeleteBinding;
import com.lansanor.agilepro.networking.api.AccountDelete;
import com.lansanor.agilepro.networking.service.RESTClientAPI;
import com.lansanor.agilepro.utils.Constants;
import com.lansanor.agilepro.utils.LocalStorage;
import com.lansanor.agilepro.utils.Preferences;
import com.lansanor.agilepro.utils.SharedPrefUtils;
import com.lansanor.agilepro.view.common.BottomBaseFragment;
import com.lansanor.agilepro.view.common.MainActivity;
import com.lansanor.agilepro.view.listeners.StaticPageFragmentListener;
import com.lansanor.agilepro.view.models.accountdelete.AccountDeleteRequestModel;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.JsonObject;
import retrofit2.Call;
/**
 * Acts as the listener of its child StaticPageFragment. The overloads that take a
 * StaticPageExtoleFragment are left empty here.
 */
public class AccountDeleteFragment extends BottomBaseFragment implements  StaticPageFragmentListener {

    /**
     * Password visibility flag toggled by onClickShowPassword. It lives on the fragment and is
     * reset each time showDialog opens a new dialog.
     */
    private Boolean isShow=false;

    /**
     * Looked up by R.id.static_page_fragment in initializeUI. It loads the passed link and calls
     * back into the onWeb methods below.
     */
    private StaticPageFragment staticPageFragment;

    /**
     * Holds the "staticLinkData" argument, and stays null when that argument is absent.
     */
    private String mLink;

    /**
     * Bound to the inflated view in initializeUI and used to reach btnContinue.
     */
    FragmentAccountDeleteBinding binding;

    AccountDeleteViewModel accountDeleteViewModel;

    @Override
    protected void initializeUI(View view) {
        super.initializeUI(view);

        // Calling the factory's create directly builds a new instance each time initializeUI runs,
        // rather than fetching one kept by a ViewModelStore.
        accountDeleteViewModel = new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication()).create(AccountDeleteViewModel.class);

        binding = FragmentAccountDeleteBinding.bind(view);

        getBaseActivity().setvoiceenable(true);
        showLogo(false);
        getBaseActivity().mTabHost.setVisibility(View.VISIBLE);
        getBaseActivity().visibletoolbar();
        settabbgcurvecolor(getResources().getColor(R.color.white));
        settopcurvebgcolor(getResources().getColor(R.color.white));

        // If the layout has no fragment with this id, the listener call on the next line throws a
        // NullPointerException.
        staticPageFragment = (StaticPageFragment) getChildFragmentManager().findFragmentById(R.id.static_page_fragment);
        staticPageFragment.setStaticPageFragmentListener(this);

        // The cookie is set before handlePassedData starts the load, so it is already in place for
        // the first request to the host.
        CookieManager.getInstance().setCookie(Constants.getHostName(), "ciq_overlay_enabled=false");

        // Must come after staticPageFragment is assigned, because it may call startLoadUrl on it.
        handlePassedData();

        // Continue logs the "ADContinueTapped" analytics event and then opens the confirmation
        // dialog.
        binding.btnContinue.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("ADContinueTapped", "ADContinueTapped");
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext());
            firebaseAnalytics.logEvent("ADContinueTapped", bundle);
            showDialog(requireContext());
        });

        setScreenView();
    }

    @Override
    protected boolean isShowBackButton() {
        return true;
    }

    @Override
    protected boolean isShowSearchButton() {
        return false;
    }

    @Override
    protected boolean isShowCartButton() {
        return false;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_account_delete;
    }

    @Override
    public boolean isBottomTabMenuEnable() {
        return false;
    }

    /**
     * Continue is hidden together with the page, so deletion cannot start until onWebFinished
     * shows both again.
     */
    @Override
    public void onWebStarted(StaticPageFragment fragment, WebView view, String url) {
        view.setVisibility(View.INVISIBLE);
        getBaseActivity().showProgressDialog();
        binding.btnContinue.setVisibility(View.INVISIBLE);

    }

    /**
     * The injected script calls jQuery's $ on the loaded page to hide its header, breadcrumb,
     * footer and other blocks. The result of getCustomCssForWebview is appended to the end of the
     * same string, and only then are the view, the progress dialog and Continue switched back.
     */
    @Override
    public void onWebFinished(StaticPageFragment fragment, WebView view, String url) {
        // append CSS and JS on webpage
        view.loadUrl("javascript:$('.page header').hide();" +
                "$('#breadcrumb').hide();" +
                "$('.page footer').hide();" +
                "$('#___ratingbadge_0').hide();" +
                "$('.boxHere').hide();" +
                "javascript:$('.boxHere').hide();" +
                "javascript:$('#boxHere').hide();" +
                "$('#boxThis').hide();" +
                "$('.searchsection').hide();" +
                "$('.five9-chat').hide();" +
                "$('.dy_unit').hide();" +
                getCustomCssForWebview());

        // Show HTML content on WebView
        view.setVisibility(View.VISIBLE);
        getBaseActivity().dismissProgressDialog();
        binding.btnContinue.setVisibility(View.VISIBLE);

    }

    /**
     * Left empty, as are the other StaticPageExtoleFragment overloads and both onWebUrlIntercept
     * methods.
     */
    @Override
    public void onWebFinished(StaticPageExtoleFragment fragment, WebView view, String url) {

    }

    @Override
    public void onWebUrlIntercept(StaticPageFragment fragment, WebView view, String url){
    }

    @Override
    public void onWebStarted(StaticPageExtoleFragment fragment, WebView view, String url) {

    }

    @Override
    public void onWebUrlIntercept(StaticPageExtoleFragment fragment, WebView view, String url) {
        // No-op
    }

    /**
     * Without a "staticLinkData" key nothing is loaded. The title is set on its own whenever
     * "staticTitleData" is present.
     */
    private void handlePassedData() {
        Bundle passedData = getArguments();
        if(passedData != null) {
            if (passedData.containsKey("staticLinkData")) {
                mLink = passedData.getString("staticLinkData");
                staticPageFragment.startLoadUrl(mLink);
            }
            if (passedData.containsKey("staticTitleData")) {
                setTitle(passedData.getString("staticTitleData"));
            }
        }
    }

    /**
     * SCREEN_CLASS records the class name of the context returned by requireContext(), not the
     * class name of this fragment.
     */
    private void setScreenView() {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "AccountDeletionPage");
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, requireContext().getClass().getName());

        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext());
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    }

    /**
     * isShow is reset for each new dialog, so the first eye tap in that dialog always switches the
     * field to visible text.
     */
    private void showDialog(Context context) {
        final Dialog dialog = new Dialog(context);
        isShow = false;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Because the dialog is not cancelable, back presses and outside taps leave it open. Only
        // imgCancel or a valid Delete tap closes it.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.account_deletion_dialog);
        final AppCompatImageView imgCancel = dialog.findViewById(R.id.imageView4);
        final Button btnDelete = dialog.findViewById(R.id.btn_delete);
        final AppCompatEditText editText = dialog.findViewById(R.id.editText);
        final AppCompatCheckBox checkBox = dialog.findViewById(R.id.checkbox);
        final AppCompatImageButton ib_show_password = dialog.findViewById(R.id.ib_show_password);
        ib_show_password.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onClickShowPassword(editText,ib_show_password);
            }
        });

        btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Validation checks the trimmed text, but callDeleteApi receives the untrimmed
                // text. For example, "   " fails with the PIN error, while " ab " passes and is
                // sent with its spaces.
                String value = editText.getText().toString().trim();
                if (value.isEmpty()) {
                    editText.setError("Please enter your PIN or password to confirm");
                    editText.requestFocus();
                } else if (!checkBox.isChecked()) {
                    checkBox.setError("Please agree to the terms and conditions");
                    checkBox.requestFocus();
                } else {
                    // hideKeyboard reads the dialog's focused view, so it runs while the dialog is
                    // still showing, before dismiss.
                    hideKeyboard(dialog);
                    Bundle bundle = new Bundle();
                    bundle.putString("ADDeleteMyAccountTapped", "ADDeleteMyAccountTapped");
                    FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext());
                    firebaseAnalytics.logEvent("ADDeleteMyAccountTapped", bundle);
                    dialog.dismiss();
                    // The username is the auto-login email from LocalStorage, not a value typed in
                    // the dialog.
                    callDeleteApi(context,LocalStorage.getAutoLoginEmail(),editText.getText().toString());
                }
            }
        });

        imgCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideKeyboard(dialog);
                dialog.dismiss();
            }
        });

        // The window layout is set after setContentView: full width, with the height wrapping its
        // content. A transparent window background leaves only the layout's own drawables visible.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,  WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    /**
     * Flips between masked and plain text and swaps the eye icon to match. The cursor is placed at
     * the trimmed length: for "ab " it lands at 2, before the trailing space. For example, with
     * isShow false a tap shows ic_eye_open, reveals the text and sets isShow to true.
     */
    void onClickShowPassword(AppCompatEditText  editText,AppCompatImageButton imageView) {
        if (isShow){
            imageView.setImageResource(R.drawable.ic_eye_close);
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            editText.setSelection(editText.getText().toString().trim().length());
            isShow = false;
        }else {
            imageView.setImageResource(R.drawable.ic_eye_open);
            editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            editText.setSelection(editText.getText().toString().trim().length());
            isShow = true;
        }
    }

    /**
     * Builds the Retrofit call, shows the progress dialog and hands the call to the view model to
     * enqueue. The observer then attaches to the MutableLiveData that the getter creates.
     * onSuccess writes to whichever instance the view model's field holds at that moment, so the
     * getter must run before the response is delivered.
     */
    private void callDeleteApi(Context context, String username, String password) {
        AccountDelete adr = RESTClientAPI.getHTTPClient(getActivity()).create(AccountDelete.class);
        AccountDeleteRequestModel accountDeleteRequestModel = new AccountDeleteRequestModel();
        accountDeleteRequestModel.setUsername(username);
        accountDeleteRequestModel.setPassword(password);

        Call<JsonObject> deleteresponsecall = adr.deleteAccount(accountDeleteRequestModel);
        getBaseActivity().showProgressDialog();
        accountDeleteViewModel.requestAccountDelete(getBaseActivity(),deleteresponsecall,this);
        if (getViewLifecycleOwner() != null) {
            // The progress dialog shown before the request is dismissed here, only when a response
            // value arrives.
            accountDeleteViewModel.getRequestAccountDeleteMutableLiveData().observe(getViewLifecycleOwner(), response -> {
                getBaseActivity().dismissProgressDialog();
                // Success means body().get("error") is null. The server "message" is shown if
                // present, else R.string.delete_success_msg.
                if(response.body().get("error")==null) {
                    warningDialog(true,response.body().get("message")==null?requireContext().getString(R.string.delete_success_msg):response.body().get("message").getAsString().trim());
                }else {
                    // Error branch: for {"error":{"message":" Bad PIN "}} the alert shows "Bad
                    // PIN". For {"error":{"code":1}} it shows the literal "DELETE_ACCOUNT_ERROR".
                    warningDialog(false,response.body().get("error").getAsJsonObject().get("message")==null?"DELETE_ACCOUNT_ERROR":response.body().get("error").getAsJsonObject().get("message").getAsString().trim());
                }

            });
        }
    }

    /**
     * Success gets the ic_success icon, the normal border, black text and the "ADSucceed" event.
     * Failure gets the error icon and border, red_txt text and the "ADFailed" event. The dialog is
     * not cancelable, so it stays until one of its two controls is tapped.
     */
    private void warningDialog(Boolean isSuccess, String message) {
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.account_deletion_alert_dialog);

        final AppCompatImageView imgCancel = dialog.findViewById(R.id.imageView4);
        final AppCompatImageView imgIcon = dialog.findViewById(R.id.img_icon);
        final AppCompatTextView txtMsg = dialog.findViewById(R.id.txt_msg);
        final AppCompatTextView txtAlert = dialog.findViewById(R.id.textView15);
        final LinearLayoutCompat linearLayout = dialog.findViewById(R.id.linear);
        final Button btnOk = dialog.findViewById(R.id.btn_ok);

        if(isSuccess){
            txtMsg.setText(message);
            imgIcon.setImageResource(R.drawable.ic_success);
            linearLayout.setBackgroundResource(R.drawable.delete_aleart_border);
            txtMsg.setTextColor(getResources().getColor(R.color.black));
            Bundle bundle = new Bundle();
            bundle.putString("ADSucceed", "ADSucceed");
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext());
            firebaseAnalytics.logEvent("ADSucceed", bundle);
        }else{
            imgIcon.setImageResource(R.drawable.ic_error_cancel);
            txtMsg.setText(message);
            linearLayout.setBackgroundResource(R.drawable.delete_error_aleart_border);
            txtMsg.setTextColor(getResources().getColor(R.color.red_txt));
            Bundle bundle = new Bundle();
            bundle.putString("ADFailed", "ADFailed");
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext());
            firebaseAnalytics.logEvent("ADFailed", bundle);
        }
        // imgCancel and btnOk behave the same way: both dismiss the dialog, and only on success do
        // they also run processLogout.
        imgCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isSuccess) {
                    dialog.dismiss();
                    processLogout();
                }else {

                    dialog.dismiss();
                }
            }
        });

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isSuccess) {
                    dialog.dismiss();
                    processLogout();
                }else {
                    dialog.dismiss();
                }

            }
        });

        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,  WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

    }

    /**
     * Clears the spEditor preferences, the "AppPreference" file and LocalStorage, then finishes
     * the current activity and starts MainActivity. After that it resets the stored email, the
     * cart count and the static login flags.
     */
    private void processLogout(){
        spEditor().clear();
        spEditor().apply();
        spEditor().commit();

        SharedPreferences prefs = getActivity().getSharedPreferences("AppPreference", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.clear();
        editor.apply();

        LocalStorage.logoutClearData();
        // FIRST_INIT is written after the clears above, so it is the one value left set in that
        // editor's store.
        spEditor().putBoolean(SharedPrefUtils.FIRST_INIT, true).apply();
        spEditor().commit();
        getBaseActivity().finish();
        Intent logoutIntent = new Intent(getActivity(), MainActivity.class);
        startActivity(logoutIntent);

        // Saves the current Constants.LOGIN_EMAIL as the stored email, then reads it back into
        // Constants.LOGIN_EMAIL.
        SharedPrefUtils.setEmailId(getContext(), Constants.LOGIN_EMAIL);
        Preferences.getPreferenceEditor().putInt("CartCount", 0).apply();
        Constants.LOGIN_EMAIL = SharedPrefUtils.getEmailId(getActivity());
        Constants.LOGIN_CLOSE = "true";
        Constants.SIGNUP_CLOSE = "true";
    }

    /**
     * Does nothing when no view in the dialog has focus.
     */
    void hideKeyboard(final Dialog dialog) {
        View view = dialog.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
