/*
 * Runs the autopay payment page's network requests: turning autopay on, making a card the default,
 * fetching the card list and removing a card. A caller first takes the LiveData from the matching
 * getter and observes it, then passes a Retrofit call to the matching start method. That method
 * registers the call with the activity under a fixed tag, enqueues it through CommonCallback, and
 * on success dismisses the activity's progress dialog. The four LiveData fields are the state
 * shared between the getters, which replace them, and the callbacks, which write to them.
 */
package com.lansanor.agilepro.view.fragments.autopay;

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
/**
 * Each start method publishes a successful response to its matching LiveData. Only onSuccess is
 * overridden, so other outcomes are left to CommonCallback.
 */
public class AutopayPaymentViewmodel extends AndroidViewModel {

    /**
     * Each field holds the instance most recently handed out by its getter and stays null until
     * that getter runs.
     */
    private MutableLiveData<Response<FastBuyResponseModel>> fastbuyresponsemodel;
    private MutableLiveData<Response<EditCardResponseModel>> editcardresponsemodel;
    private MutableLiveData<Response<CardListInfoModel>> cardlistresponsedata;
    /**
     * With no access modifier, this field can also be read or replaced by other classes in the
     * same package.
     */
    MutableLiveData<Response<RemoveCardResponseModel>> removeCardesponseMutableLiveData;

    public AutopayPaymentViewmodel(@NonNull Application application) {
        super(application);
    }



    /**
     * Every getter creates a new LiveData and replaces the field. Observe the returned instance
     * before starting the request, because an older instance gets no further values. If the getter
     * was never called, the field is null and the callback throws.
     */
    public MutableLiveData<Response<CardListInfoModel>> getCardlistresponsedata()
    {
        // A fresh instance holds no value, so a new observer never receives a response left over
        // from an earlier request.
        cardlistresponsedata = new MutableLiveData<>();
        return cardlistresponsedata;
    }
    public MutableLiveData<Response<EditCardResponseModel>> getEditcardresponsemodel() {
        editcardresponsemodel = new MutableLiveData<>();
        return editcardresponsemodel;
    }
    public MutableLiveData<Response<FastBuyResponseModel>> getFastbuyresponsemodel() {
        fastbuyresponsemodel = new MutableLiveData<>();
        return fastbuyresponsemodel;
    }
    public MutableLiveData<Response<RemoveCardResponseModel>> getRemoveCardesponseMutableLiveData()
    {
        removeCardesponseMutableLiveData = new MutableLiveData<>();
        return removeCardesponseMutableLiveData;
    }
    public void startEnableAutoPayRequest(BaseActivity activity, Call<FastBuyResponseModel> call, AutopayPaymentFragment autopayPaymentFileterFrag) {
        // The tag is both the key in the running-request map and the tag given to CommonCallback.
        String TAG = "enableAutoPay";

        // Registers the call in the activity's running-request map under TAG.
        activity.getCurrentRunningRequest().put(TAG, call);
        // The callback reads the field when the response arrives, not when the call starts. If the
        // getter is called again while the request is running, the response goes to the new
        // instance and the old observer gets nothing.
        call.enqueue(new CommonCallback<FastBuyResponseModel>(null, TAG, activity) {
            @Override
            protected void onSuccess(Call<FastBuyResponseModel> call, Response<FastBuyResponseModel> response) {
                try {
                    // The dismiss is guarded so that a failure there still lets the response be
                    // published.
                    activity.dismissProgressDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // LiveData.setValue must run on the main thread, so this callback has to be
                // delivered there.
                fastbuyresponsemodel.setValue(response);
            }
        });
    }

    /**
     * Same flow as startEnableAutoPayRequest, publishing to editcardresponsemodel, so
     * getEditcardresponsemodel must have been called first.
     */
    public void startRequestCardAsDefault(BaseActivity activity, Call<EditCardResponseModel> call, AutopayPaymentFragment autopayPaymentFileterFrag) {
        String TAG = "setCardAsDefault";

        activity.getCurrentRunningRequest().put(TAG, call);
        call.enqueue(new CommonCallback<EditCardResponseModel>(null, TAG, activity) {
            @Override
            protected void onSuccess(Call<EditCardResponseModel> call, Response<EditCardResponseModel> response) {
                try {
                    activity.dismissProgressDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                editcardresponsemodel.setValue(response);
            }
        });
    }

    /**
     * Same flow, publishing to cardlistresponsedata, which getCardlistresponsedata must have
     * created beforehand.
     */
    public void startRequestCardList(BaseActivity activity, Call<CardListInfoModel> call, AutopayPaymentFragment autopayPaymentFileterFrag) {
       String TAG = "getCardList";

        activity.getCurrentRunningRequest().put(TAG, call);
        call.enqueue(new CommonCallback<CardListInfoModel>(null,TAG,activity){
            @Override
            protected void onSuccess(Call<CardListInfoModel> call,Response<CardListInfoModel> response){
                try {
                    activity.dismissProgressDialog();
                }catch (Exception e){
                    e.printStackTrace();
                }
                cardlistresponsedata.setValue(response);

            }
        });

}

    /**
     * Same flow, publishing to removeCardesponseMutableLiveData, which
     * getRemoveCardesponseMutableLiveData must have created beforehand.
     */
    public void startRequestRemoveCard(BaseActivity activity, Call<RemoveCardResponseModel> call, AutopayPaymentFragment autopayPaymentFileterFrag) {
        String TAG = "removeCard";

        activity.getCurrentRunningRequest().put(TAG, call);
        call.enqueue(new CommonCallback<RemoveCardResponseModel>(null, TAG, activity) {
            @Override
            protected void onSuccess(Call<RemoveCardResponseModel> call, Response<RemoveCardResponseModel> response) {
                try {
                    activity.dismissProgressDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                removeCardesponseMutableLiveData.setValue(response);
            }
        });

    }

}
