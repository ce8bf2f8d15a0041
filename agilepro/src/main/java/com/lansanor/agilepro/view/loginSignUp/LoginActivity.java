/*
 * Hosts the login screen. onCreate puts a LoginFragment in R.id.container and forwards at most one
 * intent flag to it as an argument. The activity then routes back presses and activity results to
 * its fragments. A fragment can take over back handling through setOnBackPressedListener, which
 * replaces the default back-stack logic until onDestroy clears it. Every lifecycle override
 * reports to Callback before calling the superclass.
 */
package com.lansanor.agilepro.view.loginSignUp;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.view.loginSignUp.login.LoginFragment;
import com.dynatrace.android.callback.Callback;
import java.util.List;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class LoginActivity extends AppCompatActivity {
    String intentid="";
    FragmentManager fragmentManager;
    OnBackPressedListener onBack = null;

    /**
     * Wraps the base context with ViewPumpContextWrapper so that views this activity inflates pass
     * through ViewPump's inflation pipeline.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result on to every fragment currently attached to this activity's support
        // fragment manager; fragments nested as children of those are not in this list.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments)
            fragment.onActivityResult(requestCode, resultCode, data);

    }
    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public void onBackPressed() {
        // Portrait is requested on every back press, before either branch runs.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        if (onBack != null) {
            onBack.doBack();
        } else {

            // finish() only schedules the close and does not return, so the back-stack check below
            // still runs in the same call.
            if(getIntent().getBooleanExtra("showSignUp",false))
            {
                finish();
            }
            // With entries on the back stack, one is popped; otherwise the activity closes. For
            // example, with one fragment pushed above the login fragment, the first press pops it
            // and the second press finishes.
            if (fragmentManager.getBackStackEntryCount() > 0)
                fragmentManager.popBackStack();
                 else {
                finish();
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        Callback.onCreate(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_activity);
         fragmentManager = getSupportFragmentManager();


        Fragment fragment = new LoginFragment();
        // On recreation the fragment manager restores the previous fragment itself, so a new one
        // is committed only on a first launch.
        if (savedInstanceState == null) {
            // The extras are checked in order and only the first match is forwarded, always as the
            // string "true" whatever the extra held; an intent carrying both minicart and
            // redirectToPreviousScreen yields only minicart.
            if (getIntent().hasExtra("openpasswordchange")) {
                Bundle bundle = new Bundle();
                bundle.putString("openpasswordchange", "true");
                fragment.setArguments(bundle);

            } else if(getIntent().hasExtra("orderNotLoginTrigerred")){
                Bundle bundle = new Bundle();
                bundle.putString("orderNotLoginTrigerred", "true");
                fragment.setArguments(bundle);
            } else if(getIntent().hasExtra("minicart")){
                Bundle bundle = new Bundle();
                bundle.putString("minicart", "true");
                fragment.setArguments(bundle);
            }else if(getIntent().hasExtra("redirectToPreviousScreen")){
                Bundle bundle = new Bundle();
                bundle.putString("redirectToPreviousScreen", "true");
                fragment.setArguments(bundle);
            }
            fragmentManager.beginTransaction().replace(R.id.container, fragment).commit();
        }
    }

    @Override
    protected void onDestroy() {
        Callback.onDestroy(this);
        super.onDestroy();
        // Dropping the listener leaves the activity holding no reference to it after destruction.
        onBack = null;

    }

    public void setOnBackPressedListener(OnBackPressedListener onBack) {
        this.onBack = onBack;
    }

    public interface OnBackPressedListener {
        public void doBack();
    }

    @Override
    protected void onPause() {
        Callback.onPause(this);
        super.onPause();
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        Callback.onPostCreate(this);
        super.onPostCreate(savedInstanceState);
    }

    @Override
    protected void onPostResume() {
        Callback.onPostResume(this);
        super.onPostResume();
    }

    @Override
    protected void onRestart() {
        Callback.onRestart(this);
        super.onRestart();
    }

    @Override
    protected void onResume() {
        Callback.onResume(this);
        super.onResume();
    }

    @Override
    protected void onStart() {
        Callback.onStart(this);
        super.onStart();
    }

    @Override
    protected void onStop() {
        Callback.onStop(this);
        super.onStop();
    }
}
