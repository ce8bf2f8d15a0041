/*
 * Callbacks from an AddressListTypeTwoFragment for address actions. Each passes the fragment, so
 * one implementer can serve several instances.
 */
package com.quarinix.mobile.ecommercereferenceapp.listener;

import com.quarinix.mobile.ecommercereferenceapp.fragment.AddressListTypeTwoFragment;
import com.quarinix.mobile.ecommercereferenceapp.model.AddressModel;

public interface AddressListTypeTwoFragmentListener {

    /**
     * Unlike the other callbacks, setting a default passes a String rather than an AddressModel.
     */
    void onSetAsDefaultAddressClicked(AddressListTypeTwoFragment addressListTypeTwoFragment, String string);
    void onRemoveAddressClicked(AddressListTypeTwoFragment addressListTypeTwoFragment, AddressModel addressModel);
    void onUpdateAddressClicked(AddressListTypeTwoFragment addressListTypeTwoFragment, AddressModel addressModel);
    void onCreateNewAddressClicked(AddressListTypeTwoFragment addressListTypeTwoFragment);
}
