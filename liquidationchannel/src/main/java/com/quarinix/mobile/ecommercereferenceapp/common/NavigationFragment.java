/*
 * Base for fragments that host their own child fragments inside a container view whose id comes
 * from getContainer. pushFragment swaps the container's content through the child fragment manager
 * and can record the swap on the back stack under the given tag. popFragment undoes one recorded
 * swap, and popFragmentToFirst undoes all of them. Both push and pop hide the soft keyboard using
 * the root view captured in onViewCreate. Permission results are passed on to the child fragments
 * after a one-second delay.
 */
package com.quarinix.mobile.ecommercereferenceapp.common;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

/**
 * Common class for navigation.
 * This class should be extended for every fragments where navigation required
 */

public abstract class NavigationFragment extends BaseFragment {

    /**
     * Replaces the content of the container with the given fragment.
     */
    public void pushFragment(Fragment fragment, String TAG, boolean addToBackStack) {
        // Any exception during the transaction is logged and swallowed, so callers get no sign
        // that the push failed.
        try {
            // Skips the push when the activity is missing, finishing or destroyed.
            if (getActivity() != null && !getActivity().isFinishing() && !(getActivity().isDestroyed())) {
                FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                if (addToBackStack) {
                    // The tag doubles as the back stack entry name, so the same string identifies
                    // both the entry and the fragment.
                    transaction.addToBackStack(TAG);
                }
                transaction.replace(getContainer(), fragment, TAG);
                transaction.commit();
                // Runs the commit at once, so the new fragment is in place when this method
                // returns rather than at some later point.
                getChildFragmentManager().executePendingTransactions();
                // Hiding soft keyboard if any
                if (rootView != null)
                    hideSoftKeyboard(rootView);
            }
        } catch (Exception ex) {
            Log.e("ex", ex.getMessage() + "");
        }
    }

    public boolean popFragment() {
        boolean isPop = false;
        try {
            // Unlike pushFragment, this goes ahead when there is no activity at all and stops only
            // when an attached activity is finishing.
            if (getActivity() == null || !getActivity().isFinishing()) {
                if (getChildFragmentManager().getBackStackEntryCount() > 0) {
                    // Returns true as soon as an entry exists, because popBackStack is
                    // asynchronous and the pop has not happened yet when this returns.
                    isPop = true;
                    getChildFragmentManager().popBackStack();
                }
                // Hiding soft keyboard if any
                if (rootView != null)
                    hideSoftKeyboard(rootView);
            }
        } catch (Exception ex) {

        }
        return isPop;
    }

    public void popFragmentToFirst() {
        try {
            // A null name with POP_BACK_STACK_INCLUSIVE pops every entry right away, bringing the
            // container back to its state before the first recorded push.
            getChildFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        } catch (IllegalStateException e) {
            // popBackStackImmediate throws IllegalStateException when it cannot run, for example
            // after the state has been saved; that case is only logged.
            Log.e(toString(), e.toString());
        }
    }

    @Override
    protected int getLayout() {
        return 0;
    }

    @Override
    protected void initializeUI(View rootView) {
    }

    @Override
    protected void bindEvents() {
    }

    /**
     * View id of the container where pushFragment places child fragments.
     */
    public abstract int getContainer();

    /**
     * Stays null until onViewCreate runs; until then push and pop skip hiding the keyboard.
     */
    private View rootView;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected void onViewCreate(final View rootView) {
        super.onViewCreate(rootView);
        this.rootView = rootView;
    }

    /**
     * Needs an attached activity, because getActivity() is dereferenced without a check.
     */
    public void hideSoftKeyboard(final View rootView) {
        ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(rootView.getWindowToken(), 0);
    }

    /**
     * Forwards onRequestPermissionsResult to the nested fragments.
     *
     * @param requestCode  request code passed in request Permissions(String[], int)
     * @param permissions  permissions requested
     * @param grantResults grant Result for the corresponding permissions
     */
    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // The child list is read now, before the delay, so the delayed loop uses the fragments
        // present when the result arrived.
        final List<Fragment> fragments = getChildFragmentManager().getFragments();
        // Forward after a short delay
        final Handler handler = new Handler();
        // The Handler posts to the current thread's looper, so the forwarding runs on that thread
        // one second (1000 ms) later.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (fragments != null) {
                    for (final Fragment fragment : fragments) {
                        fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
                    }
                }
            }
        }, 1000);
    }
}
