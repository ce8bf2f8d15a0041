/*
 * Shows the shop category list. initializeUI registers this page as the CategoryListFragment's
 * listener and fetches categories from BrowseAPI. A good response is reshaped, handed to the child
 * and cached with a timestamp in LocalStorage. Taps push a subcategory list or a product list onto
 * the "ShopTab" DashboardShopFragment, found through the activity's fragment manager. Page views
 * are reported to DYApi through the shared Constants.catData array, which each load resets to
 * "Shop" and each tap extends.
 */
package com.quavavel.mobile.liquidationchannel.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.dynamicyield.dyapi.DYApi;
import com.dynamicyield.engine.DYPageContext;
import com.quarinix.mobile.ecommercereferenceapp.fragment.CategoryListFragment;
import com.quarinix.mobile.ecommercereferenceapp.model.CategoryMenuItemModel;
import com.quarinix.mobile.ecommercereferenceapp.model.CategoryMenuModel;
import com.quarinix.mobile.ecommercereferenceapp.service.RESTClientAPI;
import com.quarinix.mobile.ecommercereferenceapp.util.NetworkManager;
import com.quarinix.mobile.ecommercereferenceapp.view.PopupDialog;
import com.quavavel.mobile.liquidationchannel.R;
import com.quavavel.mobile.liquidationchannel.api.BrowseAPI;
import com.quavavel.mobile.liquidationchannel.common.CommonCallback;
import com.quavavel.mobile.liquidationchannel.listener.CategoryListFragmentListener;
import com.quavavel.mobile.liquidationchannel.model.response.CategoryListResponseModel;
import com.quavavel.mobile.liquidationchannel.util.Constants;
import com.quavavel.mobile.liquidationchannel.util.LocalStorage;
import com.quavavel.mobile.vglomnichannel.model.ErrorModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;

import retrofit2.Call;
import retrofit2.Response;

public class CategoryListPageFragment extends CategoryListFragmentListener {

    CategoryListFragment categoryListFragment;
    /**
     * Category and subcategory names compared ignoring case when pruning the tree.
     */
    public static final String CATEGORY_GAMESTONE = "Gemstone";
    public static final String SUBCATEGORY_EDUCATION_CENTER = "Education Center";
    FragmentManager categoryListPageFragmentManager;

    @Override
    protected boolean isShowCartButton() {
        return true;
    }

    @Override
    protected boolean isShowSearchButton() {
        return true;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_category_list_page;
    }

    @Override
    protected void initializeUI(View view) {
        // The activity's fragment manager, not the child one, is used to look up the "ShopTab"
        // host for navigation.
        categoryListPageFragmentManager = getActivity().getSupportFragmentManager();
        categoryListFragment = (CategoryListFragment) getChildFragmentManager().findFragmentById(R.id.category_list_fragment);
        categoryListFragment.setCategoryListFragmentListener(this);
        startRequestFPCCategories();
        setTitle(getResources().getString(R.string.category_page));
        showLogo(false);

    }

    @Override
    public void onCategoryItemClicked(CategoryMenuItemModel categoryMenuItem) {
        // Tracking runs only when catData exists and the item has a name. The name is appended to
        // the shared array, so successive taps lengthen it until the next load resets it.
        if(Constants.catData!=null && categoryMenuItem!=null && !TextUtils.isEmpty(categoryMenuItem.getName())) {
            Constants.catData.put(categoryMenuItem.getName());
            DYPageContext context = new DYPageContext("en_US",2,Constants.catData);
            if(DYApi.getInstance()!=null) {
                DYApi.getInstance().trackPageView("CATEGORY", context);
            }
        }
        // An item with subcategories opens a subcategory list; the item is set directly and also
        // placed in the arguments. Otherwise a product list opens with the item's link and name.
        if (categoryMenuItem.getSubcategories() != null && !categoryMenuItem.getSubcategories().isEmpty()) {
            SubCategoryListFragment subCategoryListFragment = new SubCategoryListFragment();
            subCategoryListFragment.setCategoryMenuModel(categoryMenuItem);
            Bundle args = new Bundle();
            args.putSerializable(SubCategoryListFragment.CATEGORY_MENU_ITEM, categoryMenuItem);
            subCategoryListFragment.setArguments(args);
            ((DashboardShopFragment) categoryListPageFragmentManager.findFragmentByTag("ShopTab")).pushFragment(subCategoryListFragment, "SubCategoryFragment", true);
        } else {
            ProductListPageFragment productListPageFragment;
            productListPageFragment = new ProductListPageFragment();
            Bundle sendData = new Bundle();
            sendData.putSerializable("ProductListPageData",categoryMenuItem.getLink());
            sendData.putString("ProductListPageDataTitle",categoryMenuItem.getName());
            productListPageFragment.setArguments(sendData);
            ((DashboardShopFragment) categoryListPageFragmentManager.findFragmentByTag("ShopTab")).pushFragment(productListPageFragment, "ProductDetailsFragment", true);

        }
    }

    public void startRequestFPCCategories() {
        // With no connectivity a dialog is shown whose left button calls this method again.
        if (NetworkManager.isInternetAvailable(getActivity())) {
            Call<CategoryListResponseModel> request = RESTClientAPI.getHTTPSClient().create(BrowseAPI.class).getCategories();
            getBaseActivity().showProgressDialog();
            getBaseActivity().getCurrentRunningRequest().put("category", request);
            request.enqueue(new CommonCallback<CategoryListResponseModel>(this, "category", getBaseActivity()) {
                @Override
                public void onSuccess(Call<CategoryListResponseModel> call, Response<CategoryListResponseModel> response) {
                    getBaseActivity().dismissProgressDialog();
                    CategoryListResponseModel responseModel = response.body();
                    // The body is processed only while the fragment is attached. The tracking
                    // below runs even when it is not.
                    if (isAdded()) {
                        processResponse(responseModel);
                    }
                    if(responseModel!=null){
                        // Every non-null response replaces the shared array with one holding just
                        // "Shop", discarding names added by earlier taps.
                        Constants.catData = new JSONArray();
                        Constants.catData.put("Shop");
                        DYPageContext context = new DYPageContext("en_US",2,Constants.catData);
                        if(DYApi.getInstance()!=null) {
                            DYApi.getInstance().trackPageView("CATEGORY", context);
                        }
                    }
                }
            });
        } else {
            getBaseActivity().showNoInternetConnectionDialog(categoryListener);
        }
    }

    /**
     * Retry listener for the no-connection dialog. Only the left button acts, by re-requesting the
     * categories.
     */
    private PopupDialog.PopupDialogListener categoryListener = new PopupDialog.PopupDialogListener() {
        @Override
        public void onLeftButtonClicked() {
            startRequestFPCCategories();
        }

        @Override
        public void onRightButtonClicked() {

        }

        @Override
        public void onCloseButtonClicked() {

        }

        @Override
        public void onDismissDialog() {

        }
    };

    private void processResponse(CategoryListResponseModel categoryListResponseModel) {
        // An error object goes to handleError; otherwise the category list is processed.
        if (categoryListResponseModel.getError() != null) {
            handleError(categoryListResponseModel.getError());
        } else {
            processCategoriesResponse(categoryListResponseModel);
        }
    }

    private void processCategoriesResponse(CategoryListResponseModel categoryListPageModel) {
        CategoryMenuModel menuModel = new CategoryMenuModel();
        // A missing or empty category list shows the server-error dialog with this page as its
        // listener.
        if (categoryListPageModel.getProductCategoriesInformation() != null && !categoryListPageModel.getProductCategoriesInformation().isEmpty()) {
            menuModel.setCategories(categoryListPageModel.getProductCategoriesInformation());

            for (int i = 0; menuModel.getCategories().size() > i; i++) {
                // Under the Gemstone category, subcategories named Education Center are removed
                // before display.
                if (menuModel.getCategories().get(i).getName().equalsIgnoreCase(CATEGORY_GAMESTONE)) {
                    List<CategoryMenuItemModel> mSubCategories = menuModel.getCategories().get(i).getSubcategories();
                    for (int k = 0; k < mSubCategories.size(); k++) {
                        if (mSubCategories.get(k).getName().equalsIgnoreCase(SUBCATEGORY_EDUCATION_CENTER)) {
                            mSubCategories.remove(k);
                        }
                    }
                }
                // Runs for each top-level category, adding "SHOP ALL" entries through the whole
                // tree.
                checkSubcategories(menuModel.getCategories().get(i), menuModel.getCategories().get(i).getSubcategories());
            }
            categoryListFragment.setCategoryMenuModel(menuModel);
            // The list is cached with the current time only on success, after the reshaped model
            // has been given to the child.
            LocalStorage.saveCategoryList(categoryListPageModel);
            LocalStorage.saveCategoryListTimeLimit(new Date().getTime());
            getBaseActivity().dismissProgressDialog();
        } else {
            getBaseActivity().showServerErrorDialog(this);
        }
    }

    /**
     * Prepends a "SHOP ALL <name>" entry to each item that has both a link and a non-empty
     * subcategory list, then recurses into every child. Example: "Rings" with link L and children
     * [A, B] becomes ["SHOP ALL Rings", A, B]. The new entry carries link L and an empty list, so
     * the recursion adds nothing under it. Items without a link get no entry, but their children
     * are still visited.
     */
    public void checkSubcategories(CategoryMenuItemModel categoryMenuItemModel, List<CategoryMenuItemModel> categoryMenuItemModels) {
        if (!categoryMenuItemModels.isEmpty() && !TextUtils.isEmpty(categoryMenuItemModel.getLink())) {
            CategoryMenuItemModel subCategoryMenuModel;

            if (!TextUtils.isEmpty(categoryMenuItemModel.getLink())) {
                subCategoryMenuModel = new CategoryMenuItemModel();
                subCategoryMenuModel.setCenterTextOnly(true);
                subCategoryMenuModel.setLink(categoryMenuItemModel.getLink());
                subCategoryMenuModel.setName("SHOP ALL " + categoryMenuItemModel.getName());
                subCategoryMenuModel.setSubcategories(new ArrayList<CategoryMenuItemModel>());
                categoryMenuItemModels.add(0, subCategoryMenuModel);
            }
        }
        for (int l = 0; l < categoryMenuItemModels.size(); l++) {
            checkSubcategories(categoryMenuItemModels.get(l), categoryMenuItemModels.get(l).getSubcategories());
        }
    }

    /**
     * Left button of dialogs that use this page as listener; it pops the current page off the
     * ShopTab stack.
     */
    @Override
    public void onLeftButtonClicked() {
        ((DashboardShopFragment) categoryListPageFragmentManager.findFragmentByTag("ShopTab")).popFragment();
    }

    @Override
    protected boolean isShowBackButton() {
        return super.isShowBackButton();
    }

    private void handleError(ErrorModel err) {
        String errorCode = err.getCode();
        // Code "M1005" shows the dialog with no listener. Any other code shows the server's
        // message with this page as listener.
        if (errorCode.equalsIgnoreCase("M1005")) {
            getBaseActivity().showServerErrorDialog(null);
        } else {
            getBaseActivity().showServerErrorDialog(this, err.getMessage(), false);
        }
    }
}
