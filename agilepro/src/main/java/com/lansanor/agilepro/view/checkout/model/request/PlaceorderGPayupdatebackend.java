/*
 * Gathers what placing one order with a Google Pay token needs: an order type, the token, two
 * address ids, and the details for optionally creating an account. All eight values go in through
 * the constructor and come out through plain getters, and setters let a caller change any one
 * afterwards. No field is derived from another and none is checked.
 */
package com.lansanor.agilepro.view.checkout.model.request;

/**
 * Order request that carries c_googlePayToken plus the associated and shipping address ids. The
 * account fields match those in Placeorderpaypalupdatebackend and Placeorderupdatebackendguest.
 */
public final class PlaceorderGPayupdatebackend {
    private String orderType;
    /**
     * The token is kept as an opaque String, and this class never parses or inspects it.
     */
    private String c_googlePayToken;
    private String addressIdAssociated;
    private String shippingAddressId;
    /**
     * Because createAccount is a primitive, it is false or true and never null. firstName,
     * lastName and password keep their values whatever the flag says.
     */
    private boolean createAccount;
    private String firstName;
    private String lastName;
    /**
     * The password is kept as a String field and getPassword returns that same reference, so it
     * stays in memory as long as this object does.
     */
    private String password;

    /**
     * Seven of the eight parameters are Strings, so swapping addressIdAssociated and
     * shippingAddressId, for example, still compiles. Pass them in field order.
     */
    public PlaceorderGPayupdatebackend(String orderType, String c_googlePayToken, String addressIdAssociated, String shippingAddressId, boolean createAccount, String firstName, String lastName, String password) {
        this.orderType = orderType;
        this.c_googlePayToken = c_googlePayToken;
        this.addressIdAssociated = addressIdAssociated;
        this.shippingAddressId = shippingAddressId;
        this.createAccount = createAccount;
        this.firstName = firstName;
        this.lastName = lastName;
        this.password = password;
    }

    public final String getAddressIdAssociated() {
        return this.addressIdAssociated;
    }

    public final String getC_googlePayToken() {
        return this.c_googlePayToken;
    }

    public final boolean getCreateAccount() {
        return this.createAccount;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final String getLastName() {
        return this.lastName;
    }

    public final String getOrderType() {
        return this.orderType;
    }

    public final String getPassword() {
        return this.password;
    }

    public final String getShippingAddressId() {
        return this.shippingAddressId;
    }

    public final void setAddressIdAssociated(String addressIdAssociated) {
        this.addressIdAssociated = addressIdAssociated;
    }

    public final void setC_googlePayToken(String c_googlePayToken) {
        this.c_googlePayToken = c_googlePayToken;
    }

    /**
     * Changing createAccount does not clear the name or password fields.
     */
    public final void setCreateAccount(boolean createAccount) {
        this.createAccount = createAccount;
    }

    public final void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public final void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public final void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public final void setPassword(String password) {
        this.password = password;
    }

    public final void setShippingAddressId(String shippingAddressId) {
        this.shippingAddressId = shippingAddressId;
    }
}
