/*
 * Callback contract through which an address form reports its events: each field edit sends a
 * single String, submitting sends a whole AddressModel, the checkbox sends a boolean and cancel
 * sends nothing. The form fragment is passed as sender, so one implementer can serve several
 * forms.
 */
package com.quarinix.mobile.ecommercereferenceapp.listener;

import com.quarinix.mobile.ecommercereferenceapp.fragment.AddressFormFragment;
import com.quarinix.mobile.ecommercereferenceapp.model.AddressModel;

public interface AddressFormFragmentListener {
	void onTitleDropdownChanged(AddressFormFragment sender, String value);
	
	void onFirstNameChanged(AddressFormFragment sender, String value);
	
	void onLastNameChanged(AddressFormFragment sender, String value);
	
	void onCountryDropdownChanged(AddressFormFragment sender, String value);
	
	void onProvinceDropdownChanged(AddressFormFragment sender, String value);
	
	void onStreetAddressChanged(AddressFormFragment sender, String value);
	
	void onZipCodeChanged(AddressFormFragment sender, String value);
	
	void onCityAddressChanged(AddressFormFragment sender, String value);
	
	void onTelephoneChanged(AddressFormFragment sender, String value);
	
	void onAddNewAddressButtonClicked(AddressFormFragment sender, AddressModel value);
	
	void onBillingSameShippingAddressCheckboxChanged(AddressFormFragment sender, boolean value);
	
	void onCancelUpdateAddressButtonClicked(AddressFormFragment sender);
	/**
	 * Takes no sender, unlike the other methods here, so an implementer cannot tell which form
	 * made the call.
	 */
	void goToHome();
}
