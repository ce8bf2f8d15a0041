/*
 * Groups one auction's product details with a program guide list, and inherits the optional error
 * field and error-only equality from CommonResponseModel.
 */
package com.lansanor.agilepro.view.models.response;

import com.lansanor.agilepro.view.models.wishlist.ProductInfoAuctionModel;
import com.lansanor.agilepro.view.models.wishlist.ProgramGuideItemModel;

import java.util.List;

public class AuctionModel extends CommonResponseModel {

    private ProductInfoAuctionModel productInfo;
    /**
     * Stored as the caller passes it, and null when never set or absent from the payload.
     */
    private List<ProgramGuideItemModel> programGuide;

    public ProductInfoAuctionModel getProductInfo() {
        return productInfo;
    }

    public List<ProgramGuideItemModel> getProgramGuide() {
        return programGuide;
    }

    public void setProductInfo(ProductInfoAuctionModel productInfo) {
        this.productInfo = productInfo;
    }

    public void setProgramGuide(List<ProgramGuideItemModel> programGuide) {
        this.programGuide = programGuide;
    }
}
