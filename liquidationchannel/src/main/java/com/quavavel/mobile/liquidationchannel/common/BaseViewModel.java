/*
 * AndroidViewModel base that gives subclasses helpers backed by the Application context: building
 * a resource URI string, showing long toasts, and warning by toast when no active network is
 * connected.
 */
package com.quavavel.mobile.liquidationchannel.common;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import io.reactivex.disposables.CompositeDisposable;

public class BaseViewModel extends AndroidViewModel {
    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    public CompositeDisposable mCompositeDisposableGetter() {
        // Each call returns a new instance, so a caller must keep the one it got in order to clear
        // or dispose it later.
        return new CompositeDisposable();
    }

    public String getURLForResource(int resourceId) {
        // The resource id is appended as a path segment; for id 42 the result is the package URI
        // ending in "/42".
        return Uri.parse("android.resource://com.quavavel.mobile.liquidationchannel/" + resourceId).toString();
    }

    public void showToast(String toastString) {
        // Null messages are skipped silently instead of showing an empty toast.
        if(toastString != null) {
            Toast.makeText(getApplication(), toastString, Toast.LENGTH_LONG).show();
        }
    }

    public void checkInternetConnection() {
        ConnectivityManager cm =
                (ConnectivityManager) getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no default network, which is treated as
        // offline.
        boolean isConnected = activeNetwork != null &&
                activeNetwork.isConnected();
        if (!isConnected) {
            showToast("The Internet connection appears to be offline.");
        }
    }
}
