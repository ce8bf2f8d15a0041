/*
 * Shows one level of subcategories as a single-column vertical list built by
 * AdapterSubCategoryList, titled from the ProductListPageDataTitle argument. A parent screen
 * creates it, sets the title argument, pushes it through a NavigationFragment and then passes the
 * category through setCategoryMenuModel. Taps come back through onSubCategoryClicked, which either
 * pushes another SubCategoryListFragment for a deeper level or opens Shopallauctionproducts for a
 * category without subcategories. It pushes onto its direct parent, which must be the
 * NavigationFragment.
 */
package com.lansanor.agilepro.view.fragments.category;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.databinding.SublistRecyclerviewBinding;
import com.lansanor.agilepro.view.adapter.categoryadapter.AdapterSubCategoryList;
import com.lansanor.agilepro.view.common.BottomBaseFragment;
import com.lansanor.agilepro.view.common.NavigationFragment;
import com.lansanor.agilepro.view.fragments.auctionshome.Shopallauctionproducts;
import com.lansanor.agilepro.view.listeners.BottomBarCategoryItemListner;
import com.lansanor.agilepro.view.models.response.category.CategoryMenuItemModel;

public class SubCategoryListFragment extends BottomBaseFragment implements BottomBarCategoryItemListner {
    private SublistRecyclerviewBinding binding;
    private AdapterSubCategoryList adapterSubCategoryList;
    private CategoryMenuItemModel categoryMenuItemModelslocal;
    private boolean isDetach = false;

    /**
     * getArguments is used without a null check, so whoever creates this fragment must call
     * setArguments with the title before the view is built, as both category fragments do.
     */
    private void handlePassedData() {
        Bundle bundle = getArguments();
        setTitle(bundle.getString("ProductListPageDataTitle"));
    }

    @Override
    protected void initializeUI(View view) {
        binding = SublistRecyclerviewBinding.bind(view);
        handlePassedData();
        // These activity calls run only while an activity is attached: they switch off voice input
        // and make the tab host and toolbar visible for this screen.
        if (getBaseActivity()!=null){
            getBaseActivity().setvoiceenable(false);
            getBaseActivity().mTabHost.setVisibility(View.VISIBLE);
            getBaseActivity().visibletoolbar();
        }
        showLogo(false);
        // Both curves start white; the loop below may switch the top curve to blue.
        settabbgcurvecolor(getResources().getColor(R.color.white));
        settopcurvebgcolor(getResources().getColor(R.color.white));
        // This check passes only when setCategoryMenuModel has already built the adapter. Each
        // subcategory flagged isCenterTextOnly calls onColorUpdate(true), which sets the top curve
        // to colorPrimaryBlue. Several flagged items just set the same colour again, and with none
        // flagged the top stays white.
        if (adapterSubCategoryList != null && categoryMenuItemModelslocal != null){
            for (int i=0; i<=categoryMenuItemModelslocal.getSubcategories().size()-1;i++){
                if(categoryMenuItemModelslocal.getSubcategories().get(i).isCenterTextOnly()){
                    onColorUpdate(true);
                }
            }

    }
    }

    /**
     * Unlike CategoryListFragment, this screen keeps the bottom tab menu and hides the search
     * button.
     */
    @Override
    public boolean isBottomTabMenuEnable() {
        return true;
    }

    @Override
    protected boolean isShowBackButton() {
        return true;
    }

    @Override
    protected boolean isShowSearchButton() {
        return false;
    }

    @Override
    protected boolean isShowCartButton() {
        return true;
    }

    @Override
    protected int getLayout() {
        return R.layout.sublist_recyclerview;
    }

    /**
     * No view listeners are bound here; list taps arrive through the listener registered on the
     * adapter.
     */
    @Override
    protected void bindEvents() {

    }

    @Override
    public void onColorUpdate(Boolean isColorUpdated) {
        settopcurvebgcolor(getResources().getColor(R.color.colorPrimaryBlue));
    }

    @Override
    public void onDetach() {
        isDetach = true;
        super.onDetach();
    }

    @Override
    public void onSubCategoryClicked(CategoryMenuItemModel categoryMenuItemModel,
                                     String key) {
        // Same rule as in CategoryListFragment: a non-empty subcategory list pushes another level
        // of this fragment, and otherwise the category's link opens the product list. Here the
        // direct parent is cast to NavigationFragment.
        if (categoryMenuItemModel.getSubcategories() != null
                && !categoryMenuItemModel.getSubcategories().isEmpty()) {
            SubCategoryListFragment subCategoryListFragment = new SubCategoryListFragment();
            Bundle bundle = new Bundle();
            bundle.putString("ProductListPageDataTitle", categoryMenuItemModel.getName());
            subCategoryListFragment.setArguments(bundle);
            ((NavigationFragment) getParentFragment()).pushFragment(subCategoryListFragment, "subcat", true);
            // The model is handed over after pushFragment, and setCategoryMenuModel builds the
            // list only when the new fragment already has an activity.
            subCategoryListFragment.setCategoryMenuModel(categoryMenuItemModel);
        } else {
            Fragment shopallauctionproducts = new Shopallauctionproducts();
            Bundle bundle = new Bundle();
            bundle.putString("ProductListPageDataTitle",categoryMenuItemModel.getName());
            bundle.putSerializable("ProductListPageData", categoryMenuItemModel.getLink());
            shopallauctionproducts.setArguments(bundle);
            ((NavigationFragment)getParentFragment())
                    .pushFragment(shopallauctionproducts, "category", true);
        }

    }

    /**
     * Stores the category, then, if an activity is attached, builds the adapter over its
     * subcategories and installs it. binding must already have been set by initializeUI.
     */
    public void setCategoryMenuModel(CategoryMenuItemModel menuModel) {
        if (menuModel != null) {
            this.categoryMenuItemModelslocal = menuModel;
            if (getActivity() != null) {
                adapterSubCategoryList = new AdapterSubCategoryList(getActivity(),
                        menuModel.getSubcategories());
                // A GridLayoutManager with one span acts as a plain vertical list, and the cast
                // works because GridLayoutManager extends LinearLayoutManager.
                RecyclerView.LayoutManager mManager = new GridLayoutManager(getActivity(), 1);
                LinearLayoutManager llm = (LinearLayoutManager) mManager;
                llm.setOrientation(LinearLayoutManager.VERTICAL);
                binding.rvSubcategoryList.setLayoutManager(llm);
                binding.rvSubcategoryList.setNestedScrollingEnabled(false);
                // Registering this fragment before setAdapter means taps in the list reach
                // onSubCategoryClicked above.
                adapterSubCategoryList.setCategoryListFragmentListener(SubCategoryListFragment.this);
                binding.rvSubcategoryList.setAdapter(adapterSubCategoryList);
            }
        }
    }
}
