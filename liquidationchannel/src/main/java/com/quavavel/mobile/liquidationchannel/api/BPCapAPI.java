package com.quavavel.mobile.liquidationchannel.api;

import com.quavavel.mobile.liquidationchannel.model.response.BudgetPayStatusModel;

import retrofit2.Call;
import retrofit2.http.GET;

public interface BPCapAPI {

    /**
     * Whether the signed-in user has reached the budget pay cap.
     */
    @GET("account/bpcaping")
    Call<BudgetPayStatusModel> checkBPCaping();
}
