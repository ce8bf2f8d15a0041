/*
 * Success and change notices for a fast-buy address flow; onEditAddressClicked is the only one
 * that carries data.
 */
package com.quarinix.mobile.ecommercereferenceapp.listener;

public interface FastBuyAddressListener {
	void onSuccessSetDefault();
	void onSuccessAddNewAddress();
	void onSuccessNext();
	void onEditAddressClicked(boolean shouldShowEdit);
	void onShippingMethodChanged();
}
