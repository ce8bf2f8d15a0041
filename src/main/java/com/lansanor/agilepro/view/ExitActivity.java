package com.lansanor.agilepro.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.microsoft.clarity.v3.a;

public class ExitActivity extends AppCompatActivity {
    public static void exit(Context context) {
        Intent i = new Intent(context, ExitActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        a.i(this);
        super.onCreate(savedInstanceState);
        finish();
    }

    @Override
    protected void onDestroy() {
        a.k(this);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        a.v(this);
        super.onPause();
    }

    @Override
    protected void onPostCreate(@Nullable Bundle bundle) {
        a.w(this);
        super.onPostCreate(bundle);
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
