/*
 * Runs the network calls behind the fast-buy and auto-pay screens and passes each result to the
 * screen through LiveData. Each start method receives a Retrofit Call that is already built. It
 * records the call in the activity's running-request collection under a string key, enqueues it,
 * and on success puts the whole Response into one MutableLiveData field. Only the matching getters
 * create those fields, and each getter call makes a new instance and overwrites its field. So a
 * screen must call the getter and observe what it returns before starting the request, and must
 * not call the getter again while the request is pending.
 */
package com.lansanor.agilepro.view.fragments.fastbuy;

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
import com.lansanor.agilepro.view.models.response.fastbuy.ActivateFastBuyResponseModel;
import retrofit2.Call;
import retrofit2.Response;
public class FastbuyViewModel extends AndroidViewModel {


    /**
     * Holds the update-activation result. It stays null until
     * getActivateupdateFastBuyResponseModelMutableLiveData is called, and only
     * startActivateupdateFastBuy writes to it.
     */
    private MutableLiveData<Response<ActivateFastBuyResponseModel>> activateupdateFastBuyResponseModelMutableLiveData;

    /**
     * Creates a fresh LiveData on every call and stores it in the field. Only the instance from
     * the latest call receives the next result, so observers of an earlier instance get nothing
     * more.
     */
    public MutableLiveData<Response<ActivateFastBuyResponseModel>> getActivateupdateFastBuyResponseModelMutableLiveData() {
        return activateupdateFastBuyResponseModelMutableLiveData = new MutableLiveData<>();

    }


    /**
     * Each holder below stays null until its getter runs, and exactly one start method writes to
     * it. For example, startActivateFastBuy fills activateFastBuyResponseModelMutableLiveData and
     * startRequestRequestCardProfile fills autoPayRequestCardListResponseModelMutableLiveData.
     */
    private MutableLiveData<Response<FastBuyResponseModel>> activateFastBuyResponseModelMutableLiveData;
    private MutableLiveData<Response<FastBuyResponseModel>> fastBuyStatusResponseModelMutableLiveData;
    private MutableLiveData<Response<FastBuyResponseModel>> fastBuyhiddenButtonAutoPayResponseModelMutableLiveData;
    private MutableLiveData<Response<FastBuyResponseModel>> fastBuyEnableResponseModelMutableLiveData;
    private MutableLiveData<Response<FastBuyResponseModel>> fastBuyDisableResponseModelMutableLiveData;

    private MutableLiveData<Response<AccountProfileResponseModel>> autoPayAccountProfileResponseModelMutableLiveData;
    private MutableLiveData<Response<AddressProfileResponseModel>> autoPayAddressProfileResponseModelMutableLiveData;
    private MutableLiveData<Response<FastBuyResponseModel>> autoPaySettingsResponseModelMutableLiveData;
    private MutableLiveData<Response<FastBuyResponseModel>> autoPayRequestDisableAutoPayResponseModelMutableLiveData;
    private MutableLiveData<Response<FastBuyResponseModel>> autoPayEnableAutoPayResponseModelMutableLiveData;
    private MutableLiveData<Response<CardListInfoModel>> autoPayRequestCardListResponseModelMutableLiveData;


    private Application application;

    public FastbuyViewModel(@NonNull Application application) {
        super(application);
        this.application = application;
    }


    /**
     * Like every getter here, this replaces the field with a new, empty LiveData each time. Keep
     * the returned instance and observe it before calling startActivateFastBuy.
     */
    public MutableLiveData<Response<FastBuyResponseModel>> getActivateFastBuyResponseModelMutableLiveData() {
        return activateFastBuyResponseModelMutableLiveData = new MutableLiveData<>();

    }

    /**
     * startFastBuystatusSettings null-checks only this field. A status reply that arrives before
     * this getter has run is dropped rather than delivered.
     */
    public MutableLiveData<Response<FastBuyResponseModel>> getFastBuyStatusResponseModelMutableLiveData() {
        return fastBuyStatusResponseModelMutableLiveData = new MutableLiveData<>();
    }
    public MutableLiveData<Response<FastBuyResponseModel>> getFastBuyEnableResponseModelMutableLiveData() {
        return fastBuyEnableResponseModelMutableLiveData = new MutableLiveData<>();
    }
    public MutableLiveData<Response<FastBuyResponseModel>> getFastBuyDisableResponseModelMutableLiveData() {
        return fastBuyDisableResponseModelMutableLiveData = new MutableLiveData<>();
    }
    public MutableLiveData<Response<FastBuyResponseModel>> getFastBuyhiddenButtonAutoPayResponseModelMutableLiveData() {
        return fastBuyhiddenButtonAutoPayResponseModelMutableLiveData = new MutableLiveData<>();
    }


    public MutableLiveData<Response<AccountProfileResponseModel>> getAutoPayAccountProfileResponseModelMutableLiveData() {
        return autoPayAccountProfileResponseModelMutableLiveData = new MutableLiveData<>();
    }

    //AUTOPAY  ADDRESSPROFILE REQUEST

    public MutableLiveData<Response<AddressProfileResponseModel>> getAutoPayAddressProfileResponseModelMutableLiveData() {
        return autoPayAddressProfileResponseModelMutableLiveData = new MutableLiveData<>();
    }
    //AUTOPAY  DISABLEAUTOPAY REQUEST

    public MutableLiveData<Response<FastBuyResponseModel>> getAutoPayRequestDisableAutoPayResponseModelMutableLiveData() {
        return autoPayRequestDisableAutoPayResponseModelMutableLiveData = new MutableLiveData<>();
    }
    //AUTOPAY  ENABLEAUTOPAY REQUEST

    public MutableLiveData<Response<FastBuyResponseModel>> getAutoPayEnableAutoPayResponseModelMutableLiveData() {
        return autoPayEnableAutoPayResponseModelMutableLiveData = new MutableLiveData<>();
    }
    //AUTOPAY  Request CardList REQUEST

    public MutableLiveData<Response<CardListInfoModel>> getAutoPayRequestCardListResponseModelMutableLiveData() {
        return autoPayRequestCardListResponseModelMutableLiveData = new MutableLiveData<>();
    }



    //AUTOPAY  SETTINGS REQUEST
    public MutableLiveData<Response<FastBuyResponseModel>> getAutoPaySettingsResponseModelMutableLiveData() {
        return autoPaySettingsResponseModelMutableLiveData = new MutableLiveData<>();
    }



    /**
     * Only the success path is handled here. The LiveData changes only when CommonCallback invokes
     * onSuccess, and on any other outcome observers receive nothing from this method.
     */
    public void startActivateFastBuy(BaseActivity activity, Call<FastBuyResponseModel> activateFastBuy, FastbuyMainFragment autopayFragment) {
        // The call is stored under "activateFastBuy" before it is enqueued, so the entry exists
        // for the whole time the call is in flight.
        activity.getCurrentRunningRequest().put("activateFastBuy", activateFastBuy);

        activateFastBuy.enqueue(new CommonCallback<FastBuyResponseModel>(null, "activateFastBuy", activity) {
            @Override
            public void onSuccess(Call<FastBuyResponseModel> call, Response<FastBuyResponseModel> response) {
                // Unlike postValue, setValue must run on the main thread. It writes to whatever
                // instance the getter last created, and that field must be non-null by the time
                // this runs.
                activateFastBuyResponseModelMutableLiveData.setValue(response);

            }
        });
    }





    /**
     * Follows the same pattern as startActivateFastBuy, but uses ActivateFastBuyResponseModel as
     * the result type and "activateFastBuyUpdateAPI" as both the stored key and the callback tag.
     */
    public void startActivateupdateFastBuy(BaseActivity activity, Call<ActivateFastBuyResponseModel>  activateFastBuyupdate, FastbuyMainFragment autopayFragment) {
        activity.getCurrentRunningRequest().put("activateFastBuyUpdateAPI", activateFastBuyupdate);

        activateFastBuyupdate.enqueue(new CommonCallback<ActivateFastBuyResponseModel>( null,"activateFastBuyUpdateAPI", activity) {
            @Override
            public void onSuccess(Call<ActivateFastBuyResponseModel> call, Response<ActivateFastBuyResponseModel> response) {
                activateupdateFastBuyResponseModelMutableLiveData.setValue(response);

            }
        });
    }


    /**
     * Registers the call under "disableFastBuyAPI" and sends its success result to
     * fastBuyDisableResponseModelMutableLiveData.
     */
    public void startFastBuyDisableSettings(BaseActivity activity, Call<FastBuyResponseModel> fastbuyDisable, FastbuyMainFragment autoPayFragment) {
        activity.getCurrentRunningRequest().put("disableFastBuyAPI", fastbuyDisable);

        fastbuyDisable.enqueue(new CommonCallback<FastBuyResponseModel>( null,"disableFastBuyAPI", activity) {
            @Override
            public void onSuccess(Call<FastBuyResponseModel> call, Response<FastBuyResponseModel> response) {
                fastBuyDisableResponseModelMutableLiveData.setValue(response);

            }
        });
    }

    public void startFastBuyEnableSettings(BaseActivity activity, Call<FastBuyResponseModel> fastbuyEnable, FastbuyMainFragment autoPayFragment) {
        // The call is stored under "enableFastBuyApi", while the callback below is given
        // "editFastBuyButton". That tag is the same one startFastBuyhiddenButtonSettings uses.
        activity.getCurrentRunningRequest().put("enableFastBuyApi", fastbuyEnable);

        fastbuyEnable.enqueue(new CommonCallback<FastBuyResponseModel>( null,"editFastBuyButton", activity) {
            @Override
            public void onSuccess(Call<FastBuyResponseModel> call, Response<FastBuyResponseModel> response) {
                fastBuyEnableResponseModelMutableLiveData.setValue(response);

            }
        });
    }

    /**
     * Uses "editFastBuyButton" for both the stored key and the callback tag. The result goes to
     * fastBuyhiddenButtonAutoPayResponseModelMutableLiveData.
     */
    public void startFastBuyhiddenButtonSettings(BaseActivity activity, Call<FastBuyResponseModel> fastbuyenable, FastbuyMainFragment autoPayFragment) {
        activity.getCurrentRunningRequest().put("editFastBuyButton", fastbuyenable);

        fastbuyenable.enqueue(new CommonCallback<FastBuyResponseModel>( null,"editFastBuyButton", activity) {
            @Override
            public void onSuccess(Call<FastBuyResponseModel> call, Response<FastBuyResponseModel> response) {
                fastBuyhiddenButtonAutoPayResponseModelMutableLiveData.setValue(response);

            }
        });
    }

    public void startFastBuystatusSettings(BaseActivity activity, Call<FastBuyResponseModel> fastbuystatus, FastbuyMainFragment autoPayFragment) {
        activity.getCurrentRunningRequest().put("getFastBuyStatus", fastbuystatus);

        fastbuystatus.enqueue(new CommonCallback<FastBuyResponseModel>( null,"getFastBuyStatus", activity) {
            @Override
            public void onSuccess(Call<FastBuyResponseModel> call, Response<FastBuyResponseModel> response) {

                // This is the only callback in the class that checks both the field and the
                // response. If the getter has not been called, or response is null, the result is
                // dropped without an error.
                if (fastBuyStatusResponseModelMutableLiveData != null) {

                    if (response != null) {
                        fastBuyStatusResponseModelMutableLiveData.setValue(response);

                    }

                }
            }
        });
    }

    //REQUEST ACCOUNT

    public void startRequestAccountProfile(BaseActivity activity, Call<AccountProfileResponseModel> profileAccount, FastbuyMainFragment autoPayFragment) {
        // The account-profile call is stored under "getProfileAccount". On success the Response
        // goes unchanged to autoPayAccountProfileResponseModelMutableLiveData.
        activity.getCurrentRunningRequest().put("getProfileAccount", profileAccount);

        profileAccount.enqueue(new CommonCallback<AccountProfileResponseModel>( null,"getProfileAccount", activity) {
            @Override
            public void onSuccess(Call<AccountProfileResponseModel> call, Response<AccountProfileResponseModel> response) {
                autoPayAccountProfileResponseModelMutableLiveData.setValue(response);
            }
        });
    }

    //REQUEST ADDRESS
    public void startRequestAddressProfile(BaseActivity activity, Call<AddressProfileResponseModel> addressProfile, FastbuyMainFragment autoPayFragment) {
        // Stored under "getAddress". The address-profile Response is delivered as received, with
        // no check on its body.
        activity.getCurrentRunningRequest().put("getAddress", addressProfile);

        addressProfile.enqueue(new CommonCallback<AddressProfileResponseModel>( null,"getAddress", activity) {
            @Override
            public void onSuccess(Call<AddressProfileResponseModel> call, Response<AddressProfileResponseModel> response) {
                autoPayAddressProfileResponseModelMutableLiveData.setValue(response);
            }
        });

    }


    public void startRequestAuctionautoPaySettings(BaseActivity activity, Call<FastBuyResponseModel> autoPaySettings, FastbuyMainFragment autoPayFragment) {
        // Stored under "autoPaySettingAPI". The settings reply uses FastBuyResponseModel, the same
        // result type as the fast-buy calls.
        activity.getCurrentRunningRequest().put("autoPaySettingAPI", autoPaySettings);

        autoPaySettings.enqueue(new CommonCallback<FastBuyResponseModel>( null,"autoPaySettingAPI", activity) {
            @Override
            public void onSuccess(Call<FastBuyResponseModel> call, Response<FastBuyResponseModel> response) {
                autoPaySettingsResponseModelMutableLiveData.setValue(response);
            }
        });
    }


    //DISABLEAUTOPAY

    public void startRequestDisableAutoPayProfile(BaseActivity activity, Call<FastBuyResponseModel> disableAutoPayProfile, FastbuyMainFragment autoPayFragment) {
        activity.getCurrentRunningRequest().put("disableAutoPay", disableAutoPayProfile);

        disableAutoPayProfile.enqueue(new CommonCallback<FastBuyResponseModel>( null,"disableAutoPay", activity) {
            @Override
            public void onSuccess(Call<FastBuyResponseModel> call, Response<FastBuyResponseModel> response) {
                // The progress dialog is closed before the result is published. Any exception from
                // closing it is caught and printed, so a failure there cannot stop the response
                // reaching the LiveData.
                try {
                    activity.dismissProgressDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The disable-auto-pay Response reaches observers only after the dialog step
                // above, whether that step succeeded or threw.
                autoPayRequestDisableAutoPayResponseModelMutableLiveData.setValue(response);
            }
        });
    }


    //ENABLEAUTOPAY

    public void startRequestEnableAutoPayProfile(BaseActivity activity, Call<FastBuyResponseModel> enableAutoPayProfile, FastbuyMainFragment autoPayFragment) {
        activity.getCurrentRunningRequest().put("enableAutoPay", enableAutoPayProfile);

        enableAutoPayProfile.enqueue(new CommonCallback<FastBuyResponseModel>( null,"enableAutoPay", activity) {
            @Override
            public void onSuccess(Call<FastBuyResponseModel> call, Response<FastBuyResponseModel> response) {
                // Same dialog handling as the disable callback: it is closed first, and errors
                // from it are swallowed.
                try {
                    activity.dismissProgressDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                autoPayEnableAutoPayResponseModelMutableLiveData.setValue(response);
            }
        });
    }

    //REQUEST CARD



    public void startRequestRequestCardProfile(BaseActivity activity, Call<CardListInfoModel> autoPayCardProfile, FastbuyMainFragment autoPayFragment) {
        // Stored under "getCardList". This callback also closes the progress dialog before
        // delivering the card list.
        activity.getCurrentRunningRequest().put("getCardList", autoPayCardProfile);

        autoPayCardProfile.enqueue(new CommonCallback<CardListInfoModel>( null,"getCardList", activity) {
            @Override
            public void onSuccess(Call<CardListInfoModel> call, Response<CardListInfoModel> response) {
                // The dialog is dismissed inside a try block, so an exception there still lets the
                // card-list Response be delivered.
                try {
                    activity.dismissProgressDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                autoPayRequestCardListResponseModelMutableLiveData.setValue(response);
            }
        });
    }


}
