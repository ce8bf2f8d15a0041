/*
 * Gives the host of the address book fragment that fragment together with the chosen AddressModel,
 * either to remove the address or to set it as default.
 */
package com.lansanor.agilepro.view.listeners;

import com.lansanor.agilepro.view.checkout.model.checkout.AddressModel;
import com.lansanor.agilepro.view.fragments.addressbook.AddressbookMainFragment;

public interface AddressListFragmentListener {
    void onRemoveAddressClicked(AddressbookMainFragment insideAddressbookFragment, AddressModel selectedAddressModel);


    void onSetAsDefaultAddressClicked(AddressbookMainFragment insideAddressbookFragment, AddressModel selectedAddressModel);
}
