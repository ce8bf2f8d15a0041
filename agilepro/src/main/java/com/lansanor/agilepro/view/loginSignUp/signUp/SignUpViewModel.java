/*
 * Builds a registration request from sign-up form values, saves the resident flag locally, and
 * sends the request with a Retrofit call whose result reaches the screen through a LiveData.
 * signUpUser fills the request model and passes it to startRegistrationRequest. That method sets a
 * pending-callback flag in LocalStorage before enqueueing and clears it only when the response
 * carries registration information with a status. The response body is set on the same LiveData
 * for a server error, for a status of "false" and for any other status. Only a status other than
 * "false" stores the email and password for auto-login.
 */
package com.lansanor.agilepro.view.loginSignUp.signUp;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.lansanor.agilepro.networking.ApiInterface;
import com.lansanor.agilepro.networking.CommonCallback;
import com.lansanor.agilepro.networking.service.RESTClientAPI;
import com.lansanor.agilepro.utils.Constants;
import com.lansanor.agilepro.utils.LocalStorage;
import com.lansanor.agilepro.view.baseclass.BaseViewModel;
import com.lansanor.agilepro.view.common.BaseActivity;
import com.lansanor.agilepro.view.models.request.signup.RegisterRequestModel;
import com.lansanor.agilepro.view.models.request.signup.RegisterResponseModel;
import retrofit2.Call;
import retrofit2.Response;
import org.json.JSONObject;

public class SignUpViewModel extends BaseViewModel {

    /**
     * Set to true by processRegisterResponse on every call, whether or not the response has an
     * error.
     */
    private boolean isRegister;
    /**
     * Stays null until getTermsAndConditions first runs and creates it.
     */
    private MutableLiveData<String> termsAndConditions;
    /**
     * Carries both failed and successful register responses, so observers must tell them apart by
     * the body's error and status. It is null until liveSignUpResp is first called.
     */
    private MutableLiveData<RegisterResponseModel> isSignUpSuccessful;

    public SignUpViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Runs only after the callback has seen non-null registration information and status. It reads
     * the token and first name when present, then sets isRegister.
     */
    private void processRegisterResponse(RegisterResponseModel response, String userId) {
        if (response.getRegisterInformation() != null && response.getRegisterInformation().getAuthToken() != null) {
            String authToken = response.getRegisterInformation().getAuthToken();

        }
        if (response.getRegisterInformation() != null && response.getRegisterInformation().getFirstName() != null) {
            String name = response.getRegisterInformation().getFirstName();

        }
        isRegister = true;
        if (response.getError() != null) {
            isRegister = true;

        }
    }

    void termsAndConditions() {

    }


    /**
     * Creates the LiveData on first use and returns that same instance on every later call, so
     * every observer shares one object.
     */
    public MutableLiveData<String> getTermsAndConditions() {

        if (termsAndConditions == null) {
            termsAndConditions = new MutableLiveData<>();
        }

        return termsAndConditions;
    }


    /**
     * The callback calls setValue on this field directly, so liveSignUpResp must be called before
     * the request completes. Otherwise the field is still null when the response arrives.
     */
    public MutableLiveData<RegisterResponseModel> liveSignUpResp() {
        if (isSignUpSuccessful == null) {
            isSignUpSuccessful = new MutableLiveData<>();
        }
        return isSignUpSuccessful;
    }

    void emailExist(String email) {


    }


    /**
     * Copies the form values one to one into a RegisterRequestModel. It stores the resident flag
     * in LocalStorage before the network call starts, so the flag is saved even if the request
     * fails.
     */
    void signUpUser(String userEmail, Boolean isCanadaResident, Boolean isSubscribed, String firstName, String lastName, String password, Boolean acceptedTerms) {

        RegisterRequestModel registerRequestViewmodel = new RegisterRequestModel();


        registerRequestViewmodel.setFirstName(firstName);
        registerRequestViewmodel.setLastName(lastName);
        registerRequestViewmodel.setEmail(userEmail);
        registerRequestViewmodel.setPassword(password);
        registerRequestViewmodel.setSubscribe(isSubscribed);
        registerRequestViewmodel.setTermsAndConditions(acceptedTerms);
        registerRequestViewmodel.setCanadaResident(isCanadaResident);


        LocalStorage.setiscanadauser(isCanadaResident);
        startRegistrationRequest(userEmail, password, registerRequestViewmodel);
    }

    /**
     * Sets the pending-callback flag to "true" first. The flag stays "true" after an error body or
     * a body with no status, because only the branch that handles a status resets it to "false".
     * The JSON content type and the literal true are passed straight to ApiInterface.register.
     */
    public void startRegistrationRequest(final String email, final String password, final RegisterRequestModel registerRequest) {
        LocalStorage.setsignupreeasereovcallback("true");
        RESTClientAPI.getHTTPSClient().create(ApiInterface.class)
                .register("application/json", (registerRequest), true)
                .enqueue(new CommonCallback<RegisterResponseModel>(null, "register", BaseActivity.getInstance()) {

                    @Override
                    public void onSuccess(Call<RegisterResponseModel> call, Response<RegisterResponseModel> response) {
                        // Passed on to processRegisterResponse. OkHttp returns null here when the
                        // response has no userId header.
                        String userId = response.headers().get("userId");

                        // An error body ends the handling early: observers receive it, but the
                        // callback flag is not reset and processRegisterResponse does not run.
                        if (response.body().getError() != null) {
                            isSignUpSuccessful.setValue(response.body());
                        } else {
                            // When registration information or its status is missing and there is
                            // no error, nothing is set, so observers get no value for that
                            // response.
                            if (response.body().getRegisterInformation() != null && response.body().getRegisterInformation().getStatus() != null) {
                                // Any status other than exactly "false" takes the success path.
                                // The match is case-sensitive, so "true" and also "False" both
                                // count as success.
                                if (!response.body().getRegisterInformation().getStatus().equals("false")) {
                                    try {
                                        // SIGNUP_CLOSE is reset to "false" in both status
                                        // branches, before observers are notified.
                                        Constants.SIGNUP_CLOSE = "false";
                                        isSignUpSuccessful.setValue(response.body());
                                        JSONObject paramsdy = new JSONObject();
                                        paramsdy.put("dyType", "signup-v1");
                                        paramsdy.put("hashedEmail", "");


                                    } catch (Exception e) {


                                    }

                                    // Auto-login credentials are saved only in this branch, after
                                    // the LiveData value has been set.
                                    LocalStorage.setAutoLoginEmail(email);
                                    LocalStorage.setAutoLoginPassword(password);

                                } else {
                                    // Status "false": observers still receive the body, but no
                                    // credentials are stored.
                                    try {
                                        Constants.SIGNUP_CLOSE = "false";
                                        isSignUpSuccessful.setValue(response.body());
                                        JSONObject paramsdy = new JSONObject();
                                        paramsdy.put("dyType", "signup-v1");
                                        paramsdy.put("hashedEmail", "");


                                    } catch (Exception e) {


                                    }
                                }

                                // Runs for both status branches and clears the flag set before the
                                // request.
                                LocalStorage.setsignupreeasereovcallback("false");
                                processRegisterResponse(response.body(), userId);
                            }

                        }
                    }

                });

    }

}
