/*
 * Callback contract through which a budget-pay orders fragment hands user actions to its
 * implementer: opening an order, paging, sorting, filtering, viewing previous or future payment
 * lists, paying one or all installments and changing the payment method.
 */
package com.quavavel.mobile.vglomnichannel.listener;

import com.quarinix.mobile.ecommercereferenceapp.model.SortByModel;
import com.quavavel.mobile.vglomnichannel.fragment.BudgetPayOrdersFragment;
import com.quavavel.mobile.vglomnichannel.model.BudgetPayEMIDetails;
import com.quavavel.mobile.vglomnichannel.model.BudgetPayPaymentModel;

import java.util.ArrayList;
import java.util.List;

public interface BudgetPayListener {
    void onOrderNumberClicked(BudgetPayOrdersFragment budgetPayOrdersFragment, String transactionNumber);
    void onLoadMore(BudgetPayOrdersFragment budgetPayOrdersFragment);
    void onSortBySelected(BudgetPayOrdersFragment budgetPayOrdersFragment, SortByModel sortByModel);
    /**
     * Filter type and value arrive as two separate strings, and the interface sets no limit on
     * what either holds.
     */
    void onFilterClicked(BudgetPayOrdersFragment budgetPayOrdersFragment, String filterType, String filterValue);
    void onPreviousClicked(BudgetPayOrdersFragment budgetPayOrdersFragment, List<BudgetPayPaymentModel> previousPaymentList);
    void onFutureClicked(BudgetPayOrdersFragment budgetPayOrdersFragment, List<BudgetPayPaymentModel> futurePaymentList);
    void onPayNowClicked(BudgetPayOrdersFragment budgetPayOrdersFragment, String orderId, BudgetPayEMIDetails model);
    /**
     * Pay-all takes an ArrayList of EMI details, where pay-now takes a single one.
     */
    void onPayAllClicked(BudgetPayOrdersFragment budgetPayOrdersFragment, String orderId, ArrayList<BudgetPayEMIDetails> model);
    void onChangePaymentMethod(BudgetPayOrdersFragment budgetPayOrdersFragment, String orderId, String email);

}
