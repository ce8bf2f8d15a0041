/*
 * Passes the tapped cart item's ProductInfoModel to the host.
 */
package com.lansanor.agilepro.view.listeners;

import com.lansanor.agilepro.view.models.request.product.reviewproduct.ProductInfoModel;

public interface OnCartItemclickListerner {
    void onitemclick(ProductInfoModel itemDetails);
}
