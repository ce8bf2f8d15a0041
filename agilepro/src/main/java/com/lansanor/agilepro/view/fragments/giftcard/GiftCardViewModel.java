/*
 * Starts the Retrofit redeem-gift-card call and hands a successful response to the screen through
 * LiveData. getRequestLiveData should be called before requestRedeemGiftCard so that the callback
 * has a holder to post into.
 */
package com.lansanor.agilepro.view.fragments.giftcard;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lansanor.agilepro.networking.CommonCallback;
import com.lansanor.agilepro.view.common.BaseActivity;
import com.google.gson.JsonObject;
import retrofit2.Call;
import retrofit2.Response;

public final class GiftCardViewModel extends ViewModel {
  MutableLiveData<Response<JsonObject>> requestLiveData;

  /**
   * Each call replaces the field with a new holder. Only observers of the most recently returned
   * instance receive later responses.
   */
  public final MutableLiveData<Response<JsonObject>> getRequestLiveData() {
    requestLiveData = new MutableLiveData<>();
    return requestLiveData;
  }

  public final void requestRedeemGiftCard(BaseActivity baseActivity, Call<JsonObject> redeemGiftRequest, RedeemGiftFragment fragment) {

    // The pending call is recorded in the activity's running-request map under "gift_redeem", the
    // same key given to CommonCallback.
    baseActivity.getCurrentRunningRequest().put("gift_redeem", redeemGiftRequest);
    redeemGiftRequest.enqueue(new CommonCallback<JsonObject>(fragment,"gift_redeem",baseActivity) {
      @Override
      protected void onSuccess(Call<JsonObject> call, Response<JsonObject> response) {
        MutableLiveData<Response<JsonObject>> mutableLiveData = requestLiveData;
        // The field is null when getRequestLiveData was never called, and the response is then
        // dropped.
        if (mutableLiveData != null) {
          mutableLiveData.setValue(response);
        }
      }
    });
  }
}
