/*
 * Makes one asynchronous request and uses its answer to choose between an update prompt and
 * MainActivity. onCreate either enqueues the request or goes straight on. The response and failure
 * callbacks both lead to goToMainActivity unless the server reports a higher version code, in
 * which case showUpdateDialog takes over. Callbacks and dialog buttons can arrive after the
 * activity has begun finishing, so showUpdateDialog and goToMainActivity both return early when
 * isFinishing or isDestroyed. Because goToMainActivity calls finish, a second call on the same
 * instance does nothing.
 */
package com.quavavel.mobile.liquidationchannel.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.pm.PackageInfoCompat;

import com.quarinix.mobile.ecommercereferenceapp.service.RESTClientAPI;
import com.quarinix.mobile.ecommercereferenceapp.util.NetworkManager;
import com.quarinix.mobile.ecommercereferenceapp.view.PopupDialog;
import com.quavavel.mobile.liquidationchannel.R;
import com.quavavel.mobile.liquidationchannel.api.UpdateAPI;
import com.quavavel.mobile.liquidationchannel.databinding.ActivitySplashScreenBinding;
import com.quavavel.mobile.liquidationchannel.model.response.ApkUpdateModel;
import com.quavavel.mobile.liquidationchannel.model.response.AppUpdateResponseModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The launcher. While the splash shows, it asks the shop whether a newer version of the app is out:
 * a newer one offers the store page (a required one offers nothing else); otherwise, or when the
 * question cannot be asked, it opens MainActivity with the deep-link extras it was started with
 * (extraDeepLinkingPageType, extraDeepLinkingPageParams) and finishes.
 */
public class SplashScreenActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ActivitySplashScreenBinding.inflate(getLayoutInflater()).getRoot());
        // The update question is asked only when there is a connection and the HTTPS client has
        // been built; without either, the app opens at once.
        if (NetworkManager.isInternetAvailable(this) && RESTClientAPI.getHTTPSClient() != null) {
            startRequestUpdateInformation();
        } else {
            goToMainActivity();
        }
    }

    private void startRequestUpdateInformation() {
        RESTClientAPI.getHTTPSClient().create(UpdateAPI.class).getUpdateInformation().enqueue(new Callback<AppUpdateResponseModel>() {
            @Override
            public void onResponse(Call<AppUpdateResponseModel> call, Response<AppUpdateResponseModel> response) {
                // A non-success status, an empty body or a missing apk section all give null here,
                // which falls through to MainActivity.
                ApkUpdateModel apk = response.isSuccessful() && response.body() != null ? response.body().getApk() : null;
                // The server's currVer is compared with this install's version code. For example,
                // currVer 42 against an installed 41 prompts for an update, while 41 or lower
                // opens MainActivity; an equal value does not prompt.
                if (apk != null && apk.getCurrVer() > getVersionCode()) {
                    showUpdateDialog(apk.isMustUpdate());
                } else {
                    goToMainActivity();
                }
            }

            @Override
            public void onFailure(Call<AppUpdateResponseModel> call, Throwable t) {
                // A network or parsing failure counts as no update, so an unreachable server does
                // not hold the user on the splash.
                goToMainActivity();
            }
        });
    }

    private long getVersionCode() {
        try {
            // If the app's own package cannot be found, 0 is returned, and then any positive
            // server version counts as newer.
            return PackageInfoCompat.getLongVersionCode(getPackageManager().getPackageInfo(getPackageName(), 0));
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    private void showUpdateDialog(final boolean mustUpdate) {
        // The response may arrive after the activity has started finishing, and showing a dialog
        // on such an activity can fail.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        PopupDialog popupDialog = new PopupDialog(this);
        if (mustUpdate) {
            popupDialog.createDialog(getString(R.string.app_update_title), getString(R.string.app_update_message), getString(R.string.app_update_button));
            // With the close button hidden and no second button, the store button is the only
            // button left in this dialog.
            popupDialog.hideCloseButton();
        } else {
            popupDialog.createDialog(getString(R.string.app_update_title), getString(R.string.app_update_message), getString(R.string.app_update_button), getString(R.string.app_update_later));
        }
        popupDialog.setOnPopupDialogListener(new PopupDialog.PopupDialogListener() {
            @Override
            public void onLeftButtonClicked() {
                // Opens the store listing for this package name and finishes without starting
                // MainActivity.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                finish();
            }

            @Override
            public void onRightButtonClicked() {
                // The right-hand button is the later option; it goes on as if no update had been
                // found.
                goToMainActivity();
            }

            @Override
            public void onCloseButtonClicked() {
                goToMainActivity();
            }

            @Override
            public void onDismissDialog() {
            }
        });
        popupDialog.show();
    }

    private void goToMainActivity() {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        Intent intent = new Intent(this, MainActivity.class);
        // The extras set by the deep-link router are passed on. If none were set, the type
        // defaults to 0 and the params to null.
        intent.putExtra("extraDeepLinkingPageType", getIntent().getIntExtra("extraDeepLinkingPageType", 0));
        intent.putExtra("extraDeepLinkingPageParams", getIntent().getStringExtra("extraDeepLinkingPageParams"));
        startActivity(intent);
        finish();
    }
}
