/*
 * Abstract DialogFragment base that inflates the layout from getLayout once and keeps it across
 * later onCreateView calls. On each later call it detaches the kept view from any earlier parent.
 * Once the view exists, onViewCreated records the host activity, creates empty request maps, then
 * calls initializeUI and bindEvents in that order. Subclasses supply the layout and those two
 * hooks, and may override the toolbar flags.
 */
package com.quavavel.mobile.liquidationchannel.common;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public abstract class BaseDialogFragment extends DialogFragment {

    private View rootView;
    private boolean isBaseActivity;
    Activity currentActivity;

    private HashMap<String, Call> currentRunningRequest;
    private Map<String, CommonCallback> currentCallbackRequest;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The view is inflated only once and reused on later calls
        if (rootView == null) {
            rootView = inflater.inflate(getLayout(), container, false);
            // Runs only on first inflation, before onViewCreated, so one-time setup on the view
            // belongs here.
            onViewCreate(rootView);
        } else if (rootView.getParent() instanceof ViewGroup) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
        return rootView;
    }

    protected void onViewCreate(View rootView) {

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        currentActivity = getActivity();
        isBaseActivity = currentActivity instanceof BaseActivity;

        // Both maps are replaced on every onViewCreated, so entries made for an earlier view are
        // dropped.
        currentRunningRequest = new HashMap<>();
        currentCallbackRequest = new HashMap<>();

        initializeUI(view);
        bindEvents();
    }

    protected abstract void bindEvents();

    protected abstract void initializeUI(View rootView);

    protected abstract int getLayout();

    public BaseActivity getBaseActivity() {
        // The cast is unchecked; it returns null before onViewCreated and throws
        // ClassCastException when the host is not a BaseActivity.
        return (BaseActivity) currentActivity;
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

    protected boolean isShowToolbarBorder() {
        return true;
    }

    public HashMap<String, Call> getCurrentRunningRequest() {
        // Null until onViewCreated has run.
        return currentRunningRequest;
    }
}
