/*
 * Shows a titleless, cancelable confirmation dialog for one product ID. When its button is tapped,
 * the dialog closes and the WishListSelectionPopUp given at construction removes that ID, with the
 * multi-size flag false. The constructor only prepares the Dialog; createDialog must then be
 * called to inflate the layout, wire the button and show it.
 */
package com.quavavel.mobile.liquidationchannel.common;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.dynatrace.android.callback.Callback;
import com.quavavel.mobile.liquidationchannel.R;

public class RemoveFromWishListPopup {
     Context mContext;
     Dialog mDialog;
     String skuid;
    private WishListSelectionPopUp wishListSelectionPopUp;

    public RemoveFromWishListPopup(Context context, WishListSelectionPopUp wishListSelectionPopUp, String productID) {
        mContext = context;
        mDialog = new Dialog(mContext);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setCancelable(true);
        skuid = productID;
        this.wishListSelectionPopUp = wishListSelectionPopUp;
    }

    public void createDialog() {
        mDialog.setContentView(R.layout.remove_from_wishlist_popup);
        Window window = mDialog.getWindow();
        // A transparent window background lets the inflated layout's own shape show in place of
        // the default dialog frame.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView tvAddTowishlist = (TextView) mDialog.findViewById(R.id.wishlistpopup_add_to_wishlist_button);

        tvAddTowishlist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Callback.onClick_ENTER(view);
                // The finally block pairs the Dynatrace exit call with the enter call even if
                // dismissing or the removal throws.
                try {
                    mDialog.dismiss();
                    wishListSelectionPopUp.removeFromWishList(skuid,false);
                } finally {
                  Callback.onClick_EXIT();
                }
            }
        });
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }
}
