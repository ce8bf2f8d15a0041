package com.lansanor.agilepro.view.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lansanor.agilepro.utils.SharedPrefUtils;

/**
 * Base of the app's screens (BottomBaseFragment, the tab hosts' NavigationFragment and the pages
 * inside them). It inflates getLayout() once per instance (anew each time when the layout holds
 * fragments) and hands the view to onViewCreate; each time the view is (re)attached,
 * initializeUI and bindEvents run.
 */
public abstract class BaseFragment extends Fragment {

    private View rootView;
    private boolean holdsLayoutFragments;
    private SharedPreferences.Editor editor;

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated once and returned again when a tab is shown anew, so onViewCreate
        // runs once while initializeUI and bindEvents run every time onViewCreated fires. A layout
        // that holds <fragment> tags is inflated anew each time: those fragments get their views
        // only from the inflation, so the kept view would come back without them (a blank list
        // after back from a product).
        if (rootView == null || holdsLayoutFragments) {
            rootView = inflater.inflate(getLayout(), container, false);
            for (Fragment child : getChildFragmentManager().getFragments()) {
                holdsLayoutFragments |= child.isInLayout();
            }
            onViewCreate(rootView);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initializeUI(view);
        bindEvents();
    }

    protected abstract void bindEvents();

    protected abstract void initializeUI(View view);

    protected abstract int getLayout();

    protected void onViewCreate(View view) {
    }

    /** The hosting activity; only valid while the host is one of the app's BaseActivity screens. */
    public BaseActivity getBaseActivity() {
        return (BaseActivity) getActivity();
    }

    public SharedPreferences spGetter() {
        return requireActivity().getSharedPreferences(SharedPrefUtils.AppPreference, Context.MODE_PRIVATE);
    }

    /** One editor per screen, so a clear() and the apply() after it act on the same edit. */
    public SharedPreferences.Editor spEditor() {
        if (editor == null) {
            editor = spGetter().edit();
        }
        return editor;
    }

    /** Shows the message in the activity's error popup; cancelable hides its close button. */
    public void showCustomError(String message, boolean cancelable) {
        if (getBaseActivity() != null) {
            getBaseActivity().showServerErrorDialog(null, message, cancelable);
        }
    }

    public boolean isTablet() {
        return (getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public int getScreenWidth() {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    public int getScreenHeight() {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }
}
