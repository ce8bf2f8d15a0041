/*
 * Hosts an expandable category menu whose data is pushed in by populateSideMenuContent. onAttach
 * requires the host context to implement ExpandableCategoryFragmentListener and keeps it as the
 * listener. populateSideMenuContent then passes that listener into the first-level adapter along
 * with the categories. bindEvents wires nothing.
 */
package com.quarinix.mobile.ecommercereferenceapp.fragment;

import android.content.Context;
import android.view.View;
import android.widget.ExpandableListView;

import com.quarinix.mobile.ecommercereferenceapp.R;
import com.quarinix.mobile.ecommercereferenceapp.adapter.ExpandableCategoryListFirstLevelAdapter;
import com.quarinix.mobile.ecommercereferenceapp.common.BaseFragment;
import com.quarinix.mobile.ecommercereferenceapp.listener.ExpandableCategoryFragmentListener;
import com.quarinix.mobile.ecommercereferenceapp.model.CategoryMenuModel;

public class ExpandableCategoryFragment extends BaseFragment {

    public ExpandableListView mExpandableListView;
    private ExpandableCategoryFragmentListener expandableCategoryFragmentListener;

    @Override
    protected void initializeUI(View view) {
        mExpandableListView = view.findViewById(R.id.expandableListView_Parent);
    }

    @Override
    protected void bindEvents() {

    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_expandable_category;
    }

    /**
     * Casts the host to the listener at attach time. A host that does not implement it fails with
     * a ClassCastException whose message starts with the host's toString.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            expandableCategoryFragmentListener = (ExpandableCategoryFragmentListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement LoginFragmentListener");
        }
    }

    /**
     * Does nothing if called before initializeUI has found the list view, and the menu model is
     * not kept, so the call has to be repeated once the view exists. Each call replaces the whole
     * adapter.
     */
    public void populateSideMenuContent(CategoryMenuModel categoryMenuModel) {
        if (mExpandableListView != null) {
            ExpandableCategoryListFirstLevelAdapter
                    expandableCategoryListFirstLevelAdapter = new ExpandableCategoryListFirstLevelAdapter(getActivity(), categoryMenuModel.getCategories(), expandableCategoryFragmentListener);
            mExpandableListView.setAdapter(expandableCategoryListFirstLevelAdapter);
        }
    }
}
