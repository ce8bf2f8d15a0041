/*
 * Declares an empty address type with no fields, methods or behavior.
 */
package com.lansanor.agilepro.view.models.response.profile;

public class AddressModel {
}
