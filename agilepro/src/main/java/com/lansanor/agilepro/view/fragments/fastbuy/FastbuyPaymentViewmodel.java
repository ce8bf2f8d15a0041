/*
 * Runs the payment-screen requests for auto-pay, fast-buy settings and saved cards, each as a
 * Retrofit call. Each start method records the call in the activity's running-request registry
 * under a string key, then enqueues it with a CommonCallback built with that activity. On success
 * it posts the whole Response to the matching LiveData. The matching getter must be called before
 * a response arrives, because the LiveData fields are assigned only in the getters.
 */
package com.lansanor.agilepro.view.fragments.fastbuy;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.lansanor.agilepro.networking.CommonCallback;
import com.lansanor.agilepro.view.common.BaseActivity;
import com.lansanor.agilepro.view.models.autopay.FastBuyResponseModel;
import com.lansanor.agilepro.view.models.checkout.CardListInfoModel;
import com.lansanor.agilepro.view.models.checkout.EditCardResponseModel;
import com.lansanor.agilepro.view.models.checkout.RemoveCardResponseModel;
import retrofit2.Call;
import retrofit2.Response;
public class FastbuyPaymentViewmodel extends AndroidViewModel {
    /**
     * Receives auto-pay enable results. It stays null until getFastbuyresponsemodel is called.
     */
    private MutableLiveData<Response<FastBuyResponseModel>> fastbuyresponsemodel;

    public FastbuyPaymentViewmodel(@NonNull Application application) {
        super(application);
    }
    private MutableLiveData<Response<CardListInfoModel>> cardlistresponsedata;

    MutableLiveData<Response<RemoveCardResponseModel>> removeCardesponseMutableLiveData;

    private MutableLiveData<Response<EditCardResponseModel>> editcardresponsemodel;
    /**
     * Holds the same response type as fastbuyresponsemodel but is a separate field, so an observer
     * of the fast-buy settings request never receives an auto-pay result.
     */
    private MutableLiveData<Response<FastBuyResponseModel>> fastBuyEnableResponseModelMutableLiveData;

    // Each getter replaces the stored LiveData, so observers only see results of requests started afterwards.
    public MutableLiveData<Response<CardListInfoModel>> getCardlistresponsedata() {
        cardlistresponsedata = new MutableLiveData<>();
        return cardlistresponsedata;
    }

    public MutableLiveData<Response<EditCardResponseModel>> getEditcardresponsemodel() {
        editcardresponsemodel = new MutableLiveData<>();
        return editcardresponsemodel;
    }


    public MutableLiveData<Response<FastBuyResponseModel>> getFastBuyEnableResponseModelMutableLiveData() {
        fastBuyEnableResponseModelMutableLiveData = new MutableLiveData<>();
        return fastBuyEnableResponseModelMutableLiveData;
    }

    public MutableLiveData<Response<FastBuyResponseModel>> getFastbuyresponsemodel() {
        fastbuyresponsemodel = new MutableLiveData<>();
        return fastbuyresponsemodel;
    }

    public MutableLiveData<Response<RemoveCardResponseModel>> getRemoveCardesponseMutableLiveData() {
        removeCardesponseMutableLiveData = new MutableLiveData<>();
        return removeCardesponseMutableLiveData;
    }

    public void startEnableAutoPayRequest(BaseActivity activity, Call<FastBuyResponseModel> call, FastbuyPaymentFragment fragment) {
        // The same string is used as the registry key and as the tag passed to CommonCallback.
        activity.getCurrentRunningRequest().put("enableAutoPay", call);
        call.enqueue(new CommonCallback<FastBuyResponseModel>(null,"enableAutoPay",activity) {


            @Override
            protected void onSuccess(Call<FastBuyResponseModel> call, Response<FastBuyResponseModel> response) {
                // Dismissal is wrapped so that an exception while closing the dialog is only
                // printed and does not stop the response from reaching observers.
                try {
                    activity.dismissProgressDialog();
                }
                catch (Exception e) {e.printStackTrace();}
                // Observers get the full Response, with status code and body, and must check it
                // themselves.
                fastbuyresponsemodel.setValue(response);

            }
        });
    }


    public void startFastBuyEnableSettings(BaseActivity activity, Call<FastBuyResponseModel> call, FastbuyPaymentFragment fragment) {
        // The registry key here, enableFastBuyApi, is not the tag given to the callback,
        // editFastBuyButton.
        activity.getCurrentRunningRequest().put("enableFastBuyApi", call);
        call.enqueue(new CommonCallback<FastBuyResponseModel>(null,"editFastBuyButton",activity) {
            @Override
            public void onSuccess(Call<FastBuyResponseModel> call, Response<FastBuyResponseModel> response) {
                // This handler does not dismiss the progress dialog, unlike the other success
                // handlers in this class.
                fastBuyEnableResponseModelMutableLiveData.setValue(response);
            }
        });
    }

    public void startRequestCardAsDefault(BaseActivity activity, Call<EditCardResponseModel> call, FastbuyPaymentFragment fragment) {
        // Registered as setCardAsDefault, the same string given to the callback as its tag.
        activity.getCurrentRunningRequest().put("setCardAsDefault", call);
        call.enqueue(new CommonCallback<EditCardResponseModel>(null,"setCardAsDefault",activity) {
            @Override
            protected void onSuccess(Call<EditCardResponseModel> call, Response<EditCardResponseModel> response) {

                try {
                    activity.dismissProgressDialog();
                }
                catch (Exception e) {e.printStackTrace();}
                // The edit-card LiveData carries the result of the set-as-default request.
                editcardresponsemodel.setValue(response);
            }
        });
    }

    public void startRequestCardList(BaseActivity activity, Call<CardListInfoModel> call, FastbuyPaymentFragment fragment) {
        activity.getCurrentRunningRequest().put("getCardList", call);
        call.enqueue(new CommonCallback<CardListInfoModel>(null,"getCardList",activity) {
            @Override
            protected void onSuccess(Call<CardListInfoModel> call, Response<CardListInfoModel> response) {

                try {
                    activity.dismissProgressDialog();
                }
                catch (Exception e) {e.printStackTrace();}
                // The card list is delivered as the raw Response, so the observer decides how to
                // handle an empty or failed body.
                cardlistresponsedata.setValue(response);
            }
        });
    }

    public void startRequestRemoveCard(BaseActivity activity, Call<RemoveCardResponseModel> call, FastbuyPaymentFragment fragment) {
        // This uses its own key, separate from the card-list request.
        activity.getCurrentRunningRequest().put("removeCard", call);
        call.enqueue(new CommonCallback<RemoveCardResponseModel>(null,"removeCard",activity) {
            @Override
            protected void onSuccess(Call<RemoveCardResponseModel> call, Response<RemoveCardResponseModel> response) {

                try {
                    activity.dismissProgressDialog();
                }
                catch (Exception e) {e.printStackTrace();}
                // The remove-card result goes to its own LiveData, so a card-list observer is not
                // notified by a removal.
                removeCardesponseMutableLiveData.setValue(response);
            }
        });
    }


}
