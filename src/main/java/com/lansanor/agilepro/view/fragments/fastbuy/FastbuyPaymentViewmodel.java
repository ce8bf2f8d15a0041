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
import com.microsoft.clarity.wd.d;
import com.microsoft.clarity.wd.t;

/**
 * Runs card and fast-buy requests and posts each success response to a LiveData. Each start method
 * writes to the field its matching getter last created, so the getter must be called before the
 * request starts, or the success callback finds a null field.
 */
public class FastbuyPaymentViewmodel extends AndroidViewModel {
    private MutableLiveData<t<FastBuyResponseModel>> fastbuyresponsemodel;

    public FastbuyPaymentViewmodel(@NonNull Application application) {
        super(application);
    }
    private MutableLiveData<t<CardListInfoModel>> cardlistresponsedata;

    MutableLiveData<t<RemoveCardResponseModel>> removeCardesponseMutableLiveData;

    private MutableLiveData<t<EditCardResponseModel>> editcardresponsemodel;
    private MutableLiveData<t<FastBuyResponseModel>> fastBuyEnableResponseModelMutableLiveData;

    // Each getter replaces the stored LiveData, so observers only see results of requests started afterwards.
    public MutableLiveData<t<CardListInfoModel>> getCardlistresponsedata() {
        cardlistresponsedata = new MutableLiveData<>();
        return cardlistresponsedata;
    }

    public MutableLiveData<t<EditCardResponseModel>> getEditcardresponsemodel() {
        editcardresponsemodel = new MutableLiveData<>();
        return editcardresponsemodel;
    }


    public MutableLiveData<t<FastBuyResponseModel>> getFastBuyEnableResponseModelMutableLiveData() {
        fastBuyEnableResponseModelMutableLiveData = new MutableLiveData<>();
        return fastBuyEnableResponseModelMutableLiveData;
    }

    public MutableLiveData<t<FastBuyResponseModel>> getFastbuyresponsemodel() {
        fastbuyresponsemodel = new MutableLiveData<>();
        return fastbuyresponsemodel;
    }

    public MutableLiveData<t<RemoveCardResponseModel>> getRemoveCardesponseMutableLiveData() {
        removeCardesponseMutableLiveData = new MutableLiveData<>();
        return removeCardesponseMutableLiveData;
    }

    public void startEnableAutoPayRequest(BaseActivity activity, d<FastBuyResponseModel> call, FastbuyPaymentFragment fragment) {
        // The call is stored in the activity's running-request map under this key before it is
        // enqueued.
        activity.getCurrentRunningRequest().put("enableAutoPay", call);
        call.g(new CommonCallback<FastBuyResponseModel>(null,"enableAutoPay",activity) {


            @Override
            protected void onSuccess(d<FastBuyResponseModel> call, t<FastBuyResponseModel> response) {
                // This has its own try so that a failure while closing the dialog cannot stop the
                // response from being posted below.
                try {
                    activity.dismissProgressDialog();
                }
                catch (Exception e) {e.printStackTrace();}
                // LiveData.setValue is main-thread only, so this depends on the callback being
                // delivered on the main thread.
                fastbuyresponsemodel.setValue(response);

            }
        });
    }


    public void startFastBuyEnableSettings(BaseActivity activity, d<FastBuyResponseModel> call, FastbuyPaymentFragment fragment) {
        activity.getCurrentRunningRequest().put("enableFastBuyApi", call);
        call.g(new CommonCallback<FastBuyResponseModel>(null,"editFastBuyButton",activity) {
            @Override
            public void onSuccess(d<FastBuyResponseModel> call, t<FastBuyResponseModel> response) {
                fastBuyEnableResponseModelMutableLiveData.setValue(response);
            }

            // This override is empty, so a failed request posts nothing and observers of this
            // LiveData receive no value for it.
            @Override
            public void onFailure(d<FastBuyResponseModel> call, Throwable t) {}
        });
    }

    public void startRequestCardAsDefault(BaseActivity activity, d<EditCardResponseModel> call, FastbuyPaymentFragment fragment) {
        activity.getCurrentRunningRequest().put("setCardAsDefault", call);
        call.g(new CommonCallback<EditCardResponseModel>(null,"setCardAsDefault",activity) {
            @Override
            protected void onSuccess(d<EditCardResponseModel> call, t<EditCardResponseModel> response) {

                try {
                    activity.dismissProgressDialog();
                }
                catch (Exception e) {e.printStackTrace();}
                editcardresponsemodel.setValue(response);
            }
        });
    }

    public void startRequestCardList(BaseActivity activity, d<CardListInfoModel> call, FastbuyPaymentFragment fragment) {
        activity.getCurrentRunningRequest().put("getCardList", call);
        call.g(new CommonCallback<CardListInfoModel>(null,"getCardList",activity) {
            @Override
            protected void onSuccess(d<CardListInfoModel> call, t<CardListInfoModel> response) {

                try {
                    activity.dismissProgressDialog();
                }
                catch (Exception e) {e.printStackTrace();}
                cardlistresponsedata.setValue(response);
            }
        });
    }

    public void startRequestRemoveCard(BaseActivity activity, d<RemoveCardResponseModel> call, FastbuyPaymentFragment fragment) {
        // This uses the same key as the card-list request.
        activity.getCurrentRunningRequest().put("getCardList", call);
        call.g(new CommonCallback<RemoveCardResponseModel>(null,"getCardList",activity) {
            @Override
            protected void onSuccess(d<RemoveCardResponseModel> call, t<RemoveCardResponseModel> response) {

                try {
                    activity.dismissProgressDialog();
                }
                catch (Exception e) {e.printStackTrace();}
                removeCardesponseMutableLiveData.setValue(response);
            }
        });
    }


}
