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
import com.microsoft.clarity.wd.d;
import com.microsoft.clarity.wd.t;

public class BudgetPayOrdersViewmodel extends AndroidViewModel {
    private MutableLiveData<t<BudgetPayHistoryResponseModel>> budgetpayhistoryResponseModelMutableLiveData;
    private MutableLiveData<t<BudgetPayEMIResponseModel>> budgetpayemiResponseModelMutableLiveData;
    private MutableLiveData<t<OrderDetailResponseModel>> orderdetailResponseModelMutableLiveData;
    private Application application;

    public BudgetPayOrdersViewmodel(@NonNull Application application) {
        super(application);
        this.application = application;

    }

    /**
     * Each call replaces the field with a new LiveData. onSuccess posts only to the one returned
     * last, and observers of earlier instances get nothing.
     */
    public MutableLiveData<t<BudgetPayEMIResponseModel>> getBudgetpayemiResponseModelMutableLiveData() {
        budgetpayemiResponseModelMutableLiveData = new MutableLiveData<>();
        return budgetpayemiResponseModelMutableLiveData;
    }

    public MutableLiveData<t<BudgetPayHistoryResponseModel>> getBudgetpayhistoryResponseModelMutableLiveData() {
        budgetpayhistoryResponseModelMutableLiveData = new MutableLiveData<>();
        return budgetpayhistoryResponseModelMutableLiveData;
    }
    public MutableLiveData<t<OrderDetailResponseModel>> getOrderdetailResponseModelMutableLiveData() {
        orderdetailResponseModelMutableLiveData = new MutableLiveData<>();
        return orderdetailResponseModelMutableLiveData;
    }

    /**
     * The matching getter must be called before this starts, because onSuccess writes to the field
     * that getter creates and fails if it is still null.
     */
    public void startRequestBudgetPayHistory(final BaseActivity baseActivity, d<BudgetPayHistoryResponseModel> call, BudgetPayOrdersPageFragment fragment) {
        // The call is stored under this key in the activity's running-request map, and a later
        // request with the same key replaces it.
        baseActivity.getCurrentRunningRequest().put("budgetPayHistoeryAPI", call);
        call.g(new CommonCallback<BudgetPayHistoryResponseModel>(null, "budgetPayHistoeryAPI", baseActivity) {
            @Override
            public void onSuccess(d<BudgetPayHistoryResponseModel> call, t<BudgetPayHistoryResponseModel> response) {
                // setValue is the main-thread setter, so onSuccess must be delivered on the main
                // thread.
                budgetpayhistoryResponseModelMutableLiveData.setValue(response);
            }
        });
    }

    public void startRequestBudgetPayemi(final BaseActivity baseActivity, d<BudgetPayEMIResponseModel> call, BudgetPayOrdersPageFragment fragment) {
        baseActivity.getCurrentRunningRequest().put("budgetPayEMI", call);
        call.g(new CommonCallback<BudgetPayEMIResponseModel>(null, "addNewCard", baseActivity) {
            @Override
            public void onSuccess(d<BudgetPayEMIResponseModel> call, t<BudgetPayEMIResponseModel> response) {
                budgetpayemiResponseModelMutableLiveData.setValue(response);
            }


        });
    }
    /**
     * Same pattern as the other requests: the getter first, then the request, with the result
     * posted to the order-detail LiveData.
     */
    public void startRequestOrderhistory(final BaseActivity baseActivity, d<OrderDetailResponseModel> call, BudgetPayOrdersPageFragment fragment) {
        baseActivity.getCurrentRunningRequest().put("budgetPayOrderDetailsAPI", call);
        call.g(new CommonCallback<OrderDetailResponseModel>(null, "budgetPayOrderDetailsAPI", baseActivity) {
            @Override
            public void onSuccess(d<OrderDetailResponseModel> call, t<OrderDetailResponseModel> response) {
                orderdetailResponseModelMutableLiveData.setValue(response);
            }
        });
    }
}
