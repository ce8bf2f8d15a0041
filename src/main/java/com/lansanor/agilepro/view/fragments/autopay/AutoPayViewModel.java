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
import com.microsoft.clarity.wd.d;
import com.microsoft.clarity.wd.t;

/**
 * Holds one LiveData per autopay request. Each start method fires its call and publishes the
 * response from onSuccess to the matching LiveData.
 */
public class AutoPayViewModel extends AndroidViewModel {
    private Application application;
    private MutableLiveData<t<AccountProfileResponseModel>> autoPayAccountProfileResponseModelMutableLiveData;
    private MutableLiveData<t<AddressProfileResponseModel>> autoPayAddressProfileResponseModelMutableLiveData;
    private MutableLiveData<t<FastBuyResponseModel>> autoPaySettingsResponseModelMutableLiveData;
    private MutableLiveData<t<FastBuyResponseModel>> autoPayRequestDisableAutoPayResponseModelMutableLiveData;
    private MutableLiveData<t<FastBuyResponseModel>> autoPayEnableAutoPayResponseModelMutableLiveData;
    private MutableLiveData<t<CardListInfoModel>> autoPayRequestCardListResponseModelMutableLiveData;


    public AutoPayViewModel(@NonNull Application application) {
        super(application);
        this.application = application;
    }

    /**
     * Every getter call replaces the field with a fresh LiveData. A response reaches only the
     * instance returned by the latest call, and observers of earlier instances see nothing. Call
     * the getter before the matching start method, or the field is still null when onSuccess runs.
     */
    public MutableLiveData<t<AccountProfileResponseModel>> getAutoPayAccountProfileResponseModelMutableLiveData() {
        autoPayAccountProfileResponseModelMutableLiveData = new MutableLiveData<>();
        return autoPayAccountProfileResponseModelMutableLiveData;
    }
    public MutableLiveData<t<AddressProfileResponseModel>> getAutoPayAddressProfileResponseModelMutableLiveData() {
        autoPayAddressProfileResponseModelMutableLiveData = new MutableLiveData<>();
        return autoPayAddressProfileResponseModelMutableLiveData;
    }
    public MutableLiveData<t<FastBuyResponseModel>> getAutoPayEnableAutoPayResponseModelMutableLiveData() {
        autoPayEnableAutoPayResponseModelMutableLiveData = new MutableLiveData<>();
        return autoPayEnableAutoPayResponseModelMutableLiveData;
    }
    public MutableLiveData<t<CardListInfoModel>> getAutoPayRequestCardListResponseModelMutableLiveData() {
        autoPayRequestCardListResponseModelMutableLiveData = new MutableLiveData<>();
        return autoPayRequestCardListResponseModelMutableLiveData;
    }
    public MutableLiveData<t<FastBuyResponseModel>> getAutoPayRequestDisableAutoPayResponseModelMutableLiveData() {
        autoPayRequestDisableAutoPayResponseModelMutableLiveData = new MutableLiveData<>();
        return autoPayRequestDisableAutoPayResponseModelMutableLiveData;
    }
    public MutableLiveData<t<FastBuyResponseModel>> getAutoPaySettingsResponseModelMutableLiveData() {
        autoPaySettingsResponseModelMutableLiveData = new MutableLiveData<>();
        return autoPaySettingsResponseModelMutableLiveData;
    }

    public void startRequestAccountProfile(BaseActivity activity, d<AccountProfileResponseModel> call, AutopayMainFragment autopayNewFragment) {
        // The key registered here is the same string passed to CommonCallback; keep the two in
        // step when renaming.
        activity.getCurrentRunningRequest().put("getProfileAccount", call);
        // This callback, like the address and settings ones, leaves the progress dialog alone;
        // only the disable, enable and card-list callbacks dismiss it.
        call.g((new CommonCallback<AccountProfileResponseModel>(null,"getProfileAccount",activity) {
            @Override
            public void onSuccess(d<AccountProfileResponseModel> call, t<AccountProfileResponseModel> response) {
                // setValue must run on the main thread, so onSuccess has to be delivered there.
                // Nothing is published here for outcomes other than onSuccess.
                autoPayAccountProfileResponseModelMutableLiveData.setValue(response);
            }
        }));
    }

    public void startRequestAddressProfile(BaseActivity activity, d<AddressProfileResponseModel> call, AutopayMainFragment autopayNewFragment) {
        activity.getCurrentRunningRequest().put("getAddress", call);
        call.g((new CommonCallback<AddressProfileResponseModel>(null,"getAddress",activity) {
            @Override
            public void onSuccess(d<AddressProfileResponseModel> call, t<AddressProfileResponseModel> response) {
                autoPayAddressProfileResponseModelMutableLiveData.setValue(response);
            }
        }));
    }

    public void startRequestAuctionautoPaySettings(BaseActivity activity, d<FastBuyResponseModel> call, AutopayMainFragment autopayMainFragment) {
        activity.getCurrentRunningRequest().put("autoPaySettingAPI", call);
        call.g((new CommonCallback<FastBuyResponseModel>(null,"autoPaySettingAPI",activity) {
            @Override
            public void onSuccess(d<FastBuyResponseModel> call, t<FastBuyResponseModel> response) {
                autoPaySettingsResponseModelMutableLiveData.setValue(response);
            }
        }));
    }

    public void startRequestDisableAutoPayProfile(BaseActivity activity, d<FastBuyResponseModel> call, AutopayMainFragment autopayMainFragment) {
        activity.getCurrentRunningRequest().put("disableAutoPay", call);
        call.g((new CommonCallback<FastBuyResponseModel>(null,"disableAutoPay",activity) {
            @Override
            public void onSuccess(d<FastBuyResponseModel> call, t<FastBuyResponseModel> response) {
                // The progress dialog is dismissed before publishing, so observers reacting to the
                // response find it gone. A failure to dismiss is only logged, and the response is
                // still published.
                try {
                    activity.dismissProgressDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                autoPayRequestDisableAutoPayResponseModelMutableLiveData.setValue(response);
            }
        }));
    }

    public void startRequestEnableAutoPayProfile(BaseActivity activity, d<FastBuyResponseModel> call, AutopayMainFragment autopayMainFragment) {
        activity.getCurrentRunningRequest().put("enableAutoPay", call);
        call.g((new CommonCallback<FastBuyResponseModel>(null,"enableAutoPay",activity) {
            @Override
            public void onSuccess(d<FastBuyResponseModel> call, t<FastBuyResponseModel> response) {
                // Same order as the disable request: dismiss first, then publish.
                try {
                    activity.dismissProgressDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                autoPayEnableAutoPayResponseModelMutableLiveData.setValue(response);
            }
        }));
    }

    public void startRequestRequestCardProfile(BaseActivity activity, d<CardListInfoModel> call, final AutopayMainFragment autopayMainFragment) {
        activity.getCurrentRunningRequest().put("getCardList", call);
        call.g((new CommonCallback<CardListInfoModel>(null,"getCardList",activity) {
            @Override
            public void onSuccess(d<CardListInfoModel> call, t<CardListInfoModel> response) {
                // Same dismiss-then-publish order as the enable and disable requests.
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
