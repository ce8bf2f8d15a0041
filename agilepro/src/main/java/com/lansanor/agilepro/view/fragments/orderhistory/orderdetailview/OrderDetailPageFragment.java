/*
 * Shows one order's details by passing an order response into an embedded order detail child
 * fragment, and sends that child's review and track-order taps to new screens. The response comes
 * in through setOrderDetailData and is held in a field. initializeUI sets up the header and, only
 * if that field is already set, calls startProcessUI. That method copies the address, payment,
 * shipping, summary, items, totals and tracking into the child. Both navigation callbacks push
 * onto the parent NavigationFragment's stack.
 */
package com.lansanor.agilepro.view.fragments.orderhistory.orderdetailview;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.view.common.BottomBaseFragment;
import com.lansanor.agilepro.view.common.NavigationFragment;
import com.lansanor.agilepro.view.fragments.auctionproduct.Productdetailfragmentnew;
import com.lansanor.agilepro.view.fragments.trackorder.TrackOrderPageFragment;
import com.lansanor.agilepro.view.listeners.OrderDetailsFragmentListener;
import com.lansanor.agilepro.view.models.orderhistory.ItemsSummaryModel;
import com.lansanor.agilepro.view.models.orderhistory.OrderDetailResponseModel;
import com.lansanor.agilepro.view.models.orderhistory.OrderDetailSummaryModel;
import com.lansanor.agilepro.view.models.orderhistory.ShippingAddressModel;
import com.lansanor.agilepro.view.models.orderhistory.ShippingMethodOrderDetailModel;
import com.lansanor.agilepro.view.models.orderhistory.TotalDetailSummaryModel;

import java.util.ArrayList;

public class OrderDetailPageFragment extends BottomBaseFragment implements OrderDetailsFragmentListener {

  /**
   * Looked up from the child fragment manager in startProcessUI, where this page registers itself
   * as the child's listener.
   */
  private OrderDetailFragment orderDetailFragment;

  @Override
  protected int getLayout() {
    return R.layout.fragment_order_detail_page;
  }

  @Override
  public boolean isBottomTabMenuEnable() {
    return true;
  }

  @Override
  protected void initializeUI(View v) {
    showLogo(false);
    setTitle(getResources().getString(R.string.order_det));
    getBaseActivity().setvoiceenable(false);
    settabbgcurvecolor(getResources().getColor(R.color.white));
    settopcurvebgcolor(getResources().getColor(R.color.white));
    // Data set after this point is never drawn, because startProcessUI runs only from here, so
    // setOrderDetailData must be called before the view is initialized.
    if (orderDetailResponseModel !=null) {
      startProcessUI(orderDetailResponseModel);
    }
  }

  @Override
  protected void bindEvents() {

  }

  @Override
  protected boolean isShowBackButton() {
    return true;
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
  public void onReviewClicked(ItemsSummaryModel data) {
    Fragment fragment = new Productdetailfragmentnew();
    Bundle bundle = new Bundle();
    // The product's link and name are passed as string arguments under these keys.
    bundle.putString("ProductDetailPageData", data.getDescription().getLink());
    bundle.putString("ProductListPageDataTitle", data.getDescription().getName());
    fragment.setArguments(bundle);

    // The cast assumes this page is hosted inside a NavigationFragment, and the new screen is
    // pushed onto its stack with the given tag.
    NavigationFragment navigationFragment = (NavigationFragment) this.getParentFragment();
    navigationFragment.pushFragment(fragment, "ProductDetailsFragment", true);
  }

  @Override
  public void onTrackOrderClicked(String data) {
    Fragment fragment = new TrackOrderPageFragment();
    Bundle bundle = new Bundle();
    bundle.putString("TrackNumberData", data);
    fragment.setArguments(bundle);

    NavigationFragment navigationFragment = (NavigationFragment) this.getParentFragment();
    navigationFragment.pushFragment(fragment, "trackOrderPage", true);

  }

  OrderDetailResponseModel orderDetailResponseModel;

  /**
   * Only stores the response; the rendering happens later, in initializeUI.
   */
  public void setOrderDetailData(OrderDetailResponseModel data) {

    this.orderDetailResponseModel=data;


  }


  protected void startProcessUI(OrderDetailResponseModel orderDetailResponseModel_data) {




    // The layout must contain an OrderDetailFragment with this id, or the cast or the listener
    // call below fails.
    orderDetailFragment = (OrderDetailFragment) getChildFragmentManager().findFragmentById(R.id.order_detail_fragment);

    orderDetailFragment.setOrderDetailsFragmentListener(this);

    ShippingAddressModel shippingAddressModel = orderDetailResponseModel_data.getShippingAddress();

    if (shippingAddressModel !=null) {
      orderDetailFragment.setOrderDetailName(shippingAddressModel.getName());
      orderDetailFragment.setOrderDetailStreet(shippingAddressModel.getStreet());
      // The second street line is shown in the zip-code-and-state field.
      orderDetailFragment.setOrderDetailZipCodeAndState(shippingAddressModel.getStreet2());
      orderDetailFragment.setOrderDetailCountry(shippingAddressModel.getCountry());
    }

    // Payment type, card type and last card digits are passed as returned, with no null check
    // here.
    orderDetailFragment.setPaymentMethod(orderDetailResponseModel_data.getPaymentType(),orderDetailResponseModel_data.getCreditCardType(),orderDetailResponseModel_data.getLastCardDigit());

    //Shipping Method

    if (orderDetailResponseModel_data.getShippingMethod() != null && !orderDetailResponseModel_data.getShippingMethod().isEmpty()) {


      ArrayList<ShippingMethodOrderDetailModel> shippingData = new ArrayList<>();


      // Only the first shipping method is shown, wrapped in a new one-element list, and any
      // further entries are dropped.
      shippingData.add(orderDetailResponseModel_data.getShippingMethod().get(0));
      orderDetailFragment.setOrderDetailShippingMethod(shippingData);
    }

    OrderDetailSummaryModel orderSummaryModel = orderDetailResponseModel_data.getOrderSummary();

    if (orderSummaryModel != null) {


      if (orderSummaryModel.getTrackNumber() != null) {
        String ordernumber = orderSummaryModel.getTrackNumber();
        // Strips the prefix text, so "Order No is : 1042" becomes " 1042". No trim follows, so the
        // leading space stays.
        ordernumber = ordernumber.replace("Order No is :", "");
        orderDetailFragment.setOrderDetailOrderNo(ordernumber);
      }
      orderDetailFragment.setOrderSummary(orderSummaryModel);

      orderDetailFragment.setOrderDetailPlacedDate(orderSummaryModel.getDate());
      // Removes the leading phrase and trims the rest, so "The order is Shipped" becomes
      // "Shipped".
      orderDetailFragment.setOrderDetailStatus(orderSummaryModel.getStatus().replace("The order is", "").trim());
    }

    // Items and tracking detail are passed without a null check, unlike the address, summary and
    // totals.
    orderDetailFragment.setmOrderProductItemList(orderDetailResponseModel_data.getItemsSummary());
    // FOR subtotal
    TotalDetailSummaryModel totalDetailSummaryModel = orderDetailResponseModel_data.getTotalSummary();
    if (totalDetailSummaryModel != null) {

      orderDetailFragment.setTotalDetailSummary(totalDetailSummaryModel);
    }

    orderDetailFragment.setOrderTrackDetail(orderDetailResponseModel_data.getOrderTrackingDetail());

  }

}
