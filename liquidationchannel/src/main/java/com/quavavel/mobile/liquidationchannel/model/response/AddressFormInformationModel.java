/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.quavavel.mobile.liquidationchannel.model.response;

public class AddressFormInformationModel {
}
