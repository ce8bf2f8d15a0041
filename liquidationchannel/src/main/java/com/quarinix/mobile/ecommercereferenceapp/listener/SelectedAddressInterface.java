/*
 * Single callback reporting a chosen address by its String id.
 */
package com.quarinix.mobile.ecommercereferenceapp.listener;

public interface SelectedAddressInterface {
	void onAddressSelected(String addressId);
}
