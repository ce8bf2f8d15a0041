package com.lansanor.agilepro.view.baseclass;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.lansanor.agilepro.utils.SharedPrefUtils;
import com.google.gson.JsonObject;
import io.reactivex.disposables.CompositeDisposable;
/**
 * Base for view models. It gives access to the app preferences file and to loading, error and
 * error-body LiveData, each created on first use.
 */
public class BaseViewModel extends AndroidViewModel {


    private SharedPreferences.Editor spEdit; //  This is shared preferance which is use to store data
    private SharedPreferences spGetter; // This is use to get data from the share preferance
    private MutableLiveData<Boolean> showHideLoading; // This is used to life cycle data recived on screen for showing loading or not
    private MutableLiveData<Boolean> showExceptionHandel; // This is used to life cycle data recived on screen for showing in case of error
    private MutableLiveData<JsonObject> jsonRespObj;
    public BaseViewModel(@NonNull Application application) {
        super(application);
        spGetter = application.getSharedPreferences(SharedPrefUtils.AppPreference, Context.MODE_PRIVATE);
        // One editor is made here and shared through spEditor(). Its changes persist only after
        // apply() or commit().
        spEdit = spGetter.edit();

    }
    public void checkInternetConnection() {
        /*check internet connection avaliable or not*/
        ConnectivityManager cm = (ConnectivityManager) getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        // getActiveNetworkInfo() returns null when no network is active, so null is treated as
        // offline.
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null &&
                activeNetwork.isConnected();

        // This only shows a toast. Callers get no result to branch on.
        if (!isConnected) {
            showToast("The Internet connection appears to be offline.");
        }
    }
    /**
     * Shows a long toast with the given message, if any.
     */
    public void showToast(String msg) {
        // A null message shows nothing.
        if (msg != null)
            Toast.makeText(this.getApplication(), msg, Toast.LENGTH_LONG).show();
    }
    /**
     * this will return the Shared preferance for store data
     */
    public SharedPreferences.Editor spEditor()
    {
        return spEdit;
    }
    /**
     * this will return the Shared preferance for get data
     */
    public SharedPreferences spGetter()
    {
        return spGetter;
    }

    /**
     * This is composite dispacebale used  to store the call of network calling
     */
    public CompositeDisposable mCompositeDisposableGetter()
    {
        // Each call returns a new instance. The view model keeps no reference to it.
        return new CompositeDisposable();
    }

    /**
     * This is mutable object used for showing loading on screen.
     */

    public MutableLiveData<Boolean> liveShowHideLoading(){
        // The LiveData is created on the first request and reused afterwards, so every observer
        // shares the same object.
        if (showHideLoading == null){
            showHideLoading = new MutableLiveData<>();
        }
        return showHideLoading;
    }
    /**
     * This is mutable object used for showing on Exception on screen.
     */
    public MutableLiveData<Boolean> liveIOException(){
        if (showExceptionHandel == null){
            showExceptionHandel = new MutableLiveData<>();
        }
        return showExceptionHandel;
    }
    public MutableLiveData<JsonObject> liveErrorJsonResp(){
        if (jsonRespObj == null){
            jsonRespObj = new MutableLiveData<>();
        }
        return jsonRespObj;
    }

    public String getURLForResource(int resourceId) {
        return Uri.parse("android.resource://com.quavavel.mobile.liquidationchannel/" + resourceId).toString();
    }

}
