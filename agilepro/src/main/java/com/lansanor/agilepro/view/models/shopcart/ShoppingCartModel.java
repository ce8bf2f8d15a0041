/*
 * Gathers the data for one cart view: the voucher list, the shipping method list, the product list
 * and the money figures, all held as strings. Nothing here computes or checks the totals.
 * Subtotal, VAT, discounts and estimated total are stored as given, so whether they agree depends
 * on whoever fills the model.
 */
package com.lansanor.agilepro.view.models.shopcart;

import com.lansanor.agilepro.view.models.normalproduct.ProductListModel;

import java.util.List;

public class ShoppingCartModel {
    /**
     * Null until setCartVoucherModels is called; the getter returns the stored list itself, not a
     * copy.
     */
    private List<CartVoucherModel> cartVoucherModels;

    /**
     * discount and orderDiscount are separate fields with separate setters, and the class does not
     * derive one from the other.
     */
    private String discount;

    /**
     * Kept as text, so no rounding or summing happens here; a caller that needs a number must
     * parse it.
     */
    private String estimatedTotal;

    private String orderDiscount;

    private List<ShippingMethodItemModel> shippingMethodItemModels;
    private ProductListModel productList;
    private String subtotal;

    private String vat;

    public List<CartVoucherModel> getCartVoucherModels() {
        return cartVoucherModels;
    }

    public String getDiscount() {
        return discount;
    }

    public String getEstimatedTotal() {
        return estimatedTotal;
    }

    public String getOrderDiscount() {
        return orderDiscount;
    }

    public ProductListModel getProductList() {
        return productList;
    }

    public List<ShippingMethodItemModel> getShippingMethodItemModels() {
        return shippingMethodItemModels;
    }

    public String getSubtotal() {
        return subtotal;
    }

    public String getVat() {
        return vat;
    }

    public void setCartVoucherModels(List<CartVoucherModel> cartVoucherModels) {
        this.cartVoucherModels = cartVoucherModels;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setEstimatedTotal(String estimatedTotal) {
        this.estimatedTotal = estimatedTotal;
    }

    public void setOrderDiscount(String orderDiscount) {
        this.orderDiscount = orderDiscount;
    }

    public void setProductList(ProductListModel productList) {
        this.productList = productList;
    }

    public void setShippingMethodItemModels(List<ShippingMethodItemModel> shippingMethodItemModels) {
        this.shippingMethodItemModels = shippingMethodItemModels;
    }

    public void setSubtotal(String subtotal) {
        this.subtotal = subtotal;
    }

    public void setVat(String vat) {
        this.vat = vat;
    }
}
