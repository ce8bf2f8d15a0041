package com.lansanor.agilepro.networking.api;

import com.lansanor.agilepro.view.models.orderhistory.CancelOrderRequestModel;
import com.lansanor.agilepro.view.models.orderhistory.CancelOrderResponseModel;
import com.lansanor.agilepro.view.models.orderhistory.DropshipOrderHistoryResponseModel;
import com.lansanor.agilepro.view.models.orderhistory.OrderDetailResponseModel;
import com.lansanor.agilepro.view.models.orderhistory.ReviewRequestModel;
import com.lansanor.agilepro.view.models.orderhistory.ReviewResposeModel;
import com.lansanor.agilepro.view.models.orderhistory.TrackOrderResponseModel;
import com.microsoft.clarity.wd.d;
import com.microsoft.clarity.yd.a;
import com.microsoft.clarity.yd.f;
import com.microsoft.clarity.yd.o;
import com.microsoft.clarity.yd.t;

public interface OrderHistoryAPI {

    /**
     * page is the page index and perPageProduct the page size. Dates go as plain strings, so the
     * caller owns their format.
     */
    @f("account/orderhistory")
    d<DropshipOrderHistoryResponseModel> getDropshipOrderHistory(@t("page") int pageIndex, @t("startDate") String start, @t("endDate") String end, @t("perPageProduct") int perpage);

    @f("account/orderhistory/lastorder")
    d<OrderDetailResponseModel> getLastOrder();

    @f("account/orderdetail")
    d<OrderDetailResponseModel> getOrderDetail(@t("id") String orderID);

    @o("account/cancelsalesorder")
    d<CancelOrderResponseModel> cancelOrder(@a CancelOrderRequestModel cancelOrderRequestModel);

    /**
     * The id argument is sent under the name trackNumber.
     */
    @f("account/trackorder")
    d<TrackOrderResponseModel> getTrackOrder(@t("trackNumber") String id);

    /**
     * Posts a review for an order; the review content goes in the body, not in parameters.
     */
    @o("account/orderhistory/submitOrderReview")
    d<ReviewResposeModel> submitOrderReview(@a ReviewRequestModel reviewRequestModel);
}
