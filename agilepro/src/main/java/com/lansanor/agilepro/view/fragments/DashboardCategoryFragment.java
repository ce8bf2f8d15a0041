/*
 * Loads the auction category tree from the server and shows it in a child CategoryListFragment.
 * initializeUI sets up the toolbar, creates DashboardCategoryViewModel and finds the child, then
 * calls startRequestRACategories. That method builds the Retrofit call, hands it to the view model
 * and observes its LiveData. A response without an error goes through processCategoriesResponse,
 * which prunes the gemstone education entry, passes the categories to the child and caches them
 * with the time of caching. With no network, a dialog offers a retry that runs the same request
 * again.
 */
package com.lansanor.agilepro.view.fragments;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.networking.api.BrowseAPI;
import com.lansanor.agilepro.networking.service.RESTClientAPI;
import com.lansanor.agilepro.utils.LocalStorage;
import com.lansanor.agilepro.utils.NetworkManager;
import com.lansanor.agilepro.utils.PopupDialog;
import com.lansanor.agilepro.view.common.BottomBaseFragment;
import com.lansanor.agilepro.view.fragments.Viewmodel.DashboardCategoryViewModel;
import com.lansanor.agilepro.view.fragments.category.CategoryListFragment;
import com.lansanor.agilepro.view.models.response.ErrorModel;
import com.lansanor.agilepro.view.models.response.category.CategoryListResponseModel;
import com.lansanor.agilepro.view.models.response.category.CategoryMenuItemModel;
import com.lansanor.agilepro.view.models.response.category.CategoryMenuModel;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import retrofit2.Call;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DashboardCategoryFragment extends BottomBaseFragment {

    /**
     * Both names are compared with equalsIgnoreCase, so "GEMSTONE" or "education center" match as
     * well.
     */
    public static final String SUBCATEGORY_EDUCATION_CENTER = "Education Center";
    public static final String CATEGORY_GAMESTONE = "Gemstone";

    private DashboardCategoryViewModel dashboardCategoryViewModel;
    CategoryListFragment categoryListFragment;
    /**
     * Set in onDetach and read by the LiveData observer, so a response that arrives after the
     * fragment is detached is dropped without touching the activity.
     */
    private boolean isDetach = false;

    /**
     * Given to the no-internet dialog; only the left button acts, rerunning
     * startRequestRACategories, which checks the connection again and may show the dialog once
     * more.
     */
    private PopupDialog.PopupDialogListener categoryListener = new PopupDialog.PopupDialogListener() {
        @Override
        public void onLeftButtonClicked() {
            startRequestRACategories();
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


    @Override
    protected int getLayout() {
        return R.layout.fragment_category;
    }

    @Override
    protected void bindEvents() {

    }

    @Override
    protected void initializeUI(View view) {
        getBaseActivity().setvoiceenable(true);

        dashboardCategoryViewModel = new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication()).create(DashboardCategoryViewModel.class);

        showLogo(false);
        setTitle("$1 AUCTIONS");
        settabbgcurvecolor(getResources().getColor(R.color.lightgrey));
        settopcurvebgcolor(getResources().getColor(R.color.colorPrimaryBlue));

        // The list fragment comes from the layout, so it is found by id in the child manager
        // rather than created; processCategoriesResponse hands its model to this reference.
        categoryListFragment = ((CategoryListFragment) getChildFragmentManager().findFragmentById(R.id.catgory_list_fragment));

        startRequestRACategories();
    }


    @Override
    public void onLeftButtonClicked() {
    }

    /**
     * Used on the processResponse path: code M1005 shows the generic server error dialog with a
     * null argument, and any other code shows the server's message.
     */
    private void handleError(ErrorModel errorModel) {
        if (errorModel.getCode().equalsIgnoreCase("M1005")) {
            getBaseActivity().showServerErrorDialog(null);
        } else {
            getBaseActivity().showServerErrorDialog(this, errorModel.getMessage(), false);
        }
    }


    @Override
    protected boolean isShowBackButton() {
        return true;
    }


    @Override
    protected boolean isShowCartButton() {
        return true;
    }

    @Override
    protected boolean isShowSearchButton() {
        return true;
    }

    @Override
    public boolean isBottomTabMenuEnable() {
        return false;
    }


    private void processResponse(CategoryListResponseModel categoryListResponseModel) {
        if (categoryListResponseModel.getError() != null) {
            handleError(categoryListResponseModel.getError());
        } else {
            processCategoriesResponse(categoryListResponseModel);
        }
    }

    /**
     * Used directly by the observer: M1005 shows the generic server error dialog, passing this
     * fragment; M1013 asks the user to log in again with the server's message; any other code
     * shows that message in a server error dialog.
     */
    private void handleErrors(ErrorModel errorModel) {
        if (errorModel.getCode().equalsIgnoreCase("M1005")) {
            getBaseActivity().showServerErrorDialog(this);
        } else if (errorModel.getCode().equalsIgnoreCase("M1013")) {
            showReLoginErrorPopup(errorModel.getMessage());

        } else if (errorModel.getCode().equalsIgnoreCase("M1013")) {
            showReLoginErrorPopup(errorModel.getMessage());

        } else {
            getBaseActivity().showServerErrorDialog(this, errorModel.getMessage(), false);
        }
    }

    private void processCategoriesResponse(CategoryListResponseModel categoryListResponseModel) {
        CategoryMenuModel categoryMenuModel = new CategoryMenuModel();

        // A null or empty category list counts as a failed load and shows the generic server error
        // dialog, leaving the child's current list untouched.
        if (categoryListResponseModel.getProductCategoriesInformation() != null && !categoryListResponseModel.getProductCategoriesInformation().isEmpty()) {

            categoryMenuModel.setCategories(categoryListResponseModel.getProductCategoriesInformation());

            // Drop the education center entry from the gemstone category
            for (int i = 0; i < categoryMenuModel.getCategories().size(); i++) {
                if (categoryMenuModel.getCategories().get(i).getName().equalsIgnoreCase(CATEGORY_GAMESTONE)) {
                    List<CategoryMenuItemModel> subcategories = categoryMenuModel.getCategories().get(i).getSubcategories();
                    for (int j = 0; j < subcategories.size(); j++) {
                        if (subcategories.get(j).getName().equalsIgnoreCase(SUBCATEGORY_EDUCATION_CENTER)) {
                            subcategories.remove(j);
                        }
                    }
                }
            }

            categoryListFragment.setCategoryMenuModel(categoryMenuModel);
            // Cache category list
            LocalStorage.saveCategoryList(categoryListResponseModel);
            // Store category list timeline
            LocalStorage.saveCategoryListTimeLimit(new Date().getTime());
            getBaseActivity().dismissProgressDialog();
        } else {
            getBaseActivity().showServerErrorDialog(this);
        }
    }

    /**
     * Recursively walks a category tree. For each non-empty child list whose parent has a link, it
     * inserts a centered "SHOP ALL <parent name>" entry at index 0 that points to the parent's
     * link. For a parent "Rings" with link "/rings" and children [A, B], the list becomes [SHOP
     * ALL Rings, A, B]. It then recurses into every entry, including the new one, whose empty
     * subcategory list ends that branch. nodes and every child's subcategory list must be
     * non-null.
     */
    public void checkSubcategories(CategoryMenuItemModel parentNode, List<CategoryMenuItemModel> nodes) {
        // TextUtils.isEmpty treats a null link like an empty one, so a parent without a link gets
        // no shop-all entry.
        if(!nodes.isEmpty() && !TextUtils.isEmpty(parentNode.getLink())){
            CategoryMenuItemModel shopAll = new CategoryMenuItemModel();
            shopAll.setCenterTextOnly(true);
            shopAll.setLink(parentNode.getLink());
            shopAll.setName("SHOP ALL " + parentNode.getName());
            shopAll.setSubcategories(new ArrayList<>());
            nodes.add(0, shopAll);
        }
        for (int i = 0; i < nodes.size(); i++) {
            checkSubcategories(nodes.get(i), nodes.get(i).getSubcategories());
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        isDetach = true;
    }

    public void startRequestRACategories() {
        if (!NetworkManager.isInternetAvailable(getActivity())) {
            getBaseActivity().showNoInternetConnectionDialog(categoryListener);
            return;
        }
        // Any exception while building the call or registering the observer is reported to
        // Crashlytics and logged, and nothing else changes on screen.
        try {
            Call<CategoryListResponseModel> call = RESTClientAPI.getHTTPClient(getActivity()).create(BrowseAPI.class).getRACategories();

            // The progress dialog is shown before the request starts; the observer closes it when
            // a response arrives.
            getBaseActivity().showProgressDialog();
            // Dashboard feature is call from here
            dashboardCategoryViewModel.startRequestFPCCategories(getBaseActivity(), call, this);

            if (getViewLifecycleOwner() != null) {
                // Bound to the view lifecycle, so the observer is removed automatically when the
                // fragment's view is destroyed.
                dashboardCategoryViewModel.getCategoryResponsetMutableLiveData().observe(getViewLifecycleOwner(), response -> {
                    if (!isDetach) {

                        getBaseActivity().dismissProgressDialog();
                        CategoryListResponseModel categoryListResponseModel = (CategoryListResponseModel) response.body();
                        // Because errors are handled here, processResponse is only reached with a
                        // null error, and its handleError branch is not taken on this path.
                        if (categoryListResponseModel.getError() != null) {
                            handleErrors(categoryListResponseModel.getError());
                        } else {
                            // isAdded stops processing once the fragment has left its activity,
                            // since that processing uses getBaseActivity and the child list
                            // fragment.
                            if (isAdded()) {
                                processResponse(categoryListResponseModel);
                            }
                        }

                    }
                });
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(new Throwable("BUGS_RCA->" + e));
            Log.e("WatchTvpage Fragment ", "Something went wrong!Try Again Later... " + e.getMessage());
        }
    }

}
