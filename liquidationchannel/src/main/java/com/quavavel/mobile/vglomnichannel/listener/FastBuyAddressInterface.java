/*
 * Callback pair that reports whether the user picked the original address or a suggested one.
 */
package com.quavavel.mobile.vglomnichannel.listener;

import com.quarinix.mobile.ecommercereferenceapp.model.AddressModel;

public interface FastBuyAddressInterface {

    void onOriginalSelectedType(AddressModel selectedAddress);
    void onSuggestedAddressSelected(AddressModel selectedAddress);
}
