/*
 * Shows one level of a category tree and drills down on tap. Each level lists the subcategories of
 * one CategoryMenuItemModel. Tapping an item with subcategories pushes a new level that carries
 * that item and the auction flag. Tapping a leaf opens a product list, the auction one when the
 * path started on the auction page. Each tap on a named item also appends the name to the shared
 * Constants.catData array and reports a category page view through DYApi.
 */
package com.quavavel.mobile.liquidationchannel.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.dynamicyield.dyapi.DYApi;
import com.dynamicyield.engine.DYPageContext;
import com.quarinix.mobile.ecommercereferenceapp.common.NavigationFragment;
import com.quarinix.mobile.ecommercereferenceapp.fragment.CategoryListFragment;
import com.quarinix.mobile.ecommercereferenceapp.model.CategoryMenuItemModel;
import com.quarinix.mobile.ecommercereferenceapp.model.CategoryMenuModel;
import com.quavavel.mobile.liquidationchannel.R;
import com.quavavel.mobile.liquidationchannel.listener.CategoryListFragmentListener;
import com.quavavel.mobile.liquidationchannel.util.Constants;

public class SubCategoryListFragment extends CategoryListFragmentListener {

    CategoryListFragment categoryListFragment;
    CategoryMenuModel categoryMenuModel;
    String title;
    public static final String AUCTION_PAGE = "auctionPage";
    /**
     * Argument key that carries the item this level shows, so a level recreated by the system
     * gets its list and title back.
     */
    public static final String CATEGORY_MENU_ITEM = "categoryMenuItem";
    /**
     * Read from the AUCTION_PAGE argument at setup, false when absent, and copied into each deeper
     * level's arguments, so the choice holds at any depth.
     */
    boolean isFromAuction;

    @Override
    protected void initializeUI(View view) {
        // categoryMenuModel and title are read here, so setCategoryMenuModel must run before the
        // view is set up; after a re-creation they come back from the arguments.
        Bundle bundle = getArguments();
        // The arguments serve only as a fallback: a model set directly wins, so a fresh level is
        // not rebuilt twice.
        if (categoryMenuModel == null && bundle != null && bundle.getSerializable(CATEGORY_MENU_ITEM) != null) {
            setCategoryMenuModel((CategoryMenuItemModel) bundle.getSerializable(CATEGORY_MENU_ITEM));
        }
        categoryListFragment = (CategoryListFragment) getChildFragmentManager().findFragmentById(R.id.category_list_fragment);
        categoryListFragment.setCategoryListFragmentListener(this);
        categoryListFragment.setCategoryMenuModel(categoryMenuModel);
        // The title stays null when no item was set or passed, and then the page title is left
        // unchanged.
        if (title != null) {
            setTitle(title.toUpperCase());
        }
        if (bundle != null) {
            isFromAuction = bundle.getBoolean(AUCTION_PAGE, false);
        }
    }

    @Override
    public void onCategoryItemClicked(CategoryMenuItemModel model) {
        // catData is static and is only appended to here, so names build up over taps. Tapping
        // "Tools" and then "Drills" adds both to whatever the array already held, and the whole
        // array is sent as the page context.
        if (Constants.catData != null && model != null && !TextUtils.isEmpty(model.getName())) {

            Constants.catData.put(model.getName());
            DYPageContext categoryContext = new DYPageContext("en_US", 2, Constants.catData);
            if (DYApi.getInstance() != null)
                DYApi.getInstance().trackPageView("CATEGORY", categoryContext);
        }
        // A leaf is an item whose subcategories are null or empty.
        if (model.getSubcategories() == null || model.getSubcategories().isEmpty()) {
            if (isFromAuction) {
                AuctionProductListPageFragment auctionProductListPageFragment = new AuctionProductListPageFragment();
                Bundle args = new Bundle();
                // Both product lists get the link and name under the same keys; the auction one
                // stores the link with putSerializable, the regular one with putString.
                args.putSerializable("ProductListPageData", model.getLink());
                args.putString("ProductListPageDataTitle", model.getName());
                auctionProductListPageFragment.setArguments(args);
                ((NavigationFragment) getParentFragment()).pushFragment(auctionProductListPageFragment, "ProductDetailsFragment", true);
            } else {
                ProductListPageFragment productListPageFragment = new ProductListPageFragment();
                Bundle args = new Bundle();
                args.putString("ProductListPageData", model.getLink());
                args.putString("ProductListPageDataTitle", model.getName());
                productListPageFragment.setArguments(args);
                ((NavigationFragment) getParentFragment()).pushFragment(productListPageFragment, "ProductListFragment", true);
            }
            // Leaves stop here, so they never push an empty sub-level.
            return;

        }

        SubCategoryListFragment categoryListFragment = new SubCategoryListFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(AUCTION_PAGE, isFromAuction);
        bundle.putSerializable(CATEGORY_MENU_ITEM, model);
        categoryListFragment.setCategoryMenuModel(model);
        categoryListFragment.setArguments(bundle);
        ((NavigationFragment) getParentFragment()).pushFragment(categoryListFragment, "SubCategoryFragment", true);

    }

    /**
     * Builds this level from the item's subcategories and takes the item's name as title,
     * upper-cased at setup. It must be called before the fragment is shown, unless the item is in
     * the arguments under CATEGORY_MENU_ITEM.
     */
    public void setCategoryMenuModel(CategoryMenuItemModel model) {
        categoryMenuModel = new CategoryMenuModel();

        // The list holds the item's subcategories, not the item itself, so the title names the
        // parent of what is listed.
        categoryMenuModel.setCategories(model.getSubcategories());

        title = model.getName();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_category_list_page;
    }

    @Override
    protected boolean isShowBackButton() {
        return true;
    }

}
