package com.quarinix.mobile.ecommercereferenceapp.common;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.quarinix.mobile.ecommercereferenceapp.R;

/**
 * Base of the navigation activities. It sets the frame every screen shares: the toolbar, the side
 * menu drawer, the bottom tab container with the tabs' content, and wheretoRender, which holds the
 * screen's own layout when there are no tabs.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected LinearLayout wheretoRender;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);
        wheretoRender = findViewById(R.id.wheretoRender);
    }
}
