/*
 * Shows the category menu screen: a header text for the first category and a two-column grid of
 * the second category's subcategories, with each grid cell built by CategoryListAdapter. The data
 * arrives through setCategoryMenuModel after initializeUI has bound the view. Taps on the header
 * or on a grid entry come back through onSubCategoryClicked. That method pushes either a nested
 * SubCategoryListFragment or a Shopallauctionproducts product list onto the NavigationFragment two
 * levels up the parent chain.
 */
package com.lansanor.agilepro.view.fragments.category;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.databinding.FragmentCategoryListBinding;
import com.lansanor.agilepro.view.common.BottomBaseFragment;
import com.lansanor.agilepro.view.common.NavigationFragment;
import com.lansanor.agilepro.view.fragments.auctionshome.Shopallauctionproducts;
import com.lansanor.agilepro.view.listeners.BottomBarCategoryItemListner;
import com.lansanor.agilepro.view.models.response.category.CategoryMenuItemModel;
import com.lansanor.agilepro.view.models.response.category.CategoryMenuModel;

import java.util.List;

public class CategoryListFragment extends BottomBaseFragment implements BottomBarCategoryItemListner {
    private FragmentCategoryListBinding binding;
    private CategoryListAdapter categoryListAdapter;
    private List<CategoryMenuItemModel> categoryMenuItemModels;
    private boolean isDetach = false;

    @Override
    protected int getLayout() {
        return R.layout.fragment_category_list;
    }

    @Override
    protected void initializeUI(View view) {
        binding = FragmentCategoryListBinding.bind(view);
        showLogo(false);
        // The tab curve is set to white and the top curve to primary blue; onColorUpdate(true)
        // then sets the same top colour again.
        settabbgcurvecolor(getResources().getColor(R.color.white));
        settopcurvebgcolor(getResources().getColor(R.color.colorPrimaryBlue));
        onColorUpdate(true);
    }

    @Override
    protected boolean isShowBackButton() {
        return true;
    }

    @Override
    protected boolean isShowSearchButton() {
        return true;
    }

    @Override
    protected boolean isShowCartButton() {
        return true;
    }

    @Override
    protected void bindEvents() {
        binding.tvSubList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The header stands for the first category, so tapping it navigates as if that
                // category were clicked. categoryMenuItemModels is set only by
                // setCategoryMenuModel, so that method must have run before the tap.
                onSubCategoryClicked(categoryMenuItemModels.get(0),"");
            }
        });
    }

    @Override
    public boolean isBottomTabMenuEnable() {
        return false;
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
        // A category with a non-empty subcategory list opens another list level, while a null or
        // empty list opens the products for its link. The title travels under the
        // ProductListPageDataTitle key, which SubCategoryListFragment reads in handlePassedData.
        if (categoryMenuItemModel.getSubcategories() != null
                && !categoryMenuItemModel.getSubcategories().isEmpty()) {
            SubCategoryListFragment subCategoryListFragment = new SubCategoryListFragment();
            Bundle bundle = new Bundle();
            bundle.putString("ProductListPageDataTitle", categoryMenuItemModel.getName());
            subCategoryListFragment.setArguments(bundle);
            ((NavigationFragment) getParentFragment().getParentFragment()).pushFragment(subCategoryListFragment, "subcat", true);
            subCategoryListFragment.setCategoryMenuModel(categoryMenuItemModel);
        } else {
            Fragment shopallauctionproducts = new Shopallauctionproducts();
            Bundle bundle = new Bundle();
            bundle.putString("ProductListPageDataTitle",categoryMenuItemModel.getName());
            // The link is stored as a Serializable under ProductListPageData for the product list
            // fragment to read.
            bundle.putSerializable("ProductListPageData", categoryMenuItemModel.getLink());
            shopallauctionproducts.setArguments(bundle);
            ((NavigationFragment)getParentFragment().getParentFragment())
                    .pushFragment(shopallauctionproducts, "category", true);
        }
    }

    /**
     * Index 0 feeds the header and index 1 feeds the grid, so the menu needs at least two
     * categories. binding is used here, so initializeUI must already have run. With no activity
     * attached, the list is only stored and nothing is drawn.
     */
    public void setCategoryMenuModel(CategoryMenuModel menuModel) {
        if (menuModel != null) {
            this.categoryMenuItemModels = menuModel.getCategories();
            if (getActivity() != null) {
                binding.tvSubList.setText(categoryMenuItemModels.get(0).getName());
                categoryListAdapter = new CategoryListAdapter(getActivity(),
                        categoryMenuItemModels.get(1).getSubcategories());
                // The cast succeeds because GridLayoutManager extends LinearLayoutManager; two
                // spans give two columns filled from top to bottom.
                RecyclerView.LayoutManager newmanager = new GridLayoutManager(getActivity(), 2);
                LinearLayoutManager llm = (LinearLayoutManager) newmanager;
                llm.setOrientation(LinearLayoutManager.VERTICAL);
                binding.rvSubcategory.setLayoutManager(llm);
                // Nested scrolling is turned off, so the grid does not take part in nested
                // scrolling with its parent.
                binding.rvSubcategory.setNestedScrollingEnabled(false);
                // The fragment registers itself as the adapter's click listener before the adapter
                // is attached, so a tap on any cell reaches onSubCategoryClicked.
                categoryListAdapter.setCategoryListFragmentListener(CategoryListFragment.this);
                binding.rvSubcategory.setAdapter(categoryListAdapter);
            }
        }
    }
}
