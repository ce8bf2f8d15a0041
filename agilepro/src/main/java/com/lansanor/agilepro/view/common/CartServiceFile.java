package com.lansanor.agilepro.view.common;

import com.lansanor.agilepro.networking.api.AuthenticationAPI;
import com.lansanor.agilepro.networking.service.RESTClientAPI;
import com.lansanor.agilepro.utils.LocalStorage;
import com.lansanor.agilepro.utils.SharedPrefUtils;
import com.lansanor.agilepro.view.baseclass.ExApplication;
import com.lansanor.agilepro.view.loginSignUp.ChangePassword.NewLoginResponse;
import com.lansanor.agilepro.view.models.checkout.LoginRequestModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Signs the user in again in the background when the server says the session ended (error M1013),
 * with the e-mail and password kept from the last sign-in, so the next request goes through; and
 * brings the home screen's cart up to date once it may have changed.
 */
public class CartServiceFile {

    /** Fetches the cart again for the home screen; nothing happens while none is running. */
    public void CartServiceFile() {
        MainActivity activity = MainActivity.getInstance();
        if (activity != null && !activity.isFinishing()) {
            activity.startRequestShoppingCart();
        }
    }

    /**
     * Nothing is sent without kept credentials. A refused sign-in leaves the stored session as it
     * was; the screen that asked shows its own error on its next request.
     */
    public void checkUserLogin(String email, String password, String guid, boolean isGuest) {
        if (email == null || email.isEmpty() || password == null || password.isEmpty()) {
            return;
        }
        LoginRequestModel request = new LoginRequestModel();
        request.setEmail(email);
        request.setPassword(password);
        RESTClientAPI.getHTTPClient(ExApplication.instance).create(AuthenticationAPI.class)
                .newLogin(request, guid, isGuest).enqueue(new Callback<NewLoginResponse>() {
                    @Override
                    public void onResponse(Call<NewLoginResponse> call, Response<NewLoginResponse> response) {
                        NewLoginResponse body = response.body();
                        if (body == null || body.getError() != null || body.getLoginInformation() == null) {
                            return;
                        }
                        String token = body.getLoginInformation().getAuthToken();
                        LocalStorage.setAuthToken(token);
                        LocalStorage.setUserId(body.getLoginInformation().getUserId());
                        if (ExApplication.instance != null) {
                            SharedPrefUtils.setAuthToken(ExApplication.instance, token);
                        }
                    }

                    @Override
                    public void onFailure(Call<NewLoginResponse> call, Throwable t) {
                    }
                });
    }
}
