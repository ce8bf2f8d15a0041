package com.quarinix.mobile.ecommercereferenceapp.listener;

import com.quavavel.mobile.liquidationchannel.model.response.ProductModel;
import java.util.ArrayList;

public interface ShoppingCartFragmentListener {

    void onCheckoutButtonClicked(ArrayList<ProductModel> arrayList);
    void onCartItemClicked(ProductModel productModel);
}
