/*
 * Drives a budget-pay order history screen. It finds the child BudgetPayOrdersFragment, registers
 * itself as that fragment's BudgetPayListener, and answers its filter, sort, paging and payment
 * callbacks. The query state (sort key, page, date range) lives in fields, and every reload goes
 * through startBudgetPayHistoryRequest. Each response passes through
 * processBudgetPayHistoryResponse before it reaches the child. If the response carries a userId
 * header that differs from the stored one, the user is logged out and no data is shown. Paying
 * instalments posts an EMI request, then reloads from page 0 and pushes a success page on the
 * parent CustomAccountFragment.
 */
package com.quavavel.mobile.liquidationchannel.fragment;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;


import com.quarinix.mobile.ecommercereferenceapp.model.SortByModel;
import com.quarinix.mobile.ecommercereferenceapp.service.RESTClientAPI;
import com.quarinix.mobile.ecommercereferenceapp.util.NetworkManager;
import com.quavavel.mobile.liquidationchannel.R;
import com.quavavel.mobile.liquidationchannel.api.AccountAPI;
import com.quavavel.mobile.liquidationchannel.common.BaseFragment;
import com.quavavel.mobile.liquidationchannel.common.CommonCallback;
import com.quavavel.mobile.liquidationchannel.model.request.BudgetPayEMIRequestModel;
import com.quavavel.mobile.liquidationchannel.model.request.EMIdetails;
import com.quavavel.mobile.liquidationchannel.model.response.BudgetPayEMIResponseModel;
import com.quavavel.mobile.liquidationchannel.model.response.BudgetPayHistoryResponseModel;
import com.quavavel.mobile.liquidationchannel.model.response.OrderDetailResponseModel;
import com.quavavel.mobile.liquidationchannel.util.AccountSwapHandler;
import com.quavavel.mobile.liquidationchannel.util.LocalStorage;
import com.quavavel.mobile.vglomnichannel.fragment.BudgetPayOrdersFragment;
import com.quavavel.mobile.vglomnichannel.listener.BudgetPayListener;
import com.quavavel.mobile.vglomnichannel.model.BudgetPayEMIDetails;
import com.quavavel.mobile.vglomnichannel.model.BudgetPayOrderModel;
import com.quavavel.mobile.vglomnichannel.model.BudgetPayPaymentModel;
import com.quavavel.mobile.vglomnichannel.model.ErrorModel;
import com.quavavel.mobile.vglomnichannel.view.PreviousPaymentDetailsPopup;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Response;

public class BudgetPayOrdersPageFragment extends BaseFragment implements BudgetPayListener {

    /**
     * Child list fragment looked up in initializeUI. Response handling uses it without a null
     * check, so initializeUI must run before any request is started.
     */
    private BudgetPayOrdersFragment budgetPayOrdersFragment;
    /**
     * Page size sent with every history request.
     */
    public static final int PER_PAGE_PRODUCT = 10;
    /**
     * Last error-free history response. onLoadMore reads its page count, so it is null until the
     * first such response has arrived.
     */
    private BudgetPayHistoryResponseModel budgetPayHistoryResponseModel;
    /**
     * Zero-based page index. Java starts it at 0, and every filter, sort, payment or
     * activity-result reload sets it back to 0.
     */
    private int page;
    /**
     * Start and end of the date window in MM/dd/yyyy. initializeUI sets both, and onFilterClicked
     * replaces both.
     */
    private String currentStartDate;
    private String currentEndDate;
    /**
     * Sort value passed to the server. It is null until a response marks an entry selected or the
     * user picks one.
     */
    private String sortBy;
    /**
     * Marks a reload that should replace the shown list rather than append to it. It is consumed
     * and cleared by the next successful response.
     */
    private boolean isChangeSort = false;


    @Override
    protected boolean isShowCartButton() {
        return true;
    }

    @Override
    protected boolean isShowSearchButton() {
        return false;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_budget_pay_order_page;
    }

    @Override
    protected boolean isShowBackButton() {
        return true;
    }

    @Override
    protected void initializeUI(View view) {
        // The cast requires the layout to host a BudgetPayOrdersFragment under this id.
        budgetPayOrdersFragment = (BudgetPayOrdersFragment) getChildFragmentManager().findFragmentById(R.id.budget_pay_history_fragment);
        budgetPayOrdersFragment.setBudgetPayListener(this);
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault());
        String currentDate = dateFormat.format(calendar.getTime());
        currentEndDate = currentDate;
        // The default window runs from 90 days before today up to today, both formatted with the
        // device locale.
        calendar.add(Calendar.DAY_OF_MONTH, -90);
        String endDate = dateFormat.format(calendar.getTime());
        currentStartDate = endDate;
        // The child shows the same dates the fields hold, so the first request matches what is
        // displayed.
        budgetPayOrdersFragment.setDateValue(endDate, currentDate);
        // Without connectivity no request is made, and the list stays empty until a filter or sort
        // callback starts one.
        if (NetworkManager.isInternetAvailable(getActivity())) {
            startBudgetPayHistoryRequest();
        } else {
            getBaseActivity().showNoInternetConnectionDialog();
        }
    }

    private void startBudgetPayHistoryRequest() {
        // The query is built from the current field values, so callers update page, dates or
        // sortBy before calling.
        Call<BudgetPayHistoryResponseModel> request = RESTClientAPI.getHTTPSClient().create(AccountAPI.class).getBudgetPayHistory(sortBy, PER_PAGE_PRODUCT, currentStartDate, currentEndDate, page);
        getBaseActivity().showProgressDialog();
        // The call is stored in the base activity's running-request map under the same key given
        // to CommonCallback.
        getBaseActivity().getCurrentRunningRequest().put("budgetPayHistoeryAPI", request);
        request.enqueue(new CommonCallback<BudgetPayHistoryResponseModel>(null, "budgetPayHistoeryAPI", getBaseActivity()) {
            @Override
            protected void onSuccess(Call<BudgetPayHistoryResponseModel> call, Response<BudgetPayHistoryResponseModel> response) {
                getBaseActivity().dismissProgressDialog();
                if (response.code() == 200) {
                    BudgetPayHistoryResponseModel paymentEnquiryResponseModel = response.body();
                    Log.d("BudgetPayOrder-->", "Response-Header==>" + response.headers().get("userId"));
                    Log.d("BudgetPayOrder-->", "Local-Storage==>" + LocalStorage.getUserId());
                    // A userId header that differs from the stored id logs the user out and the
                    // body is never processed. A missing header counts as a match.
                    if (response.headers().get("userId") != null && !response.headers().get("userId").equals(LocalStorage.getUserId())) {
                        AccountSwapHandler accountSwapHandler = new AccountSwapHandler();
                        accountSwapHandler.processLogout(Objects.requireNonNull(getActivity()), false);
                    } else {
                        processBudgetPayHistoryResponse(paymentEnquiryResponseModel);
                    }
                } else {
                    // Any status other than 200 shows the generic server-error dialog.
                    getBaseActivity().showServerErrorDialog(null);
                }
            }
        });
    }

    private void processBudgetPayHistoryResponse(BudgetPayHistoryResponseModel budgetPayHistoryResponseModel) {
        if (budgetPayHistoryResponseModel.getError() != null) {
            handleError(budgetPayHistoryResponseModel.getError());
        } else {
            this.budgetPayHistoryResponseModel = budgetPayHistoryResponseModel;
            if (budgetPayHistoryResponseModel.getSortBy() != null) {
                if (!budgetPayHistoryResponseModel.getSortBy().isEmpty()) {
                    // The first entry flagged selected becomes sortBy, so later page loads keep
                    // that order. If none is flagged, sortBy keeps its previous value.
                    for (SortByModel sortByModel : budgetPayHistoryResponseModel.getSortBy()) {
                        if (sortByModel.isSelected()) {
                            sortBy = sortByModel.getValue();
                            break;
                        }
                    }
                    budgetPayOrdersFragment.setSortBy(budgetPayHistoryResponseModel.getSortBy());
                }
            }
            // The child list is cleared only after a replacing reload. Plain page loads leave the
            // flag false, so their orders are appended.
            if(isChangeSort){
                budgetPayOrdersFragment.reFreshList();
                isChangeSort = false;
            }
            if (budgetPayHistoryResponseModel.getOrders() != null && !budgetPayHistoryResponseModel.getOrders().isEmpty()) {
                // Each order with a non-empty next payment loses element 0 of its EMI detail list,
                // in place, before display. Orders without a next payment keep the full list.
                for(int i=0; i< budgetPayHistoryResponseModel.getOrders().size(); i++) {
				if(budgetPayHistoryResponseModel.getOrders().get(i).getNextPayment()!=null && !budgetPayHistoryResponseModel.getOrders().get(i).getNextPayment().isEmpty()) {
					budgetPayHistoryResponseModel.getOrders().get(i).getBudgetPayEMIDetails().remove(0);
				}
			}
                budgetPayOrdersFragment.setBudgetPayData(budgetPayHistoryResponseModel.getOrders(),budgetPayHistoryResponseModel.getTotalOrders());
                // Clears the loading flag that onLoadMore set.
                budgetPayOrdersFragment.setLoadingMoreData(false);
              
            } else {
                // A missing or empty order list hides the sort dropdown and shows zero orders.
                // This also applies when a later page comes back empty.
                budgetPayOrdersFragment.hideSortByDropdown();
                budgetPayOrdersFragment.setCountOrderFound(0);
                budgetPayOrdersFragment.showDataView(false);
            }
        }
    }

    /**
     * Pops the child back stack when it has entries and reports whether a pop was requested. Any
     * exception is swallowed, and the flag is returned as it stood at that point.
     */
    public boolean popFragment() {
        boolean isPop = false;
        try {
            if (getChildFragmentManager().getBackStackEntryCount() > 0) {
                isPop = true;
                getChildFragmentManager().popBackStack();
            }

        } catch (Exception e) {
            //ignored
        }
        return isPop;
    }

    @Override
    public void onFilterClicked(BudgetPayOrdersFragment budgetPayOrdersFragment, String startDate, String endDate) {
        // A new date range keeps the current sortBy, restarts at page 0 and replaces the list.
        isChangeSort = true;
        currentStartDate = startDate;
        currentEndDate = endDate;
        page = 0;
        startBudgetPayHistoryRequest();
    }

    @Override
    public void onSortBySelected(BudgetPayOrdersFragment budgetPayOrdersFragment, SortByModel sortByModel) {
        // A new sort keeps the current date range, restarts at page 0 and replaces the list.
        isChangeSort = true;
        sortBy = sortByModel.getValue();
        page = 0;
        startBudgetPayHistoryRequest();
    }

    @Override
    public void onLoadMore(BudgetPayOrdersFragment budgetPayOrdersFragment) {
        // Requests the next page only while pages remain. With 3 total pages and page at 2, the
        // test 2 < 2 fails and nothing is sent. This requires a stored response.
        if (page < budgetPayHistoryResponseModel.getTotalPages() - 1) {
            page = page + 1;
            startBudgetPayHistoryRequest();
            // The loading flag is raised after enqueueing. A response with orders clears it.
            budgetPayOrdersFragment.setLoadingMoreData(true);
        }
    }

    @Override
    public void onPreviousClicked(BudgetPayOrdersFragment budgetPayOrdersFragment, List<BudgetPayPaymentModel> payments) {
        // Create previous EMI dialog
        PreviousPaymentDetailsPopup paymentDetailsPopup = new PreviousPaymentDetailsPopup(getActivity());
        // The same popup serves both lists; true here and false in onFutureClicked select the
        // variant.
        paymentDetailsPopup.createDialog(payments, true);
        paymentDetailsPopup.show();
    }

    @Override
    public void onFutureClicked(BudgetPayOrdersFragment budgetPayOrdersFragment, List<BudgetPayPaymentModel> payments) {
        PreviousPaymentDetailsPopup paymentDetailsPopup = new PreviousPaymentDetailsPopup(getActivity());
        paymentDetailsPopup.createDialog(payments, false);
        paymentDetailsPopup.show();
    }

    @Override
    public void onChangePaymentMethod(BudgetPayOrdersFragment budgetPayOrdersFragment, String salesOrderId, String budgetpayEMIId) {
        ChangePaymentMethodFragment changePaymentMethodFragment = new ChangePaymentMethodFragment();
        changePaymentMethodFragment.setSalesOrderId(salesOrderId);
        changePaymentMethodFragment.setData(salesOrderId, budgetpayEMIId);
        // The cast requires the parent to be a CustomAccountFragment. The new page is pushed there
        // rather than on this fragment's child stack.
        CustomAccountFragment parent = (CustomAccountFragment) getParentFragment();
        parent.setUpNormalContainer();
        parent.pushFragment(changePaymentMethodFragment, "changePaymentMethodPage");
    }

    @Override
    public void onPayNowClicked(BudgetPayOrdersFragment budgetPayOrdersFragment, String salesOrderId, BudgetPayEMIDetails budgetPayEMIDetail) {
        BudgetPayEMIRequestModel budgetPayEMIRequestModel = new BudgetPayEMIRequestModel();
        AccountAPI afterpayAPI = RESTClientAPI.getHTTPSClient().create(AccountAPI.class);
        ArrayList<EMIdetails> emiDetailsList = new ArrayList<>();
        EMIdetails emiDetails = new EMIdetails();
        // Only element 0 of the detail's id list and of its EMI number list is sent, so exactly
        // one instalment is paid.
        emiDetails.setBudgetpaydetailId(budgetPayEMIDetail.getBudgetpaydetailId().get(0));
        emiDetails.setEmiNo(budgetPayEMIDetail.EmiNo.get(0));
        emiDetailsList.add(emiDetails);
        budgetPayEMIRequestModel.setEmiDetails(emiDetailsList);
        budgetPayEMIRequestModel.setSalesOrderId(salesOrderId);

        Call<BudgetPayEMIResponseModel> request = afterpayAPI.budgetPayEMI(budgetPayEMIRequestModel);
        getBaseActivity().showProgressDialog();
        getBaseActivity().getCurrentRunningRequest().put("budgetPayEMI", request);
        request.enqueue(new CommonCallback<BudgetPayEMIResponseModel>(null, "addNewCard", getBaseActivity()) {
            @Override
            protected void onSuccess(Call<BudgetPayEMIResponseModel> call, Response<BudgetPayEMIResponseModel> response) {
                BudgetPayEMIResponseModel budgetPayEMIResponseModel = response.body();
                getBaseActivity().dismissProgressDialog();
                // A null body shows the server-error dialog. An error inside the response goes to
                // handleError. Anything else counts as success.
                if (budgetPayEMIResponseModel == null) {
                    getBaseActivity().showServerErrorDialog(null);
                } else if (budgetPayEMIResponseModel.getResponse() != null && budgetPayEMIResponseModel.getResponse().getError() != null) {
                    handleError(budgetPayEMIResponseModel.getResponse().getError());
                } else {
                    // On success the history is reloaded from page 0 in replace mode, so the list
                    // reflects the payment. The success page is pushed at the same time.
                    isChangeSort = true;
                    page = 0;
                    startBudgetPayHistoryRequest();
                    BudgetPayEmiSuccessPageFragment budgetPayEmiSuccessPageFragment = new BudgetPayEmiSuccessPageFragment();
                    CustomAccountFragment parent = (CustomAccountFragment) getParentFragment();
                    budgetPayEmiSuccessPageFragment.setData(budgetPayEMIResponseModel);
                    parent.setUpNormalContainer();
                    parent.pushFragment(budgetPayEmiSuccessPageFragment, "budgetPayEMI");
                }
            }
        });
    }


    @Override
    public void onPayAllClicked(BudgetPayOrdersFragment budgetPayOrdersFragment, String salesOrderId, ArrayList<BudgetPayEMIDetails> budgetPayEMIDetails) {
        BudgetPayEMIRequestModel budgetPayEMIRequestModel = new BudgetPayEMIRequestModel();
        AccountAPI afterpayAPI = RESTClientAPI.getHTTPSClient().create(AccountAPI.class);
        ArrayList<EMIdetails> emiDetailsList = new ArrayList<>();
        // Only details whose first payment status equals "Pending", ignoring case, are included.
        // If none match, the request is sent with an empty list.
        for (BudgetPayEMIDetails emiDetail : budgetPayEMIDetails) {
            if (emiDetail.getPaymentStatus().get(0).equalsIgnoreCase("Pending")) {
                EMIdetails emiDetails = new EMIdetails();
                emiDetails.setBudgetpaydetailId(emiDetail.getBudgetpaydetailId().get(0));
                emiDetails.setEmiNo(emiDetail.EmiNo.get(0));
                emiDetailsList.add(emiDetails);
            }
        }
        budgetPayEMIRequestModel.setEmiDetails(emiDetailsList);
        budgetPayEMIRequestModel.setSalesOrderId(salesOrderId);

        Call<BudgetPayEMIResponseModel> request = afterpayAPI.budgetPayEMI(budgetPayEMIRequestModel);
        getBaseActivity().showProgressDialog();
        getBaseActivity().getCurrentRunningRequest().put("budgetPayEMI", request);
        request.enqueue(new CommonCallback<BudgetPayEMIResponseModel>(null, "addNewCard", getBaseActivity()) {
            @Override
            protected void onSuccess(Call<BudgetPayEMIResponseModel> call, Response<BudgetPayEMIResponseModel> response) {
                BudgetPayEMIResponseModel budgetPayEMIResponseModel = response.body();
                getBaseActivity().dismissProgressDialog();
                if (budgetPayEMIResponseModel == null) {
                    getBaseActivity().showServerErrorDialog(null);
                } else if (budgetPayEMIResponseModel.getResponse() != null && budgetPayEMIResponseModel.getResponse().getError() != null) {
                    handleError(budgetPayEMIResponseModel.getResponse().getError());
                } else {
                    isChangeSort = true;
                    page = 0;
                    startBudgetPayHistoryRequest();
                    BudgetPayEmiSuccessPageFragment budgetPayEmiSuccessPageFragment = new BudgetPayEmiSuccessPageFragment();
                    CustomAccountFragment parent = (CustomAccountFragment) getParentFragment();
                    budgetPayEmiSuccessPageFragment.setData(budgetPayEMIResponseModel);
                    parent.setUpNormalContainer();
                    parent.pushFragment(budgetPayEmiSuccessPageFragment, "budgetPayEMI");
                }
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 10001 with RESULT_OK reloads the history from page 0. Other codes and
        // results are ignored.
        if (requestCode == 10001) {
            if (resultCode == Activity.RESULT_OK) {
                isChangeSort = true;
                page = 0;
                startBudgetPayHistoryRequest();
            }
        }
    }


    @Override
    public void onOrderNumberClicked(BudgetPayOrdersFragment budgetPayOrdersFragment, String orderID) {
        startRequestOrderDetails(orderID);
    }


    /**
     * Every error, whatever its code, ends in the same generic server-error dialog.
     */
    private void handleError(ErrorModel err) {
        String errorCode = err.getCode();
        getBaseActivity().showServerErrorDialog(null);
    }

    private void startRequestOrderDetails(String salesOrderId) {
        getBaseActivity().showProgressDialog();
        Call<OrderDetailResponseModel> request = RESTClientAPI.getHTTPSClient().create(AccountAPI.class).getBudgetPayOrderDetails(salesOrderId);
        getBaseActivity().getCurrentRunningRequest().put("budgetPayOrderDetailsAPI", request);
        request.enqueue(new CommonCallback<OrderDetailResponseModel>(null, "budgetPayOrderDetailsAPI", getBaseActivity()) {
            @Override
            protected void onSuccess(Call<OrderDetailResponseModel> call, Response<OrderDetailResponseModel> response) {
                // Only a 200 response is acted on. An error body shows the server-error dialog;
                // otherwise an order detail page built from the body is pushed on the parent.
                if (response.code() == 200) {
                    OrderDetailResponseModel orderDetailResponseModel = response.body();
                    if (orderDetailResponseModel.getError() != null) {
                        handleError(orderDetailResponseModel.getError());
                    } else {
                        OrderDetailPageFragment orderDetailPageFragment = new OrderDetailPageFragment();
                        orderDetailPageFragment.setOrderDetailData(orderDetailResponseModel);
                        CustomAccountFragment parent = (CustomAccountFragment) getParentFragment();
                        parent.setUpNormalContainer();
                        parent.pushFragment(orderDetailPageFragment, "orderDetailPage");
                    }
                }
            }
        });
    }
}
