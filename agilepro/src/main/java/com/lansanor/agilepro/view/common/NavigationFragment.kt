/*
 * Fragment that hosts its own child back stack inside the view id given by container. It pushes
 * children with replace and pops one entry, all entries, or down to a named entry. Each navigation
 * call first asks MainActivity to hide its search component. Push and single pop also hide the
 * soft keyboard using the root view kept from onViewCreate. Permission results are passed on to
 * the child fragments after a delay.
 */
package com.lansanor.agilepro.view.common

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

abstract class NavigationFragment : BaseFragment() {
    /**
     * Set in onViewCreate; while it is null, push and pop skip hiding the keyboard.
     */
    private var rootView: View? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Id of the view inside this fragment's layout that child fragments are placed into.
     */
    abstract val container: Int
    fun hideSoftKeyboard(v: View) {
        val inputMethodManager = requireActivity().getSystemService(
            Context.INPUT_METHOD_SERVICE
        ) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(v.windowToken, 0)
    }

    /**
     * The child list is captured now, but each child only gets the result 1000 ms later, so
     * children added or removed in that time are not reflected.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val fragmentList = childFragmentManager.fragments
        Handler().postDelayed({
            for (fragment in fragmentList) {
                fragment.onRequestPermissionsResult(requestCode, permissions, grantResults)
            }
        }, 1000)
    }

    override fun onViewCreate(rootView: View) {
        super.onViewCreate(rootView)
        this.rootView = rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Returns true only when there was an entry to pop. The pop itself is asynchronous, so the
     * stack has not yet changed when this returns.
     */
    fun popFragment(): Boolean {
        var isPop = false
        try {

            MainActivity.getInstance()?.hideSearchComponent()
            // Also proceeds when no activity is attached, because the null check short-circuits
            // before requireActivity.
            if (activity == null || !requireActivity().isFinishing) {
                if (childFragmentManager.backStackEntryCount > 0) {
                    isPop = true
                    childFragmentManager.popBackStack()
                }
                if (rootView != null) hideSoftKeyboard(rootView!!)
            }
        } catch (e: Exception) {
            // a failed pop is ignored and reported as not popped
        }
        return isPop
    }

    /**
     * A null name with POP_BACK_STACK_INCLUSIVE pops every entry synchronously and leaves the
     * container showing whatever was there before the first push.
     */
    fun popFragmentToFirst() {
        try {
            MainActivity.getInstance()?.hideSearchComponent()
            childFragmentManager.popBackStackImmediate(
                null,
                FragmentManager.POP_BACK_STACK_INCLUSIVE
            )
        } catch (e: IllegalStateException) {
            Log.e(this.toString(), e.toString())
        }
    }

    /**
     * Pops synchronously down to and including the most recent entry named "orderHistoryMainPage",
     * the name pushFragment gives when TAG has that value. If no entry has that name, nothing is
     * popped.
     */
    fun popFragmentToOrderHistory() {
        try {
            MainActivity.getInstance()?.hideSearchComponent()
            childFragmentManager.popBackStackImmediate(
                "orderHistoryMainPage",
                FragmentManager.POP_BACK_STACK_INCLUSIVE
            )
        } catch (e: IllegalStateException) {
            Log.e(this.toString(), e.toString())
        }
    }

    /**
     * TAG serves both as the back stack entry name and as the fragment tag. A null fragment throws
     * at the non-null assertion, and that exception is caught and logged like any other failure.
     */
    fun pushFragment(fragment: Fragment?, TAG: String?, addToBackStack: Boolean) {
        try {
            MainActivity.getInstance()?.hideSearchComponent()

            if (activity != null && !requireActivity().isFinishing
                && !requireActivity().isDestroyed
            ) {
                val transaction = childFragmentManager.beginTransaction()
                if (addToBackStack) {
                    transaction.addToBackStack(TAG)
                }
                transaction.replace(container, fragment!!, TAG)
                // This commit does not throw after the activity state is saved, and
                // executePendingTransactions applies the replace before the keyboard is hidden and
                // the method returns.
                transaction.commitAllowingStateLoss()
                childFragmentManager.executePendingTransactions()
                if (rootView != null) hideSoftKeyboard(rootView!!)
            }
        } catch (e: Exception) {
            Log.e(
                "Exception-navi",
                e.message + "-----" + e
            )
        }
    }

    /**
     * Empty hooks and a layout id of 0 fill BaseFragment's members at this level; subclasses may
     * override them.
     */
    override fun bindEvents() {}

    override fun getLayout(): Int = 0

    override fun initializeUI(view: View) {}

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
