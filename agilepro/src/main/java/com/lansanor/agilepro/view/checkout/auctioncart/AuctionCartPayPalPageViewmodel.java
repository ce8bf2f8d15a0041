/*
 * Runs six account requests for the auction-cart PayPal page (logout, initial social login, new
 * login, login, social-token login and socialLoginHybris) and hands each result to the screen
 * through its own MutableLiveData. For each request the screen first calls the matching
 * get…MutableLiveData method, which creates a fresh LiveData and stores it in a field, then
 * observes it, then calls the matching start… method with a prepared Retrofit Call. Each start
 * method records the Call in the activity's running-request map under a key, enqueues it with a
 * CommonCallback carrying the same key, and on success sets the Response on the stored LiveData.
 */
package com.lansanor.agilepro.view.checkout.auctioncart;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.lansanor.agilepro.networking.CommonCallback;
import com.lansanor.agilepro.utils.PopupDialog;
import com.lansanor.agilepro.view.checkout.BaseActivity_checkout;
import com.lansanor.agilepro.view.common.MainActivity;
import com.lansanor.agilepro.view.loginSignUp.ChangePassword.NewLoginResponse;
import com.lansanor.agilepro.view.models.checkout.LoginResponseModel;
import com.lansanor.agilepro.view.models.checkout.LogoutResponseModel;
import com.lansanor.agilepro.view.models.checkout.SocialLoginInitResponseModel;
import retrofit2.Call;
import retrofit2.Response;
public class AuctionCartPayPalPageViewmodel extends AndroidViewModel {
  private Application application;
  /**
   * Each of these six fields stays null until its getter runs and is replaced on every later
   * getter call; onSuccess writes into whichever instance is stored when the response arrives.
   */
  private MutableLiveData<Response<SocialLoginInitResponseModel>>
      initSocialLoginRequestModelMutableLiveData;
  private MutableLiveData<Response<NewLoginResponse>> invokeNewLoginAPIModelMutableLiveData;
  private MutableLiveData<Response<LoginResponseModel>> loginRequestModelMutableLiveData;
  private MutableLiveData<Response<LoginResponseModel>> loginWithSocialTokenRequestModelMutableLiveData;
  private MutableLiveData<Response<LogoutResponseModel>> logoutResponseModelMutableLiveData;
  private MutableLiveData<Response<LoginResponseModel>> socialLoginHybrisRequestModelMutableLiveData;
  
  public AuctionCartPayPalPageViewmodel(@NonNull Application application) {
    super(application);
    this.application = application;
  }
  
  /**
   * Returns a new LiveData on every call rather than a cached one, so an observer on an earlier
   * return value gets no later results; call it once, before startinitSocialLoginRequest, so the
   * field is set when onSuccess reads it.
   */
  public MutableLiveData<Response<SocialLoginInitResponseModel>>
      getInitSocialLoginRequestModelMutableLiveData() {
    initSocialLoginRequestModelMutableLiveData = new MutableLiveData<>();
    return initSocialLoginRequestModelMutableLiveData;
  }
  
  /**
   * Pairs with startinvokeNewLoginAPI and must be called before it, for the same reason as the
   * getter above.
   */
  public MutableLiveData<Response<NewLoginResponse>> getInvokeNewLoginAPIModelMutableLiveData() {
    invokeNewLoginAPIModelMutableLiveData = new MutableLiveData<>();
    return invokeNewLoginAPIModelMutableLiveData;
  }
  
  /**
   * Pairs with startloginRequest and must be called before it.
   */
  public MutableLiveData<Response<LoginResponseModel>> getLoginRequestModelMutableLiveData() {
    loginRequestModelMutableLiveData = new MutableLiveData<>();
    return loginRequestModelMutableLiveData;
  }
  
  /**
   * Pairs with startloginWithSocialToken and must be called before it.
   */
  public MutableLiveData<Response<LoginResponseModel>> getLoginWithSocialTokenRequestModelMutableLiveData() {
    loginWithSocialTokenRequestModelMutableLiveData = new MutableLiveData<>();
    return loginWithSocialTokenRequestModelMutableLiveData;
  }
  
  /**
   * Pairs with startRequestAuctionlogout and must be called before it.
   */
  public MutableLiveData<Response<LogoutResponseModel>> getLogoutResponseModelMutableLiveData() {
    logoutResponseModelMutableLiveData = new MutableLiveData<>();
    return logoutResponseModelMutableLiveData;
  }
  
  /**
   * Pairs with startsocialLoginHybris and must be called before it.
   */
  public MutableLiveData<Response<LoginResponseModel>> getSocialLoginHybrisRequestModelMutableLiveData() {
    socialLoginHybrisRequestModelMutableLiveData = new MutableLiveData<>();
    return socialLoginHybrisRequestModelMutableLiveData;
  }
  
  /**
   * The key "logout" names the call both in the activity's running-request map and in
   * CommonCallback, so the two refer to one request; MainActivity.getInstance() is read when the
   * request starts, not when it completes.
   */
  public void startRequestAuctionlogout(BaseActivity_checkout activityCheckout, Call<LogoutResponseModel> call, PopupDialog.PopupDialogListener listener) {
    activityCheckout.getCurrentRunningRequest().put("logout", call);
    call.enqueue(new CommonCallback<LogoutResponseModel>(listener, "logout", MainActivity.getInstance()) {
          // Only onSuccess is overridden, so which responses reach the LiveData is decided by
          // CommonCallback; setValue rather than postValue is used, so this relies on onSuccess
          // running on the main thread.
          public void onSuccess(Call<LogoutResponseModel> request, Response<LogoutResponseModel> response) {
            AuctionCartPayPalPageViewmodel.this.logoutResponseModelMutableLiveData.setValue(response);
          }
        });
  }
  
  public void startinitSocialLoginRequest(BaseActivity_checkout activityCheckout, Call<SocialLoginInitResponseModel> call, PopupDialog.PopupDialogListener listener) {
    // Same pattern as the logout request, under the key "initialsociallogin".
    activityCheckout.getCurrentRunningRequest().put("initialsociallogin", call);
    call.enqueue(new CommonCallback<SocialLoginInitResponseModel>(listener, "initialsociallogin", MainActivity.getInstance()) {
          public void onSuccess(Call<SocialLoginInitResponseModel> request, Response<SocialLoginInitResponseModel> response) {
            AuctionCartPayPalPageViewmodel.this.initSocialLoginRequestModelMutableLiveData.setValue(response);
          }
        });
  }
  
  public void startinvokeNewLoginAPI(BaseActivity_checkout activityCheckout, Call<NewLoginResponse> call, PopupDialog.PopupDialogListener listener) {
    // Same pattern, under the key "newlogin"; the result type is NewLoginResponse rather than
    // LoginResponseModel.
    activityCheckout.getCurrentRunningRequest().put("newlogin", call);
    call.enqueue(new CommonCallback<NewLoginResponse>(listener, "newlogin", MainActivity.getInstance()) {
          public void onSuccess(Call<NewLoginResponse> request, Response<NewLoginResponse> response) {
            AuctionCartPayPalPageViewmodel.this.invokeNewLoginAPIModelMutableLiveData.setValue(response);
          }
        });
  }
  
  /**
   * This method, startloginWithSocialToken and startsocialLoginHybris all deliver
   * LoginResponseModel, but each writes to its own LiveData, so an observer of one never sees the
   * others' results.
   */
  public void startloginRequest(BaseActivity_checkout activityCheckout, Call<LoginResponseModel> call, PopupDialog.PopupDialogListener listener) {
    activityCheckout.getCurrentRunningRequest().put("login", call);
    call.enqueue(new CommonCallback<LoginResponseModel>(listener, "login", MainActivity.getInstance()) {
          public void onSuccess(Call<LoginResponseModel> request, Response<LoginResponseModel> response) {
            AuctionCartPayPalPageViewmodel.this.loginRequestModelMutableLiveData.setValue(response);
          }
        });
  }
  
  public void startloginWithSocialToken(BaseActivity_checkout activityCheckout, Call<LoginResponseModel> call, PopupDialog.PopupDialogListener listener) {
    activityCheckout.getCurrentRunningRequest().put("sociallogin", call);
    call.enqueue(new CommonCallback<LoginResponseModel>(listener, "sociallogin", MainActivity.getInstance()) {
          public void onSuccess(Call<LoginResponseModel> request, Response<LoginResponseModel> response) {
            AuctionCartPayPalPageViewmodel.this.loginWithSocialTokenRequestModelMutableLiveData.setValue(response);
          }
        });
  }
  
  public void startsocialLoginHybris(BaseActivity_checkout activityCheckout, Call<LoginResponseModel> call, PopupDialog.PopupDialogListener listener) {
    // The key "socialloginhybrisAPI" is the only one of the six with mixed case; it must match
    // exactly wherever the running-request map is looked up.
    activityCheckout.getCurrentRunningRequest().put("socialloginhybrisAPI", call);
    call.enqueue(new CommonCallback<LoginResponseModel>(listener, "socialloginhybrisAPI", MainActivity.getInstance()) {
          public void onSuccess(Call<LoginResponseModel> request, Response<LoginResponseModel> response) {
            AuctionCartPayPalPageViewmodel.this.socialLoginHybrisRequestModelMutableLiveData.setValue(response);
          }
        });
  }
}
