/*
 * Closes the app's task from anywhere: exit starts this activity in a cleared task, which removes
 * every other activity in it, and onCreate finishes it at once, so nothing is left on screen.
 */
package com.lansanor.agilepro.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.dynatrace.android.callback.Callback;
public class ExitActivity extends AppCompatActivity {
    /**
     * NEW_TASK lets a non-Activity context start it, and CLEAR_TASK only takes effect together
     * with NEW_TASK.
     */
    public static void exit(Context context) {
        Intent i = new Intent(context, ExitActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Each lifecycle override reports to Callback before calling the superclass.
        Callback.onCreate(this);
        super.onCreate(savedInstanceState);
        // No layout is set; the activity finishes during creation, so no content of its own is
        // ever shown.
        finish();
    }

    @Override
    protected void onDestroy() {
        Callback.onDestroy(this);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        Callback.onPause(this);
        super.onPause();
    }

    @Override
    protected void onPostCreate(@Nullable Bundle bundle) {
        Callback.onPostCreate(this);
        super.onPostCreate(bundle);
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
