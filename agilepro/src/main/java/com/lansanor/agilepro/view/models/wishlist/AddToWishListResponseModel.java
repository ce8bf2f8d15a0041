/*
 * Holds the result of adding an item to a wishlist: a success flag, a message, the ids of the list
 * and of the new entry, and an ErrorModel. All five fields have getters and setters and carry no
 * logic.
 */
package com.lansanor.agilepro.view.models.wishlist;

import com.lansanor.agilepro.view.models.response.ErrorModel;
import java.io.Serializable;

/** A model of the shop API, with the members its callers use. */
public class AddToWishListResponseModel implements Serializable {
    private String message;
    /**
     * A primitive that starts false, so an unset status reads the same as an explicit failure.
     */
    private boolean status;
    /**
     * Both ids are strings and stay null until set.
     */
    private String wishlist_id;
    private String wishlist_item_id;
    /**
     * Null unless set. status and error are independent fields, and nothing here keeps them
     * consistent with each other.
     */
    private ErrorModel error;

    public String getMessage() {
        return message;
    }

    public boolean isStatus() {
        return status;
    }

    public String getWishlist_id() {
        return wishlist_id;
    }

    public String getWishlist_item_id() {
        return wishlist_item_id;
    }

    public ErrorModel getError() {
        return error;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setWishlist_id(String wishlist_id) {
        this.wishlist_id = wishlist_id;
    }

    public void setWishlist_item_id(String wishlist_item_id) {
        this.wishlist_item_id = wishlist_item_id;
    }

    public void setError(ErrorModel error) {
        this.error = error;
    }
}
