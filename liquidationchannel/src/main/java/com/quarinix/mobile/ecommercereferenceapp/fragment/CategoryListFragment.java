/*
 * Shows the categories from a CategoryMenuModel as a list and reports the tapped category to a
 * CategoryListFragmentListener, logging each tap to EventTracker. The data may arrive before or
 * after the view exists: setCategoryMenuModel attaches an adapter at once if the list view is
 * ready, and otherwise initializeUI does so later from the stored models. onAttach and onDetach
 * maintain a flag so that taps arriving while detached are ignored.
 */
package com.quarinix.mobile.ecommercereferenceapp.fragment;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.dynatrace.android.callback.Callback;
import com.quarinix.mobile.ecommercereferenceapp.R;
import com.quarinix.mobile.ecommercereferenceapp.adapter.CategoryListAdapter;
import com.quarinix.mobile.ecommercereferenceapp.common.BaseFragment;
import com.quarinix.mobile.ecommercereferenceapp.listener.CategoryListFragmentListener;
import com.quarinix.mobile.ecommercereferenceapp.model.CategoryMenuItemModel;
import com.quarinix.mobile.ecommercereferenceapp.model.CategoryMenuModel;
import com.evnolia.mobile.Params;
import com.evnolia.mobile.EventTracker;

import java.util.List;

public class CategoryListFragment extends BaseFragment {

    private CategoryListFragmentListener categoryListFragmentListener;
    private CategoryListAdapter categoryListAdapter;
    private ListView categoryList;
    private List<CategoryMenuItemModel> categoryMenuItemModels;
    /**
     * Taps are forwarded only while this is false; onAttach clears it and onDetach sets it.
     */
    private boolean isDetach = false;

    public List<CategoryMenuItemModel> getCategoryMenuItemModels() {
        return categoryMenuItemModels;
    }

    public void setCategoryListFragmentListener(CategoryListFragmentListener listener) {
        this.categoryListFragmentListener = listener;
    }

    /**
     * A null argument is ignored and keeps the previous categories. Before the view is created,
     * only the list is stored, and initializeUI builds the adapter from it.
     */
    public void setCategoryMenuModel(CategoryMenuModel categoryMenuItems) {
        if (categoryMenuItems != null) {
            categoryMenuItemModels = categoryMenuItems.getCategories();

            if (getActivity() != null && categoryList != null) {
                categoryListAdapter = new CategoryListAdapter(getActivity(), categoryMenuItemModels);
                categoryList.setAdapter(categoryListAdapter);
            }
        }
    }

    @Override
    protected void initializeUI(View rootView) {
        categoryList = (ListView) rootView.findViewById(R.id.category_listview);

        // An empty or absent list leaves the ListView without an adapter until
        // setCategoryMenuModel supplies one.
        if (categoryMenuItemModels != null && categoryMenuItemModels.size() > 0) {
            categoryListAdapter = new CategoryListAdapter(getActivity(), categoryMenuItemModels);
            categoryList.setAdapter(categoryListAdapter);
        }
    }

    @Override
    protected void bindEvents() {
        categoryList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Callback.onItemClick_ENTER(view, position);
                try {
                    // Both the listener and the tracking code need an attached fragment, since
                    // getContext() is used for the tracker.
                    if (categoryListFragmentListener != null && !isDetach) {
                        categoryListFragmentListener.onCategoryItemClicked(categoryMenuItemModels.get(position));
                        Log.e("CategoryList Page", "Click event category list");
                        // Tracking runs after the listener call, inside its own try/catch, so a
                        // tracking failure only prints a stack trace and never blocks the
                        // navigation already triggered.
                        try {
                            EventTracker.getInstance(getContext()).init();
                            //Building the attributes
                            Params at = new Params.Builder().put("category_id", categoryMenuItemModels.get(position).getName()).build();
                            EventTracker.getInstance(getContext()).logEvent("categorylist page",at);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                } finally {
                    Callback.onItemClick_EXIT();
                }
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_category_list;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        isDetach = false;
    }

    @Override
    public void onDetach() {
        isDetach = true;
        super.onDetach();
    }
}
