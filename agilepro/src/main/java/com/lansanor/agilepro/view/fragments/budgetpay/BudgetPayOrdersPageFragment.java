/*
 * Shows the signed-in user's Budgetpay orders as a paged list inside a child
 * BudgetPayOrdersFragment, with a numbered pagination bar underneath. initializeUI sets a default
 * 90-day date range and starts the first history request. The child reports filter, sort, payment
 * and popup actions through the BudgetPayListener callbacks, which update the shared date, sort
 * and page fields and then request again or open another screen. Each history reply goes through
 * processBudgetPayHistoryResponse, which fills the child list and decides whether to rebuild the
 * five-button pagination window that createPaginationView and setHighlightPagination maintain.
 */
package com.lansanor.agilepro.view.fragments.budgetpay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.databinding.FragmentBudgetPayOrderPageBinding;
import com.lansanor.agilepro.networking.api.AccountAPI;
import com.lansanor.agilepro.networking.service.RESTClientAPI;
import com.lansanor.agilepro.utils.NetworkManager;
import com.lansanor.agilepro.utils.POJOSerializer;
import com.lansanor.agilepro.view.common.BottomBaseFragment;
import com.lansanor.agilepro.view.common.NavigationFragment;
import com.lansanor.agilepro.view.fragments.orderhistory.orderdetailview.OrderDetailPageFragment;
import com.lansanor.agilepro.view.fragments.paymentcardList.PaymentDetailsPageFragment;
import com.lansanor.agilepro.view.listeners.BudgetPayListener;
import com.lansanor.agilepro.view.models.budgetpay.BudgetPayEMIDetails;
import com.lansanor.agilepro.view.models.budgetpay.BudgetPayEMIRequestModel;
import com.lansanor.agilepro.view.models.budgetpay.BudgetPayEMIResponseModel;
import com.lansanor.agilepro.view.models.budgetpay.BudgetPayHistoryResponseModel;
import com.lansanor.agilepro.view.models.budgetpay.BudgetPayPaymentModel;
import com.lansanor.agilepro.view.models.budgetpay.EMIdetails;
import com.lansanor.agilepro.view.models.budgetpay.SortByModel;
import com.lansanor.agilepro.view.models.orderhistory.OrderDetailResponseModel;
import com.lansanor.agilepro.view.models.response.ErrorModel;
import com.google.firebase.analytics.FirebaseAnalytics;
import retrofit2.Call;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class BudgetPayOrdersPageFragment extends BottomBaseFragment implements BudgetPayListener {

    /**
     * Set by onFilterClicked and onSortBySelected so the next successful reply clears the child's
     * old rows through reFreshList before new data is added. It is reset to false right after that
     * refresh.
     */
    private boolean isChangeSort = false;
    /**
     * Stays null until the user picks an option or a reply marks one as selected. It is sent
     * unchanged with every history request, so later page changes keep the same order.
     */
    private String sortBy;
    /**
     * Zero-based index of the page on screen. The server is sent page + 1, and pagination buttons
     * carry one-based numbers, so code that compares the two subtracts one.
     */
    private int page;
    /**
     * Both dates are MM/dd/yyyy strings and go to the server as they are. Only initializeUI and
     * onFilterClicked change them.
     */
    private String currentEndDate;
    private String currentStartDate;
    /**
     * Starts at 1 so that, before any reply, setHighlightPagination hides both arrows. A reply
     * that reports a different count forces the pagination bar to be rebuilt.
     */
    private int totalPages = 1;
    /**
     * One-based inclusive bounds of the page numbers in the pagination bar. Zero means no window
     * has been built yet, which createPaginationView treats as the first build.
     */
    private int mStartPagination;
    private int mEndPagination;
    /**
     * Blocks the arrow and number clicks while a page change is starting. goToOtherPage sets it,
     * and it is cleared again once startBudgetPayHistoryRequest has queued the call, or at once
     * when offline.
     */
    public boolean isPreventClick;
    private NavigationFragment parentFragment;
    /**
     * Built directly through the factory's create, so this instance is not held in a
     * ViewModelStore and belongs only to this fragment object.
     */
    BudgetPayOrdersViewmodel budgetPayOrdersViewmodel;
    /**
     * Last reply that carried no error. onBackToTopNavigate scrolls only when this is non-null.
     */
    private BudgetPayHistoryResponseModel budgetPayHistoryResponseModel;
    /**
     * Page size sent with every history request.
     */
    public  static final int PER_PAGE_PRODUCT = 100;
    private BudgetPayOrdersFragment budgetPayOrdersFragment;
    /**
     * Set once the fragment is detached. Every LiveData observer and popup checks it so that a
     * late reply does not touch the activity or push screens.
     */
    private boolean isDetach = false;
    FragmentBudgetPayOrderPageBinding binding;

    @Override
    protected int getLayout() {
        return R.layout.fragment_budget_pay_order_page;
    }

    @Override
    protected boolean isShowBackButton() {
        return true;
    }

    @Override
    public boolean isBottomTabMenuEnable() {
        return false;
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
    protected void bindEvents() {
        super.bindEvents();
        // There is no upper bound check here. The next arrow is hidden on the last page by
        // setHighlightPagination.
        binding.paginationNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isPreventClick) {
                    page += 1;
                    goToOtherPage();
                }
            }
        });

        binding.paginationPrevious.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The page > 0 guard keeps the index from going negative even if the previous
                // arrow is still showing.
                if (!isPreventClick && page > 0) {
                    page -= 1;
                    goToOtherPage();
                }
            }
        });
    }

    @Override
    protected void initializeUI(View view) {
        binding = FragmentBudgetPayOrderPageBinding.bind(view);
        // The child list fragment is declared in this layout, so it has to be looked up after the
        // view exists and before the listener and date setup below use it.
        budgetPayOrdersFragment = ((BudgetPayOrdersFragment) getChildFragmentManager().findFragmentById(R.id.budget_pay_history_fragment));

        setTitle("Budgetpay Order");
        settabbgcurvecolor(getResources().getColor(R.color.bg_blue));
        settopcurvebgcolor(getResources().getColor(R.color.bg_blue));
        showLogo(false);
        getBaseActivity().setvoiceenable(true);
        getBaseActivity().mTabHost.setVisibility(View.VISIBLE);
        getBaseActivity().visibletoolbar();
        // Assumes this fragment is hosted inside a NavigationFragment. The cast fails otherwise,
        // and the payment callbacks push screens through it.
        parentFragment = (NavigationFragment) getParentFragment();
        budgetPayOrdersViewmodel = new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication()).create(BudgetPayOrdersViewmodel.class);
        budgetPayOrdersFragment.setBudgetPayListener(this);
        //Date Filter
        final Calendar myCalendar = Calendar.getInstance();

        // The end date is today. The calendar is then moved back 90 days for the start date, and
        // the child receives both dates so its filter shows the same range that is requested.
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault());
        currentEndDate = sdf.format(myCalendar.getTime());

        myCalendar.add(Calendar.DAY_OF_MONTH, -90);

        currentStartDate = sdf.format(myCalendar.getTime());
        budgetPayOrdersFragment.setDateValue(currentStartDate, currentEndDate);

        // When offline, no request is made, so the list stays empty until a later filter, sort or
        // page action succeeds.
        if (NetworkManager.isInternetAvailable(getActivity()))
            startBudgetPayHistoryRequest();
        else
            getBaseActivity().showNoInternetConnectionDialog();
        setScreenViewFirebaseEvent();
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only this request code with RESULT_OK reloads the history, using the current dates, sort
        // and page.
        if (requestCode == 10001 && resultCode == Activity.RESULT_OK) {
            startBudgetPayHistoryRequest();
        }
    }

    public void onBackToTopNavigate() {
        // Each step of the chain is null-checked because the child's binding or list may not exist
        // yet when a page change happens early.
        if (budgetPayHistoryResponseModel != null && budgetPayOrdersFragment.binding != null && budgetPayOrdersFragment.binding.budgetPayHistoryList != null) {
            RecyclerView.LayoutManager layoutManager = budgetPayOrdersFragment.binding.budgetPayHistoryList.getLayoutManager();
            if (layoutManager != null) {
                budgetPayOrdersFragment.binding.budgetPayHistoryList.scrollToPosition(0);
            }
        }
    }

    @Override
    public void onChangePaymentMethod(BudgetPayOrdersFragment budgetPayOrdersFragment, String salesOrdrId, String emiNo) {
        // Opens the payment details screen for one installment. The order id and installment
        // number are passed under the keys "salesorderId" and "emino".
        Fragment fragment = new PaymentDetailsPageFragment();
        Bundle bundle = new Bundle();
        bundle.putString("salesorderId", salesOrdrId);
        bundle.putString("emino", emiNo);
        fragment.setArguments(bundle);
        parentFragment.pushFragment(fragment, "paymentDetailsPage", true);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        isDetach = true;
    }

    @Override
    public void onFilterClicked(BudgetPayOrdersFragment budgetPayOrdersFragment, String startDate, String endDate) {
        // A new range always restarts at the first page. isChangeSort makes the reply replace the
        // rows instead of adding to them.
        isChangeSort = true;
        this.currentStartDate = startDate;
        this.currentEndDate = endDate;
        this.page = 0;
        startBudgetPayHistoryRequest();
    }

    @Override
    public void onFutureClicked(BudgetPayOrdersFragment budgetPayOrdersFragment, List<BudgetPayPaymentModel> budgetPayPaymentModelList) {
        if (!isDetach) {
            // Future and previous installments use the same popup, and the boolean passed to
            // createDialog is the only difference between the two callbacks.
            PreviousPaymentDetailsPopup previousPaymentDetailsPopup = new PreviousPaymentDetailsPopup(getActivity());
            previousPaymentDetailsPopup.createDialog(budgetPayPaymentModelList, false);
            previousPaymentDetailsPopup.show();
        }
    }

    @Override
    public void onLoadMore(BudgetPayOrdersFragment budgetPayOrdersFragment) {
        // Only reveals the pagination bar. Loading a page is left to the arrow and number clicks.
        binding.paginationContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onOrderNumberClicked(BudgetPayOrdersFragment budgetPayOrdersFragment, String orderId) {
        startRequestOrderDetails(orderId);
    }

    @Override
    public void onPayAllClicked(BudgetPayOrdersFragment budgetPayOrdersFragment, String salesOrderId, ArrayList<BudgetPayEMIDetails> budgetPayEMIDetails) {
        // Builds one request that pays every installment of the order that is still pending.
        BudgetPayEMIRequestModel budgetPayEMIRequestModel = new BudgetPayEMIRequestModel();
        AccountAPI apiService = RESTClientAPI.getHTTPClient(getActivity()).create(AccountAPI.class);
        ArrayList<EMIdetails> emIdetailsArrayList = new ArrayList<>();
        for (BudgetPayEMIDetails budgetPayEMIDetails1 : budgetPayEMIDetails) {
            // Only the first element of each list is read. An installment whose first status is
            // "Pending" in any letter case is included, and all others are skipped. If none match,
            // the request is sent with an empty list.
            if (budgetPayEMIDetails1.getPaymentStatus().get(0).equalsIgnoreCase("Pending")) {
                EMIdetails emIdetails = new EMIdetails();
                emIdetails.setBudgetpaydetailId(budgetPayEMIDetails1.getBudgetpaydetailId().get(0));
                emIdetails.setEmiNo(budgetPayEMIDetails1.EmiNo.get(0));
                emIdetailsArrayList.add(emIdetails);
            }
        }
        budgetPayEMIRequestModel.setEmiDetails(emIdetailsArrayList);
        budgetPayEMIRequestModel.setSalesOrderId(salesOrderId);
        try {
            Call<BudgetPayEMIResponseModel> request = apiService.budgetPayEMI(budgetPayEMIRequestModel);
            getBaseActivity().showProgressDialog();
            budgetPayOrdersViewmodel.startRequestBudgetPayemi(getBaseActivity(), request, this);
            if (getViewLifecycleOwner() != null) {
                // The observer is added after the request is started and reacts to whatever the
                // shared LiveData holds. A null body gives the generic server dialog.
                budgetPayOrdersViewmodel.getBudgetpayemiResponseModelMutableLiveData().observe(getViewLifecycleOwner(), response -> {
                    if (!isDetach) {
                        BudgetPayEMIResponseModel budgetPayEMIResponseModel = response.body();
                        getBaseActivity().dismissProgressDialog();
                        if (budgetPayEMIResponseModel == null) {
                            getBaseActivity().showServerErrorDialog(null);
                        } else if (budgetPayEMIResponseModel.getResponse() != null && budgetPayEMIResponseModel.getResponse().getError() != null) {
                            // M1013 goes to handleError, which shows the re-login popup. Any other
                            // error code shows the fixed server error text instead of the server's
                            // message.
                            if (budgetPayEMIResponseModel.getResponse().getError().getCode().equals("M1013")) {
                                handleError(budgetPayEMIResponseModel.getResponse().getError());
                            } else {
                                getBaseActivity().showServerErrorDialog(null, getResources().getString(R.string.server_error_message), false);
                            }
                        } else {
                            // On success the whole reply is handed to the success screen as a
                            // Serializable argument.
                            Fragment fragment = new BudgetPayEmiSuccessPageFragment();
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("budgetPayEMI", budgetPayEMIResponseModel);
                            fragment.setArguments(bundle);
                            parentFragment.pushFragment(fragment, "budgetPayEMI", true);
                        }
                    }
                });
            }
        } catch (Exception e) {
            // Failures while building or starting the call are only logged, so the user sees no
            // dialog for them.
            Log.e("BudgetpayorderFragment ", "Something went wrong!Try Again Later... " + e.getMessage());

        }
    }

    @Override
    public void onPayNowClicked(BudgetPayOrdersFragment budgetPayOrdersFragment, String salesOrderId, BudgetPayEMIDetails budgetPayEMIDetails) {
        // Same flow as onPayAllClicked but for one installment, using the first id and installment
        // number of the given entry.
        BudgetPayEMIRequestModel budgetPayEMIRequestModel = new BudgetPayEMIRequestModel();
        AccountAPI apiService = RESTClientAPI.getHTTPClient(getActivity()).create(AccountAPI.class);
        ArrayList<EMIdetails> emIdetailsArrayList = new ArrayList<>();
        EMIdetails emIdetails = new EMIdetails();
        emIdetails.setBudgetpaydetailId(budgetPayEMIDetails.getBudgetpaydetailId().get(0));
        emIdetails.setEmiNo(budgetPayEMIDetails.EmiNo.get(0));
        emIdetailsArrayList.add(emIdetails);
        budgetPayEMIRequestModel.setEmiDetails(emIdetailsArrayList);
        budgetPayEMIRequestModel.setSalesOrderId(salesOrderId);
        try {
            Call<BudgetPayEMIResponseModel> request = apiService.budgetPayEMI(budgetPayEMIRequestModel);
            getBaseActivity().showProgressDialog();
            budgetPayOrdersViewmodel.startRequestBudgetPayemi(getBaseActivity(), request, this);
            if (getViewLifecycleOwner() != null) {
                budgetPayOrdersViewmodel.getBudgetpayemiResponseModelMutableLiveData().observe(getViewLifecycleOwner(), response -> {
                    if (!isDetach) {
                        BudgetPayEMIResponseModel budgetPayEMIResponseModel = response.body();
                        getBaseActivity().dismissProgressDialog();
                        // Unlike pay-all, every error here, M1013 included, shows the fixed server
                        // error text, and none of them goes through handleError.
                        if (budgetPayEMIResponseModel == null || (budgetPayEMIResponseModel.getResponse() != null && budgetPayEMIResponseModel.getResponse().getError() != null)) {
                            getBaseActivity().showServerErrorDialog(null, getResources().getString(R.string.server_error_message), false);
                        } else {
                            Fragment fragment = new BudgetPayEmiSuccessPageFragment();
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("budgetPayEMI", budgetPayEMIResponseModel);
                            fragment.setArguments(bundle);
                            parentFragment.pushFragment(fragment, "budgetPayEMI", true);
                        }
                    }
                });
            }
        } catch (Exception e) {
            Log.e("BudgetpayorderFragment ", "Something went wrong!Try Again Later... " + e.getMessage());

        }

    }

    @Override
    public void onPreviousClicked(BudgetPayOrdersFragment budgetPayOrdersFragment, List<BudgetPayPaymentModel> budgetPayPaymentModelList) {
        if (!isDetach) {
            PreviousPaymentDetailsPopup previousPaymentDetailsPopup = new PreviousPaymentDetailsPopup(getActivity());
            previousPaymentDetailsPopup.createDialog(budgetPayPaymentModelList, true);
            previousPaymentDetailsPopup.show();
        }
    }

    @Override
    public void onSortBySelected(BudgetPayOrdersFragment budgetPayOrdersFragment, SortByModel selectedSortByModel) {
        isChangeSort = true;
        sortBy = selectedSortByModel.getValue();
        page = 0;
        startBudgetPayHistoryRequest();
    }

    /**
     * Highlights the target button before the request so the bar reflects the click at once.
     */
    private void goToOtherPage() {
        isPreventClick = true;
        setHighlightPagination();
        getBaseActivity().showProgressDialog();
        if (NetworkManager.isInternetAvailable(getActivity()))
            startBudgetPayHistoryRequest();
        else {
            // The offline path undoes what was set above: it dismisses the progress dialog,
            // unlocks clicks and explains why nothing loads.
            getBaseActivity().dismissProgressDialog();
            isPreventClick = false;
            getBaseActivity().showNoInternetConnectionDialog();
        }
        // Scrolls the list back to the top whether or not a request was sent.
        onBackToTopNavigate();
    }

    private void startBudgetPayHistoryRequest() {
        AccountAPI apiService = RESTClientAPI.getHTTPClient(getActivity()).create(AccountAPI.class);
        // Shadows the field to turn the zero-based index into the server's one-based page: index 0
        // is sent as 1, index 4 as 5.
        int page = this.page + 1;

        try {
            int pageSize = PER_PAGE_PRODUCT;
            Call<BudgetPayHistoryResponseModel> request = apiService.getBudgetPayHistory(sortBy, pageSize, currentStartDate, currentEndDate, page);
            getBaseActivity().showProgressDialog();
            // Clicks are unlocked as soon as the call is queued, before its reply comes back.
            isPreventClick = false;
            budgetPayOrdersViewmodel.startRequestBudgetPayHistory(getBaseActivity(), request, this);
            if (getViewLifecycleOwner() != null) {
                budgetPayOrdersViewmodel.getBudgetpayhistoryResponseModelMutableLiveData().observe(getViewLifecycleOwner(), response -> {
                    if (!isDetach) {
                        getBaseActivity().dismissProgressDialog();
                        // If the first reply with response.code() equal to 200 carries an error, the
                        // request is repeated once. Any later error falls through to
                        // processBudgetPayHistoryResponse, which routes it to handleError. Nothing
                        // in this class resets budgetpay, so only one retry ever happens per
                        // fragment.
                        if (response.code() == 200) {
                            if (response.body().getError() != null && !budgetpay) {
                                budgetpay = true;
                                startBudgetPayHistoryRequest();
                            } else {
                                BudgetPayHistoryResponseModel budgetPayHistoryResponseModel = response.body();
                                String value = POJOSerializer.serialize(budgetPayHistoryResponseModel);
                                System.out.println("" + value);
                                processBudgetPayHistoryResponse(budgetPayHistoryResponseModel);
                            }
                        } else {
                            // Any status other than 200 gives the generic server dialog, and the
                            // list and pagination stay as they were.
                            getBaseActivity().showServerErrorDialog(null);
                        }
                    }
                });
            }
        } catch (Exception e) {
            Log.e("BudgetpayorderFragment ", "Something went wrong!Try Again Later... " + e.getMessage());

        }
    }

    boolean budgetpay = false;
    private void startRequestOrderDetails(String orderId) {
        // The progress dialog is shown before the call is built, so a failure caught below leaves
        // it open.
        getBaseActivity().showProgressDialog();
        AccountAPI apiService = RESTClientAPI.getHTTPClient(getActivity()).create(AccountAPI.class);
        try {
            Call<OrderDetailResponseModel> request = apiService.getBudgetPayOrderDetails(orderId);
            budgetPayOrdersViewmodel.startRequestOrderhistory(getBaseActivity(), request, this);
            if (getViewLifecycleOwner() != null) {
                budgetPayOrdersViewmodel.getOrderdetailResponseModelMutableLiveData().observe(getViewLifecycleOwner(), response -> {
                    if (!isDetach) {
                        getBaseActivity().dismissProgressDialog();
                        // If response.code() is not 200, the progress dialog is dismissed and nothing
                        // else is shown.
                        if (response.code() == 200) {
                            OrderDetailResponseModel orderDetailResponseModel = response.body();
                            Log.d("OrderDetailResponse", orderDetailResponseModel.toString());
                            // An error in a 200 reply goes to handleError. Without one, the reply
                            // is handed to a new detail screen, which is pushed through the
                            // parent.
                            if (orderDetailResponseModel.getError() != null) {
                                handleError(orderDetailResponseModel.getError());
                            } else {
                                OrderDetailPageFragment orderDetailPageFragment = new OrderDetailPageFragment();
                                orderDetailPageFragment.setOrderDetailData(orderDetailResponseModel);

                                pushingNewFragment(orderDetailPageFragment, "orderDetailPage", true);
                            }
                        }
                    }
                });
            }
        } catch (Exception e) {
            Log.e("BudgetpayorderFragment ", "Something went wrong!Try Again Later... " + e.getMessage());
        }

    }

    private void processBudgetPayHistoryResponse(BudgetPayHistoryResponseModel budgetPayHistoryResponseModel) {
        // On an error the stored reply, sortBy and pagination stay as they were.
        if (budgetPayHistoryResponseModel.getError() != null) {
            handleError(budgetPayHistoryResponseModel.getError());
        } else {
            this.budgetPayHistoryResponseModel = budgetPayHistoryResponseModel;
            // The first option the server marks as selected becomes sortBy, so later page requests
            // keep the server's order even if the user never chose one.
            if (budgetPayHistoryResponseModel.getSortBy() != null && !budgetPayHistoryResponseModel.getSortBy().isEmpty()) {
                for (SortByModel sortByModel : budgetPayHistoryResponseModel.getSortBy()) {
                    if (sortByModel.isSelected()) {
                        sortBy = sortByModel.getValue();
                        break;
                    }
                }

                budgetPayOrdersFragment.setSortBy(budgetPayHistoryResponseModel.getSortBy());
            }

            // Runs before the new rows are set, so a filter or sort change shows only the new
            // results.
            if (isChangeSort) {
                budgetPayOrdersFragment.reFreshList();
                isChangeSort = false;
            }

            if (budgetPayHistoryResponseModel.getOrders() != null && !budgetPayHistoryResponseModel.getOrders().isEmpty()) {
                budgetPayOrdersFragment.setBudgetPayData(budgetPayHistoryResponseModel.getOrders(), budgetPayHistoryResponseModel.getTotalOrders());
                budgetPayOrdersFragment.setLoadingMoreData(false);
            } else {
                // An empty or missing order list hides the sort dropdown, shows a zero count and
                // switches the child to its no-data view.
                budgetPayOrdersFragment.hideSortByDropdown();
                budgetPayOrdersFragment.setCountOrderFound(0);
                budgetPayOrdersFragment.showDataView(false);
            }

            boolean isPaginationChanged = false;
            if (totalPages != budgetPayHistoryResponseModel.getTotalPages()) {
                totalPages = budgetPayHistoryResponseModel.getTotalPages();
                isPaginationChanged = true;
            }

            // The bar is rebuilt when the page moves before the window's first button or past its
            // last, when no buttons exist yet, or when the total changed. For example, with
            // buttons 1 to 5, moving to index 5 (page 6) gives 5 > 4 and starts a rebuild.
            if ((mStartPagination > 0 && page < mStartPagination - 1) || (page > mEndPagination - 1)
                    || (binding.paginationItemContainer.getChildCount() == 0)
                    || isPaginationChanged) {
                createPaginationView();
            }
        }

    }

    /**
     * Each button's tag is its one-based page number, so tag 3 matches index 2. The matching
     * button gets the highlighted background and text colour, and all the others are reset.
     */
    private void setHighlightPagination() {
        for (int i = 0; i < binding.paginationItemContainer.getChildCount(); i++) {
            TextView button = (TextView) binding.paginationItemContainer.getChildAt(i);
            int currentPage = ((Integer) button.getTag()) - 1;
            if (currentPage == page) {
                button.setBackgroundResource(R.drawable.bg_pagination);
                button.setTextColor(ContextCompat.getColor(getActivity(), R.color.pagination_text_highlight));
            } else {
                button.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.transparent));
                button.setTextColor(ContextCompat.getColor(getActivity(), R.color.pagination_text_non_highlight));
            }
        }

        // The branches are tried in order. The last page hides next, and the first page of several
        // hides previous. Otherwise, a page in the window that is not the last, or any window that
        // starts past 1, shows both arrows.
        if (page == totalPages - 1) {
            binding.paginationNext.setVisibility(View.INVISIBLE);
            binding.paginationPrevious.setVisibility(View.VISIBLE);
        } else if (totalPages > 1 && page == 0) {
            binding.paginationNext.setVisibility(View.VISIBLE);
            binding.paginationPrevious.setVisibility(View.INVISIBLE);
        } else if (((page >= (mStartPagination - 1)) && (page < totalPages - 1)) || mStartPagination > 1) {
            binding.paginationNext.setVisibility(View.VISIBLE);
            binding.paginationPrevious.setVisibility(View.VISIBLE);
        } else if (page == mEndPagination - 1 && totalPages > 1) {
            binding.paginationNext.setVisibility(View.INVISIBLE);
            binding.paginationPrevious.setVisibility(View.VISIBLE);
        } else {
            binding.paginationNext.setVisibility(View.INVISIBLE);
            binding.paginationPrevious.setVisibility(View.INVISIBLE);
        }

        // A single page hides both arrows. For index 0 of 1 page, the first branch above would
        // otherwise leave previous showing.
        if (totalPages == 1) {
            binding.paginationNext.setVisibility(View.INVISIBLE);
            binding.paginationPrevious.setVisibility(View.INVISIBLE);
        }
    }

    private void createPaginationView() {
        // The bar is always rebuilt from scratch, so old buttons and their click handlers are
        // removed first.
        if (binding.paginationItemContainer.getChildCount() > 0)
            binding.paginationItemContainer.removeAllViews();

        int minPage = 5;
        boolean isOverMaxTail = mStartPagination > 0 && page < mStartPagination - 1;
        boolean isLessThanMaxHead = page <= mEndPagination - 1;

        // This handles stepping back before the window's first button. The new window is the block
        // of five buttons holding the current page. For example, stepping back from a start of 11
        // gives 6 to 10.
        if (isOverMaxTail) {
            mStartPagination = (page / minPage) * minPage + 1;
            mEndPagination = Math.min(mStartPagination + minPage - 1, totalPages);
        } else if (isLessThanMaxHead && !isOverMaxTail) {
            // The page is already inside the window, so only the end is clamped in case the total
            // shrank. For example, a window of 6 to 10 with the total now 8 becomes 6 to 8.
            mEndPagination = mEndPagination >= totalPages ? totalPages : mEndPagination;
        } else {
            // the next window starts right after the previous end
            int previousEndPagination = mEndPagination;
            // With 12 pages, the first build gives 1 to 5. Moving to index 5 gives 6 to 10, and
            // moving to index 10 gives 11 to 12, because 10 + 5 is not below 12. Fewer than five
            // pages in total gives 1 to that total.
            mEndPagination = (mEndPagination == 0) ? (totalPages <= minPage ? totalPages : minPage) : ((mEndPagination + minPage) < totalPages ? mEndPagination + minPage : totalPages);
            mStartPagination = (mStartPagination == 0) ? 1 : previousEndPagination + 1;
        }

        if (mStartPagination < 1)
            mStartPagination = 1;

        for (int pageNumber = mStartPagination; pageNumber <= mEndPagination; pageNumber++) {
            // Each button is inflated without being attached and then added in order. Its text and
            // tag both hold the one-based number.
            TextView button = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.pagination_wishlist_item, binding.paginationItemContainer, false);
            button.setText(String.valueOf(pageNumber));
            button.setTag(pageNumber);

            int finalPageNumber = pageNumber;
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicking the current page does nothing. Otherwise the zero-based index is
                    // stored and the usual page change runs, unless a change is already starting.
                    if (page != finalPageNumber - 1) {
                        if (!isPreventClick) {
                            page = finalPageNumber - 1;
                            goToOtherPage();
                        }
                    }
                }
            });

            binding.paginationItemContainer.addView(button);
        }

        // Runs after every rebuild so the arrows and highlight match the new window.
        setHighlightPagination();
    }
    private void handleError(ErrorModel errorData) {
        // M1005 shows the generic server dialog, and M1013 shows the re-login popup with the
        // server's message. Any other code shows the server's message, and a null code shows
        // nothing.
        String errorCode = errorData.getCode();
        if (errorCode != null) {
            if (errorCode.equalsIgnoreCase("M1005")) {
                getBaseActivity().showServerErrorDialog(null);
                return;
            }

            if (errorCode.equalsIgnoreCase("M1013")) {
                showReLoginErrorPopup(errorData.getMessage());
                return;
            }
            getBaseActivity().showServerErrorDialog(null, errorData.getMessage(),false);
        }
    }
    private void pushingNewFragment(Fragment fragment, String title, boolean newFragment) {
        // Reads the parent again instead of using the field, and does nothing if the parent is not
        // a NavigationFragment.
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof NavigationFragment) {
            ((NavigationFragment) parentFragment).pushFragment(fragment, title, newFragment);
        }
    }

    /**
     * Pops only this fragment's child back stack and reports whether an entry was there. Any
     * exception is ignored, and the result keeps whatever value was set before it.
     */
    public boolean popFragment() {
        boolean isPopFragment = false;
        try {
            if (getChildFragmentManager().getBackStackEntryCount() > 0) {
                isPopFragment = true;
                getChildFragmentManager().popBackStack();
            }
        } catch (Exception exception) {
        }
        return isPopFragment;
    }
    /**
     * Logs a screen-view analytics event with a fixed screen name and this class's name.
     * requireContext throws if the fragment is not attached, so this runs from initializeUI while
     * attached.
     */
    void setScreenViewFirebaseEvent() {
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, "Budget Pay Order Page");
        params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, this.getClass().getName());
        FirebaseAnalytics.getInstance(requireContext()).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params);
    }
}
