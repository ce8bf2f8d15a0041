/*
 * Shows the shop category list and opens a product list when a subcategory is picked. initializeUI
 * reads an optional category name from the arguments and, if no response is held yet, calls
 * startRequestFPCCategories. That method first renders any cached list from LocalStorage, then
 * requests fresh data through DashboardShopbagViewModel and observes its LiveData on the view
 * lifecycle. Each accepted response goes through processResponse and processCategoriesResponse,
 * which trim and extend the category tree in place, pass the top-level list to
 * setCategoryMenuModel and store the response with a timestamp. Item clicks come back through
 * BottomBarCategoryItemListner and push a ProductListPageFragment onto the parent
 * NavigationFragment.
 */
package com.lansanor.agilepro.view.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.databinding.FragmentShopbagBinding;
import com.lansanor.agilepro.networking.api.BrowseAPI;
import com.lansanor.agilepro.networking.service.RESTClientAPI;
import com.lansanor.agilepro.utils.Constants;
import com.lansanor.agilepro.utils.LocalStorage;
import com.lansanor.agilepro.utils.NetworkManager;
import com.lansanor.agilepro.utils.PopupDialog;
import com.lansanor.agilepro.view.adapter.myshoptab.ShopCategoryAdapter;
import com.lansanor.agilepro.view.common.BottomBaseFragment;
import com.lansanor.agilepro.view.common.NavigationFragment;
import com.lansanor.agilepro.view.fragments.Viewmodel.DashboardShopbagViewModel;
import com.lansanor.agilepro.view.fragments.shopbag.ProductListPageFragment;
import com.lansanor.agilepro.view.listeners.BottomBarCategoryItemListner;
import com.lansanor.agilepro.view.models.response.ErrorModel;
import com.lansanor.agilepro.view.models.response.category.CategoryListResponseModel;
import com.lansanor.agilepro.view.models.response.category.CategoryMenuItemModel;
import com.lansanor.agilepro.view.models.response.category.CategoryMenuModel;
import com.lansanor.agilepro.view.models.wishlist.menuwishlistcount;
import com.dynamicyield.dyapi.DYApi;
import com.dynamicyield.engine.DYPageContext;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.Trace;
import retrofit2.Call;
import retrofit2.Response;
import com.evnolia.mobile.Params;
import com.evnolia.mobile.EventTracker;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;

/**
 * The fragment passes itself as the click listener when it builds ShopCategoryAdapter, so
 * subcategory taps from the list arrive in onSubCategoryClicked.
 */
public class DashboardShopbagFragment extends BottomBaseFragment implements BottomBarCategoryItemListner {

    FragmentShopbagBinding binding;
    ShopCategoryAdapter shopCategoryAdapter;
    private DashboardShopbagViewModel dashboardShopbagViewModel;
    /**
     * Set once the fragment detaches and never reset. The category observer ignores any response
     * that arrives after that.
     */
    private boolean isDetach = false;
    /**
     * Compared case-insensitively with category and subcategory names in
     * processCategoriesResponse, so the education center entry is dropped from the gemstone
     * category.
     */
    public static final String CATEGORY_GAMESTONE = "Gemstone";
    public static final String SUBCATEGORY_EDUCATION_CENTER = "Education Center";
    /**
     * Holds the last response shown, whether it came from LocalStorage or the network. If it is
     * non-null when initializeUI runs, no load starts. If it is still null before a network
     * request, the progress dialog is shown.
     */
    public CategoryListResponseModel categoryListResponseModel;

    /**
     * Name of the category to show expanded, taken from the Category_Name argument. An empty or
     * null value means no category is preselected.
     */
    String intentcatname = "";
    /**
     * Started in initializeUI and stopped at the end of every processCategoriesResponse call, so
     * it spans the time until categories are first processed.
     */
    Trace myTrace = FirebasePerformance.getInstance().newTrace("Jewelry PLP");

    @Override
    public boolean isBottomTabMenuEnable() {
        return true;
    }

    @Override
    public void onColorUpdate(Boolean isDarkColor) {
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_shopbag;
    }

    @Override
    protected void initializeUI(View view) {
        binding = FragmentShopbagBinding.bind(view);
        // These colours are replaced by the lightgrey calls at the end of this method, which run
        // later and win.
        settabbgcurvecolor(getResources().getColor(R.color.bottom_grey));
        settopcurvebgcolor(getResources().getColor(R.color.bottom_grey));
        showLogo(false);
        if (getBaseActivity() != null) {
            getBaseActivity().setvoiceenable(true);
            getBaseActivity().visibletoolbar();
            getBaseActivity().mTabHost.setVisibility(View.VISIBLE);
        }
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            // getString returns null when the key is absent, so intentcatname can become null.
            // setCategoryMenuModel checks for both null and empty.
            intentcatname = bundle.getString("Category_Name");
        }
        myTrace.start();
        // Calling create on the factory directly builds a new view model on every initializeUI
        // instead of reusing one from a ViewModelStore.
        dashboardShopbagViewModel = new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication())
                .create(DashboardShopbagViewModel.class);
        showLogo(false);
        setTitle(getResources().getString(R.string.category));
        settabbgcurvecolor(getResources().getColor(R.color.lightgrey));
        settopcurvebgcolor(getResources().getColor(R.color.lightgrey));
        // A response kept in the field from an earlier view of this same instance suppresses both
        // the cache read and the network request.
        if(categoryListResponseModel == null) {
            startRequestFPCCategories();
        }
    }

    @Override
    protected void bindEvents() {
    }

    @Override
    public void onDetach() {
        super.onDetach();
        isDetach = true;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Posts a menuwishlistcount event carrying true on the default EventBus each time the
        // screen resumes, so subscribers can refresh.
        EventBus.getDefault().post(new menuwishlistcount(true));
    }

    @Override
    protected boolean isShowSearchButton() {
        return true;
    }

    @Override
    protected boolean isShowBackButton() {
        return false;
    }

    @Override
    protected boolean isShowCartButton() {
        return true;
    }

    @Override
    public void onSubCategoryClicked(CategoryMenuItemModel categoryMenuItem, String category) {
        // A null item is ignored completely, with no tracking and no navigation.
        if(categoryMenuItem != null) {
            try {
                // Replaces the shared Constants.catData array with only the clicked category name,
                // which becomes the context of the page view sent next.
                Constants.catData = new JSONArray();
                Constants.catData.put(category);
                DYPageContext pageContext = new DYPageContext("en_US", 2, Constants.catData);
                if(DYApi.getInstance() != null) {
                    DYApi.getInstance().trackPageView("category page", pageContext);
                }
                // Any tracking failure is caught below and recorded, so it cannot stop the
                // navigation that follows.
                EventTracker.getInstance(getContext()).init();
                Params params = new Params.Builder()
                        .put("category_id", categoryMenuItem.getName())
                        .build();
                EventTracker.getInstance(getContext()).logEvent("categorylist page", params);
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(new Throwable("BUGS_RCA->" + e));
            }
            Fragment f = new ProductListPageFragment();
            Bundle bundle = new Bundle();
            // The product list receives the item link as its data and the item name as its title.
            bundle.putString("ProductListPageData", categoryMenuItem.getLink());
            bundle.putString("ProductListPageDataTitle", categoryMenuItem.getName());
            f.setArguments(bundle);
            ((NavigationFragment) getParentFragment()).pushFragment(f, "subcat", true);
        }
    }

    /**
     * Gives the adapter the top-level categories. On first use it creates the adapter and attaches
     * it with a one-column vertical grid; after that it replaces the adapter's data. Returns early
     * when the list is null or there is no activity.
     */
    public void setCategoryMenuModel(List<CategoryMenuItemModel> categoryMenuItems) {
        if (categoryMenuItems == null ||  getActivity() == null)
            return;

        if (intentcatname != null && !intentcatname.isEmpty()) {
            // Copy the items so the requested category can be shown expanded
            List<CategoryMenuItemModel> ModifiedList = new ArrayList<>();
            // Only the item whose name equals intentcatname exactly (case-sensitive) and that has
            // at least one subcategory is expanded. Every other copy is collapsed. For example,
            // with intentcatname Rings and items Rings with 3 children and Necklaces, only Rings
            // is expanded.
            for (int category = 0; category < categoryMenuItems.size(); category++) {
                CategoryMenuItemModel categoryMenuItem = new CategoryMenuItemModel();
                categoryMenuItem.setName(categoryMenuItems.get(category).getName());
                categoryMenuItem.setImage(categoryMenuItems.get(category).getImage());
                categoryMenuItem.setLink(categoryMenuItems.get(category).getLink());
                categoryMenuItem.setCenterTextOnly(categoryMenuItems.get(category).isCenterTextOnly());
                categoryMenuItem.setSuperCategory(categoryMenuItems.get(category).isSuperCategory());
                categoryMenuItem.setSuperCategory(categoryMenuItems.get(category).isSuperCategory());

                if (intentcatname.equals(categoryMenuItems.get(category).getName())) {
                    if (categoryMenuItems.get(category).getSubcategories().size() > 0) {
                        categoryMenuItem.setExpanded(true);
                    } else {
                        categoryMenuItem.setExpanded(false);
                    }
                } else {
                    categoryMenuItem.setExpanded(false);
                }
                // The subcategory list is passed by reference, so the copies share their children
                // with the source items.
                categoryMenuItem.setSubcategories(categoryMenuItems.get(category).getSubcategories());
                ModifiedList.add(categoryMenuItem);


            }
            // The adapter is reused only while it is still attached to the RecyclerView; otherwise
            // a new one is built and attached.
            if (shopCategoryAdapter != null && binding.rvCategoryList.getAdapter() != null) {
                shopCategoryAdapter.setmData(ModifiedList);
            } else {
                shopCategoryAdapter = new ShopCategoryAdapter(ModifiedList, intentcatname, getActivity(), this);
                // A GridLayoutManager with span count 1 is held through its LinearLayoutManager
                // supertype and set to vertical, so it behaves like a single-column list.
                LinearLayoutManager linearLayoutManager = new GridLayoutManager(getActivity(), 1);
                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                binding.rvCategoryList.setLayoutManager(linearLayoutManager);
                binding.rvCategoryList.setNestedScrollingEnabled(false);
                binding.rvCategoryList.setAdapter(shopCategoryAdapter);
            }
        } else {
            // Without a requested category, the original items are handed to the adapter
            // unchanged.
            if (shopCategoryAdapter == null) {
                shopCategoryAdapter = new ShopCategoryAdapter(categoryMenuItems, intentcatname, getActivity(), this);
                LinearLayoutManager linearLayoutManager = new GridLayoutManager(getActivity(), 1);
                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                binding.rvCategoryList.setLayoutManager(linearLayoutManager);
                binding.rvCategoryList.setNestedScrollingEnabled(false);
                binding.rvCategoryList.setAdapter(shopCategoryAdapter);
            } else {
                shopCategoryAdapter.setmData(categoryMenuItems);
            }
        }
    }

    /**
     * Listener for the no-internet dialog. Only the left button acts, and it retries the whole
     * load including the cache read.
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
        public void onDismissDialog() {

        }

        @Override
        public void onCloseButtonClicked() {

        }
    };

    /**
     * Loads categories in two stages: a cached copy is shown at once, then a network request
     * refreshes it. Without a connection, only the cached copy, if any, is shown, along with the
     * no-internet dialog that offers a retry through categoryListener.
     */
    public void startRequestFPCCategories() {

        // Show the cached category list first if one exists
        categoryListResponseModel = LocalStorage.getCategoryList();
        // The isAdded check keeps the list from rendering before the fragment is attached to an
        // activity.
        if (categoryListResponseModel != null && isAdded()) {
            processResponse(categoryListResponseModel);
        }

        if (NetworkManager.isInternetAvailable(getActivity())) {
            try {
                BrowseAPI browseAPI = RESTClientAPI.getHTTPClient(getActivity()).create(BrowseAPI.class);
                Call<CategoryListResponseModel> productResponseModelCall = browseAPI.getCategories();
                // The progress dialog appears only when no cached list was loaded, so a screen
                // already showing cached data refreshes without blocking.
                if (categoryListResponseModel == null) {
                    if (getBaseActivity() != null) {
                        getBaseActivity().showProgressDialog();
                    }
                }
                // Hands the prepared call to the view model. The observer below reads the results
                // from that view model's LiveData.
                dashboardShopbagViewModel.startRequestFPCCategories(getBaseActivity(),productResponseModelCall,this);

                // Observing with the view lifecycle owner stops deliveries once the fragment's
                // view is destroyed.
                if (getViewLifecycleOwner() != null) {
                    dashboardShopbagViewModel.getCategoryResponsetMutableLiveData().observe(getViewLifecycleOwner(), (Response response) -> {
                        if (!isDetach) {
                            if (getBaseActivity() != null) {
                                getBaseActivity().dismissProgressDialog();
                            }
                            // A body carrying an error goes to handleErrors and returns early, so
                            // nothing is rendered, stored or tracked for it.
                            if (((CategoryListResponseModel) response.body()).getError() != null){
                                handleErrors(((CategoryListResponseModel) response.body()).getError());
                                return;
                            }

                            // When the fragment is not attached, the response is neither stored
                            // nor rendered, but the tracking below still runs if an older response
                            // is held.
                            if (isAdded()) {
                                categoryListResponseModel = (CategoryListResponseModel) response.body();
                                processResponse(categoryListResponseModel);
                            }
                            if(categoryListResponseModel != null) {
                                // After a response, catData is reset to just Shop for a CATEGORY
                                // page view. This replaces the per-category names that
                                // processCategoriesResponse added.
                                Constants.catData = new JSONArray();
                                Constants.catData.put("Shop");
                                DYPageContext pageContext = new DYPageContext("en_US", 2, Constants.catData);
                                if(DYApi.getInstance() != null) {
                                    DYApi.getInstance().trackPageView("CATEGORY", pageContext);
                                }
                            }
                        }
                    });
                }
            } catch (Exception ex) {
                // Any exception while building or observing the request is sent to Crashlytics and
                // logged; the user sees no dialog on this path.
                FirebaseCrashlytics.getInstance().recordException(new Throwable("BUGS_RCA->" + ex));
                Log.e("DashBoardShopbag Fragment ", "Something went wrong!Try Again Later... " + ex.getMessage());
            }
        } else {
            if (getBaseActivity() != null) {
                getBaseActivity().showNoInternetConnectionDialog(categoryListener);
            }
        }
    }

    /**
     * Chooses between the error path and the render path. It serves both cached and network
     * responses.
     */
    private void processResponse(CategoryListResponseModel categoryListModel) {
        if (categoryListModel.getError() != null) {
            handleError(categoryListModel.getError());
        } else {
            processCategoriesResponse(categoryListModel);
        }
    }

    /**
     * Changes the response's category tree in place, so the copy saved to LocalStorage afterwards
     * already holds the SHOP ALL entries and lacks the removed education center entry. A missing
     * or empty category list shows the server error dialog instead.
     */
    private void processCategoriesResponse(CategoryListResponseModel categoryListModel) {

        CategoryMenuModel categoryMenuModel = new CategoryMenuModel();
        Constants.catData = new JSONArray();
        if (categoryListModel.getProductCategoriesInformation() != null && !categoryListModel.getProductCategoriesInformation().isEmpty()) {
            categoryMenuModel.setCategories(categoryListModel.getProductCategoriesInformation());

            // Each pass appends one category name to catData and sends a page view with the names
            // so far. With categories A, B and C, the contexts are [A], then [A, B], then [A, B,
            // C].
            for (int category = 0; category < categoryMenuModel.getCategories().size(); category++) {

                // The gemstone category is shown without its education center entry
                if (categoryMenuModel.getCategories().get(category).getName().equalsIgnoreCase(CATEGORY_GAMESTONE)) {
                    List<CategoryMenuItemModel> subcategories = categoryMenuModel.getCategories().get(category).getSubcategories();
                    for (int subcategory = 0; subcategory < subcategories.size(); subcategory++) {
                        if (subcategories.get(subcategory).getName().equalsIgnoreCase(SUBCATEGORY_EDUCATION_CENTER)) {
                            subcategories.remove(subcategory);
                        }
                    }
                }
                // Runs after the gemstone trim, so the SHOP ALL entry is added on top of the
                // trimmed list.
                checkSubcategories(categoryMenuModel.getCategories().get(category), categoryMenuModel.getCategories().get(category).getSubcategories());

                Constants.catData.put(categoryListModel.getProductCategoriesInformation().get(category).getName());
                DYPageContext pageContext = new DYPageContext("en_US", 2, Constants.catData);
                if(DYApi.getInstance() != null) {
                    DYApi.getInstance().trackPageView("category page", pageContext);
                }
            }

            setCategoryMenuModel(categoryListModel.getProductCategoriesInformation());
            // The next startRequestFPCCategories renders this saved tree first. Because
            // checkSubcategories skips any list that already starts with the SHOP ALL entry,
            // processing a tree read back from storage adds no second entry.
            LocalStorage.saveCategoryList(categoryListModel);
            LocalStorage.saveCategoryListTimeLimit(new Date().getTime());
            if (getBaseActivity() != null) {
                getBaseActivity().dismissProgressDialog();
            }
        } else {
            if (getBaseActivity() != null) {
                getBaseActivity().showServerErrorDialog(this);
            }
        }
        myTrace.stop();
    }

    /**
     * Walks the tree recursively. A node gets a SHOP ALL entry at index 0 only when it has
     * children, a non-empty link and no such entry already. For example, Rings with two children becomes SHOP ALL Rings
     * followed by those two. The added entry has an empty child list, so the recursion stops at
     * it.
     */
    public void checkSubcategories(CategoryMenuItemModel parentCategory, List<CategoryMenuItemModel> subcategories) {

        // A null or empty child list ends the recursion for that branch.
        if (subcategories != null && !subcategories.isEmpty()) {
            // Prepend a "SHOP ALL" entry linking to the parent category
            if (!TextUtils.isEmpty(parentCategory.getLink())
                    && !TextUtils.equals("SHOP ALL " + parentCategory.getName(), subcategories.get(0).getName())) {
                CategoryMenuItemModel categoryMenuItemModel = new CategoryMenuItemModel();
                categoryMenuItemModel.setCenterTextOnly(true);
                categoryMenuItemModel.setLink(parentCategory.getLink());
                categoryMenuItemModel.setName("SHOP ALL " + parentCategory.getName());
                categoryMenuItemModel.setSubcategories(new ArrayList<CategoryMenuItemModel>());
                subcategories.add(0, categoryMenuItemModel);
            }
            // The loop also visits the new entry at index 0, whose empty child list returns at
            // once.
            for (int subCategory = 0; subCategory < subcategories.size(); subCategory++) {
                checkSubcategories(subcategories.get(subCategory), subcategories.get(subCategory).getSubcategories());
            }
        }
    }

    /**
     * Handles errors from network responses. M1005 shows the generic server error dialog, M1013
     * shows the re-login popup with the server message, and any other code shows the server
     * message in the error dialog.
     */
    private void handleErrors(ErrorModel error) {
        if (error.getCode().equalsIgnoreCase("M1005")) {
            if (getBaseActivity() != null) {
                getBaseActivity().showServerErrorDialog(this);
            }
        } else if (error.getCode().equalsIgnoreCase("M1013")) {
            showReLoginErrorPopup(error.getMessage());
        } else if (error.getCode().equalsIgnoreCase("M1013")) {
            showReLoginErrorPopup(error.getMessage());
        } else {
            if (getBaseActivity() != null) {
                getBaseActivity().showServerErrorDialog(this,error.getMessage(),false);
            }
        }
    }

    /**
     * Reached only through processResponse. Network responses with an error are filtered out
     * before that call, so only a cached response's error gets here. M1005 passes null to the
     * server error dialog, other codes show the server message, and there is no re-login branch.
     */
    private void handleError(ErrorModel error) {
        if (error.getCode().equalsIgnoreCase("M1005")) {
            if (getBaseActivity() != null) {
                getBaseActivity().showServerErrorDialog(null);
            }
        }else {
            if (getBaseActivity() != null) {
                getBaseActivity().showServerErrorDialog(this,error.getMessage(),false);
            }
        }
    }
}
