/*
 * Runs the auto pay screen's network requests and passes each successful Retrofit Response to a
 * LiveData matched to that request. Each start method records the Call in the activity's
 * running-request map under a fixed key, then enqueues it with a CommonCallback built with the
 * same key, whose onSuccess publishes the response. Every getter replaces its field with a fresh
 * MutableLiveData, so a caller must call the getter and observe it before starting the matching
 * request. A response that arrives later goes to whichever object the field holds at that moment,
 * and before any getter call the field is still null.
 */
package com.lansanor.agilepro.view.fragments.autopay;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.lansanor.agilepro.networking.CommonCallback;
import com.lansanor.agilepro.view.checkout.model.checkout.AccountProfileResponseModel;
import com.lansanor.agilepro.view.checkout.model.checkout.AddressProfileResponseModel;
import com.lansanor.agilepro.view.common.BaseActivity;
import com.lansanor.agilepro.view.models.autopay.FastBuyResponseModel;
import com.lansanor.agilepro.view.models.checkout.CardListInfoModel;
import retrofit2.Call;
import retrofit2.Response;
public class AutoPayViewModel extends AndroidViewModel {
    private Application application;
    /**
     * One LiveData per request kind; each stays null until its getter is called.
     */
    private MutableLiveData<Response<AccountProfileResponseModel>> autoPayAccountProfileResponseModelMutableLiveData;
    private MutableLiveData<Response<AddressProfileResponseModel>> autoPayAddressProfileResponseModelMutableLiveData;
    private MutableLiveData<Response<FastBuyResponseModel>> autoPaySettingsResponseModelMutableLiveData;
    private MutableLiveData<Response<FastBuyResponseModel>> autoPayRequestDisableAutoPayResponseModelMutableLiveData;
    private MutableLiveData<Response<FastBuyResponseModel>> autoPayEnableAutoPayResponseModelMutableLiveData;
    private MutableLiveData<Response<CardListInfoModel>> autoPayRequestCardListResponseModelMutableLiveData;


    public AutoPayViewModel(@NonNull Application application) {
        super(application);
        this.application = application;
    }

    /**
     * Creates a new LiveData on every call. Observers of an object from an earlier call receive no
     * later responses, because onSuccess sets the value on the field's current object.
     */
    public MutableLiveData<Response<AccountProfileResponseModel>> getAutoPayAccountProfileResponseModelMutableLiveData() {
        autoPayAccountProfileResponseModelMutableLiveData = new MutableLiveData<>();
        return autoPayAccountProfileResponseModelMutableLiveData;
    }
    public MutableLiveData<Response<AddressProfileResponseModel>> getAutoPayAddressProfileResponseModelMutableLiveData() {
        autoPayAddressProfileResponseModelMutableLiveData = new MutableLiveData<>();
        return autoPayAddressProfileResponseModelMutableLiveData;
    }
    public MutableLiveData<Response<FastBuyResponseModel>> getAutoPayEnableAutoPayResponseModelMutableLiveData() {
        autoPayEnableAutoPayResponseModelMutableLiveData = new MutableLiveData<>();
        return autoPayEnableAutoPayResponseModelMutableLiveData;
    }
    public MutableLiveData<Response<CardListInfoModel>> getAutoPayRequestCardListResponseModelMutableLiveData() {
        autoPayRequestCardListResponseModelMutableLiveData = new MutableLiveData<>();
        return autoPayRequestCardListResponseModelMutableLiveData;
    }
    public MutableLiveData<Response<FastBuyResponseModel>> getAutoPayRequestDisableAutoPayResponseModelMutableLiveData() {
        autoPayRequestDisableAutoPayResponseModelMutableLiveData = new MutableLiveData<>();
        return autoPayRequestDisableAutoPayResponseModelMutableLiveData;
    }
    public MutableLiveData<Response<FastBuyResponseModel>> getAutoPaySettingsResponseModelMutableLiveData() {
        autoPaySettingsResponseModelMutableLiveData = new MutableLiveData<>();
        return autoPaySettingsResponseModelMutableLiveData;
    }

    /**
     * Puts the call under getProfileAccount before enqueueing, so the activity holds it while it
     * is in flight; the same key goes to CommonCallback. Only success is handled here. setValue
     * must run on the main thread, so onSuccess has to be delivered there.
     */
    public void startRequestAccountProfile(BaseActivity activity, Call<AccountProfileResponseModel> call, AutopayMainFragment autopayNewFragment) {
        activity.getCurrentRunningRequest().put("getProfileAccount", call);
        call.enqueue((new CommonCallback<AccountProfileResponseModel>(null,"getProfileAccount",activity) {
            @Override
            public void onSuccess(Call<AccountProfileResponseModel> call, Response<AccountProfileResponseModel> response) {
                autoPayAccountProfileResponseModelMutableLiveData.setValue(response);
            }
        }));
    }

    /**
     * Same pattern under the key getAddress, publishing to the address LiveData.
     */
    public void startRequestAddressProfile(BaseActivity activity, Call<AddressProfileResponseModel> call, AutopayMainFragment autopayNewFragment) {
        activity.getCurrentRunningRequest().put("getAddress", call);
        call.enqueue((new CommonCallback<AddressProfileResponseModel>(null,"getAddress",activity) {
            @Override
            public void onSuccess(Call<AddressProfileResponseModel> call, Response<AddressProfileResponseModel> response) {
                autoPayAddressProfileResponseModelMutableLiveData.setValue(response);
            }
        }));
    }

    /**
     * Keyed autoPaySettingAPI. Unlike the disable, enable and card list requests, it leaves the
     * progress dialog alone on success.
     */
    public void startRequestAuctionautoPaySettings(BaseActivity activity, Call<FastBuyResponseModel> call, AutopayMainFragment autopayMainFragment) {
        activity.getCurrentRunningRequest().put("autoPaySettingAPI", call);
        call.enqueue((new CommonCallback<FastBuyResponseModel>(null,"autoPaySettingAPI",activity) {
            @Override
            public void onSuccess(Call<FastBuyResponseModel> call, Response<FastBuyResponseModel> response) {
                autoPaySettingsResponseModelMutableLiveData.setValue(response);
            }
        }));
    }

    /**
     * Closes the activity's progress dialog before publishing, so observers get the response after
     * the spinner is gone.
     */
    public void startRequestDisableAutoPayProfile(BaseActivity activity, Call<FastBuyResponseModel> call, AutopayMainFragment autopayMainFragment) {
        activity.getCurrentRunningRequest().put("disableAutoPay", call);
        call.enqueue((new CommonCallback<FastBuyResponseModel>(null,"disableAutoPay",activity) {
            @Override
            public void onSuccess(Call<FastBuyResponseModel> call, Response<FastBuyResponseModel> response) {
                // An exception from the dismissal is only printed, and the response is still
                // published.
                try {
                    activity.dismissProgressDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                autoPayRequestDisableAutoPayResponseModelMutableLiveData.setValue(response);
            }
        }));
    }

    /**
     * Same flow as disable, keyed enableAutoPay. Both use FastBuyResponseModel but separate
     * fields, so observers of one never receive the other's response.
     */
    public void startRequestEnableAutoPayProfile(BaseActivity activity, Call<FastBuyResponseModel> call, AutopayMainFragment autopayMainFragment) {
        activity.getCurrentRunningRequest().put("enableAutoPay", call);
        call.enqueue((new CommonCallback<FastBuyResponseModel>(null,"enableAutoPay",activity) {
            @Override
            public void onSuccess(Call<FastBuyResponseModel> call, Response<FastBuyResponseModel> response) {
                try {
                    activity.dismissProgressDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                autoPayEnableAutoPayResponseModelMutableLiveData.setValue(response);
            }
        }));
    }

    /**
     * Keyed getCardList; it dismisses the progress dialog and then publishes the card list
     * response.
     */
    public void startRequestRequestCardProfile(BaseActivity activity, Call<CardListInfoModel> call, final AutopayMainFragment autopayMainFragment) {
        activity.getCurrentRunningRequest().put("getCardList", call);
        call.enqueue((new CommonCallback<CardListInfoModel>(null,"getCardList",activity) {
            @Override
            public void onSuccess(Call<CardListInfoModel> call, Response<CardListInfoModel> response) {
                try {
                    activity.dismissProgressDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                autoPayRequestCardListResponseModelMutableLiveData.setValue(response);
            }
        }));
    }
}
