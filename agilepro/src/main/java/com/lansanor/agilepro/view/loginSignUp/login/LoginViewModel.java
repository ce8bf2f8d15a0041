package com.lansanor.agilepro.view.loginSignUp.login;

import android.app.Activity;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lansanor.agilepro.networking.api.AuthenticationAPI;
import com.lansanor.agilepro.networking.service.RESTClientAPI;
import com.lansanor.agilepro.utils.EncryptDecryptUtils;
import com.lansanor.agilepro.utils.LocalStorage;
import com.lansanor.agilepro.utils.Preferences;
import com.lansanor.agilepro.view.loginSignUp.ChangePassword.NewLoginResponse;
import com.lansanor.agilepro.view.loginSignUp.ChangePassword.SocialLoginRequest;
import com.lansanor.agilepro.view.models.checkout.LoginRequestModel;

import java.net.SocketTimeoutException;
import java.security.GeneralSecurityException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Signs the user in (account/newlogin, or account/sociallogin for Google and Facebook) and keeps
 * the e-mail and password for the silent re-login. The screens observe:
 * liveLoginResp (the answer, with its error when the sign-in was refused), liveErrorJsonResp (an
 * error body the server sent instead), liveIOException (no answer: true when the request failed,
 * false when it timed out), getIsAccountswaphappend (the answer is for another account than the
 * one asked for) and setGuestCustomerDetails (the answer to the guest checkout e-mail).
 */
public class LoginViewModel extends AndroidViewModel {

    private final MutableLiveData<NewLoginResponse> loginResp = new MutableLiveData<>();
    private final MutableLiveData<JsonObject> errorJsonResp = new MutableLiveData<>();
    private final MutableLiveData<Boolean> ioException = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isAccountswaphappend = new MutableLiveData<>();
    private final MutableLiveData<Response<JsonObject>> guestCustomerDetails = new MutableLiveData<>();

    public LoginViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<NewLoginResponse> liveLoginResp() {
        return loginResp;
    }

    public MutableLiveData<JsonObject> liveErrorJsonResp() {
        return errorJsonResp;
    }

    public MutableLiveData<Boolean> liveIOException() {
        return ioException;
    }

    public MutableLiveData<Boolean> getIsAccountswaphappend() {
        return isAccountswaphappend;
    }

    public MutableLiveData<Response<JsonObject>> setGuestCustomerDetails() {
        return guestCustomerDetails;
    }

    private AuthenticationAPI api(Activity activity) {
        return RESTClientAPI.getHTTPClient(activity).create(AuthenticationAPI.class);
    }

    /** Signs in with e-mail and password; guid is the cart the user had before signing in. */
    public void checkUserLogin(Activity activity, String email, String password, String guid, boolean isGuest) {
        LoginRequestModel request = new LoginRequestModel();
        request.setEmail(email);
        request.setPassword(password);
        api(activity).newLogin(request, guid, isGuest).enqueue(new LoginCallback(email, password));
    }

    public void socialLogin(Activity activity, SocialLoginRequest request) {
        api(activity).socialLogin(request).enqueue(new LoginCallback(request.getEmail(), null));
    }

    /** Gives the e-mail a guest checks out with. */
    public void setGuestCustomerEmail(String email) {
        JsonObject body = new JsonObject();
        body.addProperty("email", email);
        api(getApplication()).setGuestEmail(body).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                guestCustomerDetails.postValue(response);
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                guestCustomerDetails.postValue(null);
            }
        });
    }

    private AuthenticationAPI api(Application application) {
        return RESTClientAPI.getHTTPClient(application).create(AuthenticationAPI.class);
    }

    private class LoginCallback implements Callback<NewLoginResponse> {
        private final String email;
        private final String password;

        LoginCallback(String email, String password) {
            this.email = email;
            this.password = password;
        }

        @Override
        public void onResponse(Call<NewLoginResponse> call, Response<NewLoginResponse> response) {
            NewLoginResponse body = response.body();
            if (body == null) {
                errorJsonResp.postValue(errorBody(response));
                return;
            }
            if (body.getError() == null && body.getLoginInformation() != null) {
                String signedIn = body.getLoginInformation().getEmail();
                // a phone number signs in as the account it belongs to: only an e-mail address can name another account
                if (email != null && email.contains("@") && signedIn != null && !email.equalsIgnoreCase(signedIn)) {
                    isAccountswaphappend.postValue(true);
                    return;
                }
                LocalStorage.setAutoLoginEmail(signedIn);
                if (password != null) {
                    LocalStorage.setAutoLoginPassword(password);
                    // kept as the guest sign-in of OrderSuccessfulFragment keeps it: the change password page checks the current password against it
                    try {
                        Preferences.getPreferenceEditor().putString("LoginPassword", new EncryptDecryptUtils().encrypt(password)).apply();
                    } catch (GeneralSecurityException ignored) {
                    }
                }
                onSignedIn(body);
            }
            loginResp.postValue(body);
        }

        @Override
        public void onFailure(Call<NewLoginResponse> call, Throwable t) {
            ioException.postValue(!(t instanceof SocketTimeoutException));
        }
    }

    /** A sign-in was answered for the account asked for; what a screen keeps beyond the e-mail and password. */
    protected void onSignedIn(NewLoginResponse answer) {
    }

    private static JsonObject errorBody(Response<?> response) {
        try {
            String text = response.errorBody() == null ? null : response.errorBody().string();
            if (text != null && !text.isEmpty()) {
                return JsonParser.parseString(text).getAsJsonObject();
            }
        } catch (Exception ignored) {
        }
        JsonObject error = new JsonObject();
        JsonObject message = new JsonObject();
        message.addProperty("message", "HTTP " + response.code());
        error.add("error", message);
        return error;
    }
}
