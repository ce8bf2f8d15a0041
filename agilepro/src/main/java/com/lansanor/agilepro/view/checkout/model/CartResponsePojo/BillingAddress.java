/*
 * Maps a JSON address object onto fields through Gson's @SerializedName, so each JSON key is tied
 * to the annotation string rather than the Java field name, and renaming a field leaves parsing
 * unchanged as long as the annotation stays. Two nested objects (Country, Region) sit beside plain
 * strings and four boolean flags. Every field has a getter and setter that read or write it
 * directly, and the all-fields constructor is the only one, for building instances in code.
 */
package com.lansanor.agilepro.view.checkout.model.CartResponsePojo;

import com.google.gson.annotations.SerializedName;
public final class BillingAddress {

    /**
     * Parsed as a nested JSON object into Country; it stays null when the key is missing or null
     * in the JSON.
     */
    @SerializedName("country")
    private Country country;

    @SerializedName("region")
    private Region region;

    @SerializedName("phone")
    private String phone;

    @SerializedName("firstName")
    private String firstName;

    @SerializedName("lastName")
    private String lastName;

    @SerializedName("pk")
    private String pk;

    /**
     * Kept as a String, so leading zeros survive: "01234" stays "01234" rather than becoming 1234.
     */
    @SerializedName("postalCode")
    private String postalCode;

    @SerializedName("line1")
    private String line1;

    @SerializedName("line2")
    private String line2;

    @SerializedName("town")
    private String town;

    /**
     * Stored as received; nothing in this class builds it from line1, line2, town or postalCode,
     * so editing those through their setters leaves this text unchanged.
     */
    @SerializedName("formattedAddress")
    private String formattedAddress;

    /**
     * The four flags are primitive booleans: a missing key leaves false, so an absent flag and an
     * explicit false look the same to callers.
     */
    @SerializedName("shippingAddress")
    private boolean shippingAddress;

    @SerializedName("visibleInAddressBook")
    private boolean visibleInAddressBook;

    @SerializedName("id")
    private String id;

    @SerializedName("defaultAddress")
    private boolean defaultAddress;

    @SerializedName("billingAddress")
    private boolean billingAddress;

    public final Country getCountry() {
        return this.country;
    }

    public final void setCountry(Country country) {
        this.country = country;
    }

    public final Region getRegion() {
        return this.region;
    }

    public final void setRegion(Region region) {
        this.region = region;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final void setPhone(String phone) {
        this.phone = phone;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public final String getLastName() {
        return this.lastName;
    }

    public final void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public final String getPk() {
        return this.pk;
    }

    public final void setPk(String pk) {
        this.pk = pk;
    }

    public final String getPostalCode() {
        return this.postalCode;
    }

    public final void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public final String getLine1() {
        return this.line1;
    }

    public final void setLine1(String line1) {
        this.line1 = line1;
    }

    public final String getLine2() {
        return this.line2;
    }

    public final void setLine2(String line2) {
        this.line2 = line2;
    }

    public final String getTown() {
        return this.town;
    }

    public final void setTown(String town) {
        this.town = town;
    }

    public final String getFormattedAddress() {
        return this.formattedAddress;
    }

    public final void setFormattedAddress(String formattedAddress) {
        this.formattedAddress = formattedAddress;
    }

    /**
     * Boolean accessors here use the get prefix, not is; Gson ignores them since it reads the
     * fields directly.
     */
    public final boolean getShippingAddress() {
        return this.shippingAddress;
    }

    public final void setShippingAddress(boolean shippingAddress) {
        this.shippingAddress = shippingAddress;
    }

    public final boolean getVisibleInAddressBook() {
        return this.visibleInAddressBook;
    }

    public final void setVisibleInAddressBook(boolean visibleInAddressBook) {
        this.visibleInAddressBook = visibleInAddressBook;
    }

    public final String getId() {
        return this.id;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final boolean getDefaultAddress() {
        return this.defaultAddress;
    }

    public final void setDefaultAddress(boolean defaultAddress) {
        this.defaultAddress = defaultAddress;
    }

    public final boolean getBillingAddress() {
        return this.billingAddress;
    }

    public final void setBillingAddress(boolean billingAddress) {
        this.billingAddress = billingAddress;
    }

    /**
     * Parameters run in alphabetical order of name, not field order; many neighbours share the
     * String or boolean type, so swapping two arguments such as line1 and line2 compiles without
     * error.
     */
    public BillingAddress(boolean billingAddress, Country country,
                          boolean defaultAddress, String firstName,
                          String formattedAddress, String id,
                          String lastName,
                          String line1, String line2,
                          String phone, String pk,
                          String postalCode, Region region,
                          boolean shippingAddress, String town,
                          boolean visibleInAddressBook) {
        // Objects built by Gson bypass this constructor.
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
