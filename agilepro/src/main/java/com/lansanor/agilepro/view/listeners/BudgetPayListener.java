/*
 * Callbacks from the budget pay orders fragment to its host. They cover opening an order, paying,
 * switching between previous and future payments, sorting, filtering, changing the payment method
 * and loading more results.
 */
package com.lansanor.agilepro.view.listeners;

import com.lansanor.agilepro.view.fragments.budgetpay.BudgetPayOrdersFragment;
import com.lansanor.agilepro.view.models.budgetpay.BudgetPayEMIDetails;
import com.lansanor.agilepro.view.models.budgetpay.BudgetPayPaymentModel;
import com.lansanor.agilepro.view.models.budgetpay.SortByModel;

import java.util.ArrayList;
import java.util.List;

public interface BudgetPayListener {


    void onOrderNumberClicked(BudgetPayOrdersFragment budgetPayOrdersFragment, String orderNumber);

    /**
     * Pays a single instalment, which is given both as a string and as a BudgetPayEMIDetails.
     */
    void onPayNowClicked(BudgetPayOrdersFragment budgetPayOrdersFragment, String emiDetails, BudgetPayEMIDetails selectedEmiDetails);

    /**
     * The pay-all variant takes an ArrayList of instalments instead of a single one.
     */
    void onPayAllClicked(BudgetPayOrdersFragment budgetPayOrdersFragment, String emiDetails, ArrayList<BudgetPayEMIDetails> selectedEmiDetailsList);

    /**
     * Previous and future each pass the list of BudgetPayPaymentModel for that view.
     */
    void onPreviousClicked(BudgetPayOrdersFragment budgetPayOrdersFragment, List<BudgetPayPaymentModel> budgetPaymentModel);


    void onSortBySelected(BudgetPayOrdersFragment budgetPayOrdersFragment, SortByModel selectedSortByModel);

    /**
     * Carries the new payment method name and the order id it applies to.
     */
    void onChangePaymentMethod(BudgetPayOrdersFragment budgetPayOrdersFragment, String paymentMethod, String orderId);


    void onFutureClicked(BudgetPayOrdersFragment budgetPayOrdersFragment, List<BudgetPayPaymentModel> budgetPayPaymentModels);

     /**
      * The filter is passed as two strings, a sale value and a history value.
      */
     void onFilterClicked(BudgetPayOrdersFragment budgetPayOrdersFragment, String sale, String history);

     void onLoadMore(BudgetPayOrdersFragment budgetPayOrdersFragment);

}
