/*
 * Callback contract for an editable shopping cart. Item and voucher events carry both an int
 * position and the model, so an implementer gets the data and its slot together. Voucher codes,
 * emails and shipping choices arrive as plain values.
 */
package com.quarinix.mobile.ecommercereferenceapp.listener;

import com.quarinix.mobile.ecommercereferenceapp.fragment.EditableShoppingCartFragment;
import com.quarinix.mobile.ecommercereferenceapp.model.CartVoucherModel;
import com.quarinix.mobile.ecommercereferenceapp.model.ProductModel;
import com.quarinix.mobile.ecommercereferenceapp.model.ShippingMethodItemModel;

public interface EditableCartFragmentListener {
	
	void onContinueShoppingTextButtonClicked(EditableShoppingCartFragment sender);
	
	void onApplyVoucherButtonClicked(EditableShoppingCartFragment sender, String value);
	
	void onDeleteVoucherItemClicked(EditableShoppingCartFragment sender, int position, CartVoucherModel value);
	
	void onRemoveCartItemClicked(EditableShoppingCartFragment sender, int position, ProductModel value);
	
	void onRefreshCartQuantityItemClicked(EditableShoppingCartFragment sender, int position, ProductModel value);
	
	void onShippingMethodChanged(EditableShoppingCartFragment sender, ShippingMethodItemModel value);
	
	void onEditableListItemClicked(EditableShoppingCartFragment sender, int position, ProductModel value);
	
	/**
	 * Unlike the other item callbacks, this one also carries an emailId String, passed alongside
	 * the product and its position.
	 */
	void onInformQuantityByEmailClicked(EditableShoppingCartFragment sender, int position, ProductModel productModel,
	                                    String emailId);
	
	void onCheckoutButtonClicked(EditableShoppingCartFragment sender);
	
	/**
	 * Declared apart from onCheckoutButtonClicked, so the two checkout paths reach separate
	 * handlers.
	 */
	void onCheckoutPayPalButtonClicked(EditableShoppingCartFragment sender);
}
