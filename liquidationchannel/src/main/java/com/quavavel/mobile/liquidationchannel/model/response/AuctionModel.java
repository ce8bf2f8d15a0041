/*
 * An auction's product info and its program guide list. It extends the common response type even
 * though AuctionResponseModel nests it.
 */
package com.quavavel.mobile.liquidationchannel.model.response;

import com.quavavel.mobile.vglomnichannel.model.CommonResponseModel;

import java.util.List;

public class AuctionModel extends CommonResponseModel {

    private ProductInfoAuctionModel productInfo;
    /**
     * List of guide items kept in the order received. It is null if absent from the response.
     */
    private List<ProgramGuideItemModel> programGuide;

    public ProductInfoAuctionModel getProductInfo() {
        return productInfo;
    }

    public void setProductInfo(ProductInfoAuctionModel productInfo) {
        this.productInfo = productInfo;
    }

    public List<ProgramGuideItemModel> getProgramGuide() {
        return programGuide;
    }

    public void setProgramGuide(List<ProgramGuideItemModel> programGuide) {
        this.programGuide = programGuide;
    }

}
