package com.lansanor.agilepro.networking;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Declares CommonCallback's onSuccess in Java, so the screens' overrides may take the call and the
 * answer as nullable or not (Kotlin overrides of a Java method choose either).
 */
public abstract class SuccessCallback<T> implements Callback<T> {

    protected abstract void onSuccess(Call<T> call, Response<T> response);
}
