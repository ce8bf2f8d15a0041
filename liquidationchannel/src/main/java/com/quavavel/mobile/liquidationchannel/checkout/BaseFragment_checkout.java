/*
 * Base for checkout fragments. It inflates the subclass layout once and reuses that view
 * afterwards, and it calls initializeUI then bindEvents on each onViewCreated. It also swaps child
 * fragments into the subclass container and hides the soft keyboard.
 */
package com.quavavel.mobile.liquidationchannel.checkout;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

public abstract class BaseFragment_checkout extends Fragment {
    /**
     * Cached root view. Once it is set, later onCreateView calls return it instead of inflating
     * again, so onViewCreate runs only for the first inflation.
     */
    private View rootView;

    public boolean isDarkModeEnabled() {
        return isDarkModeEnabled;
    }

    private boolean isDarkModeEnabled;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int currentNightMode = getResources().getConfiguration().uiMode;
        // Dark theme is always treated as off, regardless of the system ui mode
        isDarkModeEnabled = false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        if (rootView == null) {
            rootView = inflater.inflate(getLayout(), container, false);
            onViewCreate(rootView);
        }
        return rootView;
    }

    /**
     * This also runs for the cached view, so subclasses should expect initializeUI and bindEvents
     * to run more than once on the same view objects.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        initializeUI(view);
        bindEvents();
    }

    protected abstract void bindEvents();

    protected abstract void initializeUI(View view);

    protected abstract int getLayout();

    public abstract int getContainer();

    protected void onViewCreate(View rootview) {
    }

    /**
     * Skipped silently when the fragment has no activity or when the activity is finishing or
     * destroyed. Any exception from the transaction is logged, not thrown.
     */
    public void pushFragment(Fragment fragment, String tag, boolean addToBackStack) {
        try {
            if (getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed()) {
                FragmentTransaction transaction = getChildFragmentManager().beginTransaction();

                if (addToBackStack) {
                    transaction.addToBackStack(tag);
                }
                transaction.replace(getContainer(), fragment, tag);
                transaction.commit();
                // Applies the commit at once so the new fragment is in place when this method
                // returns.
                getChildFragmentManager().executePendingTransactions();
            }
        } catch (Exception ex) {
            Log.e("ex", ex.getMessage() + "");
        }
    }

    /**
     * Needs the fragment to be attached, since it asks the activity for the input method service.
     */
    public void hideSoftKeyboard(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);

        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
