/*
 * Runs three network calls (order history, installments and order detail) and publishes each
 * successful response into its own LiveData. Each getter creates and stores a fresh LiveData, so a
 * caller must fetch the LiveData and observe it before starting the matching request. Calling a
 * getter again replaces the stored instance, and observers of the earlier one get no further
 * results. Each start method records its call in the activity's running-request collection under a
 * fixed key and then enqueues it.
 */
package com.lansanor.agilepro.view.fragments.budgetpay;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.lansanor.agilepro.networking.CommonCallback;
import com.lansanor.agilepro.view.common.BaseActivity;
import com.lansanor.agilepro.view.models.budgetpay.BudgetPayEMIResponseModel;
import com.lansanor.agilepro.view.models.budgetpay.BudgetPayHistoryResponseModel;
import com.lansanor.agilepro.view.models.orderhistory.OrderDetailResponseModel;
import retrofit2.Call;
import retrofit2.Response;
public class BudgetPayOrdersViewmodel extends AndroidViewModel {
    private MutableLiveData<Response<BudgetPayHistoryResponseModel>> budgetpayhistoryResponseModelMutableLiveData;
    private MutableLiveData<Response<BudgetPayEMIResponseModel>> budgetpayemiResponseModelMutableLiveData;
    private MutableLiveData<Response<OrderDetailResponseModel>> orderdetailResponseModelMutableLiveData;
    private Application application;

    public BudgetPayOrdersViewmodel(@NonNull Application application) {
        super(application);
        this.application = application;

    }

    /**
     * Replaces the field on every call; results from startRequestBudgetPayemi go to the most
     * recently returned instance.
     */
    public MutableLiveData<Response<BudgetPayEMIResponseModel>> getBudgetpayemiResponseModelMutableLiveData() {
        budgetpayemiResponseModelMutableLiveData = new MutableLiveData<>();
        return budgetpayemiResponseModelMutableLiveData;
    }

    public MutableLiveData<Response<BudgetPayHistoryResponseModel>> getBudgetpayhistoryResponseModelMutableLiveData() {
        budgetpayhistoryResponseModelMutableLiveData = new MutableLiveData<>();
        return budgetpayhistoryResponseModelMutableLiveData;
    }
    public MutableLiveData<Response<OrderDetailResponseModel>> getOrderdetailResponseModelMutableLiveData() {
        orderdetailResponseModelMutableLiveData = new MutableLiveData<>();
        return orderdetailResponseModelMutableLiveData;
    }

    /**
     * Stores the call under "budgetPayHistoeryAPI" before enqueueing; the fragment argument is not
     * read.
     */
    public void startRequestBudgetPayHistory(final BaseActivity baseActivity, Call<BudgetPayHistoryResponseModel> call, BudgetPayOrdersPageFragment fragment) {
        baseActivity.getCurrentRunningRequest().put("budgetPayHistoeryAPI", call);
        call.enqueue(new CommonCallback<BudgetPayHistoryResponseModel>(null, "budgetPayHistoeryAPI", baseActivity) {
            @Override
            public void onSuccess(Call<BudgetPayHistoryResponseModel> call, Response<BudgetPayHistoryResponseModel> response) {
                // The history getter must have been called before the request starts, since the
                // field is null until then.
                budgetpayhistoryResponseModelMutableLiveData.setValue(response);
            }
        });
    }

    public void startRequestBudgetPayemi(final BaseActivity baseActivity, Call<BudgetPayEMIResponseModel> call, BudgetPayOrdersPageFragment fragment) {
        baseActivity.getCurrentRunningRequest().put("budgetPayEMI", call);
        call.enqueue(new CommonCallback<BudgetPayEMIResponseModel>(null, "addNewCard", baseActivity) {
            @Override
            public void onSuccess(Call<BudgetPayEMIResponseModel> call, Response<BudgetPayEMIResponseModel> response) {
                // Fails unless getBudgetpayemiResponseModelMutableLiveData ran first, because the
                // field starts out null.
                budgetpayemiResponseModelMutableLiveData.setValue(response);
            }


        });
    }
    public void startRequestOrderhistory(final BaseActivity baseActivity, Call<OrderDetailResponseModel> call, BudgetPayOrdersPageFragment fragment) {
        baseActivity.getCurrentRunningRequest().put("budgetPayOrderDetailsAPI", call);
        call.enqueue(new CommonCallback<OrderDetailResponseModel>(null, "budgetPayOrderDetailsAPI", baseActivity) {
            @Override
            public void onSuccess(Call<OrderDetailResponseModel> call, Response<OrderDetailResponseModel> response) {
                // Posts into the instance from the latest
                // getOrderdetailResponseModelMutableLiveData call, which must have been made
                // before the request.
                orderdetailResponseModelMutableLiveData.setValue(response);
            }
        });
    }
}
