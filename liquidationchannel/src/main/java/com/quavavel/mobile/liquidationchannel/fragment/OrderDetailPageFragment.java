/*
 * Shows the details of one order by copying fields from a stored OrderDetailResponseModel into an
 * embedded OrderDetailFragment. setOrderDetailData only stores the model. initializeUI fills the
 * UI only if a model is already stored, so the data must be set before the view is built. Review
 * clicks open a product detail page on the grandparent navigation fragment.
 */
package com.quavavel.mobile.liquidationchannel.fragment;

import android.os.Bundle;
import android.view.View;

import com.quarinix.mobile.ecommercereferenceapp.common.NavigationFragment;
import com.quarinix.mobile.ecommercereferenceapp.fragment.OrderDetailFragment;
import com.quarinix.mobile.ecommercereferenceapp.listener.OrderDetailsFragmentListener;
import com.quarinix.mobile.ecommercereferenceapp.model.ItemsSummaryModel;
import com.quarinix.mobile.ecommercereferenceapp.model.TotalDetailSummaryModel;
import com.quavavel.mobile.liquidationchannel.R;
import com.quavavel.mobile.liquidationchannel.common.BaseFragment;
import com.quavavel.mobile.liquidationchannel.model.response.OrderDetailResponseModel;
import com.quavavel.mobile.liquidationchannel.model.response.OrderDetailSummaryModel;
import com.quavavel.mobile.liquidationchannel.model.response.ShippingAddressModel;

public class OrderDetailPageFragment extends BaseFragment implements OrderDetailsFragmentListener {
    /**
     * Found in startProcessUI, which also registers this fragment as its listener.
     */
    private OrderDetailFragment orderDetailFragment;
    OrderDetailResponseModel orderDetailResponseModel;

    @Override
    protected void bindEvents() {

    }

    @Override
    protected boolean isShowBackButton() {
        return true;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_order_detail_page;
    }

    @Override
    protected void initializeUI(View rootView) {
        // With no stored model, the child fragment is left as laid out and its listener is never
        // set.
        if(this.orderDetailResponseModel!=null){
            startProcessUI(this.orderDetailResponseModel);
        }

    }

     /**
      * Only stores the model; the UI is filled the next time initializeUI runs.
      */
     public void setOrderDetailData(OrderDetailResponseModel orderDetailResponse) {
         this.orderDetailResponseModel = orderDetailResponse;
    }

    protected void startProcessUI(OrderDetailResponseModel orderDetailResponse) {
        orderDetailFragment = (OrderDetailFragment) getChildFragmentManager().findFragmentById(R.id.order_detail_fragment);
        orderDetailFragment.setOrderDetailsFragmentListener(this);

        ShippingAddressModel shippingAddressModel = orderDetailResponse.getShippingAddress();
        if (shippingAddressModel != null) {
            orderDetailFragment.setOrderDetailName(shippingAddressModel.getName());
            orderDetailFragment.setOrderDetailStreet(shippingAddressModel.getStreet());
            // The second street line is shown in the zip code and state field.
            orderDetailFragment.setOrderDetailZipCodeAndState(shippingAddressModel.getStreet2());
            orderDetailFragment.setOrderDetailCountry(shippingAddressModel.getCountry());
        }
        if (orderDetailResponse.getShippingMethod() != null) {
            orderDetailFragment.setOrderDetailShippingMethod(orderDetailResponse.getShippingMethod());
        }
        OrderDetailSummaryModel orderDetailSummaryModel = orderDetailResponse.getOrderSummary();
        if (orderDetailSummaryModel != null) {
            if (orderDetailSummaryModel.getTrackNumber() != null) {
                // Every occurrence of " is " is removed, so "Order is 123" becomes "Order123".
                String trackNumber = orderDetailSummaryModel.getTrackNumber().replace(" is ", "");
                orderDetailFragment.setOrderDetailOrderNo(trackNumber);
            }
            // The date is appended after the localized "placed on" text and a space.
            orderDetailFragment.setOrderDetailPlacedDate(getString(R.string.order_detail_place_on) + " " + orderDetailSummaryModel.getDate());
            orderDetailFragment.setOrderDetailStatus(orderDetailSummaryModel.getStatus());
        }
        // The item list is passed whether or not the address and summary sections above were
        // present.
        orderDetailFragment.setmOrderProductItemList(orderDetailResponse.getItemsSummary());
        TotalDetailSummaryModel totalDetailSummaryModel = orderDetailResponse.getTotalSummary();
        if (totalDetailSummaryModel != null) {
            orderDetailFragment.setTotalDetailSummary(totalDetailSummaryModel);
        }
    }


    @Override
    public void onReviewClicked(ItemsSummaryModel item) {
        ProductDetailsPageFragment productDetailsFragment = new ProductDetailsPageFragment();
        Bundle b = new Bundle();
        // The description's link serves as the product identifier and its name as the page title.
        b.putString("ProductDetailPageData", item.getDescription().getLink());
        b.putString("ProductListPageDataTitle", item.getDescription().getName());
// set arguments
        productDetailsFragment.setArguments(b);

        // Casts the grandparent, not the parent, to NavigationFragment and pushes the detail page
        // there.
        NavigationFragment productDetailNavigation = (NavigationFragment) getParentFragment().getParentFragment();
        productDetailNavigation.pushFragment(productDetailsFragment, "ProductDetailsFragment", true);
    }
}
