package com.lansanor.agilepro.networking.api;

import com.lansanor.agilepro.view.models.budgetpay.BudgetPayStatusModel;

import retrofit2.Call;
import retrofit2.http.GET;

/** Whether the user's budget pay orders have reached their cap. */
public interface BPCapAPI {

    @GET("account/budgetpaycap")
    Call<BudgetPayStatusModel> checkBPCaping();
}
