/*
 * Chains two network calls before it leaves. The config success callback starts the version
 * request, and a failure of either call, an offline start, or no newer version falls through to
 * goNext. The isNavigated flag makes goNext act once, since request callbacks and dialog listeners
 * can each call it. The showPaypalinRA flag from the config is saved in Preferences for later
 * screens.
 */
package com.lansanor.agilepro.view.splash;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.databinding.SplashviewBinding;
import com.lansanor.agilepro.networking.api.BrowseAPI;
import com.lansanor.agilepro.networking.api.CommonAPI;
import com.lansanor.agilepro.networking.service.RESTClientAPI;
import com.lansanor.agilepro.utils.NetworkManager;
import com.lansanor.agilepro.utils.PopupDialog;
import com.lansanor.agilepro.utils.Preferences;
import com.lansanor.agilepro.utils.SharedPrefUtils;
import com.lansanor.agilepro.view.CommonAPIResponse;
import com.lansanor.agilepro.view.common.MainActivity;
import com.lansanor.agilepro.view.introScreen.ActIntroPager;
import com.lansanor.agilepro.view.models.appupdate.ApkUpdateModel;
import com.lansanor.agilepro.view.models.response.AppConfigResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The launcher. It reads the app configuration (a shop under maintenance stops here) and the
 * latest app version (an update the shop requires stops here, an optional one is offered), then
 * opens the intro pages on the first run and the home screen after that, handing on the deep-link
 * extras it was started with.
 */
public class ActSplash extends AppCompatActivity {

    /**
     * Keys read from the launching intent and copied unchanged to MainActivity's intent, so each
     * must match the string the receiving screen reads.
     */
    private static final String EXTRA_PAGE_TYPE = "extraDeepLinkingPageType";
    private static final String EXTRA_PAGE_PARAMS = "extraDeepLinkingPageParams";
    private static final String EXTRA_FROM_DEEP_LINK = "from_deep_link";

    /**
     * Set by the first goNext that gets past its guard; later calls, for example when several
     * dialog listener methods fire, return at once so only one screen starts.
     */
    private boolean isNavigated;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SplashviewBinding binding = SplashviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Both preference stores are set up here, before the config callback writes through
        // Preferences.getPreferenceEditor().
        Preferences.initPreferences(this);
        Preferences.initPreference_new(this);
        binding.bottomtxt.setText(getString(R.string.splash_version, versionName()));

        // Offline the checks are skipped; the screens show their own no-connection message.
        if (NetworkManager.isInternetAvailable(this)) {
            startRequestAppConfig();
        } else {
            goNext();
        }
    }

    private String versionName() {
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            return info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Returns an empty string instead of throwing, so the version label still shows.
            return "";
        }
    }

    /**
     * Returns 0 when the package lookup fails, so any positive currVer then counts as newer and
     * the update dialog shows, e.g. currVer 5 > 0.
     */
    private int versionCode() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    private void startRequestAppConfig() {
        Call<AppConfigResponse> call = RESTClientAPI.getHTTPClient(this).create(BrowseAPI.class).getAppConfig();
        call.enqueue(new Callback<AppConfigResponse>() {
            @Override
            public void onResponse(Call<AppConfigResponse> call, Response<AppConfigResponse> response) {
                AppConfigResponse config = response.body();
                // Boolean.TRUE.equals treats a null flag as false, so only an explicit true stops
                // the launch. A null body, as Retrofit gives for an HTTP error, skips both checks
                // and goes on to the version request.
                if (config != null && Boolean.TRUE.equals(config.getUnderMaintanance())) {
                    showUnderMaintenance();
                    return;
                }
                // Written only when the server sends the flag, so a missing value keeps whatever
                // was stored before.
                if (config != null && config.getShowPaypalinRA() != null) {
                    Preferences.getPreferenceEditor().putBoolean("showPaypalinRA", config.getShowPaypalinRA()).apply();
                }
                startRequestVersion();
            }

            @Override
            public void onFailure(Call<AppConfigResponse> call, Throwable t) {
                // A network failure does not block the launch: it skips the version check and
                // moves on.
                goNext();
            }
        });
    }

    private void startRequestVersion() {
        Call<CommonAPIResponse> call = RESTClientAPI.getHTTPClient(this).create(CommonAPI.class).getCommonApi();
        call.enqueue(new Callback<CommonAPIResponse>() {
            @Override
            public void onResponse(Call<CommonAPIResponse> call, Response<CommonAPIResponse> response) {
                CommonAPIResponse body = response.body();
                // A null body or null version leaves apk null, which counts as no update.
                ApkUpdateModel apk = body == null || body.getVersion() == null ? null : body.getVersion().getApk();
                // Strictly greater only: with currVer 42 and installed code 41 the dialog shows;
                // with both at 42 the app moves on.
                if (apk != null && apk.getCurrVer() > versionCode()) {
                    showUpdate(apk);
                } else {
                    goNext();
                }
            }

            @Override
            public void onFailure(Call<CommonAPIResponse> call, Throwable t) {
                goNext();
            }
        });
    }

    /** The shop is closed for maintenance: the pop-up stays and the app goes no further. */
    private void showUnderMaintenance() {
        // The callback can arrive after the activity has closed, and a dialog needs a live
        // activity window, so it returns without showing.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        PopupDialog dialog = new PopupDialog(this);
        dialog.createDialog(null, getString(R.string.under_maintenance_message), getString(R.string.ok_button_text));
        dialog.setUndermaintanenceshow();
        dialog.setcancelable();
        dialog.hideCloseButton();
        dialog.show();
    }

    /** A newer version: a required one leads only to the store, an optional one can wait. */
    private void showUpdate(ApkUpdateModel apk) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        final boolean mustUpdate = apk.isMustUpdate();
        PopupDialog dialog = new PopupDialog(this);
        if (mustUpdate) {
            dialog.createDialog(apk.getTitle(), apk.getVersionUpdateMessage(), getString(R.string.update_now));
            // These two calls run only for a required update, and the close and dismiss callbacks
            // below do nothing when mustUpdate is true.
            dialog.setcancelable();
            dialog.hideCloseButton();
        } else {
            // Only the optional dialog gets the ask-later text as its fourth argument.
            dialog.createDialog(apk.getTitle(), apk.getVersionUpdateMessage(), getString(R.string.update_now), getString(R.string.ask_later));
        }
        dialog.setOnPopupDialogListener(new PopupDialog.PopupDialogListener() {
            @Override
            public void onCloseButtonClicked() {
                if (!mustUpdate) goNext();
            }

            @Override
            public void onDismissDialog() {
                if (!mustUpdate) goNext();
            }

            @Override
            public void onLeftButtonClicked() {
                // openStore neither navigates nor finishes, so the splash stays behind the store.
                openStore();
            }

            @Override
            public void onRightButtonClicked() {
                goNext();
            }
        });
        dialog.show();
    }

    private void openStore() {
        try {
            // The market scheme opens a store app; when no app handles it,
            // ActivityNotFoundException falls back to the web page.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
        } catch (android.content.ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
        }
    }

    /** The intro pages once, on the first run; the home screen (with the deep link) after that. */
    private void goNext() {
        // Stops a second navigation and any start from an activity that is already closing.
        if (isNavigated || isFinishing() || isDestroyed()) {
            return;
        }
        isNavigated = true;
        Intent next;
        // FIRST_INIT sits in the store a sign-out keeps it in, so the intro shows once per install.
        SharedPreferences appPreference = SharedPrefUtils.getSharedPreferences(this);
        // getBoolean defaults to false, so a fresh install without the key takes the intro branch;
        // the key is set to true before leaving, so the next launch goes home.
        if (!appPreference.getBoolean(SharedPrefUtils.FIRST_INIT, false)) {
            appPreference.edit().putBoolean(SharedPrefUtils.FIRST_INIT, true).apply();
            // This branch copies no extras, so a deep link opened on the first run is not passed
            // on.
            next = new Intent(this, ActIntroPager.class);
        } else {
            next = new Intent(this, MainActivity.class);
            Intent intent = getIntent();
            // The page type is always copied, as 0 when the launching intent had none. Params and
            // the deep-link flag are copied only when present, so they stay absent on the new
            // intent too.
            next.putExtra(EXTRA_PAGE_TYPE, intent.getIntExtra(EXTRA_PAGE_TYPE, 0));
            if (intent.hasExtra(EXTRA_PAGE_PARAMS)) {
                next.putExtra(EXTRA_PAGE_PARAMS, intent.getStringExtra(EXTRA_PAGE_PARAMS));
            }
            if (intent.hasExtra(EXTRA_FROM_DEEP_LINK)) {
                next.putExtra(EXTRA_FROM_DEEP_LINK, intent.getBooleanExtra(EXTRA_FROM_DEEP_LINK, false));
            }
        }
        startActivity(next);
        // finish removes the splash from the back stack, so Back on the next screen does not
        // return here.
        finish();
    }
}
