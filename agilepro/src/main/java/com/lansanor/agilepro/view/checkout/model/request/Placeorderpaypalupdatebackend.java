/*
 * Bundles a payment transaction's details, held in the pp_ fields, with order, address and account
 * details into one mutable request value. The constructor takes every field at once. After that,
 * each field can be read by its getter or replaced by its setter on its own, so nothing keeps the
 * pp_ values consistent with each other or with pp_authorized_order. No field is computed, trimmed
 * or validated.
 */
package com.lansanor.agilepro.view.checkout.model.request;

/**
 * Has the same address and account fields as PlaceorderGPayupdatebackend, with the six pp_ fields
 * in place of c_googlePayToken.
 */
public final class Placeorderpaypalupdatebackend {
    /**
     * orderType is a free-form String, and no set of allowed values is enforced here.
     */
    private String orderType;
    /**
     * The five String pp_ fields are independent. A transaction id may be set while the order id
     * or status is null, and nothing here checks that they belong together.
     */
    private String pp_txn_id;
    private String pp_payment_status;
    private String pp_order_id;
    /**
     * pp_payer_email is stored as given, with no format check.
     */
    private String pp_payer_email;
    private String pp_payment_result;
    /**
     * pp_authorized_order is the only primitive among the pp_ fields, so it cannot be null.
     */
    private boolean pp_authorized_order;
    /**
     * No rule ties addressIdAssociated to shippingAddressId, so they may hold the same id or
     * either may be null.
     */
    private String addressIdAssociated;
    private String shippingAddressId;
    /**
     * createAccount is a primitive, and toggling it leaves firstName, lastName and password as
     * they were.
     */
    private boolean createAccount;
    private String firstName;
    private String lastName;
    /**
     * password is held as a String, and getPassword returns the same reference.
     */
    private String password;

    /**
     * This constructor takes thirteen positional arguments, eleven of them Strings. A swapped pair
     * such as pp_txn_id and pp_order_id compiles silently, so follow the field order above.
     */
    public Placeorderpaypalupdatebackend(String orderType, String pp_txn_id, String pp_payment_status, String pp_order_id, String pp_payer_email, String pp_payment_result, boolean pp_authorized_order, String addressIdAssociated, String shippingAddressId, boolean createAccount, String firstName, String lastName, String password) {
        // Each parameter is assigned to its same-named field. The two booleans sit at positions
        // seven and ten between runs of Strings, so a boolean swapped with a String would fail to
        // compile.
        this.orderType = orderType;
        this.pp_txn_id = pp_txn_id;
        this.pp_payment_status = pp_payment_status;
        this.pp_order_id = pp_order_id;
        this.pp_payer_email = pp_payer_email;
        this.pp_payment_result = pp_payment_result;
        this.pp_authorized_order = pp_authorized_order;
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

    /**
     * Uses the get prefix for a boolean, matching getCreateAccount.
     */
    public final boolean getPp_authorized_order() {
        return this.pp_authorized_order;
    }

    public final String getPp_order_id() {
        return this.pp_order_id;
    }

    public final String getPp_payer_email() {
        return this.pp_payer_email;
    }

    public final String getPp_payment_result() {
        return this.pp_payment_result;
    }

    public final String getPp_payment_status() {
        return this.pp_payment_status;
    }

    public final String getPp_txn_id() {
        return this.pp_txn_id;
    }

    public final String getShippingAddressId() {
        return this.shippingAddressId;
    }

    public final void setAddressIdAssociated(String addressIdAssociated) {
        this.addressIdAssociated = addressIdAssociated;
    }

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

    /**
     * Setting pp_authorized_order does not touch pp_payment_status or pp_payment_result, so a
     * caller changing one must update the others itself.
     */
    public final void setPp_authorized_order(boolean pp_authorized_order) {
        this.pp_authorized_order = pp_authorized_order;
    }

    public final void setPp_order_id(String pp_order_id) {
        this.pp_order_id = pp_order_id;
    }

    public final void setPp_payer_email(String pp_payer_email) {
        this.pp_payer_email = pp_payer_email;
    }

    public final void setPp_payment_result(String pp_payment_result) {
        this.pp_payment_result = pp_payment_result;
    }

    public final void setPp_payment_status(String pp_payment_status) {
        this.pp_payment_status = pp_payment_status;
    }

    public final void setPp_txn_id(String pp_txn_id) {
        this.pp_txn_id = pp_txn_id;
    }

    public final void setShippingAddressId(String shippingAddressId) {
        this.shippingAddressId = shippingAddressId;
    }
}
