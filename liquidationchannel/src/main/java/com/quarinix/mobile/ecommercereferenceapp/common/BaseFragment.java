package com.quarinix.mobile.ecommercereferenceapp.common;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Base of the screens: the view is inflated from getLayout() (none when it is 0), then
 * initializeUI and bindEvents run on it each time the view is created. The is-show flags tell the
 * activity which header buttons the screen wants.
 */
public abstract class BaseFragment extends Fragment {

    protected abstract int getLayout();

    protected abstract void initializeUI(View rootView);

    protected abstract void bindEvents();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getLayout() == 0) {
            return super.onCreateView(inflater, container, savedInstanceState);
        }
        return inflater.inflate(getLayout(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewCreate(view);
        initializeUI(view);
        bindEvents();
    }

    protected void onViewCreate(View rootView) {
    }

    protected boolean isShowBackButton() {
        return false;
    }

    protected boolean isShowSearchButton() {
        return true;
    }

    protected boolean isShowCartButton() {
        return true;
    }

    public boolean isDarkModeEnabled() {
        return (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}
