/*
 * Hosts the sign-up screen, whose content comes entirely from the activity_sign_up layout because
 * onCreate adds no fragment itself. Back presses go to a registered OnBackPressedListener if one
 * is set and to the default behavior otherwise. onDestroy clears the listener, and every lifecycle
 * override reports to Callback before the superclass runs.
 */
package com.lansanor.agilepro.view.loginSignUp;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.lansanor.agilepro.R;
import com.dynatrace.android.callback.Callback;
public class SignUpActivity extends AppCompatActivity {
    OnBackPressedListener onBack = null;

    @Override
    public void onBackPressed() {
        // A listener set through setOnBackPressedListener takes over back handling entirely, so it
        // must pop or finish itself when needed. Without one, the superclass pops the back stack
        // or finishes the activity.
        if (onBack != null) {
            onBack.doBack();
        } else {
        super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        Callback.onCreate(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up);

    }

    @Override
    protected void onDestroy() {
        Callback.onDestroy(this);
        super.onDestroy();
        // Cleared after destruction so that no listener stays referenced by this activity.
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
