package com.lansanor.agilepro.view.loginSignUp;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.lansanor.agilepro.R;
import com.microsoft.clarity.v3.a;

public class SignUpActivity extends AppCompatActivity {
    OnBackPressedListener onBack = null;

    @Override
    public void onBackPressed() {
        if (onBack != null) {
            onBack.doBack();
        } else {
        super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        a.i(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up);

    }

    @Override
    protected void onDestroy() {
        a.k(this);
        super.onDestroy();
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
        a.v(this);
        super.onPause();
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        a.w(this);
        super.onPostCreate(savedInstanceState);
    }

    @Override
    protected void onPostResume() {
        a.x(this);
        super.onPostResume();
    }

    @Override
    protected void onRestart() {
        a.A(this);
        super.onRestart();
    }

    @Override
    protected void onResume() {
        a.B(this);
        super.onResume();
    }

    @Override
    protected void onStart() {
        a.C(this);
        super.onStart();
    }

    @Override
    protected void onStop() {
        a.D(this);
        super.onStop();
    }
}
