/*
 * Holds one address record read from JSON by the keys in each @SerializedName: name and street
 * parts as strings, nested Country and Region objects, and four boolean flags. Values come in
 * through the sixteen-argument constructor or the setters and go out through the getters
 * unchanged, with no validation or derived values. Because the class has no no-argument
 * constructor, Gson's default setup creates it without running any constructor. As a result, a
 * missing boolean key reads back as false and a missing object or string key as null.
 */
package com.lansanor.agilepro.view.checkout.model.CartResponsePojo;

import com.google.gson.annotations.SerializedName;
public final class ShippingAddress {
    /**
     * billingAddress, shippingAddress, defaultAddress and visibleInAddressBook are independent
     * flags; nothing here stops several from being true at once.
     */
    @SerializedName("billingAddress")
    private  boolean billingAddress;
    /**
     * country and region are separate nested objects; setting one does not change the other.
     */
    @SerializedName("country")
    private  Country country;
    @SerializedName("defaultAddress")
    private  boolean defaultAddress;
    @SerializedName("firstName")
    private  String firstName;
    /**
     * formattedAddress is stored as received and is not rebuilt from line1, line2, town or
     * postalCode, so changing those fields leaves it stale.
     */
    @SerializedName("formattedAddress")
    private  String formattedAddress;
    /**
     * id and pk come from separate keys and are stored as separate fields.
     */
    @SerializedName("id")
    private  String id;
    @SerializedName("lastName")
    private  String lastName;
    @SerializedName("line1")
    private  String line1;
    @SerializedName("line2")
    private  String line2;
    @SerializedName("phone")
    private  String phone;
    @SerializedName("pk")
    private  String pk;
    /**
     * postalCode is a String, so leading zeros and letters survive as given.
     */
    @SerializedName("postalCode")
    private  String postalCode;
    @SerializedName("region")
    private  Region region;
    /**
     * Despite sharing the class name, this field is only a flag; getShippingAddress returns a
     * boolean, not an address.
     */
    @SerializedName("shippingAddress")
    private  boolean shippingAddress;
    @SerializedName("town")
    private  String town;
    @SerializedName("visibleInAddressBook")
    private  boolean visibleInAddressBook;

    /**
     * Boolean getters use the get prefix rather than is, so code looking for isBillingAddress will
     * not find one.
     */
    public final boolean getBillingAddress() {
        return this.billingAddress;
    }

    public final Country getCountry() {
        return this.country;
    }

    public final boolean getDefaultAddress() {
        return this.defaultAddress;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final String getFormattedAddress() {
        return this.formattedAddress;
    }

    public final String getId() {
        return this.id;
    }

    public final String getLastName() {
        return this.lastName;
    }

    public final String getLine1() {
        return this.line1;
    }

    public final String getLine2() {
        return this.line2;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final String getPk() {
        return this.pk;
    }

    public final String getPostalCode() {
        return this.postalCode;
    }

    public final Region getRegion() {
        return this.region;
    }

    public final boolean getShippingAddress() {
        return this.shippingAddress;
    }

    public final String getTown() {
        return this.town;
    }

    public final boolean getVisibleInAddressBook() {
        return this.visibleInAddressBook;
    }

    public final void setBillingAddress(boolean billingAddress) {
        this.billingAddress = billingAddress;
    }

    public final void setCountry(Country country) {
        this.country = country;
    }

    public final void setDefaultAddress(boolean defaultAddress) {
        this.defaultAddress = defaultAddress;
    }

    public final void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    /**
     * Setting this does not touch line1, line2 or town, and changing those does not touch it.
     */
    public final void setFormattedAddress(String formattedAddress) {
        this.formattedAddress = formattedAddress;
    }

    /**
     * Changing id leaves pk as it was; callers that rely on both must set both.
     */
    public final void setId(String id) {
        this.id = id;
    }

    public final void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public final void setLine1(String line1) {
        this.line1 = line1;
    }

    public final void setLine2(String line2) {
        this.line2 = line2;
    }

    public final void setPhone(String phone) {
        this.phone = phone;
    }

    public final void setPk(String pk) {
        this.pk = pk;
    }

    public final void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public final void setRegion(Region region) {
        this.region = region;
    }

    /**
     * Flips only this flag; billingAddress and defaultAddress keep their values.
     */
    public final void setShippingAddress(boolean shippingAddress) {
        this.shippingAddress = shippingAddress;
    }

    public final void setTown(String town) {
        this.town = town;
    }

    public final void setVisibleInAddressBook(boolean visibleInAddressBook) {
        this.visibleInAddressBook = visibleInAddressBook;
    }

    /**
     * Parameters follow field order.
     */
    public ShippingAddress(boolean billingAddress, Country country, boolean defaultAddress, String firstName, String formattedAddress, String id, String lastName, String line1, String line2, String phone, String pk, String postalCode, Region region, boolean shippingAddress, String town, boolean visibleInAddressBook) {
        // Assignments follow parameter order one-for-one; the four boolean parameters are
        // primitives and cannot be null, while every other argument may be null and is stored as
        // is.
        this.billingAddress = billingAddress;
        this.country = country;
        this.defaultAddress = defaultAddress;
        this.firstName = firstName;
        this.formattedAddress = formattedAddress;
        this.id = id;
        this.lastName = lastName;
        this.line1 = line1;
        this.line2 = line2;
        this.phone = phone;
        this.pk = pk;
        this.postalCode = postalCode;
        this.region = region;
        this.shippingAddress = shippingAddress;
        this.town = town;
        this.visibleInAddressBook = visibleInAddressBook;
    }
}
