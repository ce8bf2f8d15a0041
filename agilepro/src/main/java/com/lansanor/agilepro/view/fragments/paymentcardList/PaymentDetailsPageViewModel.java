/*
 * Runs three card requests (fetch the card list, set a default card, remove a card) and passes
 * each successful Response to the screen through LiveData. Each request is registered with the
 * activity under a name and enqueued with a CommonCallback given that same name. On success, the
 * callback dismisses the activity's progress dialog and then publishes the response. A request's
 * LiveData must be fetched through its getter before the request starts, because the getter
 * creates the object that the callback writes into.
 */
package com.lansanor.agilepro.view.fragments.paymentcardList;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.lansanor.agilepro.networking.CommonCallback;
import com.lansanor.agilepro.view.common.BaseActivity;
import com.lansanor.agilepro.view.models.checkout.CardListInfoModel;
import com.lansanor.agilepro.view.models.checkout.EditCardResponseModel;
import com.lansanor.agilepro.view.models.checkout.RemoveCardResponseModel;
import retrofit2.Call;
import retrofit2.Response;
public class PaymentDetailsPageViewModel extends AndroidViewModel {

    /**
     * These three holders stay null until their getters run, so a start method called first would
     * hit a null reference inside onSuccess.
     */
    MutableLiveData<Response<CardListInfoModel>> cardListInfoModelMutableLiveData;
    MutableLiveData<Response<EditCardResponseModel>> editCardResponseMutableLiveData;
    MutableLiveData<Response<RemoveCardResponseModel>> removeCardesponseMutableLiveData;
    private Application application;

    public PaymentDetailsPageViewModel(@NonNull Application application) {
        super(application);

    }

    public MutableLiveData<Response<CardListInfoModel>> getCardListInfoModelMutableLiveData() {
        // A new instance replaces the field on every call, so only observers of the latest
        // returned instance receive card list results.
        cardListInfoModelMutableLiveData = new MutableLiveData<>();
        return cardListInfoModelMutableLiveData;
    }

    public MutableLiveData<Response<EditCardResponseModel>> getEditCardResponseMutableLiveData() {
        editCardResponseMutableLiveData = new MutableLiveData<>();
        return editCardResponseMutableLiveData;
    }

    public MutableLiveData<Response<RemoveCardResponseModel>> getRemoveCardesponseMutableLiveData() {
        removeCardesponseMutableLiveData = new MutableLiveData<>();
        return removeCardesponseMutableLiveData;
    }

    public void startRequestCardList(BaseActivity activity, Call<CardListInfoModel> request, PaymentDetailsPageFragment fragment) {
        // This request is registered under "getCardList", the same name passed to the callback
        // below.
        activity.getCurrentRunningRequest().put("getCardList", request);
        request.enqueue(new CommonCallback<CardListInfoModel>(null,           "getCardList", activity) {
            @Override
            protected void onSuccess(Call<CardListInfoModel> call, Response<CardListInfoModel> response) {
                try {
                    // The dismissal is wrapped so that a failure here is only printed and the
                    // response is still published.
                    activity.dismissProgressDialog();
                }catch (Exception e) {
                    e.printStackTrace();
                }
                // This uses setValue rather than postValue, so it relies on onSuccess running on
                // the main thread.
                cardListInfoModelMutableLiveData.setValue(response);
            }
        });
    }


    public void startRequestDefaultCard(BaseActivity activity, Call<EditCardResponseModel> request, PaymentDetailsPageFragment fragment) {
        // The default-card request is kept under "setCardAsDefault", matching the callback name.
        activity.getCurrentRunningRequest().put("setCardAsDefault", request);
        request.enqueue(new CommonCallback<EditCardResponseModel>(null, "setCardAsDefault", activity) {
            @Override
            protected void onSuccess(Call<EditCardResponseModel> call, Response<EditCardResponseModel> response) {
                try {
                    activity.dismissProgressDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                editCardResponseMutableLiveData.setValue(response);
            }
        });
    }


    public void startRequestRemoveCard(BaseActivity activity, Call<RemoveCardResponseModel> request, PaymentDetailsPageFragment fragment) {
        // The remove request is tracked under its own key, apart from the list request.
        activity.getCurrentRunningRequest().put("removeCard", request);
        request.enqueue(new CommonCallback<RemoveCardResponseModel>(null, "removeCard", activity) {
            @Override
            protected void onSuccess(Call<RemoveCardResponseModel> call, Response<RemoveCardResponseModel> response) {
                try {
                    activity.dismissProgressDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // This is delivered only to the instance from the most recent
                // getRemoveCardesponseMutableLiveData call.
                removeCardesponseMutableLiveData.setValue(response);
            }
        });
    }
}
