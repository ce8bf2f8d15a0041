/*
 * The constructor only builds a cancelable dialog with no title bar; nothing appears until
 * createDialog loads the layout, wires its one button and shows it. Pressing that button closes
 * this dialog and then hands the three ids kept from construction to the owning popup's
 * removeFromWishList, always with refresh false.
 */
package com.lansanor.agilepro.view.utilFragments;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.lansanor.agilepro.R;

/**
 * Asks before removing one product from the wish list; the removal itself is done by the
 * WishListSelectionPopUp that opened it.
 */
public class RemoveFromWishListPopup {
    private final Dialog mDialog;
    private final WishListSelectionPopUp wishListSelectionPopUp;
    private final String productCode;
    private final String wishlistId;
    private final String wishlistItemId;

    public RemoveFromWishListPopup(Context context, WishListSelectionPopUp wishListSelectionPopUp, String productCode,
                                   String wishlistId, String wishlistItemId) {
        mDialog = new Dialog(context);
        // This must run before setContentView in createDialog, since Android rejects window
        // features once content has been added.
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setCancelable(true);
        this.wishListSelectionPopUp = wishListSelectionPopUp;
        this.productCode = productCode;
        this.wishlistId = wishlistId;
        this.wishlistItemId = wishlistItemId;
    }

    public void createDialog() {
        mDialog.setContentView(R.layout.remove_from_wishlist_popup);
        Window window = mDialog.getWindow();
        if (window != null) {
            // A transparent window background lets the layout's own background replace the default
            // dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        TextView remove = mDialog.findViewById(R.id.wishlistpopup_add_to_wishlist_button);
        remove.setOnClickListener((View view) -> {
            // The dialog closes before the removal request starts, so only the owner's progress
            // dialog is on screen while it runs.
            mDialog.dismiss();
            wishListSelectionPopUp.removeFromWishList(productCode, wishlistId, wishlistItemId, false);
        });
        mDialog.show();
    }

    /**
     * This lets the owner close the dialog without removing anything.
     */
    public void dismiss() {
        mDialog.dismiss();
    }
}
